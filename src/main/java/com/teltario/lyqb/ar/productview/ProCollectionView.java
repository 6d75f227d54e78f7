/*
 * Two callbacks reporting success or failure, each with a code and message.
 */
package com.teltario.lyqb.ar.productview;

public interface ProCollectionView {
    void onProCollectionOKSucceed(int code, String msg);

    void onProCollectionFail(int code, String msg);
}
