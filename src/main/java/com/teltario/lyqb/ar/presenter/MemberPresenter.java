/*
 * Queries a user's referral relationship. queryUserRelationship serializes the caller's map with
 * JSONUtils, calls MemberModel, applies the inherited transformer and subscribes a BaseObserver.
 * The Member result goes to onMemberSucceed, and errors go to onMemberFailed.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;

import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.bean.Member;
import com.teltario.lyqb.ar.model.MemberModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.view.MemberView;

import java.util.Map;

public class MemberPresenter extends BasePresenter {

    private Context context;
    private MemberView memberView;
    /**
     * A field initializer runs after the BasePresenter constructor and before the rest of this
     * constructor, so the model exists before any query.
     */
    private MemberModel memberModel = new MemberModel();

    public MemberPresenter(Context context,MemberView memberView) {
        super(context);
        this.context=context;
        this.memberView=memberView;
    }

    public void queryUserRelationship(Map<String, Object> map){
        memberModel.queryUserRelationship(JSONUtils.mapToJson(map))
                .compose(transformer)
                .subscribe(new BaseObserver<Member>(context,customProgress) {
                    @Override
                    public void onHandleSuccess(Member member) {
                        memberView.onMemberSucceed(member);
                    }

                    @Override
                    public void onHandleError(int code, String errorMsg) {
                        // The integer code is kept and the message gets a prefix; for example,
                        // errorMsg "busy" becomes 查询用户推荐人数失败：busy.
                        memberView.onMemberFailed(code,"查询用户推荐人数失败："+errorMsg);
                    }
                });
    }
}
