/*
 * Fetches the square feed from SquareModel with no request parameters and passes a non-empty page
 * of records to SquareView.onGetSucceed. It subscribes a NewBaseObserver with the inherited
 * transformer and customProgress, like the other presenters.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Square;
import com.teltario.lyqb.ar.model.SquareModel;
import com.teltario.lyqb.ar.utils.ListUtils;
import com.teltario.lyqb.ar.view.SquareView;

import java.util.List;

public class SquarePresenter extends BasePresenter {
    private Context mConText;
    private SquareView squareView;
    private SquareModel squareModel;

    public SquarePresenter(Context mConText, SquareView squareView) {
        super(mConText);
        this.mConText = mConText;
        this.squareView = squareView;
        squareModel = new SquareModel();
    }

    public void getSquareContent() {
        squareModel.getSquareContent()
                .compose(transformer)
                .subscribe(new NewBaseObserver<BaseRecord<List<Square>>>(mConText, customProgress) {
                    @Override
                    public void onHandleSuccess(BaseRecord<List<Square>> listBaseRecord) {
                        // An empty record list produces no view callback.
                        if (!ListUtils.isEmpty(listBaseRecord.getRecords())){
                            squareView.onGetSucceed(listBaseRecord);
                        }
                    }

                    @Override
                    public void onHandleSuccess2() {

                    }

                    // Errors are ignored as well, so SquareView gets no failure callback from this
                    // presenter, and a failed load looks the same to it as an empty one.
                    @Override
                    public void onHandleError(String code, String msg) {

                    }
                });
    }


}
