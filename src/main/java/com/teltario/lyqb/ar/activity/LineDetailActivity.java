/*
 * Shows one travel route's details, identified by the "travelid" intent extra, and handles
 * booking, saving to favourites, calling, sharing and four web-page tabs for it. getLineDetail
 * sends the stored user id and travelId through LineDetailPresenter, and the presenter answers
 * through the LineDetailView callbacks, which fill the views and set the state that later clicks
 * read. getLineDetail needs initUi to have run first, because initUi reads travelId and creates
 * the presenter. Two radio groups, one in the scroll content and one pinned copy, share the
 * selected tab index, so whichever bar is visible loads and checks the same page. go_city and
 * aim_city stay null until the first detail arrives, and startCalen does nothing until then.
 */
package com.teltario.lyqb.ar.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ChooseCityActivity;
import com.teltario.lyqb.ar.adapter.DateAdapter;
import com.teltario.lyqb.ar.adapter.GridViewAdapter;
import com.teltario.lyqb.ar.adapter.PoupularAdapter;
import com.teltario.lyqb.ar.bean.DateList;
import com.teltario.lyqb.ar.bean.LineDetail;
import com.teltario.lyqb.ar.customview.MyGridView;
import com.teltario.lyqb.ar.customview.ObservableScrollView;
import com.teltario.lyqb.ar.customview.RoundImageView;
import com.teltario.lyqb.ar.presenter.LineDetailPresenter;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.CheckUserIdUtil;
import com.teltario.lyqb.ar.utils.Constants;
import com.teltario.lyqb.ar.utils.FloatUtils;
import com.teltario.lyqb.ar.utils.PopupWindowUtil;
import com.teltario.lyqb.ar.utils.ShareUtils;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.TelUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.LineDetailView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

public class LineDetailActivity extends BaseActivity implements LineDetailView {

    @BindView(R.id.h_ld_rl)
    RelativeLayout hLdRl;
    @BindView(R.id.h_ld_rl_imgs)
    RelativeLayout hLdRlImgs;
    @BindView(R.id.h_ld_gv)
    GridView hLdGv;
    @BindView(R.id.h_ld_tv_bd)
    TextView hLdTvBd;
    @BindView(R.id.h_ld_tv_cfcs)
    TextView hLdTvCfcs;
    @BindView(R.id.h_ld_tv_spbh)
    TextView hLdTvSpbh;
    @BindView(R.id.h_ld_tv_cfrq)
    TextView hLdTvCfrq;
    @BindView(R.id.h_ld_tv_date)
    TextView hLdTvDate;
    @BindView(R.id.h_ld_tv_city)
    TextView hLdTvCity;

    @BindView(R.id.h_ld_iv)
    ImageView hLdIv;


    @BindView(R.id.a_ld_tv_title)
    TextView aLdTvTitle;
    @BindView(R.id.a_ld_tv_gys)
    TextView aLdTvGys;

    @BindView(R.id.a_ld_tv_ys)
    TextView aLdTvYs;
    @BindView(R.id.a_ld_tv_je)
    TextView aLdTvJe;
    @BindView(R.id.a_ld_tv_ljyd)
    TextView aLdTvLjyd;
    @BindView(R.id.a_ld_tv_msj)
    TextView aLdTvMsj;

    @BindView(R.id.a_ld_ll)
    LinearLayout aLdLl;
    @BindView(R.id.a_ld_recyclerview)
    MyGridView aLdRecyclerview;

    @BindView(R.id.a_ld_ll_zxkf)
    LinearLayout aLdLlZxkf;
    @BindView(R.id.a_ld_ll_call)
    LinearLayout aLdLlCall;
    @BindView(R.id.a_ld_ll_sc)
    LinearLayout aLdLlSc;
    @BindView(R.id.a_ld_iv_img)
    ImageView aLdIvImg;
    @BindView(R.id.a_ld_tv_imgsum)
    TextView aLdTvImgsum;


