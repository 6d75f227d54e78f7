/*
 * Saves or updates a record through VoteModel.saveUpdateVote, sending the given map as JSON, and
 * reports the result to a VoteView. The call runs through the inherited transformer and a
 * BaseObserver sharing customProgress.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.model.VoteModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.VoteView;

import java.util.Map;

public class VotePresenter extends BasePresenter {
    private Context context;

    private VoteModel voteModel;
    private VoteView voteView;

    public VotePresenter(Context context, VoteView voteView) {
        super(context);
        this.context = context;
        voteModel = new VoteModel();
        this.voteView = voteView;
    }

    public void saveUpdateVote(Map<String, Object> map) {
        voteModel.saveUpdateVote(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                // Success is signalled with code 0 and a fixed invoice-submitted message, and the
                // response body is ignored.
                voteView.onVoteSucceed(0, "发票提交成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                // The server message follows a fixed invoice-submission-failure prefix, while the
                // server code passes through unchanged.
                voteView.onFail(code, "发票提交失败：" + msg);
            }
        });
    }
}
