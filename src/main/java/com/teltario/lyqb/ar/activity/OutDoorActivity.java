/*
 * Sets up a list screen with a coloured status bar, a search box pushed down by the status bar
 * height, and a RecyclerView that shows a header layout above four fixed sample rows. initUi runs
 * its steps in a fixed order: window flags, the top margin, the row data, then the adapter. The
 * adapter's header view must exist before unitHead looks up the banner and three icon views inside
 * it. Pull-to-refresh is off and load-more is on, with NoMoreDataFooterView as the load-more view,
 * and every load-more request is answered at once as complete. ButterKnife binds the views in
 * onCreate, and the back image closes the screen.
 */
package com.teltario.lyqb.ar.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.QuYouAdapter;
import com.teltario.lyqb.ar.adapter.QuYouAdapterBean;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;

import java.util.ArrayList;
import java.util.List;

public class OutDoorActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.i_a_tv_title)
    TextView iATvTitle;
    @BindView(R.id.t_l2_iv)
    ImageView tL2Iv;
    @BindView(R.id.ll_searchbox)
    RelativeLayout llSearchbox;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * Created only when null in initUi, so a second initUi call reuses the same adapter.
     */
    private QuYouAdapter adapter;
    /**
     * Returned by setHeaderView; unitHead finds the banner and icons inside it, so it must be set
     * before unitHead runs.
     */
    private View headerView;
    private MZBannerView mzBannerView;
    /**
     * The one list that setDataForRecycler fills and that setData2 hands to the adapter.
     */
    List<QuYouAdapterBean> mList;
    private View mIcon1,mIcon2,mIcon3;
    /**
     * Status bar height in pixels; it stays 0 when the platform dimen is not found, and then the
     * search box gets no top margin.
     */
    private int result=0;
    @Override
    protected void initDatas() {

    }

    @Override
    protected void initUi() {
        iATvTitle.setText(String.format(getString(R.string.hu_wai)));

        // setDataForRecycler only appends, so if initUi ran again on the same instance the list
        // would grow by four more rows.
        if(mList == null){ mList = new ArrayList<>(); }
        dyeing();
        setMargin();
        // Rows are added before the adapter gets the list below, so the first layout already has
        // them.
        setDataForRecycler();

        if(adapter== null){  adapter = new QuYouAdapter(this); }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setData2(mList);
        // The header is inflated from header_outdoor against the recycler; unitHead depends on
        // this view, so the order of these two calls matters.
        headerView = adapter.setHeaderView(R.layout.header_outdoor,recyclerView);

        unitHead();

        // Only load-more is enabled; the custom footer set next replaces the adapter's default
        // load-more view.
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
    }

    @Override
    protected void initListener() {
        setXrefreshviewListener();
    }



    @Override
    public int initContentView() {
        return R.layout.activity_out_door;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind fills the @BindView fields and attaches the click handlers through
        // OutDoorActivity_ViewBinding, looking the views up in the window's decor view.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.t_l2_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
    private void setDataForRecycler(){
        // Adds four identical rows, each with the same image, numbers, texts and tags.
        for(int i =0;i<4;i++){
            mList.add(new QuYouAdapterBean(R.mipmap.fenxiangtupian,"999","30","南京出发","99","2.5",
                    "【日本】日本乐享5日—尽情释放","最近在做室内定位相关研究，希望通过手机传感器数据判断人的姿态和手机位置。之前很多研究只用到了加速度数据，但是判别的准确度偏低。本次我们的研究准备将加速度传感器、角速度传感器、方位传感器、压力传感器等数据结合起来，用于提高判别的准确度",
                    "爆款","优惠",""));
        }
    }
    private void unitHead(){
        mzBannerView = headerView.findViewById(R.id.mzb_view);
        mzBannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mIcon1 = headerView.findViewById(R.id.h_o_rl_icon1);
        mIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mIcon2 = headerView.findViewById(R.id.h_o_rl_icon2);
        mIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mIcon3 = headerView.findViewById(R.id.h_o_rl_icon3);
        mIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
    private void setMargin(){
        //状态栏高度
        //直接获取
        int resourceId = getResources().getIdentifier("status_bar_height","dimen","android");
        // getIdentifier returns 0 when no resource matches, so a missing dimen leaves result at
        // its previous value.
        if(resourceId > 0){
            result = getResources().getDimensionPixelSize(resourceId);
        }
        Log.e("linglei","result = "+result);
        // Copying the current params keeps the box's width and height; only the top margin
        // changes. For example, a 63 px status bar gives margins (0, 63, 0, 0), which moves the
        // box below the bar the content is drawn under.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( llSearchbox.getLayoutParams());
        lp.setMargins(0, result, 0, 0);  //4个参数按顺序分别是左上右下
        llSearchbox.setLayoutParams(lp);
    }
    /**
     * 内容延伸到状态栏下，状态栏背景设为黄色
     */
    private void dyeing(){
        // On API 19 and 20 only the flags change; the colour is set from API 21 on.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            //取消半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //需要设置这个flag contentView才能延伸到状态栏
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //由窗口绘制系统栏背景
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The colour only shows because the translucent flag was cleared and the
                // draw-backgrounds flag added just before.
                window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
            }
        }
    }
    private void setXrefreshviewListener(){
        // SimpleXRefreshListener lets only the two needed callbacks be overridden; onRefresh just
        // defers to the library, since pull refresh is disabled in initUi.
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                super.onRefresh(isPullDown);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                super.onLoadMore(isSilence);
                // the rows are fixed: there is no more to load
                xrefreshview.setLoadComplete(true);
            }
        });
    }

}
