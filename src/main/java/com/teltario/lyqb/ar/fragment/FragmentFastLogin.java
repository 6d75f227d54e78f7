/*
 * Logs a user in with a phone number and an SMS code. The two text fields feed a map that
 * onViewClicked hands to LoginPresenter.userLogin. The presenters then call back through the
 * LoginView and UserView methods. On success the returned user fields are stored in shared
 * preferences, and over() is called on the host LoginActivity. A countdown button asks
 * UserPresenter for an SMS code. Two text links open the registration and password-change screens.
 * Both presenters are created in onCreateView, after ButterKnife has bound the views, and
 * onDestroyView releases that binding.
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
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.customview.CountdownButton;
import com.teltario.lyqb.ar.presenter.LoginPresenter;
import com.teltario.lyqb.ar.presenter.UserPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.LoginView;
import com.teltario.lyqb.ar.view.UserView;

import java.util.HashMap;
import java.util.Map;

public class FragmentFastLogin extends Fragment implements LoginView, UserView {


    /**
     * The generated binding fills these view fields when ButterKnife.bind runs in onCreateView and
     * sets them to null again on unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.f_l_fast_edt_tel)
    EditText fLFastEdtTel;
    @BindView(R.id.f_l_fast_edt_yzm)
    EditText fLFastEdtYzm;
    @BindView(R.id.a_l_tv_pwdback)
    CountdownButton aLTvPwdback;
    @BindView(R.id.f_l_fast_btn_login)
    Button fLFastBtnLogin;
    @BindView(R.id.f_l_zh_tv_fastregist)
    TextView fLZhTvFastregist;
    @BindView(R.id.f_l_zh_tv_findpwd)
    TextView fLZhTvFindpwd;
    /**
     * This is the handle returned by ButterKnife.bind. Calling unbind on it clears the view fields
     * and detaches the four click listeners.
     */
    Unbinder unbinder;
    private View view;
    private LoginPresenter loginPresenter;
    private UserPresenter userPresenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_fast_login, null);
        unbinder = ButterKnife.bind(this, view);
        // Each presenter is built only while its field is null, so when the view is recreated the
        // fragment keeps the same presenters. Both get this fragment as their callback view.
        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(getActivity(), this);
        }
        if (userPresenter == null) {
            userPresenter = new UserPresenter(getActivity(), this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the fragment's own teardown. Per the binding class, a
        // second unbind on the same Unbinder throws IllegalStateException.
        unbinder.unbind();
    }


    /**
     * One handler serves all four clickable views. The generated binding routes each of them here
     * through a debouncing listener, and the switch tells them apart by view id.
     */
    @OnClick({R.id.a_l_tv_pwdback, R.id.f_l_fast_btn_login, R.id.f_l_zh_tv_fastregist, R.id.f_l_zh_tv_findpwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.a_l_tv_pwdback:
                //发送手机验证码到手机
                getSmsCode2();
                break;
            case R.id.f_l_fast_btn_login:
                // The empty checks look at the raw text, and trimming happens only when the map is
                // built. So input made only of spaces passes the check and is sent as an empty
                // string.
                if (TextUtils.isEmpty(fLFastEdtTel.getText().toString())) {
                    ToastUtils.show(getActivity(), "手机号未填写！");
                    return;
                }

                if (TextUtils.isEmpty(fLFastEdtYzm.getText().toString())) {
                    ToastUtils.show(getActivity(), "验证码未填写！");
                    return;
                }

                // The request carries the keys phone, smscode and type, with type fixed at 2. The
                // presenter decides how the map is sent.
                Map<String,Object> map = new HashMap<>();
                map.put("phone",fLFastEdtTel.getText().toString().trim());
                map.put("smscode",fLFastEdtYzm.getText().toString().trim());
                map.put("type",2);
                loginPresenter.userLogin(map);
                break;
            case R.id.f_l_zh_tv_fastregist:
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                break;
            case R.id.f_l_zh_tv_findpwd:
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
        }
    }

    @Override
    public void onLoginSucceed(LoginBean bean) {
        // Each returned field is saved under its own preference key. The keys truename, userhead
        // and nickname are written only when the value is non-null, so an earlier stored value for
        // those keys is left untouched when the response has null there.
        SharedPreferencesUtils.setParam(getActivity(), "id", bean.getId());
        SharedPreferencesUtils.setParam(getActivity(), "phone", bean.getPhone());
        if(bean.getTruename() != null){
            SharedPreferencesUtils.setParam(getActivity(), "truename", bean.getTruename());
        }
        SharedPreferencesUtils.setParam(getActivity(), "travelpoint", bean.getTravelpoint());
        SharedPreferencesUtils.setParam(getActivity(), "username", bean.getUsername());
        if(bean.getUserhead() != null){
            SharedPreferencesUtils.setParam(getActivity(), "userhead", bean.getUserhead());
        }
        SharedPreferencesUtils.setParam(getActivity(), "ewm", bean.getEwm());
        if(bean.getNickname() != null){
            SharedPreferencesUtils.setParam(getActivity(), "nickname", bean.getNickname());
        }
        SharedPreferencesUtils.setParam(getActivity(), "idCard", bean.getIdCard());
        SharedPreferencesUtils.setParam(getActivity(), "carpoint", bean.getCarpoint());
        SharedPreferencesUtils.setParam(getActivity(), "sid", bean.getSid());
        ((LoginActivity) getActivity()).over();
    }

    @Override
    public void onLoginFailed(int code, String message) {
        // The server message is shown after a fixed prefix. The code argument is not used.
        ToastUtils.show(getActivity(), "登录失败：" + message);
    }

    @Override
    public void onSucceed(RegisterBean bean) {

    }

    @Override
    public void onOk(int code, String message) {
        // Shows the presenter's message unchanged and ignores the code.
        ToastUtils.show(getActivity(),message);
    }

    /**
     * A phone number is required before anything is sent. The request map holds only the trimmed
     * phone, and UserPresenter performs the call and reports back through onOk or onFail.
     */
    private void getSmsCode2() {
        if (TextUtils.isEmpty(fLFastEdtTel.getText().toString())) {
            ToastUtils.show(getActivity(), "手机号未填写！");
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("phone",fLFastEdtTel.getText().toString().trim());
        userPresenter.getSmsCode2(map);
    }

    @Override
    public void onFail(int code, String message) {
        // Shows the failure message as it is, the same way onOk does, and ignores the code.
        ToastUtils.show(getActivity(),message);
    }
}
