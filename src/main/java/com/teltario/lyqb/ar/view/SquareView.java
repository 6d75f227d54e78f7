/*
 * Has only a success callback, which carries a BaseRecord of Square items.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Square;
import java.util.List;

public interface SquareView {
    void onGetSucceed(BaseRecord<List<Square>> data);
}
