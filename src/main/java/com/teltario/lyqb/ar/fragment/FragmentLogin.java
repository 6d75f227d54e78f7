/*
 * Shows a phone-and-password login form and handles what happens after a login attempt. A click on
 * the login button checks that both fields are filled, then passes a parameter map to
 * LoginPresenter. The two text links open the registration and password-change screens instead.
 * The presenter reports back through onLoginSucceed or onLoginFailed. On success, the returned
 * account data is saved to shared preferences and the host LoginActivity is told to finish through
 * over(). Widget fields are filled by Butter Knife in onCreateView and cleared in onDestroyView.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ChangePasswordActivity;
import com.teltario.lyqb.ar.activity.LoginActivity;
import com.teltario.lyqb.ar.activity.RegisterActivity;
import com.teltario.lyqb.ar.bean.LoginBean;
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.presenter.LoginPresenter;
import com.teltario.lyqb.ar.presenter.UserInfoPresenter;
import com.teltario.lyqb.ar.utils.MD5Util;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.LoginView;
import com.teltario.lyqb.ar.view.UserInfoView;

import java.util.HashMap;
import java.util.Map;

public class FragmentLogin extends Fragment implements LoginView, UserInfoView {
    private View view;
    Unbinder unbinder;
    @BindView(R.id.f_l_zh_edt_phone)
    EditText fLZhEdtPhone;
    @BindView(R.id.f_l_zh_edt_pwd)
    EditText fLZhEdtPwd;
    @BindView(R.id.f_l_zh_btn_login)
    Button fLZhBtnLogin;
    @BindView(R.id.f_l_zh_tv_fastregist)
    TextView fLZhTvFastregist;
    @BindView(R.id.f_l_zh_tv_findpwd)
    TextView fLZhTvFindpwd;
    private LoginPresenter loginPresenter;
    private UserInfoPresenter userInfoPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without a parent container, so the layout's root gets no parent-derived layout
        // params; the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_login, null);
        unbinder = ButterKnife.bind(this, view);
        // The fragment instance can outlive its view, so onCreateView may run again; the null
        // checks keep the first presenters instead of building new ones each time.
        if (null == loginPresenter) {
            loginPresenter = new LoginPresenter(getActivity(), this);
        }
        if(null == userInfoPresenter) {
            userInfoPresenter = new UserInfoPresenter(getActivity(), this);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound widget field and removes their click listeners; touching those fields
        // after this point would throw a NullPointerException.
        unbinder.unbind();
    }

    @OnClick({R.id.f_l_zh_btn_login, R.id.f_l_zh_tv_fastregist, R.id.f_l_zh_tv_findpwd})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.f_l_zh_btn_login:
                // Emptiness is checked on the raw text, and the phone check runs first, so only
                // one toast appears per click even if both fields are blank.
                if (TextUtils.isEmpty(fLZhEdtPhone.getText().toString())){
                    ToastUtils.show(getActivity(), "手机号未填写！");
                } else if (TextUtils.isEmpty(fLZhEdtPwd.getText().toString())) {
                    ToastUtils.show(getActivity(), "密码未填写！");
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("phone", fLZhEdtPhone.getText().toString().trim());
                    // The password is sent as the MD5Util result of the trimmed input, never as
                    // the plain text.
                    params.put("password", MD5Util.encrypt(fLZhEdtPwd.getText().toString().trim()));
                    // A fixed integer passed as is with every login request from this form.
                    params.put("type", 1);
                    loginPresenter.userLogin(params);
                }
                break;
            case R.id.f_l_zh_tv_fastregist:
                intent = new Intent(getActivity(), RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.f_l_zh_tv_findpwd:
                intent = new Intent(getActivity(), ChangePasswordActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoginSucceed(LoginBean loginBean) {
        // Each value is saved under its own key. Fields guarded by null checks are written only
        // when present, so a null from the server leaves any earlier stored value under that key
        // unchanged.
        SharedPreferencesUtils.setParam(getActivity(), "id", loginBean.getId());
        SharedPreferencesUtils.setParam(getActivity(), "phone", loginBean.getPhone());
        if (null != loginBean.getTruename()) {
            SharedPreferencesUtils.setParam(getActivity(), "truename", loginBean.getTruename());
        }
        if (null != loginBean.getMember()) {
            SharedPreferencesUtils.setParam(getActivity(), "member", loginBean.getMember());
        }
        SharedPreferencesUtils.setParam(getActivity(), "travelpoint", loginBean.getTravelpoint());
        SharedPreferencesUtils.setParam(getActivity(), "username", loginBean.getUsername());
        if (null != loginBean.getUserhead()) {
            SharedPreferencesUtils.setParam(getActivity(), "userhead", loginBean.getUserhead());
        }
        SharedPreferencesUtils.setParam(getActivity(), "ewm", loginBean.getEwm());
        if (null != loginBean.getNickname()) {
            SharedPreferencesUtils.setParam(getActivity(), "nickname", loginBean.getNickname());
        }
        SharedPreferencesUtils.setParam(getActivity(), "idCard", loginBean.getIdCard());
        SharedPreferencesUtils.setParam(getActivity(), "carpoint", loginBean.getCarpoint());
        if (null != loginBean.getCashmoney()) {
            SharedPreferencesUtils.setParam(getActivity(), "cashmoney", loginBean.getCashmoney());
        }
        if (null != loginBean.getCashvote()) {
            SharedPreferencesUtils.setParam(getActivity(), "cashvote", loginBean.getCashvote());
        }
        if (null != loginBean.getEmail()) {
            SharedPreferencesUtils.setParam(getActivity(), "email", loginBean.getEmail());
        }
        // Saved last, before the host activity is closed, so all keys are written by the time
        // over() runs.
        SharedPreferencesUtils.setParam(getActivity(), "sid", loginBean.getSid());
        ((LoginActivity) getActivity()).over();
    }

    @Override
    public void onLoginFailed(int code, String msg) {
        // The server-supplied message is appended to a fixed prefix; the code value is not used.
        ToastUtils.show(getActivity(), "登录失败：" + msg);
    }

    /**
     * The UserInfoView callbacks have empty bodies, so user-info results have no visible effect on
     * this screen.
     */
    @Override
    public void onSucceed(UserInfo success) {
    }

    @Override
    public void onFailed(int code, String msg) {
    }

    @Override
    public void onOk(int code, String msg) {
    }
}
