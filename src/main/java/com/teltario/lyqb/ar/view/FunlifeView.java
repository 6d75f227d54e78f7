/*
 * Receives a BaseRecord of Funlife items through oNSucceed, or a failure code and message.
 */
package com.teltario.lyqb.ar.view;

import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Funlife;
import java.util.List;

public interface FunlifeView {
    void oNSucceed(BaseRecord<List<Funlife>> data);

    void onFail(int code, String msg);
}
