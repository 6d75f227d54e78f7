/*
 * Confirms a shop order before it is placed: it loads the user's point balance, then the order
 * preview, and shows the goods grouped by store with a shipping choice per group, the points to
 * spend and the delivery address. The point result starts the order request, so points are always
 * known before totals are computed. Shipping fees, spent points and goods price feed one running
 * total that is redrawn whenever a carrier or the point count changes. Tapping buy sends the
 * comma-joined cart, carrier and store data to the save call, and a saved order id opens the
 * payment screen.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jack.bottompopupwindowview.BottomPopupWindowView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ChooseEmsAdapter;
import com.teltario.lyqb.ar.adapter.ProductOrderAdapter;
import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Carr;
import com.teltario.lyqb.ar.bean.GoodsAddress;
import com.teltario.lyqb.ar.bean.ImagePath;
import com.teltario.lyqb.ar.bean.Point;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProRecord;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.Unlist1;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.bean.UserPostAddress;
import com.teltario.lyqb.ar.presenter.OrderPresenter;
import com.teltario.lyqb.ar.productpresenter.ProOrderPresenter;
import com.teltario.lyqb.ar.productview.ProOrderView;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.EditUtils;
import com.teltario.lyqb.ar.utils.FloatUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.OrderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for both presenters and as the click and key listener for its own widgets, so
 * each presenter callback arrives here.
 */
