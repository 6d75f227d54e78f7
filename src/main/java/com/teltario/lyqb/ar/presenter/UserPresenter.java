/*
 * Drives account actions for a UserView: sending SMS and email codes, registration, phone, email
 * and profile updates, member-level lookup and point gifting. Each action is one UserModel call
 * with a JSON body from JSONUtils.mapToJson. Some endpoints use BaseObserver with an int error
 * code, while getSmsCode2, registerUser and givePoints use NewBaseObserver, which has a second,
 * payload-free success callback and a String error code. Results reach the view through onOk,
 * whose first argument separates kinds of outcome: 1 for sent codes, registration and gifting, 2
 * for edits, and 3 for the member level. Only registration also writes to SharedPreferences.
 */
package com.teltario.lyqb.ar.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.teltario.lyqb.ar.apiFactory.BaseEntity;
import com.teltario.lyqb.ar.apiFactory.BaseObserver;
import com.teltario.lyqb.ar.apiFactory.NewBaseEntity;
import com.teltario.lyqb.ar.apiFactory.NewBaseObserver;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.model.UserModel;
import com.teltario.lyqb.ar.utils.JSONUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.view.UserView;

import java.util.Map;

public class UserPresenter extends BasePresenter {
    private UserModel userModel;
    private UserView userView;
    private Context context;

    public UserPresenter(Context context, UserView userView) {
        super(context);
        this.context = context;
        this.userView = userView;
        userModel = new UserModel();
    }

    public void getSmsCode2(Map<String, Object> map) {
        userModel.getSmsCode2(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<NewBaseEntity>(context,customProgress) {

            // With NewBaseObserver the view is notified from onHandleSuccess2 rather than here, so
            // the NewBaseEntity payload is not read.
            @Override
            public void onHandleSuccess(NewBaseEntity pageInfo) {
            }

            @Override
            public void onHandleSuccess2() {
                userView.onOk(1, "验证码发送成功");
            }

            @Override
            public void onHandleError(String  code, String msg) {
                // The String code is discarded and the view gets 0, with the server message after
                // a fixed send-failure prefix.
                userView.onFail(0, "发送失败：" + msg);
            }

        });

    }

    /**
     * Gives the same outcome messages as getSmsCode2 but on an endpoint whose BaseObserver reports
     * success through onHandleSuccess.
     */
    public void getSmsCode(Map<String, Object> map) {
        userModel.getSmsCode(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                userView.onOk(1, "验证码发送成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                userView.onFail(0, "发送失败：" + msg);
            }
        });
    }

    public void registerUser(Map<String, Object> map) {
        userModel.registerUser(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<RegisterBean>(context,customProgress) {
            @Override
            public void onHandleSuccess(RegisterBean registerBean) {
                //保存用户信息
                SharedPreferencesUtil.setParam(context, "id", registerBean.getId());
                // The id, phone and username are stored under these keys before the view is told,
                // so anything the view does in onSucceed can already read them from preferences.
                SharedPreferencesUtil.setParam(context, "phone", registerBean.getPhone());
                SharedPreferencesUtil.setParam(context, "username", registerBean.getUsername());
                userView.onSucceed(registerBean);
                // onSucceed with the RegisterBean comes first, then onOk with code 1 and a fixed
                // success message.
                userView.onOk(1, "注册成功");
            }
            @Override
            public void onHandleSuccess2() {

            }
            @Override
            public void onHandleError(String code, String msg) {
                // The view receives 0 and the fixed registration-failure text followed directly by
                // msg.
                userView.onFail(0, "注册失败" + msg);
            }
        });
    }

    public void getEmailCode(Map<String, Object> map) {
        userModel.getEmailCode(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                userView.onOk(1, "已发送,请登录邮箱查看");
            }

            @Override
            public void onHandleError(int code, String msg) {
                // Unlike the SMS methods, the server's own code and message reach the view without
                // a prefix.
                userView.onFail(code, msg);

            }
        });
    }

    public void updateUserPhone(Map<String, Object> map) {
        userModel.updateUserPhone(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                // Code 2 marks a completed edit; updateUserInfo and updateEmailByPhone send the
                // same code and text.
                userView.onOk(2, "修改成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                userView.onFail(code, msg);
            }
        });
    }


    public void updateUserInfo(Map<String, Object> map) {
        userModel.updateUserInfo(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                userView.onOk(2, "修改成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                userView.onFail(code, msg);
            }
        });
    }

    public void updateEmailByPhone(Map<String, Object> map) {
        userModel.updateEmailByPhone(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<BaseEntity>(context,customProgress) {
            @Override
            public void onHandleSuccess(BaseEntity pageInfo) {
                userView.onOk(2, "修改成功");
            }

            @Override
            public void onHandleError(int code, String msg) {
                userView.onFail(code, msg);
            }
        });
    }

    public void queryUserLevel(Map<String, Object> map) {
        userModel.queryUserLevel(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new BaseObserver<String>(context,customProgress) {
            @Override
            public void onHandleSuccess(String pageInfo) {
                // A null or empty level string produces no callback at all, so the view hears
                // nothing; otherwise the level text itself is passed as the message with code 3.
                if(!TextUtils.isEmpty(pageInfo))
                    userView.onOk(3,pageInfo);
            }

            @Override
            public void onHandleError(int code, String msg) {
                userView.onFail(code, "获取会员等级失败："+msg);
            }
        });
    }

    public void givePoints(Map<String, Object> map) {
        userModel.givePoints(JSONUtils.mapToJson(map)).compose(transformer).subscribe(new NewBaseObserver<NewBaseEntity>(context,customProgress) {

            @Override
            public void onHandleSuccess(NewBaseEntity pageInfo) {
            }

            // As in getSmsCode2, gifting is confirmed from this payload-free callback with code 1.
            @Override
            public void onHandleSuccess2() {
                userView.onOk(1, "赠送成功");
            }

            @Override
            public void onHandleError(String  code, String msg) {
                userView.onFail(0, "赠送失败：" + msg);
            }

        });

    }
}