    @BindView(R.id.h_ld_ll)
    LinearLayout hLdLl;
    @BindView(R.id.i_c_head)
    RoundImageView iCHead;
    @BindView(R.id.i_c_tv_username)
    TextView iCTvUsername;
    @BindView(R.id.i_c_tv_time)
    TextView iCTvTime;
    @BindView(R.id.h_ld_tv_xlpj)
    TextView hLdTvXlpj;
    @BindView(R.id.h_ld_tv_pl)
    TextView hLdTvPl;
    @BindView(R.id.h_ld_rl_pl)
    RelativeLayout hLdRlPl;
    @BindView(R.id.i_c_tv_content)
    TextView iCTvContent;
    @BindView(R.id.i_c_tv_hp)
    TextView iCTvHp;
    @BindView(R.id.i_c_gv)
    GridView iCGv;
    @BindView(R.id.i_c_l)
    LinearLayout iCL;
    @BindView(R.id.a_ld_iv_dw)
    ImageView aLdIvDw;

    @BindView(R.id.tb_iv_back)
    ImageView tbIvBack;
    @BindView(R.id.tb_tv_title)
    TextView tbTvTitle;
    @BindView(R.id.a_ld_iv_collection)
    ImageView aLdIvCollection;
    @BindView(R.id.a_ld_tv_collection)
    TextView aLdTvCollection;
    @BindView(R.id.head_relativelayout)
    RelativeLayout headRelativelayout;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tabs)
    LinearLayout tabs;
    @BindView(R.id.a_ld_scroll)
    ObservableScrollView aLdScroll;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tb_share)
    ImageView tbShare;

    @BindView(R.id.tb_btn)
    ImageView tbBtn;
    @BindView(R.id.a_ld_toolbar)
    Toolbar aLdToolbar;
    @BindView(R.id.i_c_iv_more)
    ImageView iCIvMore;
    private LineDetailPresenter lineDetailPresenter;

    /**
     * Stays 0 until initUi reads the extra; every detail request, favourites request, tab URL and
     * share link uses it.
     */
    private int travelId = 0;
    @BindView(R.id.rootview)
    RelativeLayout rootview;
    @BindView(R.id.tv1)
    RadioButton tv1;
    @BindView(R.id.tv2)
    RadioButton tv2;
    @BindView(R.id.tv3)
    RadioButton tv3;
    @BindView(R.id.tv4)
    RadioButton tv4;

    @BindView(R.id.tabs1_tv1)
    RadioButton tabs1Tv1;
    @BindView(R.id.tabs1_tv2)
    RadioButton tabs1Tv2;
    @BindView(R.id.tabs1_tv3)
    RadioButton tabs1Tv3;
    @BindView(R.id.tabs1_tv4)
    RadioButton tabs1Tv4;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.tabs1)
    LinearLayout tabs1;
    @BindView(R.id.view)
    View view;

    /**
     * Index 0 to 3 of the last loaded tab, kept so the tab bar that becomes visible can check the
     * same button.
     */
    private int selected = 0;

    /**
     * Page URL for tab 0; the other tabs replace the "routeFeature" segment and all tabs append
     * travelId, so travelId 42 on tab 1 gives BASE_URL + "productSchedule?travelid=42".
     */
    private String url = Constants.BASE_URL + "routeFeature?travelid=";
    @BindView(R.id.view0)
    LinearLayout view0;

    /**
     * Comma-separated image paths from the detail; null until the first success, which share() and
     * onImageDetail check for.
     */
    private String imgs;
    /**
     * Chooses between save and cancel in collection(), and is set from the detail and from each
     * favourites callback.
     */
    private boolean isCollection;
    private int is_foreign;
    private String aim_city;
    private String useXJB;
    private Bitmap bmp;
    @BindView(R.id.giv1)
    GifImageView giv1;
    /**
     * A single space means no city has come back from the city chooser; onLineDetailSucceed
     * compares against that exact value.
     */
    private String goCity = " ";
    /**
     * Comma-separated departure cities from the detail; null until it loads, which blocks
     * startCalen.
     */
    private String go_city;
    /**
     * City handed to the calendar screen: the chosen city if there is one, otherwise the detail's
     * city list.
     */
    private String go_cityRes;


    /**
     * Reloads the detail each time the activity comes back into view, so the favourite flag,
     * prices and a newly chosen departure city are shown again.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getLineDetail();

    }

    @Override
    protected void initDatas() {
        getLineDetail();
        // Opens the city chooser with the current city list and request code 1; the chosen city
        // comes back in onActivityResult.
        hLdTvCfcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LineDetailActivity.this, ChooseCityActivity.class);
                intent.putExtra("city", go_city);
                startActivityForResult(intent,1);
            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed to the share API before anything else so that returns from share targets reach
        // its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the city chooser; a back press gives null data and changes nothing.
        // The departure label only changes on the next onLineDetailSucceed, which is the only
        // place that sets it.
        if (requestCode==1&&data!=null){

            goCity = data.getStringExtra("city");
            Log.e("devlog6", "city = " + data.getStringExtra("city"));

            go_cityRes=data.getStringExtra("city");

        }


    }

    /**
     * Builds the request map. A stored id whose text is "0" (also the default when none is stored)
     * is sent as the integer 0, and any other stored id is sent as it is.
     */
    private void getLineDetail() {
        Map<String, Object> map = new HashMap();
        if (SharedPreferencesUtils.getParam(this, "id", 0).toString().equals("0")) {
            map.put("userId", 0);
        } else {
            map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
        }
        map.put("travelid", travelId);
        lineDetailPresenter.getLineDetail(map);
    }

    @Override
    protected void initUi() {
        hLdRlPl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LineDetailActivity.this, ContentsActivity.class);
                intent.putExtra("travelid", travelId);
                startActivity(intent);
            }
        });

        // Read before the first tab loads at the end of this method, since loadWebView appends it
        // to the URL.
        travelId = getIntent().getIntExtra("travelid", 0);
        Log.e("devlog", "travelId = " + travelId);
        tbTvTitle.setText("线路详情");

        // Sets the scroll listener and web view settings before tv1.setChecked triggers the first
        // page load.
        setupViewPager();

        lineDetailPresenter = new LineDetailPresenter(this, this);

        // Both groups map their four buttons to the same indexes 0 to 3, so either bar loads the
        // same pages.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tv1:
                        loadWebView(0);
                        break;
                    case R.id.tv2:
                        loadWebView(1);
                        break;
                    case R.id.tv3:
                        loadWebView(2);
                        break;
                    case R.id.tv4:
                        loadWebView(3);
                        break;

                }
            }
        });

        rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.tabs1_tv1:
                        loadWebView(0);
                        break;
                    case R.id.tabs1_tv2:
                        loadWebView(1);
                        break;
                    case R.id.tabs1_tv3:
                        loadWebView(2);
                        break;
                    case R.id.tabs1_tv4:
                        loadWebView(3);
                        break;

                }
            }
        });

        // Checking the first button fires the rg listener above and loads tab 0, so both the
        // listener and the web view must be set up before this line.
        tv1.setChecked(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and @OnClick method to this activity; until this runs the
        // bound fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    public int initContentView() {
        return R.layout.activity_line_detail;
    }

    @Override
    public void onLineDetailSucceed(LineDetail<List<DateList>> lineDetail) {




        // Swaps the loading animation for the header image once data has arrived.
        giv1.setVisibility(View.GONE);
        hLdIv.setVisibility(View.VISIBLE);
        useXJB = lineDetail.getCanUseCashVoucher();
        Log.e("devlog7", "useXJB = " + useXJB);

        // Popular tags come as one comma-separated string, and each part becomes a grid cell.
        if (!TextUtils.isEmpty(lineDetail.getPopular_type())) {
            String[] ss = lineDetail.getPopular_type().split(",");
            PoupularAdapter adapter = new PoupularAdapter(this, ss);
            hLdGv.setAdapter(adapter);
        }

        is_foreign = lineDetail.getIs_foreign();
        aim_city = lineDetail.getAim_city();
        go_city = lineDetail.getGo_city();


        // A city picked in the chooser survives a reload; without one, the detail's full city list
        // is passed on.
        go_cityRes = goCity.equals(" ") ? lineDetail.getGo_city() : goCity;

        isCollection = lineDetail.isIscollected();
        Log.e("devlog", "isColection = " + isCollection);
        if (isCollection) {
            aLdIvCollection.setImageResource(R.mipmap.shoucang3);
            aLdTvCollection.setText("已收藏");
            aLdTvCollection.setTextColor(getResources().getColor(R.color.text_color_orange));
        } else {
            aLdIvCollection.setImageResource(R.mipmap.shoucang);
            aLdTvCollection.setText("收藏");
            aLdTvCollection.setTextColor(getResources().getColor(R.color.title));
        }
        // Tapping a date takes the same path as the booking buttons, so it is also blocked by the
        // login and user checks.
        DateAdapter adapter = new DateAdapter(this, lineDetail.getDatelist(), new DateAdapter.MyClickListener() {
            @Override
            public void jump() {
                startCalen();
            }
        });
        aLdRecyclerview.setAdapter(adapter);

        aLdTvTitle.setText(lineDetail.getTitle());
        aLdTvGys.setText("供应商：" + lineDetail.getComname());
        hLdTvSpbh.setText("商品编号：" + lineDetail.getProduct_no());
        // The shown price is price_ms minus point_ms, for example "299" and "50" give 249 yuan
        // plus a "+50 points" suffix. When point_ms is "0" the suffix is left out.
        if (lineDetail.getPoint_ms().equals("0")) {
            aLdTvMsj.setText(Html.fromHtml("<big>" + FloatUtils.fomateFloat(Float.parseFloat(lineDetail.getPrice_ms()) - Float.parseFloat(lineDetail.getPoint_ms())) + "元</big><small>"));
        } else {
            aLdTvMsj.setText(Html.fromHtml("<big>" + FloatUtils.fomateFloat(Float.parseFloat(lineDetail.getPrice_ms()) - Float.parseFloat(lineDetail.getPoint_ms())) + "元</big><small>+" + lineDetail.getPoint_ms() + "积分</small>"));

        }
        aLdTvYs.setText("已售 " + lineDetail.getSalenum() + "单");
        hLdTvBd.setText("积分抵扣：本单可抵用最高积分 " + lineDetail.getPoint_ms());

        // A single city is shown as it is. With several, for example "A,B", the label reads "各地"
        // until a city has been chosen, and then shows that city.
        if (go_city.split(",").length == 1) {
            hLdTvCfcs.setText("出发城市：" + go_city.split(",")[0]);
        } else {
            if (goCity.equals(" ")){
                hLdTvCfcs.setText("出发城市：" + "各地");
            }else {
                hLdTvCfcs.setText("出发城市：" + goCity);
            }

        }


        hLdTvCity.setText(aim_city);

        imgs = lineDetail.getImgpath();
        // The count is the number of comma parts, so "a.jpg,b.jpg" shows 2.
        aLdTvImgsum.setText("" + imgs.split(",").length);


        // The comment block is hidden when the detail has no comment count.
        if (TextUtils.isEmpty(lineDetail.getCommentnum())) {
            hLdLl.setVisibility(View.GONE);
        }else {

            hLdLl.setVisibility(View.VISIBLE);
        }

        // The header shows only the first image of the list.
        Glide.with(this).load(imgs.split(",")[0])
                .dontAnimate().skipMemoryCache(false)
                .placeholder(R.drawable.jiazai1)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(hLdIv);

        Glide.with(this).load(lineDetail.getUserhead())
                .dontAnimate().skipMemoryCache(false)
                .placeholder(R.mipmap.icon_head)
                .priority(Priority.NORMAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iCHead);
        iCTvUsername.setText(lineDetail.getPhone());
        iCTvTime.setText(lineDetail.getCreatedate());

        hLdTvPl.setText(lineDetail.getCommentnum()+ "条评论");
        if (lineDetail.getContent() != null) {
            iCTvContent.setText(Html.fromHtml(lineDetail.getContent()));
        }
        // Every thumbnail opens the browser with the whole list; the tapped position is not passed
        // on.
        if (!lineDetail.getImgs().equals("")) {

            String[] str = lineDetail.getImgs().split(",");
            iCGv.setAdapter(new GridViewAdapter(LineDetailActivity.this, str, true));
            iCGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(LineDetailActivity.this, ImageBrowseActivity.class);
                    ArrayList<String> pathlist = new ArrayList<>(Arrays.asList(str));
                    intent.putStringArrayListExtra("imagePath", new ArrayList<String>(pathlist));
                    startActivity(intent);
                }
            });
        }
        //默认只显示三行
        iCTvContent.setHeight(3 * iCTvContent.getLineHeight());

        // Posted so it runs after layout, when getLineCount reflects the text. The expand arrow
        // appears only when the comment needs more than the three lines shown.
        iCTvContent.post(new Runnable() {
            @Override
            public void run() {
                iCIvMore.setVisibility(iCTvContent.getLineCount() > 3 ? View.VISIBLE : View.GONE);
            }
        });
        //设置点击动画
        iCIvMore.setOnClickListener(new MyTurnListener());

    }

    /**
     * Expands or collapses the comment text by animating its height and turns the arrow by 180
     * degrees. A new listener is set on each detail load, so isExpand starts again at false along
     * with the three-line height.
     */
    private class MyTurnListener implements View.OnClickListener {

        boolean isExpand;

        @Override
        public void onClick(View v) {


            // 切换展开/收起
            isExpand = !isExpand;

            //清除动画
            iCTvContent.clearAnimation();
            // 开始位置   起始的高度
            final int startHight = iCTvContent.getHeight();
            // 高度变化量
            final int tempHight;


            if (isExpand) {
                // The target is the full text height, so with a line height of 40, 5 lines and a
                // current height of 120 the change is +80; collapsing back to 3 lines gives -80.
                tempHight = iCTvContent.getLineHeight() * iCTvContent.getLineCount() - startHight;
                //旋转
                RotateAnimation animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                // Keeps the arrow in its rotated position after the 200 ms run instead of snapping
                // back.
                animation.setFillAfter(true);
                iCIvMore.startAnimation(animation);


            } else {
                tempHight = iCTvContent.getLineHeight() * 3 - startHight;
                // 旋转
                RotateAnimation animation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(200);
                animation.setFillAfter(true);
                iCIvMore.startAnimation(animation);

            }


            //高度动画
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    iCTvContent.setHeight((int) (startHight + tempHight * interpolatedTime));


                }
            };
            animation.setDuration(200);
            iCTvContent.startAnimation(animation);

        }
    }

    @OnClick({R.id.h_ld_rl})
    public void onViewClicked() {
        startCalen();
    }

    /**
     * Shared entry to booking. It does nothing before the detail loads, sends users without a
     * stored id to login, and opens the calendar only when CheckUserIdUtil passes. The calendar
     * gets the title from the on-screen text and the chosen or listed departure city.
     */
    private void startCalen() {

        if (go_city == null || aim_city == null) {
            //详情未加载完

        } else {
            if (SharedPreferencesUtils.getParam(this, "id", 0).toString().equals("0")) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                if (CheckUserIdUtil.checkUserId(this)) {
                    Intent intent = new Intent(this, CalendarActivity.class);
                    intent.putExtra("travelid", travelId);
                    intent.putExtra("title", aLdTvTitle.getText().toString());
                    intent.putExtra("go_city", go_cityRes);
                    intent.putExtra("aim_city", aim_city);
                    intent.putExtra("is_foreign", is_foreign);
                    intent.putExtra("is_collection", isCollection);
                    intent.putExtra("canUseCashVoucher", useXJB);
                    startActivity(intent);

                }

            }

        }
    }

    @OnClick({R.id.a_ld_tv_ljyd})
    public void onViewClicked2() {
        // Goes on to booking only when CheckClick.isFastClick() returns true.
        if (!CheckClick.isFastClick()) {
            return;
        }
        startCalen();

    }

    @OnClick(R.id.h_ld_rl_imgs)
    public void onImageDetail() {

        // Passes the raw comma-separated string; before the detail loads, imgs is null and the tap
        // does nothing.
        if (!TextUtils.isEmpty(imgs)) {
            Intent intent = new Intent(this, ImageDetailActivity.class);
            intent.putExtra("imgs", imgs);
            startActivity(intent);
        }


    }

    @OnClick(R.id.a_ld_ll_call)
    public void call() {

        // Without the call permission this asks for it with request code 1, and
        // onRequestPermissionsResult calls on a grant. This code is separate from the city
        // chooser's request code 1 because permission results use a different callback.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            callPhone();
        }


    }

    private void callPhone() {
        // ACTION_CALL dials straight away without the dialer's confirmation, which is why
        // CALL_PHONE is needed first.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + TelUtils.returnTel()));
        startActivity(intent);
    }

    @OnClick(R.id.tb_btn)
    public void popWindow() {
        PopupWindowUtil.menuClick(tbBtn, LineDetailActivity.this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResult) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResult);
        // Code 1 comes from call() and 123 from the share button. Only the first result is
        // checked, which for sharing is WRITE_EXTERNAL_STORAGE.
        switch (requestCode) {
            case 1:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    callPhone();
                }
                break;
            case 123:
                if (grantResult.length > 0 && grantResult[0] == PackageManager.PERMISSION_GRANTED) {
                    share();
                }
                break;

        }
    }

    /**
     * Leaves the screen as it is; the loading animation is hidden only on success.
     */
    @Override
    public void onLineDetailFail(int code, String message) {

    }

    @OnClick({R.id.a_ld_ll_sc})
    public void collection() {
        // Saving requires a stored user id and opens login otherwise; cancelling sends the stored
        // id with infoid and type 1 and does not check login.
        if (!isCollection) {
            if (SharedPreferencesUtils.getParam(this, "id", 0).toString().equals("0")) {
                startActivity(new Intent(this, LoginActivity.class));
            } else {
                Map<String, Object> map = new HashMap();
                map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
                map.put("travelid", travelId);
                lineDetailPresenter.saveUserTravelCollect(map);
            }
        } else {

            Map<String, Object> map = new HashMap();
            map.put("userId", SharedPreferencesUtils.getParam(this, "id", 0));
            map.put("infoid", travelId);
            map.put("type", 1);
            lineDetailPresenter.cancelUserCollect(map);

        }
    }

    /**
     * The icon, text and flag change only after the presenter reports success, matching what
     * onLineDetailSucceed shows for a saved route.
     */
    @Override
    public void onSCSucceed(int code, String message) {
        ToastUtils.show(this, message);
        aLdIvCollection.setImageResource(R.mipmap.shoucang3);
        aLdTvCollection.setText("已收藏");
        aLdTvCollection.setTextColor(getResources().getColor(R.color.text_color_orange));
        isCollection = true;
    }

    @Override
    public void onQXSuccees(int code, String message) {
        ToastUtils.show(this, message);
        aLdIvCollection.setImageResource(R.mipmap.shoucang);
        aLdTvCollection.setText("收藏");
        aLdTvCollection.setTextColor(getResources().getColor(R.color.title));
        isCollection = false;

    }

    private void setupViewPager() {
        setHead();
        setWebView();
    }

    /**
     * Runs on every scroll event. Once the scroll passes the top of the in-content tabs, the
     * pinned copy tabs1 is shown in their place, and the other way round. Checking the matching
     * button keeps both bars on the same tab; if that group's checked button changes, its listener
     * reloads the page for the same index.
     */
    private void setHead() {

        aLdScroll.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y >= tabs.getTop()) {
                    tabs.setVisibility(View.GONE);
                    tabs1.setVisibility(View.VISIBLE);
                    rbtn1Work();

                } else {
                    tabs1.setVisibility(View.GONE);
                    tabs.setVisibility(View.VISIBLE);
                    rbtnWork();


                }
            }
        });
    }

    /**
     * An index outside 0 to 3 checks nothing.
     */
    private void rbtnWork() {
        switch (selected) {
            case 0:
                tv1.setChecked(true);
                break;
            case 1:
                tv2.setChecked(true);
                break;
            case 2:
                tv3.setChecked(true);
                break;
            case 3:
                tv4.setChecked(true);
                break;

        }
    }

    private void rbtn1Work() {
        switch (selected) {
            case 0:
                tabs1Tv1.setChecked(true);
                break;
            case 1:
                tabs1Tv2.setChecked(true);
                break;
            case 2:
                tabs1Tv3.setChecked(true);
                break;
            case 3:
                tabs1Tv4.setChecked(true);
                break;

        }
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {

        // JavaScript and DOM storage are on for the tab pages. LOAD_CACHE_ELSE_NETWORK shows a
        // cached copy whenever one exists, even an old one, before trying the network.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCachePath(getApplicationContext().getDir("cache", MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setAllowFileAccess(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Registers this activity under the name "android" for scripts in the loaded pages.
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                if (isAppPage(s)) {
                    webView.loadUrl(s);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    } catch (ActivityNotFoundException e) {
                        Log.e("devlog", "no activity for " + s);
                    }
                }
                return true;
            }

        });


    }

    private boolean isAppPage(String s) {
        if (s == null) {
            return false;
        }
        Uri target = Uri.parse(s);
        Uri base = Uri.parse(Constants.BASE_URL);
        return target.getScheme() != null && target.getHost() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme())
                && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }

    private void loadWebView(int tag) {
        // Stored first so a later tab bar switch checks this index.
        selected = tag;

        // Tags 0, 1 and 2 pick their own pages, and any other value, including 3, loads
        // "costInformation".
        if (tag == 0) {
            webView.loadUrl(url + travelId);

        } else if (tag == 1) {
            webView.loadUrl(url.replace("routeFeature","productSchedule") + travelId);

        } else if (tag == 2) {
            webView.loadUrl(url.replace("routeFeature","noticeInfo") + travelId);

        } else {
            webView.loadUrl(url.replace("routeFeature","costInformation") + travelId);
        }
    }


    @OnClick({R.id.tb_iv_back, R.id.tb_share, R.id.tb_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tb_iv_back:
                finish();
                break;
            case R.id.tb_share:


                // From API level 23 permissions are granted at runtime. Only the first entry,
                // WRITE_EXTERNAL_STORAGE, is checked, and the whole list is requested with code
                // 123; on older levels share runs straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //要申请的权限
                    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.READ_LOGS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_DEBUG_APP, Manifest.permission.SYSTEM_ALERT_WINDOW, Manifest.permission.GET_ACCOUNTS, Manifest.permission.WRITE_APN_SETTINGS};
                    if (ContextCompat.checkSelfPermission(this, permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, permissions, 123);
                    } else {
                        share();
                    }

                } else {
                    share();
                }


                break;
        }
    }


    private void share() {
        // Does nothing until the detail has loaded the images.
        if (imgs == null) {
            return;
        }
        // The first image becomes the thumbnail. The link carries travelId and the stored phone,
        // which is empty when none is stored.
        UMImage image = new UMImage(LineDetailActivity.this, imgs.split(",")[0]);
        UMWeb web = new UMWeb("http://share.example/msx/api/shareTravel?travelid=" + travelId + "&phone=" + SharedPreferencesUtils.getParam(LineDetailActivity.this, "phone", ""));
        web.setTitle(aLdTvTitle.getText().toString());
        web.setThumb(image);  //缩略图
        web.setDescription("点击查看线路详情");

        ShareAction shareAction = new ShareAction(LineDetailActivity.this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE);
        // The listener gets travelId and 1, and the share panel offers four targets.
        shareAction.setCallback(new ShareUtils.CustomShareListener(LineDetailActivity.this, travelId, 1));
        shareAction.withText("行天下");
        shareAction.withMedia(web);
        shareAction.open();
    }

}
