/*
 * Drives a product detail page. `lazyLoad` creates the presenters, inflates the two bottom-popup
 * layouts (specs and parameters), requests the detail for the `infoid` argument and loads the H5
 * detail page into the web view. Results come back through the view callbacks.
 * `onGoodsDetailSucceed` fills the banner, price, comment preview and recommendations, and builds
 * the spec lists that enable the popups. Picking a first-level spec requests units, which
 * `onGoodsUnitSucceed` stores in `mData`. Cart and buy requests read that shared selection state:
 * `size1`, `size2`, `size2pos`, `maxProduct` and `gooddetailid`. Collect and cancel results flip
 * `iscoll`, so the next tap does the opposite action.
 */
package com.teltario.lyqb.ar.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jack.bottompopupwindowview.BottomPopupWindowView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ImageBrowseActivity;
import com.teltario.lyqb.ar.activity.LoginActivity;
import com.teltario.lyqb.ar.activity.ProductDetailActivity;
import com.teltario.lyqb.ar.activity.ProductOrderActivity;
import com.teltario.lyqb.ar.adapter.GridViewAdapter;
import com.teltario.lyqb.ar.adapter.ParameterAdapter;
import com.teltario.lyqb.ar.adapter.ProductSearchAdapter;
import com.teltario.lyqb.ar.adapter.SizeAdapter;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Catevaluelist1;
import com.teltario.lyqb.ar.bean.Catevaluelist2;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.GoodDetail;
import com.teltario.lyqb.ar.bean.GoodUnit;
import com.teltario.lyqb.ar.bean.Goods;
import com.teltario.lyqb.ar.bean.LineDetail;
import com.teltario.lyqb.ar.bean.Ordercart;
import com.teltario.lyqb.ar.bean.PrdouctSize;
import com.teltario.lyqb.ar.customview.MLImageView;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.MZHolderCreator;
import com.teltario.lyqb.ar.customview.MZViewHolder;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.teltario.lyqb.ar.customview.SpacesItemDecoration;
import com.teltario.lyqb.ar.presenter.LineDetailPresenter;
import com.teltario.lyqb.ar.productpresenter.GoodsPresenter;
import com.teltario.lyqb.ar.productpresenter.ProCollectionPresenter;
import com.teltario.lyqb.ar.productpresenter.ShopCarPresenter;
import com.teltario.lyqb.ar.productview.GoodsView;
import com.teltario.lyqb.ar.productview.ProCollectionView;
import com.teltario.lyqb.ar.productview.ShopCarView;
import com.teltario.lyqb.ar.utils.CheckUserIdUtil;
import com.teltario.lyqb.ar.utils.EditUtils;
import com.teltario.lyqb.ar.utils.FloatUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.TelUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.LineDetailView;
import com.mylhyl.circledialog.CircleDialog;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品页面
 */