public class ProductOrderActivity extends BaseActivity implements ProOrderView, View.OnClickListener, OrderView, View.OnKeyListener {

    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.a_d_iv_minus)
    ImageView aDIvMinus;
    @BindView(R.id.a_d_edt_cnum)
    EditText aDEdtCnum;
    @BindView(R.id.a_d_iv_add)
    ImageView aDIvAdd;
    @BindView(R.id.a_d_tv_msjcr1)
    TextView aDTvMsjcr1;
    @BindView(R.id.a_po_address)
    TextView aPoAddress;
    @BindView(R.id.a_po_tv_name)
    TextView aPoTvName;
    @BindView(R.id.a_po_tv_phone)
    TextView aPoTvPhone;
    @BindView(R.id.a_po_rl)
    RelativeLayout aPoRl;
    @BindView(R.id.a_po_addressno)
    RelativeLayout aPoAddressno;
    @BindView(R.id.t_l_right_tv)
    TextView tLRightTv;
    @BindView(R.id.a_po_recyclerview)
    RecyclerView aPoRecyclerview;
    @BindView(R.id.a_po_tv_all)
    TextView aPoTvAll;
    @BindView(R.id.a_po_tv_money)
    TextView aPoTvMoney;
    @BindView(R.id.a_po_tv_emsmoney)
    TextView aPoTvEmsmoney;
    @BindView(R.id.a_po_cb)
    CheckBox aPoCb;
    @BindView(R.id.a_po_edt_fp)
    EditText aPoEdtFp;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.a_po_tv_total)
    TextView aPoTvTotal;
    @BindView(R.id.a_po_viewt)
    View aPoViewt;
    @BindView(R.id.a_ld_ll)
    RelativeLayout aLdLl;
    @BindView(R.id.l_c_v_rl)
    RelativeLayout lCVRl;
    /**
     * Order preview from the last successful load; the popup, the total and the buy step all read
     * it afterwards.
     */
    private ProOrder proOrder;
    private ProOrderPresenter proOrderPresenter;
    private ProductOrderAdapter productOrderAdapter;
    /**
     * False while any group still has no carrier; buying is refused until it turns true again.
     */
    private boolean emsOk = true;
    private OrderPresenter orderPresenter;
    @BindView(R.id.bottom_popup)
    BottomPopupWindowView bottomPopup;
    private View contentView;
    private ChooseEmsAdapter parameterAdapter;
    /**
     * Static handle to the running screen, set in initUi and cleared on destroy only by the same
     * object.
     */
    public static ProductOrderActivity instance;

    /**
     * Comma-joined order cart ids, built once by setUsepoint with the trailing comma cut off.
     */
    private String cartIds = "";
    private String addressId = "";
    /**
     * Comma-joined carrier codes and fees, one entry per group, rebuilt by setEMS and kept with a
     * trailing comma.
     */
    private String shipfeetype = "";
    private String shipfeenum = "";
    private String cartTenantid = "";
    private String goodsname = "";
    /**
     * Holds the summed goods points after loading, then is overwritten by the points the user
     * actually enters.
     */
    private int usepoint = 0;
    /**
     * Sum of the chosen shipping fees; groups with no carrier add nothing.
     */
    private float shipfeenum1 = 0;
    /**
     * Amount to pay: goods price plus shipping minus points, e.g. 100 + 18 - 5 gives 113.
     */
    private float totalfeenum = 0;
    private RecyclerView l_c_v_recycleview;
    private String useXJB;
    /**
     * Count of items across all groups, summed from each line's quantity.
     */
    private int proNum=0;

    @Override
    protected void initUi() {
        iATvTitle.setText("确认订单");
        tLRightTv.setVisibility(View.GONE);
        new StatusBarUtils(this).dyeing();
        instance = this;
        // Popup body is inflated once and reused for every group; only its list data changes per
        // choice.
        contentView = LayoutInflater.from(this).inflate(R.layout.layout_content_view1, null);
        l_c_v_recycleview = contentView.findViewById(R.id.l_c_v_recycleview1);
        TextView l_c_v_tv = contentView.findViewById(R.id.l_c_v_tv);
        TextView a_ld_tv_ok = contentView.findViewById(R.id.a_ld_tv_ok);
        l_c_v_tv.setText("选择快递");
        a_ld_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the carrier picked in the popup into the group that opened it, then
                // recomputes shipping before redrawing.
                productOrderAdapter.yj.get(groupId).setFname(parameterAdapter.carr.getFname());
                productOrderAdapter.yj.get(groupId).setFee(parameterAdapter.carr.getFee());
                setEMS();
                bottomPopup.dismssPopupView();
                productOrderAdapter.notifyDataSetChanged();
                aPoTvEmsmoney.setText("+￥" + shipfeenum1);
                // Uses the current point value jf, so a carrier change keeps the points already
                // entered.
                totalfeenum=proOrder.getGoodsPrice()+shipfeenum1-jf;
                aPoTvMoney.setText("" + FloatUtils.fomateFloat(totalfeenum));
            }
        });
        parameterAdapter = new ChooseEmsAdapter(this);
        l_c_v_recycleview.setLayoutManager(new LinearLayoutManager(this));
        l_c_v_recycleview.setNestedScrollingEnabled(false);
        l_c_v_recycleview.setAdapter(parameterAdapter);
        // Both presenters report back to this activity through its view interfaces.
        proOrderPresenter = new ProOrderPresenter(this, this);
        orderPresenter = new OrderPresenter(this, this);
    }

    @Override
    protected void initDatas() {
        // Passed on unchanged to the payment screen after the order is saved.
        useXJB = getIntent().getStringExtra("canUseCashVoucher");
        Map<String, Object> params8 = new HashMap<>();
        params8.put("userId", SharedPreferencesUtils.getParam(ProductOrderActivity.this, "id", 0));
        // Only the point balance is requested here; its success callback then requests the order
        // preview.
        orderPresenter.queryUserRestPoint(params8);


    }

    @Override
    protected void initListener() {
        aDIvMinus.setOnClickListener(this);
        aDIvAdd.setOnClickListener(this);
        // The watcher clamps typed points and recomputes the total on each change.
        aDEdtCnum.addTextChangedListener(new EditChangedListener());
        aDEdtCnum.setOnKeyListener(this);
        aPoEdtFp.setOnKeyListener(this);
    }

    /**
     * Opens the address list with request code 0; the result is handled in onActivityResult.
     */
    @OnClick(R.id.a_po_addressno)
    public void onViewClicked() {
        Intent intent = new Intent(this, GoodsAddressActivity.class);
        intent.putExtra("isSelect", false);
        startActivityForResult(intent, 0);
    }

    /**
     * Index of the group whose carrier popup is open; set by the adapter's choose callback.
     */
    private int groupId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_product_order;
    }

    @OnClick({R.id.iv_back, R.id.a_ld_tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.a_ld_tv_buy:
                // Ignores a buy tap that comes too soon after the previous one.
                if (!CheckClick.isFastClick()) {
                    return;
                }
                String remarkStr = "";
                // Joins one remark per group with commas; the last comma is cut once the checks
                // pass.
                for (String remark : productOrderAdapter.ly) {
                    remarkStr = remarkStr + remark + ",";
                }
                // Carrier and address checks run before the request is built, so a blocked tap
                // sends nothing.
                if (!emsOk) {
                    ToastUtils.show(this, "请选择邮寄方式");
                    return;
                }

                Log.e("linglei7", "addressId = " + addressId);
                if (TextUtils.isEmpty(addressId)) {
                    ToastUtils.show(this, "请添加收货地址");
                    return;
                }
                remarkStr = remarkStr.substring(0, remarkStr.length() - 1);
                Map<String, Object> params = new HashMap<>();
                params.put("cartIds", cartIds);
                params.put("addressId", addressId);
                params.put("shipfeetype", shipfeetype);
                params.put("shipfeenum", shipfeenum);
                // Total is formatted the same way as the amount on screen.
                params.put("totalfeenum", FloatUtils.fomateFloat(totalfeenum));
                params.put("orderRemark", remarkStr);
                params.put("cartTenantid", cartTenantid);
                params.put("usepoint", usepoint);
                params.put("isinvoice", aPoCb.isChecked() ? 1 : 0);
                params.put("title", aPoEdtFp.getText().toString().trim());
                params.put("goodsname", goodsname);
                params.put("userId", SharedPreferencesUtils.getParam(ProductOrderActivity.this, "id", 0));
                proOrderPresenter.saveOrder(params);
                break;
        }
    }

    /**
     * Walks every group, mapping the carrier name to a code (free shipping 0, surface mail 1,
     * express 2, EMS 4) and appending its fee. A fee of -1 counts as unchosen and adds nothing to
     * the sum. Example: fees 10, -1, 8 give shipfeenum "10,-1,8," (fees shown as the getter
     * returns them), a shipping sum of 18 and emsOk false.
     */
    private void setEMS() {
        shipfeetype = "";
        shipfeenum = "";
        shipfeenum1 = 0;
        int a = 0;
        for (Carr carr : productOrderAdapter.yj) {
            switch (carr.getFname()) {
                case "商家包邮":
                    shipfeetype = shipfeetype + "0" + ",";
                    break;
                case "平邮":
                    shipfeetype = shipfeetype + "1" + ",";
                    break;
                case "快递":
                    shipfeetype = shipfeetype + "2" + ",";
                    break;
                case "EMS":
                    shipfeetype = shipfeetype + "4" + ",";
                    break;
            }
            // Every fee is appended, even -1, so the fee list keeps one entry per group.
            shipfeenum = shipfeenum + carr.getFee()+ ",";
            // a fee of -1 means no carrier has been chosen for this group yet
            if(carr.getFee()==-1){
                a++;
                shipfeenum1=shipfeenum1+0;
            }else{

                shipfeenum1 = shipfeenum1 + carr.getFee();
            }
            // The counter never goes down, so after the loop emsOk is false if any group was
            // unchosen.
            if(a>0){
                emsOk = false;
            }else{
                emsOk = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.a_d_iv_minus:
                EditUtils.minus(aDEdtCnum);
                break;
            case R.id.a_d_iv_add:
                EditUtils.add(aDEdtCnum);
                break;
        }
    }

    @Override
    public void onUploadSucceed(ImagePath imagePath) {

    }

    @Override
    public void onDeletePicSucceed(int code, String message) {

    }

    @Override
    public void onUserOrderGetSucceed(BaseList<List<UserOrder>> userOrderGetSucceed) {

    }

    /**
     * Enter on either text box hides the soft keyboard; returning false lets the key event go on
     * to the view.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // MotionEvent.ACTION_DOWN has the same value as KeyEvent.ACTION_DOWN, so this matches the
        // press and not the release.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == MotionEvent.ACTION_DOWN) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }

    @Override
    public void onTCGetSucceed(List<Tc> listTc) {
    }

    /**
     * Highest number of points allowed: the smaller of the goods points and the user's balance.
     */
    private int maxPoint = 0;
    /**
     * Points currently entered, read by the watcher and by the carrier popup's total.
     */
    private int jf=0;

    @Override
    public void onProOrderGetSucceed(ProOrder proOrder) {
        this.proOrder = proOrder;
        // Each group's carrier button fills the popup with that group's carrier list and opens it.
        productOrderAdapter = new ProductOrderAdapter(this, proOrder.getRecords(), new ProductOrderAdapter.MyProductOrderEMSListener() {
            @Override
            public void choose(int position) {
                groupId = position;
                parameterAdapter.setData(ProductOrderActivity.this.proOrder.getRecords().get(position).getCarrList());
                bottomPopup.setContextView(contentView);
                bottomPopup.showPopouView();
            }
        });
        aPoRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        aPoRecyclerview.setAdapter(productOrderAdapter);
        aPoRecyclerview.setNestedScrollingEnabled(false);
        // Order matters: shipping, store ids and points must be summed before the cap and total
        // below use them.
        setEMS();
        setDianPuId();
        setUsepoint();

        // Example: goods points 7 and balance 5 give a cap of 5.
        maxPoint = usepoint < userPoint ? usepoint : userPoint;
        // With a cap of 0 the watcher below returns before computing a total, so the total is set
        // here.
        if(maxPoint==0){
            totalfeenum = proOrder.getGoodsPrice() + shipfeenum1-maxPoint;
            aPoTvMoney.setText("" + FloatUtils.fomateFloat(totalfeenum));
        }
        // Filling the box fires the watcher, which sets the total and the +/- buttons for a
        // nonzero cap.
        aDEdtCnum.setText(""+maxPoint);

        aPoTvTotal.setText("￥" + proOrder.getGoodsPrice());
        aPoTvEmsmoney.setText("+￥" + shipfeenum1);
        aPoTvAll.setText("共" + proNum + "件，合计：");

        GoodsAddress defAddress = proOrder.getDefAddress();
        // An address id of "0" means no default address, so the add-address prompt is shown
        // instead.
        if (defAddress.getAddressId().equals("0")) {
            aPoAddressno.setVisibility(View.VISIBLE);
            aPoRl.setVisibility(View.GONE);
        } else {
            addressId = proOrder.getDefAddress().getAddressId();
            aPoRl.setVisibility(View.VISIBLE);
            aPoAddressno.setVisibility(View.GONE);
            aPoTvName.setText("收货人:" + defAddress.getUsername());
            aPoTvPhone.setText(defAddress.getPhone());
            aPoAddress.setText("收货地址：" + defAddress.getProvince() + defAddress.getCity() + defAddress.getRegion() + defAddress.getAddress());
        }
        aPoAddressno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductOrderActivity.this, GoodsAddressActivity.class);
                intent.putExtra("isSelect", false);
                startActivityForResult(intent, 0);

            }
        });

    }

    /**
     * Builds the comma-joined store ids, one per group, and cuts the trailing comma when any were
     * added.
     */
    private void setDianPuId() {
        for (ProRecord record : proOrder.getRecords()) {
            cartTenantid = cartTenantid + record.getTenantid() + ",";
        }
        if (!TextUtils.isEmpty(cartTenantid)) {
            cartTenantid = cartTenantid.substring(0, cartTenantid.length() - 1);
        }
    }
    /**
     * One pass over every cart line collects cart ids, names, item count and the goods points the
     * order can use.
     */
    private void setUsepoint(){
        for (ProRecord record : proOrder.getRecords()) {
            for (Unlist1 unlist1 : record.getOrdercartlist()) {
                cartIds = cartIds + unlist1.getOrdercartid() + ",";
                // Points are per-unit points times quantity, and the cast truncates the running
                // sum at each line, e.g. 0 + 2.5 * 3 gives 7.
                usepoint = (int) (usepoint + Float.parseFloat(unlist1.getGood_point()) * Integer.parseInt(unlist1.getQuality()));
                goodsname = goodsname + unlist1.getGood_name() + ",";
                proNum=proNum+Integer.parseInt(unlist1.getQuality());
            }
        }
        // Cuts the trailing comma from each joined list.
        cartIds = cartIds.substring(0, cartIds.length() - 1);
        goodsname = goodsname.substring(0, goodsname.length() - 1);
    }

    @Override
    public void onOrderLoadSucceed(int resultCode) {

    }

    /**
     * Only a non-null id opens payment, carrying the order number and the current total as text.
     */
    @Override
    public void onSaveOrderSucceed(String id) {
        if (id != null) {
            Intent intent = new Intent(this, ProductPayActivity.class);
            intent.putExtra("number", id);
            intent.putExtra("totalmoney", totalfeenum + "");
            intent.putExtra("canUseCashVoucher", useXJB);
            startActivity(intent);
        }
    }

    /**
     * Keeps the point box within 0 to maxPoint, switches the +/- buttons off at the bounds, and
     * recomputes the total.
     */
    class EditChangedListener implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            if (TextUtils.isEmpty(text)) {

            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            try {
                // Text that is not a valid int, such as one too large, becomes MAX_VALUE so the
                // check below clamps it to the cap.
                jf = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                // Resetting the text here fires the watcher again with the clamped value.
                jf = Integer.MAX_VALUE;
            }
            if (jf < 0) {
                aDEdtCnum.setText("0");
            }
            // Example: with a cap of 5, typing 9 replaces the text with 5.
            if (jf > maxPoint) {
                aDEdtCnum.setText("" + maxPoint);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

            if (TextUtils.isEmpty(s)) {
                return;
            }
            // Reads the box again rather than s, since onTextChanged may have replaced the text.
            jf = Integer.parseInt(aDEdtCnum.getText().toString());
            // With no points available both buttons are switched off and the total is left as set
            // at load.
            if (jf == 0 && maxPoint == 0) {
                aDIvAdd.setOnClickListener(null);
                aDIvMinus.setOnClickListener(null);
                return;
            }
            if (jf <= 0) {
                aDIvMinus.setOnClickListener(null);
            } else {
                aDIvMinus.setOnClickListener(ProductOrderActivity.this);
            }
            // Removing the listener rather than disabling the view stops + at the cap and - at
            // zero.
            if (jf >= maxPoint) {
                aDIvAdd.setOnClickListener(null);
            } else {
                aDIvAdd.setOnClickListener(ProductOrderActivity.this);
            }
            // Example: price 100, shipping 18 and 5 points give 113.
            totalfeenum = proOrder.getGoodsPrice() + shipfeenum1-Integer.parseInt(aDEdtCnum.getText().toString());
            // From here on usepoint is the amount spent, which the buy request sends.
            usepoint=Integer.parseInt(aDEdtCnum.getText().toString());
            aPoTvMoney.setText("" + FloatUtils.fomateFloat(totalfeenum));

        }
    }

    @Override
    public void onProOrderFail(int resultCode, String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onOrderFail(String code, String message) {
        ToastUtils.show(this, message);
    }

    @Override
    public void onOrderSucceed(int resultCode, String message) {

    }

    @Override
    public void onProOrderOkSucceed(int code, String message) {

    }

    @Override
    public void onProOrderDetailGetSucceed(ProductOrderDetail productOrderDetail) {

    }

    /**
     * User's point balance, loaded before the order preview so the cap can use it.
     */
    private int userPoint = 0;

    @Override
    public void onPointLoadSucceed(Point code) {
        // Requesting the preview only after the balance arrives fixes the order of the two loads.
        userPoint = code.getUserpoint();
        Map<String, Object> params1 = new HashMap<>();
        params1.put("userId", SharedPreferencesUtils.getParam(ProductOrderActivity.this, "id", 0));
        proOrderPresenter.getSureOrder(params1);
    }

    @Override
    public void onAgainPaySucceed(AgainPay againPay) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Clears the static handle only if it still points to this screen, leaving a newer one in
        // place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the address list; a returned address replaces the shown one and sets
        // addressId for buying.
        if (requestCode == 0 && data != null) {
            UserPostAddress userPostAddress = (UserPostAddress) data.getSerializableExtra("userPostAddress");
            addressId = userPostAddress.getId() + "";
            aPoRl.setVisibility(View.VISIBLE);
            aPoAddressno.setVisibility(View.GONE);
            aPoTvName.setText("收货人:" + userPostAddress.getUsername());
            aPoTvPhone.setText(userPostAddress.getPhone());
            aPoAddress.setText("收货地址：" + userPostAddress.getProvince() + userPostAddress.getCity() + userPostAddress.getRegion() + userPostAddress.getAddress());
        }
    }
}
