/*
 * Order callbacks: a new order id, an ImagePath, a Point, results as a code and message, and a
 * failure whose code is a String.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.Point;

public interface OrderView {
    void onOrderLoadSucceed(int orderId);

    void onUploadSucceed(ImagePath data);

    void onDeletePicSucceed(int code, String msg);

    void onPointLoadSucceed(Point data);

    void onOrderSucceed(int code, String msg);

    void onOrderFail(String code, String msg);
}
