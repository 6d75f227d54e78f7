/*
 * Fetches the fun-life list through FunlifeModel and passes the result to a FunlifeView. The
 * model's observable goes through the inherited transformer. A NewBaseObserver, built with the
 * stored context and the inherited customProgress, sends a delivered record to oNSucceed and any
 * error to onFail.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Funlife;
import com.teltario.lyqb.ar.model.FunlifeModel;
import com.teltario.lyqb.ar.view.FunlifeView;

import java.util.List;

public class FunlinePresenter extends BasePresenter {

    private Context context;
    private FunlifeView view;
    private FunlifeModel model;

    public FunlinePresenter(Context context,FunlifeView view) {
        super(context);
        this.context = context;
         model=new FunlifeModel();
        this.view=view;
    }

    /**
     * 查询趣生活
     */
    public void queryFunlife(){
        model.queryFunlife()
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseRecord<List<Funlife>>>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(BaseRecord<List<Funlife>> baseRecord) {
                        view.oNSucceed(baseRecord);
                    }



                    // Nothing happens in this hook, so the view hears of success only through
                    // onHandleSuccess.
                    @Override
                    public void onHandleSuccess2() {

                    }

                    @Override
                    public void onHandleError(String code, String errorMsg) {
                        // The string error code from NewBaseObserver is dropped, and the view
                        // always gets 0 with the message.
                        view.onFail(0,errorMsg);
                    }
                });
    }

}
