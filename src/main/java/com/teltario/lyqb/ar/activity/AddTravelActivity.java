/*
 * A form that either adds a traveller or edits an existing one, depending on the touristId intent
 * extra: 0 means add, and any other value means edit, with the fields pre-filled from extras. On
 * submit, the fields are checked in a fixed order: name, phone present, phone format, id card
 * present, id card validity. The first failing check shows a toast and stops the submit. Otherwise
 * the values go into a map passed to TravelPresenter.updateTouristByid. The presenter answers
 * through the TravelView callbacks: success shows a toast and closes the screen, and failure shows
 * the returned message.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Travel;
import com.teltario.lyqb.ar.bean.TravelList;
import com.teltario.lyqb.ar.customview.OptionBottomDialog;
import com.teltario.lyqb.ar.presenter.TravelPresenter;
import com.teltario.lyqb.ar.utils.IDCardValidate;
import com.teltario.lyqb.ar.utils.MobileEmailUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.TravelView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: AddTravelActivity.class
 * 添加出行人
 */
public class AddTravelActivity extends BaseActivity implements TravelView {
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_at_edt_name)
    EditText aAtEdtName;
    @BindView(R.id.a_at_edt_sex)
    public TextView aAtEdtSex;
    @BindView(R.id.a_at_edt_phone)
    EditText aAtEdtPhone;
    @BindView(R.id.a_at_edt_idcard)
    EditText aAtEdtIdcard;
    @BindView(R.id.a_at_edt_hz)
    EditText aAtEdtHz;
    @BindView(R.id.a_at_edt_qt)
    EditText aAtEdtQt;

    /**
     * Stays 0 in add mode; initUi overwrites it from the intent. At submit time it decides the
     * request type and whether a touristId entry is sent.
     */
    private int touristId = 0;
    /**
     * Created at the end of initUi, which BaseActivity.onCreate runs before any click can reach
     * onViewClicked.
     */
    private TravelPresenter travelPresenter;

    @OnClick({R.id.iv_back, R.id.a_l_btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            // Passport and other-document fields have no checks, so they may be sent as empty
            // strings.
            case R.id.a_l_btn_login:
                if (TextUtils.isEmpty(aAtEdtName.getText().toString())) {
                    ToastUtils.show(this, "请填写出行人姓名");
                    return;
                }
                if (TextUtils.isEmpty(aAtEdtPhone.getText().toString())) {
                    ToastUtils.show(this, "请填写出行人手机号");
                    return;
                }
                if (!MobileEmailUtil.isMobileNO(aAtEdtPhone.getText().toString())) {
                    ToastUtils.show(this, "手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(aAtEdtIdcard.getText().toString())) {
                    ToastUtils.show(this, "请填写出行人身份证");
                    return;
                }
                // validate_effective returns a string. When it equals the trimmed input, the
                // number is accepted; any other returned text is shown as the error toast.
                String idcard = IDCardValidate.validate_effective(aAtEdtIdcard.getText().toString());
                if (!idcard.equals(aAtEdtIdcard.getText().toString().trim())) {
                    ToastUtils.show(this, idcard);
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                // Example: a touristId extra of 15 gives type 2 and adds touristId 15 to the map;
                // no extra gives type 1 and no touristId entry.
                map.put("type", touristId == 0 ? 1 : 2);
                // Reads the stored "id" preference; when nothing is stored, 0 is sent.
                map.put("userId", SharedPreferencesUtils.getParam(AddTravelActivity.this, "id", 0));
                if (touristId != 0) {
                    map.put("touristId", touristId);
                }
                map.put("touristname", aAtEdtName.getText().toString().trim());
                map.put("touristphone", aAtEdtPhone.getText().toString().trim());
                map.put("touristidcard", aAtEdtIdcard.getText().toString().trim());
                map.put("touristvisano", aAtEdtHz.getText().toString().trim());
                map.put("touristotherno", aAtEdtQt.getText().toString().trim());
                // Only the exact text "男" becomes 1; anything else, including an empty field, is
                // sent as 2.
                map.put("touristsex", aAtEdtSex.getText().toString().trim().equals("男") ? 1 : 2);
                travelPresenter.updateTouristByid(map);
                break;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_add_travel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initUi() {
        dyeing();
        tLRightTv.setVisibility(View.GONE);
        // Read here, not in onCreate, because initUi is where BaseActivity hands over after
        // binding; the value is reused at submit time.
        touristId = getIntent().getIntExtra("touristId", 0);
        if (touristId == 0) {
            iATvTitle.setText("添加出行人");
        } else {
            iATvTitle.setText("修改出行人");
            aAtEdtName.setText(getIntent().getStringExtra("name"));
            // A missing sex extra defaults to 1 and is shown as "男".
            aAtEdtSex.setText(getIntent().getIntExtra("sex", 1) == 1 ? "男" : "女");
            aAtEdtPhone.setText(getIntent().getStringExtra("phone"));
            aAtEdtIdcard.setText(getIntent().getStringExtra("idcard"));
            aAtEdtHz.setText(getIntent().getStringExtra("hz"));
            aAtEdtQt.setText(getIntent().getStringExtra("qt"));
        }
        travelPresenter = new TravelPresenter(this, this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initDatas() {

    }

    /**
     * On KitKat and later, this clears translucent status and lets the layout extend under the
     * status bar. The bar colour is set only on Lollipop and later, inside the nested check.
     */
    private void dyeing() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
            }
        }
    }

    @Override
    public void onTravelListLoadSucceed(BaseList<List<TravelList>> list) {

    }

    @Override
    public void onTravelLoadSucceed(List<Travel> list) {

    }

    @Override
    public void onTravelOKSucceed(int code, String message) {
        // The code and message from the presenter are not used; a fixed success text is shown
        // before closing.
        ToastUtils.show(this, "提交成功");
        finish();
    }

    @Override
    public void onFail(int code, String message) {
        // The presenter's message is shown unchanged, and the screen stays open so the user can
        // retry.
        ToastUtils.show(this, message);
    }

    /**
     * Bound to the sex field. It builds the two values that the submit step maps to 1 and 2 and
     * hands them, with this activity, to an OptionBottomDialog.
     */
    @OnClick(R.id.a_at_edt_sex)
    public void onViewClicked() {
        List<String> stringList = new ArrayList<>();
        stringList.add("男");
        stringList.add("女");
        final OptionBottomDialog optionBottomDialog =
                new OptionBottomDialog(this, stringList, this, null, null, null, null);
        optionBottomDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                optionBottomDialog.dismiss();
            }
        });
    }
}
