/*
 * Collects a shipping address in a form, checks it, and sends it to GoodsAddressPresenter as a
 * create or an update request. initUi decides the mode from the intent and pre-fills the fields
 * when editing. save() checks the fields in a fixed order and stops at the first missing or
 * invalid one with a toast, so only one message shows per tap. The presenter answers through
 * onOKSucceed, which closes the screen, or onGoodsAddressFail, which keeps the form and its input
 * for another try.
 */
package com.teltario.lyqb.ar.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.UserPostAddress;
import com.teltario.lyqb.ar.productpresenter.GoodsAddressPresenter;
import com.teltario.lyqb.ar.productview.GoodsAddressView;
import com.teltario.lyqb.ar.utils.MobileEmailUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增/修改收货地址. Without an extra it adds an address (GoodsAddressActivity's add button);
 * with the Serializable UserPostAddress "goodsaddress" (GoodsAddressAdapter's edit button) it
 * edits that one. Closes on success.
 */
public class AddGoodsAddressActivity extends BaseActivity implements GoodsAddressView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_aga_edt_name)
    EditText aAgaEdtName;
    @BindView(R.id.a_aga_edt_phone)
    EditText aAgaEdtPhone;
    @BindView(R.id.a_aga_edt_province)
    EditText aAgaEdtProvince;
    @BindView(R.id.a_aga_edt_city)
    EditText aAgaEdtCity;
    @BindView(R.id.a_aga_edt_region)
    EditText aAgaEdtRegion;
    @BindView(R.id.a_aga_edt_address)
    EditText aAgaEdtAddress;
    @BindView(R.id.a_aga_cb_default)
    CheckBox aAgaCbDefault;

    private UserPostAddress goodsAddress;//要修改的地址, 新增时为null
    private GoodsAddressPresenter goodsAddressPresenter;

    @Override
    public int initContentView() {
        return R.layout.activity_add_goods_address;
    }

    @Override
    protected void initUi() {
        new StatusBarUtils(this).dyeing();
        tLRightTv.setVisibility(View.GONE);
        // This field also acts as the mode flag: save() branches on it being null, so it must be
        // set before any save tap can reach save().
        goodsAddress = (UserPostAddress) getIntent().getSerializableExtra("goodsaddress");
        if (goodsAddress == null) {
            iATvTitle.setText("新增收货地址");
        } else {
            iATvTitle.setText("修改收货地址");
            aAgaEdtName.setText(goodsAddress.getUsername());
            aAgaEdtPhone.setText(goodsAddress.getPhone());
            aAgaEdtProvince.setText(goodsAddress.getProvince());
            aAgaEdtCity.setText(goodsAddress.getCity());
            aAgaEdtRegion.setText(goodsAddress.getRegion());
            aAgaEdtAddress.setText(goodsAddress.getAddress());
            // Only an isdeff of 1 checks the box; any other stored value shows unchecked, and
            // save() writes back strictly 1 or 0.
            aAgaCbDefault.setChecked(goodsAddress.getIsdeff() == 1);
        }
        // Both result callbacks of this presenter come back to this activity, so the form can
        // close or stay open depending on the outcome.
        goodsAddressPresenter = new GoodsAddressPresenter(this, this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick(R.id.a_aga_tv_save)
    public void save() {
        // Trimming makes whitespace-only input count as empty in the checks below, and the trimmed
        // text is what gets sent.
        String name = aAgaEdtName.getText().toString().trim();
        String phone = aAgaEdtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请填写手机号");
            return;
        }
        // The format check runs after the emptiness check, so a blank phone gets the "please fill
        // in" message rather than the format error.
        if (!MobileEmailUtil.isMobileNO(phone)) {
            ToastUtils.show(this, "手机号格式不正确");
            return;
        }
        // Region is not required: it is sent below even when blank, as an empty string.
        if (TextUtils.isEmpty(aAgaEdtProvince.getText().toString().trim())
                || TextUtils.isEmpty(aAgaEdtCity.getText().toString().trim())) {
            ToastUtils.show(this, "请填写所在省市");
            return;
        }
        if (TextUtils.isEmpty(aAgaEdtAddress.getText().toString().trim())) {
            ToastUtils.show(this, "请填写详细地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The user id comes from SharedPreferencesUtils under "id", with 0 passed as the fallback.
        map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        map.put("username", name);
        map.put("phone", phone);
        map.put("province", aAgaEdtProvince.getText().toString().trim());
        map.put("city", aAgaEdtCity.getText().toString().trim());
        map.put("region", aAgaEdtRegion.getText().toString().trim());
        map.put("address", aAgaEdtAddress.getText().toString().trim());
        map.put("isdeff", aAgaCbDefault.isChecked() ? 1 : 0);
        if (goodsAddress == null) {
            goodsAddressPresenter.addGoodsAddress(map);
        } else {
            // Only an update carries the address id; an add request has no "id" key, which is how
            // the two requests differ apart from the presenter method.
            map.put("id", goodsAddress.getId());
            goodsAddressPresenter.updateGoodsAddress(map);
        }
    }

    @Override
    public void onRecGoodsSucceed(List<UserPostAddress> data) {

    }

    @Override
    public void onOKSucceed(int code, String msg) {
        // After finish(), GoodsAddressActivity refetches its list in onResume, so the new or
        // changed address appears there without extra wiring.
        ToastUtils.show(this, msg);
        finish();
    }

    @Override
    public void onGoodsAddressFail(int code, String msg) {
        // The screen stays open with the entered values, so the user can correct them and tap save
        // again.
        ToastUtils.show(this, msg);
    }
}