public class ProductFragment extends LazyLoadFragment implements GoodsView, View.OnClickListener,
        ProCollectionView, ShopCarView, LineDetailView {
    /**
     * Each instance keeps the listener it was built with. It is not in the arguments, so a
     * restored fragment has none.
     */
    private MyLookLinstener myLookLinstener;
    @BindView(R.id.banner_normal)
    MZBannerView bannerNormal;
    @BindView(R.id.f_p_tv_picnum)
    TextView fPTvPicnum;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.a_ld_tv_title)
    TextView aLdTvTitle;
    @BindView(R.id.a_ld_tv_msj)
    TextView aLdTvMsj;
    @BindView(R.id.a_ld_tv_ys)
    TextView aLdTvYs;
    @BindView(R.id.a_ld_tv_collection)
    TextView aLdTvCollection;
    @BindView(R.id.a_ld_tv_shopcar)
    TextView aLdTvShopcar;
    @BindView(R.id.a_ld_tv_buy)
    TextView aLdTvBuy;
    @BindView(R.id.h_ld_tv_bd)
    TextView hLdTvBd;
    @BindView(R.id.h_ld_tv_cpcs)
    TextView hLdTvCpcs;
    @BindView(R.id.h_ld_tv_xlpj)
    TextView hLdTvXlpj;
    @BindView(R.id.h_ld_tv_guige)
    TextView hLdTvGuige;
    @BindView(R.id.h_ld_ll_pl)
    LinearLayout hLdLlPl;
    /**
     * Its height is set to the screen width in `lazyLoad`, which makes the banner area square.
     */
    @BindView(R.id.h_ld_rl_imgs)
    RelativeLayout hLdRlImgs;
    @BindView(R.id.a_ld_tv_je)
    TextView aLdTvJe;
    @BindView(R.id.i_c_l)
    LinearLayout iCL;
    @BindView(R.id.h_ld_rl_pl)
    RelativeLayout hLdRlPl;
    @BindView(R.id.f_p_tv_hppersent)
    TextView fPTvHppersent;
    @BindView(R.id.f_p_recycleview)
    RecyclerView fPRecycleview;
    @BindView(R.id.f_p_tv_lookPj)
    TextView fPTvLookPj;
    /**
     * Scrolled back to the top each time a detail response has filled the page.
     */
    @BindView(R.id.f_p_ScrollView)
    ScrollView fPScrollView;
    @BindView(R.id.head_relativelayout)
    RelativeLayout headRelativelayout;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.h_ld_ll)
    LinearLayout hLdLl;
    @BindView(R.id.tabs1)
    LinearLayout tabs1;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.a_ld_ll_zxkf)
    LinearLayout aLdLlZxkf;
    @BindView(R.id.a_ld_ll_dp)
    LinearLayout aLdLlDp;
    @BindView(R.id.a_ld_ll_kf)
    LinearLayout aLdLlKf;
    @BindView(R.id.a_ld_iv_collection)
    ImageView aLdIvCollection;
    @BindView(R.id.a_ld_ll_sc)
    LinearLayout aLdLlSc;
    @BindView(R.id.a_ld_ll)
    LinearLayout aLdLl;
    /**
     * One popup serves both layouts; callers swap `contentView` or `contentView1` in with
     * `setContextView` before showing it.
     */
    @BindView(R.id.bottom_popup)
    BottomPopupWindowView bottomPopup;
    @BindView(R.id.i_c_head)
    RoundImageView iCHead;
    @BindView(R.id.i_c_tv_username)
    TextView iCTvUsername;
    @BindView(R.id.i_c_tv_hp)
    TextView iCTvHp;
    @BindView(R.id.i_c_tv_time)
    TextView iCTvTime;
    /**
     * Kept at three lines' height by `setPinglun` and animated between that and its full height by
     * `MyTurnListener`.
     */
    @BindView(R.id.i_c_tv_content)
    TextView iCTvContent;
    @BindView(R.id.i_c_iv_more)
    ImageView iCIvMore;
    @BindView(R.id.i_c_gv)
    GridView iCGv;
    /**
     * Two-column recommendation grid with type 2, filled from the detail's `reclist`.
     */
    private ProductSearchAdapter adapter;
    private GoodsPresenter goodsPresenter;
    /**
     * Created only once, unlike the other presenters; it sends the cancel-collect request, whose
     * result arrives in `onQXSuccees`.
     */
    private LineDetailPresenter lineDetailPresenter;
    private SpacesItemDecoration gridDivider;
    private GridLayoutManager layoutManager;

    /**
     * These views live inside the inflated popup layouts, not the fragment layout, so they are
     * found by hand in `lazyLoad` rather than bound by ButterKnife.
     */
    private RecyclerView l_c_v_recycleview;
    private RecyclerView l_c_v_recycleview1;
    private TextView l_c_v_tv_money;
    private TextView l_c_v_tv_kc;
    private MLImageView l_c_v_riv;
    private RelativeLayout l_c_v_rl;

    private SizeAdapter sizeAdapter;
    private ImageView a_d_iv_minus;
    private ImageView a_d_iv_add;
    /**
     * Quantity field; `EditChangedListener` parses its text into `product` and clamps it to
     * `maxProduct`.
     */
    private EditText a_d_edt_cnum;

    /**
     * Reset to 1 on every lazy load.
     */
    private int currentpage = 1; //首页
    private int totalPage = 1;
    /**
     * Both flags become true only in `setCsData`, and only when the detail carries parameter or
     * spec data; until then the header taps and the cart checks do not open the popups.
     */
    private boolean cpcsShow = false; //产品参数是否可见
    private boolean guigeShow = false;  //规格是否可见
    /**
     * Starts as 0 and is replaced by the server's good id on detail success. Cart and unit queries
     * use this value, while collect requests read the `infoid` argument directly.
     */
    private int infoid = 0;
    /**
     * First the detail's own id, later the id of the chosen unit; it is sent as `gooddetailid`
     * with cart and buy requests.
     */
    private int gooddetailid = 0;

    /**
     * Empty until the user picks a value in the matching spec group; `shopCarWork` refuses to
     * submit while a required one is empty.
     */
    private String size1, size2; //规格，尺寸
    private int scro = 0;
    /**
     * Built in `setCsData` from category 1 and then category 2 value lists, each added only when
     * non-empty, so it holds zero, one or two groups.
     */
    private List<PrdouctSize> list;
    /**
     * Starts empty in `lazyLoad`, so its size check in `shopCarWork` works when there is no second
     * group. When two groups exist it is replaced with the second group's values.
     */
    List<Catevaluelist2> list2;
    /**
     * Spec popup (units, price, stock, quantity, cart and buy buttons); `contentView1` is the
     * read-only parameters popup.
     */
    private View contentView;
    private View contentView1;
    private ProCollectionPresenter proCollectionPresenter;
    /**
     * 1 means collected, anything else is treated as not collected. It comes from the detail and
     * is flipped by the collect and cancel callbacks.
     */
    private int iscoll = 0; //判断是否收藏；
    /**
     * Position chosen in the second spec group, or -1 while none is chosen; it indexes `mData`
     * directly.
     */
    private int size2pos = -1;
    private TextView l_c_v_tv_selected;
    private ShopCarPresenter shopCarPresenter;
    /**
     * Units returned for the chosen first-level value. They are read by the second-level position,
     * so entry i is paired with the i-th value of the second group.
     */
    private List<GoodUnit> mData; //规格数据数组
    /**
     * Stock of the current unit. 0 blocks ordering, and it is the upper bound for the quantity
     * field and the add button.
     */
    private int maxProduct;
    /**
     * Last quantity parsed from the field; compared with `maxProduct` to enable or disable the add
     * and minus buttons.
     */
    private int product;  //当前数量
    private int width = 0;
    /**
     * Comma-separated banner picture list, kept so the banner click handler can open the whole
     * set.
     */
    private String str = "";
    /**
     * Cash-voucher flag from the detail. "0" blocks add-to-cart from the popup, and the value is
     * passed on to the order page.
     */
    private String useXJB; // 是否允许使用现金券
    /**
     * Base address; the product id is appended when loading, and the same address is the reference
     * origin for geolocation checks.
     */
    private String url = "http://api.example/shop/eApi/goodDetailUrl?goodid=";    //商品详情H5

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout; the bindings are kept in `unbinder1` so
        // `onDestroyView` can release them.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    Unbinder unbinder1;


    //规格弹出
    @OnClick({R.id.h_ld_tv_cpcs, R.id.h_ld_tv_guige})
    public void onViewClicked1(View view) {
        // Opens the parameters or spec popup only after `setCsData` has enabled it, so a tap
        // before the data arrives, or on a product without such data, does nothing.
        switch (view.getId()) {
            case R.id.h_ld_tv_cpcs:
                if (cpcsShow) {
                    bottomPopup.setContextView(contentView1);
                    bottomPopup.showPopouView();
                }
                break;
            case R.id.h_ld_tv_guige:
                if (guigeShow) {
                    bottomPopup.setContextView(contentView);
                    bottomPopup.showPopouView();
                }
                break;
        }

    }

    //底部栏点击
    @OnClick({R.id.a_ld_ll_kf, R.id.a_ld_ll_dp, R.id.a_ld_ll_sc, R.id.a_ld_tv_shopcar, R.id.a_ld_tv_buy})
    public void onViewClicked(View view) {
        // Bottom bar actions; the cart and buy buttons use mode 1, which only opens the spec popup
        // instead of submitting.
        switch (view.getId()) {
            case R.id.a_ld_ll_kf:
                // Without `CALL_PHONE` the call is deferred: permission is requested with code 1,
                // and `onRequestPermissionsResult` dials once it is granted.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    callPhone();
                }
                break;
            case R.id.a_ld_ll_sc:
                // A stored user id that reads as "0" (the default) is treated as logged out, so
                // the user is sent to login and nothing else happens.
                if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // Not collected: save, which calls back `onProCollectionOKSucceed` and sets
                // `iscoll` to 1. Otherwise cancel, which calls back `onQXSuccees` and sets it to
                // 0.
                if (iscoll == 0) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("infoid", getArguments().getInt("infoid"));
                    params.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
                    proCollectionPresenter.saveUserGoodCollect(params);
                } else {
                    Map<String, Object> quxiao = new HashMap<>();
                    quxiao.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
                    quxiao.put("infoid", getArguments().getInt("infoid"));
                    lineDetailPresenter.cancelGoodsCollect(quxiao);

                }
                break;
            case R.id.a_ld_tv_shopcar:
                shopCarWork(1, 1);
                break;
            case R.id.a_ld_tv_buy:
                shopCarWork(2, 1);
                break;
        }
    }


    /**
     * 拨打电话
     */

    private void callPhone() {
        // `ACTION_CALL` dials directly instead of opening the dialer, so it is only reached once
        // `CALL_PHONE` is granted.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + TelUtils.returnTelQt());
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the one used in the customer-service tap; a denial or an empty result array
        // does nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { // 允许权限
                callPhone();
            }
        }
    }

    /**
     * 查看评价
     */
    @OnClick(R.id.f_p_tv_lookPj)
    public void onViewClicked() {
        // Without a listener the tap is ignored.
        if (myLookLinstener != null) {
            myLookLinstener.lookLin();
        }
    }

    /**
     * Only infoid goes into the arguments. The listener goes into the field above, so it is
     * not restored with the fragment's arguments.
     */
    public static ProductFragment newInstance(int infoid, MyLookLinstener myLookLinstener1) {
        ProductFragment productFragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("infoid", infoid);
        productFragment.setArguments(bundle);
        productFragment.myLookLinstener = myLookLinstener1;
        return productFragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only delegates; loading is driven by `lazyLoad`.
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in `onCreateView`.
        unbinder1.unbind();
    }

    @Override
    protected void lazyLoad(View view) {
        // Binds the views again to the view passed in, so the fields are set before the setup
        // below uses them.
        ButterKnife.bind(this, view);
        WindowManager wm = (WindowManager)
                getActivity().getSystemService(Context.WINDOW_SERVICE);
        // Display width in pixels; with a 1080 px wide screen the image area below becomes 1080 px
        // high.
        width = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams linearParams = hLdRlImgs.getLayoutParams();
        linearParams.height = width;// 控件的高设成屏幕宽度
        hLdRlImgs.setLayoutParams(linearParams);

        list2 = new ArrayList<>();
        // Created only when missing; the other three presenters are rebuilt on each lazy load.
        if (lineDetailPresenter == null)
            lineDetailPresenter = new LineDetailPresenter(getActivity(), this);
        currentpage = 1;
        goodsPresenter = new GoodsPresenter(getActivity(), this);
        proCollectionPresenter = new ProCollectionPresenter(getActivity(), this);
        shopCarPresenter = new ShopCarPresenter(getActivity(), this);
        Map<String, Object> params = new HashMap<>();
        params.put("infoid", getArguments().getInt("infoid"));
        // Sends -1 as the default user id here, while the login checks elsewhere use 0 as their
        // default.
        params.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", -1));
        Log.e("linglei4", "uerId = " + SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        // The answer arrives in `onGoodsDetailSucceed` or `onGoodsFail`, and everything
        // data-dependent is filled there.
        goodsPresenter.getGoodDetail(params);
        adapter = new ProductSearchAdapter(getActivity());
        adapter.setType(2);
        // Spacing decoration in the line colour; nested scrolling is turned off so the grid moves
        // with the outer `ScrollView`.
        gridDivider = new SpacesItemDecoration(8, 8, getResources().getColor(R.color.line));
        layoutManager = new GridLayoutManager(getActivity(), 2);
        fPRecycleview.setLayoutManager(layoutManager);
        fPRecycleview.addItemDecoration(gridDivider);
        fPRecycleview.setAdapter(adapter);
        fPRecycleview.setNestedScrollingEnabled(false);
        // Inflated with no parent, because they are only ever shown inside `bottomPopup`.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_content_view, null);
        contentView1 = LayoutInflater.from(getActivity()).inflate(R.layout.layout_content_view1, null);

        l_c_v_recycleview = (RecyclerView) contentView.findViewById(R.id.l_c_v_recycleview);
        l_c_v_recycleview1 = (RecyclerView) contentView1.findViewById(R.id.l_c_v_recycleview1);
        ((TextView) contentView1.findViewById(R.id.l_c_v_tv)).setText("产品参数");
        l_c_v_tv_money = (TextView) contentView.findViewById(R.id.l_c_v_tv_money);
        l_c_v_tv_kc = (TextView) contentView.findViewById(R.id.l_c_v_tv_kc);
        l_c_v_tv_selected = (TextView) contentView.findViewById(R.id.l_c_v_tv_selected);
        l_c_v_riv = (MLImageView) contentView.findViewById(R.id.l_c_v_riv);
        l_c_v_rl = (RelativeLayout) contentView.findViewById(R.id.l_c_v_rl);
        a_d_iv_minus = (ImageView) contentView.findViewById(R.id.a_d_iv_minus);
        a_d_iv_add = (ImageView) contentView.findViewById(R.id.a_d_iv_add);
        a_d_edt_cnum = (EditText) contentView.findViewById(R.id.a_d_edt_cnum);
        // The unit row stays hidden until a unit is known, either from `onGoodsUnitSucceed` or
        // from picking a spec when there is only one group.
        l_c_v_rl.setVisibility(View.GONE);
        // Minus starts without a listener; `afterTextChanged` attaches it once the quantity
        // exceeds 1.
        a_d_iv_minus.setOnClickListener(null);
        a_d_iv_add.setOnClickListener(this);
        a_d_edt_cnum.addTextChangedListener(new EditChangedListener());

        //规格弹出后，确定
        TextView a_ld_tv_ok, a_ld_tv_shopcar1, a_ld_tv_buy1;
        a_ld_tv_ok = (TextView) contentView1.findViewById(R.id.a_ld_tv_ok);
        a_ld_tv_shopcar1 = (TextView) contentView.findViewById(R.id.a_ld_tv_shopcar1);
        a_ld_tv_buy1 = (TextView) contentView.findViewById(R.id.a_ld_tv_buy1);
        // The parameters popup is read-only, so its OK button only closes it.
        a_ld_tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomPopup.dismssPopupView();
            }
        });
        //加入购物车，立即购买
        a_ld_tv_shopcar1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopCarWork(1, 2);
            }
        });
        a_ld_tv_buy1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopCarWork(2, 2);
            }
        });
        setWeb();
    }

    /**
     * 加入购物车和立即购买（规格已选数据判断）
     *
     * @param type 加入购物车和立即购买
     * @param mode 弹出界面和内部接口；
     */
    private void shopCarWork(int type, int mode) {
        // Refreshes `list2` from the second spec group before the checks below read its size.
        if (list != null && list.size() > 1)
            list2 = (List<Catevaluelist2>) list.get(1).getValue();
        if (SharedPreferencesUtils.getParam(getActivity(), "id", 0).toString().equals("0")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // When this check fails, nothing happens and no message is shown.
        if (CheckUserIdUtil.checkUserId(getActivity())) {
            // No first-level choice yet: mode 1 opens the spec popup and mode 2 shows a toast. If
            // the product has no spec groups, `guigeShow` is false and the call ends here without
            // a request.
            if (TextUtils.isEmpty(size1)) {
                if (guigeShow) {
                    if (mode == 1) {
                        bottomPopup.setContextView(contentView);
                        bottomPopup.showPopouView();
                    } else {
                        ToastUtils.show(getActivity(), "请选择规格");
                    }
                }
            } else {
                // A second group exists but no size is chosen: mode 1 opens the popup and also
                // shows the toast, while mode 2 only shows the toast.
                if (list2.size() > 0 && TextUtils.isEmpty(size2)) {
                    if (guigeShow) {
                        if (mode == 1) {
                            bottomPopup.setContextView(contentView);
                            bottomPopup.showPopouView();
                        }
                        ToastUtils.show(getActivity(), "请选择尺码");
                    }
                } else {
                    // Everything is chosen: the bottom-bar path (mode 1) still only opens the
                    // popup so the quantity can be set, and only the popup buttons submit.
                    if (mode == 1) {
                        bottomPopup.setContextView(contentView);
                        bottomPopup.showPopouView();
                    } else {
                        // An empty quantity field ends the call silently.
                        if (TextUtils.isEmpty(a_d_edt_cnum.getText().toString()))
                            return;
                        if (maxProduct == 0) {
                            ToastUtils.show(getActivity(), "库存不足！");
                            return;
                        }
                        // Example: text "3" sends "3" as a string, while text "0" resets the field
                        // to "1" and sends the integer 1.
                        int cishu = (Integer.parseInt(a_d_edt_cnum.getText().toString()));
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("infoid", infoid);
                        if (cishu > 0) {
                            map1.put("quality", a_d_edt_cnum.getText().toString());
                        } else {
                            a_d_edt_cnum.setText("1");
                            map1.put("quality", 1);
                        }
                        // With vouchers disallowed (`useXJB` "0"), only add-to-cart from the popup
                        // is refused; buy now (type 2) still goes through.
                        if (useXJB.equals("0") && type == 1 && mode == 2) {
                            ToastUtils.show(getActivity(), "此商品暂不支持加入购物车");
                        } else {
                            // The result arrives in `onShopCarOkSucceed`, where code 9 opens the
                            // order page.
                            map1.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", -1));
                            map1.put("gooddetailid", gooddetailid);
                            map1.put("type", type);
                            shopCarPresenter.saveShopCard(map1);
                        }
                    }
                }
            }
        }
    }

    //加减数量
    @Override
    public void onClick(View view) {
        // `EditUtils` changes the field's text, which fires `EditChangedListener` to clamp the
        // value and re-enable or disable both buttons.
        switch (view.getId()) {
            case R.id.a_d_iv_add:
                EditUtils.add(a_d_edt_cnum);
                break;
            case R.id.a_d_iv_minus:
                EditUtils.minus(a_d_edt_cnum);
                break;
        }
    }

    // 商品详情获取成功
    @Override
    public void onGoodsDetailSucceed(GoodDetail data) {
        ((ProductDetailActivity) getActivity()).title = data.getGoodname();
        // Kept for the add-to-cart check in `shopCarWork` and passed to the order page after a
        // code 9 response.
        useXJB = data.getCanUseCashVoucher();

        Log.e("linglei12", "useXJB = " + useXJB);

        //规格弹窗商品图
        Glide.with(getActivity()).load(data.getPics().split(",")[0]).asBitmap().placeholder(R.drawable.jiazai1).dontAnimate().skipMemoryCache(false)
                .priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(l_c_v_riv);

        aLdTvTitle.setText(data.getGoodname());
        // Drives the collect icon and label; only 1 shows the collected state.
        iscoll = data.getIscoll();
        Log.e("linglei11", "iscoll = " + iscoll);
        if (iscoll == 1) {
            aLdIvCollection.setImageResource(R.mipmap.shoucang3);
            aLdTvCollection.setText("已收藏");
            aLdTvCollection.setTextColor(getResources().getColor(R.color.text_color_orange));
        } else {
            aLdIvCollection.setImageResource(R.mipmap.shoucang);
            aLdTvCollection.setText("收藏");
            aLdTvCollection.setTextColor(getResources().getColor(R.color.title));
        }
        // These come from the server and stand for the default unit until a spec choice replaces
        // `gooddetailid`.
        infoid = data.getGoodid();
        gooddetailid = data.getGooddetailid();
        // Cash part is `goodgold` minus `goodpoint`, formatted by `FloatUtils`. Example: gold 120
        // and points 20 show a large "100" followed by a small "+20积分".
        aLdTvMsj.setText(Html.fromHtml("<big>" + FloatUtils.fomateFloat(data.getGoodgold() - data.getGoodpoint()) + "</big>" + "<small>" + "+" + data.getGoodpoint() + "积分" + "</small>"));
        aLdTvYs.setText("已售：" + data.getSalenum());
        hLdTvBd.setText("积分抵扣：本单可抵用最高积分 " + data.getGoodpoint());
        fPTvHppersent.setText(data.getGoodpersent() + "%");
        l_c_v_tv_money.setText("￥" + FloatUtils.fomateFloat(data.getGoodgold() - data.getGoodpoint()) + " +" + data.getGoodpoint() + "积分");
        l_c_v_tv_kc.setText("库存" + data.getGood_min_stock() + "件");
        // The first cap on the quantity field, replaced when a unit is chosen.
        maxProduct = data.getGood_min_stock();
        setPinglun(data);
        setBanner(data);
        // Must run for the spec and parameter popups to open, since it sets `guigeShow` and
        // `cpcsShow`.
        setCsData(data);
        Log.e("linglei4", "data.getReclist() = " + data.getReclist());
        adapter.setData(data.getReclist()); //为你推荐

        // An empty comment count hides the whole comment block.
        if (TextUtils.isEmpty(data.getCommentnum())) {
            hLdLlPl.setVisibility(View.GONE);
        } else {
            hLdLlPl.setVisibility(View.VISIBLE);
        }
        // Returns to the top once the new content is in place.
        fPScrollView.scrollTo(0, 0);

    }

    //规格单品信息
    @Override
    public void onGoodsUnitSucceed(List<GoodUnit> data) {
        // If a size was picked before units arrived, that position is shown; otherwise the first
        // unit is. Example: `size2pos` 2 shows the third unit's price, stock and id.
        mData = data;
        if (size2pos != -1) {
            l_c_v_tv_money.setText("￥" + FloatUtils.fomateFloat(data.get(size2pos).getGoodgold() - data.get(size2pos).getGoodpoint()) + " +" + data.get(size2pos).getGoodpoint() + "积分");
            l_c_v_tv_kc.setText("库存" + mData.get(size2pos).getStock() + "件");
            maxProduct = mData.get(size2pos).getStock();
            gooddetailid = mData.get(size2pos).getGooddetailid();
            l_c_v_rl.setVisibility(View.VISIBLE);
        } else {
            if (data.size() > 0) {
                l_c_v_tv_money.setText("￥" + FloatUtils.fomateFloat(data.get(0).getGoodgold() - data.get(0).getGoodpoint()) + " +" + data.get(0).getGoodpoint() + "积分");
                l_c_v_tv_kc.setText("库存" + mData.get(0).getStock() + "件");
                maxProduct = mData.get(0).getStock();
                gooddetailid = mData.get(0).getGooddetailid();
                l_c_v_rl.setVisibility(View.VISIBLE);
            }
        }
        // Re-checks the add button against the new stock, even when an empty list left the rest
        // unchanged.
        updateAddButton();
    }

    private void updateAddButton() {
        // Example: quantity 5 with stock 5 removes the add listener; stock 0 disables it for any
        // quantity.
        a_d_iv_add.setOnClickListener(product >= maxProduct ? null : this);
    }

    @Override
    public void onGoodsFail(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    // 收藏成功
    @Override
    public void onProCollectionOKSucceed(int code, String msg) {
        // After a successful collect the state becomes 1, so the next tap sends a cancel.
        aLdIvCollection.setImageResource(R.mipmap.shoucang3);
        aLdTvCollection.setText("已收藏");
        aLdTvCollection.setTextColor(getResources().getColor(R.color.text_color_orange));
        ToastUtils.show(getActivity(), msg);
        iscoll = 1;
    }

    @Override
    public void onProCollectionFail(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    //加入购物车成功
    @Override
    public void onShopCarOkSucceed(int code, String msg) {
        // Code 9 opens the order page with the voucher flag; any other success code only shows the
        // message.
        if (code == 9) {
            //跳转订单
            Intent intent = new Intent(getActivity(), ProductOrderActivity.class);
            intent.putExtra("canUseCashVoucher", useXJB);
            startActivity(intent);
        } else {
            ToastUtils.show(getActivity(), msg);
        }
    }

    @Override
    public void onShopCarFail(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
    }

    /**
     * 加载网页
     */
    private void setWeb() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);  //添加本地DOM存储

        webSettings.setUseWideViewPort(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadWithOverviewMode(true); //完全显示
        webSettings.setSupportZoom(false); // 禁止缩放
        webSettings.setLoadWithOverviewMode(true);
        // Stores geolocation data in a private app directory named "database".
        webSettings.setGeolocationDatabasePath(getActivity().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setGeolocationEnabled(true);
        webView.requestFocus();
        // Loads the H5 detail for the `infoid` argument, not the `infoid` field, which is only set
        // after the detail arrives.
        webView.loadUrl(url + getArguments().getInt("infoid"));
        setChrome();

    }

    /**
     * 设置网页加载模式
     */
    private void setChrome() {
        // Page dialogs are shown as `CircleDialog` boxes. Each handler returns true, so the web
        // view does not show its own dialog.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                new CircleDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setText(message)
                        .setPositive("确定", null)
                        .show();
                // Confirmed right away, so the page continues while the dialog is still shown.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, final JsResult result) {
                // Not cancelable, so the page's confirm is settled only by one of the two buttons.
                new CircleDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setText(message)
                        .setCancelable(false)
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                result.confirm();
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                result.cancel();
                            }
                        })
                        .show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
                new CircleDialog.Builder(getActivity())
                        .setTitle("提示")
                        .setText(message)
                        .setPositive("确定", null)
                        .show();
                // Confirmed right after the message is shown; no input is read from the user.
                result.confirm();
                return true;
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback callback) {
                // Grants location only when the requesting origin matches the detail page's
                // origin, and asks the engine not to remember the answer.
                callback.invoke(s, isPageOrigin(s), false);//注意个函数，第二个参数就是是否同意定位权限，第三个是是否希望内核记住
                super.onGeolocationPermissionsShowPrompt(s, callback);
            }
        });

    }

    private boolean isPageOrigin(String origin) {
        // An empty origin is refused. Otherwise scheme and host must match ignoring case, and the
        // ports must be equal. An origin that leaves the port out matches, since `Uri.getPort`
        // gives -1 for both; the same host over another scheme does not.
        if (TextUtils.isEmpty(origin))
            return false;
        Uri page = Uri.parse(url);
        Uri request = Uri.parse(origin);
        return page.getScheme() != null && page.getScheme().equalsIgnoreCase(request.getScheme())
                && page.getHost() != null && page.getHost().equalsIgnoreCase(request.getHost())
                && page.getPort() == request.getPort();
    }

    /**
     * @param data 设置评论信息
     */
    private void setPinglun(GoodDetail data) {
        // Fills the comment preview: avatar, phone text as the name, date, and content rendered as
        // HTML.
        Glide.with(this).load(
                data.getUserhead()).dontAnimate().skipMemoryCache(false)
                .placeholder(R.mipmap.icon_head).priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(iCHead);
        iCTvUsername.setText(data.getPhone());
        iCTvTime.setText(data.getCreatedate());
        if (data.getContent() != null)
            iCTvContent.setText(Html.fromHtml(data.getContent()));
        // With picture paths present, a tap on any grid cell opens the browser with the whole
        // list.
        if (!data.getImgs().equals("")) {
            final String str[] = data.getImgs().split(",");
            iCGv.setAdapter(new GridViewAdapter(getActivity(), str, true));
            iCGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    Intent intent = new Intent(getActivity(), ImageBrowseActivity.class);
                    // 利用集合工具类 Arrays.asList(strings) 将String[]类型的数据转换成List
                    List<String> pics = new ArrayList<>(Arrays.asList(str));
                    intent.putStringArrayListExtra("imagePath", new ArrayList<String>(pics));
                    startActivity(intent);
                }
            });
        }
        // Collapses the content to three lines' height.
        iCTvContent.setHeight(iCTvContent.getLineHeight() * 3);
        // Posted so it runs after layout, when `getLineCount` reflects the real text; the more
        // arrow appears only past three lines.
        iCTvContent.post(new Runnable() {
            @Override
            public void run() {
                iCIvMore.setVisibility(iCTvContent.getLineCount() > 3 ? View.VISIBLE : View.GONE);
            }
        });
        iCIvMore.setOnClickListener(new MyTurnListener());

    }

    class EditChangedListener implements TextWatcher {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Text that is not a number is replaced with the stock value. Example: stock 5 and
            // input 8 sets "5", which fires the watcher again and parses 5.
            if (!s.toString().equals("") && s.toString() != null) {
                try {
                    product = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    a_d_edt_cnum.setText(maxProduct + "");
                    return;
                }
                if (product > maxProduct)
                    a_d_edt_cnum.setText(maxProduct + "");
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: quantity 1 with stock 5 disables minus and enables add; quantity 5 disables
            // add.
            if (TextUtils.isEmpty(s))
                return;
            try {
                product = Integer.parseInt(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            if (product <= 1) {
                a_d_iv_minus.setOnClickListener(null);
            } else {
                a_d_iv_minus.setOnClickListener(ProductFragment.this);
            }
            if (product >= maxProduct) {
                a_d_iv_add.setOnClickListener(null);
            } else {
                a_d_iv_add.setOnClickListener(ProductFragment.this);
            }

        }
    }


    private class MyTurnListener implements View.OnClickListener {

        /**
         * Starts false, matching the three-line state set in `setPinglun`.
         */
        boolean isExpand;//是否展开

        @Override
        public void onClick(View v) {
            isExpand = !isExpand;
            // Stops any running height animation, so `getHeight` below reads the current height.
            iCTvContent.clearAnimation();
            final int deltaValue;//变化量
            final int startHight = iCTvContent.getHeight();//开始高度
            if (isExpand) {

                // Example: line height 40, 6 lines and start height 120 give a delta of 120,
                // ending at 240.
                deltaValue = iCTvContent.getLineHeight() * iCTvContent.getLineCount() - startHight;
                RotateAnimation animation = new RotateAnimation(0f, 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                iCIvMore.startAnimation(animation);
            } else {
                // Back to three lines; from 240 with line height 40 the delta is -120.
                deltaValue = iCTvContent.getLineHeight() * 3 - startHight;
                RotateAnimation animation = new RotateAnimation(180f, 0f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                iCIvMore.startAnimation(animation);
            }
            // Sets the height on each frame as start plus delta times the progress, which runs
            // from 0 to 1 over 200 ms.
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    iCTvContent.setHeight((int) (startHight + deltaValue * interpolatedTime));
                }
            };
            animation.setDuration(200);
            iCTvContent.startAnimation(animation);
        }
    }

    //------------------------------------轮播图-----------------------------------------//
    private void setBanner(final GoodDetail data) {
        // Kept for `BannerViewHolder`, whose click handler opens the full picture list.
        str = data.getPics();
        // Page clicks are left empty; taps are handled on each image in `BannerViewHolder`.
        bannerNormal.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
            }
        });

        // Counter text; three comma-separated pictures show "1 / 3".
        fPTvPicnum.setText(1 + " / " + data.getPics().split(",").length);
        // The dot indicator is hidden, since the counter text shows the position instead.
        bannerNormal.setIndicatorVisible(false);


        bannerNormal.setPages(Arrays.asList(data.getPics().split(",")), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        bannerNormal.start();

        //页面切换
        bannerNormal.addPageChangeLisnter(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Page index is zero-based, so index 2 of 3 shows "3 / 3".
                fPTvPicnum.setText((i + 1) + " / " + data.getPics().split(",").length);
                Log.e("linglei", "结果是：" + (i + 1) + " / " + data.getPics().split(",").length);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
        });

    }

    /**
     * 轮播图
     */
    public class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // Kept so `onBind` can load into and attach a click to the same view.
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, final int position, String data) {
            // 数据绑定
            Glide.with(context).load(data).placeholder(R.drawable.jiazai1).into(mImageView);
            // Opens the browser on the tapped position, with the list read from `str` at click
            // time.
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty `str` leaves the tap without effect.
                    if (!TextUtils.isEmpty(str) && str.split(",").length > 0) {
                        Intent intent = new Intent(context, ImageBrowseActivity.class);
                        // 利用集合工具类 Arrays.asList(strings) 将String[]类型的数据转换成List
                        List<String> pics = new ArrayList<>(Arrays.asList(str.split(",")));
                        intent.putStringArrayListExtra("imagePath", new ArrayList<String>(pics));
                        intent.putExtra("position", position);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * 规格参数
     *
     * @param data 规格数据源
     */
    private void setCsData(final GoodDetail data) {

        // Rebuilt on each detail response, with category 1 added before category 2.
        list = new ArrayList<PrdouctSize>();
        if (data.getCatevaluelist1().size() > 0) {
            PrdouctSize<List<Catevaluelist1>> bean = new PrdouctSize<>();
            bean.setTitle(data.getCate1());
            bean.setValue(data.getCatevaluelist1());
            list.add(bean);
        }
        if (data.getCatevaluelist2().size() > 0) {
            PrdouctSize<List<Catevaluelist2>> bean = new PrdouctSize<>();
            bean.setTitle(data.getCate2());
            bean.setValue(data.getCatevaluelist2());
            list.add(bean);
        }
        if (list.size() > 0) {
            // Position 0 is the first group. It loads that value's image unless the value is
            // "默认规格", then requests its units. Any other position picks a size and updates price
            // and stock from `mData` when units are already loaded.
            sizeAdapter = new SizeAdapter(getActivity(), list, new SizeAdapter.MyChooseListener() {

                @Override
                public void choose(int position, int valuepos) {
                    if (position == 0) {
                        final List<Catevaluelist1> value = (List<Catevaluelist1>) list.get(position).getValue();
                        if (!value.get(valuepos).getCatevalue().equals("默认规格")) {
                            Glide.with(getActivity()).load(value.get(valuepos).getUpicref()).dontAnimate().skipMemoryCache(false)
                                    .placeholder(R.drawable.zhanweitu4).
                                            priority(Priority.NORMAL).diskCacheStrategy(DiskCacheStrategy.ALL).into(l_c_v_riv);
                        }
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("infoid", infoid);
                        map1.put("unit1", value.get(valuepos).getUnitid());
                        goodsPresenter.queryGoodUnit(map1);
                        size1 = value.get(valuepos).getCatevalue();
                        Log.e("linglei4", "size1 = " + size1);
                        // With only one group no size is needed, so the unit row is shown at once.
                        if (list.size() == 1)
                            l_c_v_rl.setVisibility(View.VISIBLE);

                    } else {
                        size2pos = valuepos;
                        List<Catevaluelist2> value = (List<Catevaluelist2>) list.get(position).getValue();
                        size2 = value.get(valuepos).getCatevalue();
                        Log.e("linglei4", "size2 = " + size2);
                        //更新价格、库存信息
                        if (mData != null) {

                            l_c_v_tv_money.setText("￥" + FloatUtils.fomateFloat(mData.get(valuepos).getGoodgold() - mData.get(valuepos).getGoodpoint())
                                    + " +" + mData.get(valuepos).getGoodpoint() + "积分");
                            l_c_v_tv_kc.setText("库存" + mData.get(valuepos).getStock() + "件");
                            maxProduct = mData.get(size2pos).getStock();
                            gooddetailid = mData.get(size2pos).getGooddetailid();
                            updateAddButton();
                            l_c_v_rl.setVisibility(View.VISIBLE);
                        }
                    }
                    // Example: size1 "A" and size2 "B" give popup text "已选： 'A' 'B'" and header
                    // "已选： 'A' , B".
                    l_c_v_tv_selected.setText("已选：" + (TextUtils.isEmpty(size1) ? "" : " '" + size1 + "'")
                            + (TextUtils.isEmpty(size2) ? "" : " '" + size2 + "'"));
                    hLdTvGuige.setText("已选："
                            + (TextUtils.isEmpty(size1) ? "" : " '" + size1 + "'")
                            + (TextUtils.isEmpty(size2)
                            ? ""
                            : " , " + size2));

                }
            });
            l_c_v_recycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
            l_c_v_recycleview.setNestedScrollingEnabled(false);
            l_c_v_recycleview.setAdapter(sizeAdapter);

            // Set only when at least one spec group exists.
            guigeShow = true;

        }
        Log.e("linglei4", "data.getGoodparams().size() = " + data.getGoodparams().size());
        // The parameters popup is enabled only when the detail has parameters.
        if (data.getGoodparams().size() > 0) {
            ParameterAdapter parameterAdapter = new ParameterAdapter(getActivity(), data.getGoodparams());
            l_c_v_recycleview1.setLayoutManager(new LinearLayoutManager(getActivity()));
            l_c_v_recycleview1.setNestedScrollingEnabled(false);
            l_c_v_recycleview1.setAdapter(parameterAdapter);
            cpcsShow = true;
        }
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_product;
    }

    @Override
    public void onQXSuccees(int code, String msg) {
        ToastUtils.show(getActivity(), msg);
        aLdIvCollection.setImageResource(R.mipmap.shoucang);
        aLdTvCollection.setText("收藏");
        aLdTvCollection.setTextColor(getResources().getColor(R.color.title));
        iscoll = 0;
    }

    /**
     * Called when the user taps the "view reviews" text.
     */
    public interface MyLookLinstener {
        void lookLin();
    }


    /**
     * The callbacks below have empty bodies, so these results are ignored on this page.
     */
    @Override
    public void onLineDetailSucceed(LineDetail<List<DateList>> data) {

    }

    @Override
    public void onLineDetailFail(int code, String msg) {

    }

    @Override
    public void onRecGoodsSucceed(BaseList<List<Goods>> data) {

    }

    @Override
    public void onShopCarListSucceed(List<Ordercart> data) {

    }

    @Override
    public void onSCSucceed(int code, String msg) {

    }
}
