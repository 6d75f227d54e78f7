/*
 * Shows a two-column grid of six fixed sample items under a header view. The header holds a
 * banner, an image, four buttons, an icon area and a four-tab bar. A second copy of the tab bar,
 * bound from the activity layout, stays hidden until the header has scrolled far enough.
 * onScrolled keeps a running scroll offset and swaps the header's icon area for that pinned bar
 * once the offset passes the banner and icon heights plus 60. A tab click in either bar shows the
 * same tab's underline in both, so they stay in step. Pull-down refresh is off, and load-more is
 * marked complete at once.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.VisitAdapter;
import com.teltario.lyqb.ar.bean.VisitAdapterBean;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;

import java.util.ArrayList;
import java.util.List;

public class ExpandActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.i_a_tv_title)
  TextView iATvTitle;
  @BindView(R.id.t_l_right_tv)
  TextView tLRightTv;
  @BindView(R.id.tv1)
  TextView tv1;
  @BindView(R.id.tv2)
  TextView tv2;
  @BindView(R.id.tv3)
  TextView tv3;
  @BindView(R.id.tv4)
  TextView tv4;
  /**
   * Underlines of the pinned tab bar. Each tab click shows one and hides the other three, matched
   * by mLine1 to mLine4 in the header.
   */
  @BindView(R.id.ll_line1)
  View llLine1;
  @BindView(R.id.ll_line2)
  View llLine2;
  @BindView(R.id.ll_line3)
  View llLine3;
  @BindView(R.id.ll_line4)
  View llLine4;
  /**
   * The pinned tab bar from the activity layout. It starts GONE and is shown by onScrolled in
   * place of mIcons.
   */
  @BindView(R.id.h_i_fourtabs)
  LinearLayout hIFourtabs;
  @BindView(R.id.rl_underline1)
  RelativeLayout rlUnderline1;
  @BindView(R.id.rl_underline2)
  RelativeLayout rlUnderline2;
  @BindView(R.id.rl_underline3)
  RelativeLayout rlUnderline3;
  @BindView(R.id.rl_underline4)
  RelativeLayout rlUnderline4;
  //Header
  private MZBannerView mzBannerView;
  private Button mTuoZhan;
  private Button mYanXue;
  private Button mYingDi;
  private Button mXiaLingYing;
  private TextView tab1;
  private TextView tab2;
  private TextView tab3;
  private TextView tab4;
  /**
   * Header copies of the underlines, set in unitHead. onViewClicked(View) uses them, so they must
   * be set before a pinned tab can be clicked.
   */
  private View mLine1;
  private View mLine2;
  private View mLine3;
  private View mLine4;
  private View headerView;   //头部
  private ImageView mHuWai;
  private View mIcons;

  /**
   * List handed to the adapter through setData2, filled by unitRecycler before that call.
   */
  private List<VisitAdapterBean> mData3;
  private View mUnderLine1;
  private View mUnderLine2;
  private View mUnderLine3;
  private View mUnderLine4;

  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.ll_searchbox)
  RelativeLayout llSearchbox;
  /**
   * Status bar height in pixels, left at 0 when the system dimen is not found.
   */
  private int result = 0;
  VisitAdapter visitAdapter;
  @BindView(R.id.xrefreshview)
  XRefreshView xrefreshview;

  /**
   * Running sum of vertical scroll deltas, set back to 0 whenever scrolling stops at the top of
   * the list.
   */
  private int scrollY = 0;

  @Override
  public int initContentView() {
    return R.layout.activity_expand;
  }

  @Override
  protected void initUi() {
    // The pinned bar starts hidden because the header's own tab bar is on screen at first.
    hIFourtabs.setVisibility(View.GONE);
    tv1.setText(String.format(getString(R.string.hu_wai)));
    tv2.setText(String.format(getString(R.string.xia_ling_ying)));
    tv3.setText(String.format(getString(R.string.yan_xue_lv_xing)));
    tv4.setText(String.format(getString(R.string.ying_di_yu_ding)));
    iATvTitle.setText(String.format(getString(R.string.hu_wai_tuo_zhan)));
    tLRightTv.setVisibility(View.GONE);
    dyeing();
    setMargin();
    // The list and adapter are only created when absent, while unitRecycler still appends six rows
    // each time it runs.
    if(mData3 == null){
      mData3 = new ArrayList<>();
    }
    if(visitAdapter == null){
      visitAdapter = new VisitAdapter(this);
    }
    unitRecycler();
    // Only load-more is enabled; setXrefreshviewListener marks it complete on the first try.
    xrefreshview.setPullRefreshEnable(false);
    xrefreshview.setPullLoadEnable(true);
    visitAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));

    // unitHead searches the view returned here, so it must run after this call.
    headerView = visitAdapter.setHeaderView(R.layout.header_expand, recyclerView);
    unitHead();
    // Two columns per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    recyclerView.setLayoutManager(gridLayoutManager);
    recyclerView.setAdapter(visitAdapter);
    visitAdapter.setData2(mData3);


  }

  @Override
  protected void initListener() {
    setXrefreshviewListener();
    setRecyclerViewListener();
  }

  /**
   * No data is requested; the grid shows only the rows added by unitRecycler.
   */
  @Override
  protected void initDatas() {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    finish();
  }


  /**
   * From KitKat on, clears the translucent-status flag, lets the layout run under the status bar
   * and sets the bar-background flag. The color itself is set only from Lollipop, the first level
   * where setStatusBarColor exists.
   */
  private void dyeing() {
    //黄色染色判断
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      getWindow().getDecorView().setSystemUiVisibility(
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
             |View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
      }
    }
  }

  /**
   * Appends six identical sample rows with the kobe mipmap and fixed text.
   */
  private void unitRecycler(){
    for (int i = 0; i < 6; i++) {
      mData3.add(new VisitAdapterBean(R.mipmap.kobe, "南京出发", "<黄山全景观日出，宏村三日游>", "999", "+300分"));
    }
  }

  /**
   * Every lookup searches headerView only, so these fields hold the header's views even though the
   * pinned bar in the activity layout uses the same ids (tv1, ll_line1, rl_underline1 and so on).
   * The banner and the four buttons get empty listeners; only the h_e_iv image opens another
   * screen.
   */
  private void unitHead() {
    mIcons = headerView.findViewById(R.id.h_e_rl_icons);

    mzBannerView = headerView.findViewById(R.id.mzb_view);
    mzBannerView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    mHuWai = headerView.findViewById(R.id.h_e_iv);
    mHuWai.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(ExpandActivity.this, OutDoorActivity.class);
        startActivity(intent);
      }
    });
    mXiaLingYing = headerView.findViewById(R.id.h_e_button1);
    mXiaLingYing.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    mTuoZhan = headerView.findViewById(R.id.h_e_button2);
    mTuoZhan.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
    mYanXue = headerView.findViewById(R.id.h_e_button3);
    mYanXue.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
    mYingDi = headerView.findViewById(R.id.h_e_button4);
    mYingDi.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });

    mLine1 = headerView.findViewById(R.id.ll_line1);
    mLine2 = headerView.findViewById(R.id.ll_line2);
    mLine3 = headerView.findViewById(R.id.ll_line3);
    mLine4 = headerView.findViewById(R.id.ll_line4);
    mUnderLine1 = headerView.findViewById(R.id.rl_underline1);
    // Each header tab shows its underline in the header and in the pinned bar, so both bars show
    // the same choice when they swap on scroll.
    mUnderLine1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLine1.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine4.setVisibility(View.INVISIBLE);

        llLine1.setVisibility(View.VISIBLE);
        llLine2.setVisibility(View.INVISIBLE);
        llLine3.setVisibility(View.INVISIBLE);
        llLine4.setVisibility(View.INVISIBLE);
      }
    });

    mUnderLine2 = headerView.findViewById(R.id.rl_underline2);
    mUnderLine2.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLine2.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine4.setVisibility(View.INVISIBLE);

        llLine2.setVisibility(View.VISIBLE);
        llLine1.setVisibility(View.INVISIBLE);
        llLine3.setVisibility(View.INVISIBLE);
        llLine4.setVisibility(View.INVISIBLE);
      }
    });

    mUnderLine3 = headerView.findViewById(R.id.rl_underline3);
    mUnderLine3.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLine3.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.INVISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine4.setVisibility(View.INVISIBLE);

        llLine3.setVisibility(View.VISIBLE);
        llLine2.setVisibility(View.INVISIBLE);
        llLine1.setVisibility(View.INVISIBLE);
        llLine4.setVisibility(View.INVISIBLE);
      }
    });

    mUnderLine4 = headerView.findViewById(R.id.rl_underline4);
    mUnderLine4.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        mLine4.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine2.setVisibility(View.INVISIBLE);

        llLine4.setVisibility(View.VISIBLE);
        llLine2.setVisibility(View.INVISIBLE);
        llLine3.setVisibility(View.INVISIBLE);
        llLine1.setVisibility(View.INVISIBLE);
      }
    });

    //固定头部搜索条
    tab1 = headerView.findViewById(R.id.tv1);
    tab1.setText(String.format(getString(R.string.hu_wai)));
    tab2 = headerView.findViewById(R.id.tv2);
    tab2.setText(String.format(getString(R.string.xia_ling_ying)));
    tab3 = headerView.findViewById(R.id.tv3);
    tab3.setText(String.format(getString(R.string.yan_xue_lv_xing)));
    tab4 = headerView.findViewById(R.id.tv4);
    tab4.setText(String.format(getString(R.string.ying_di_yu_ding)));

  }
  /**
   * Looks up the platform's status_bar_height dimen by name. For example, at 72 px the search box
   * gets a top margin of 72, which keeps it below the status bar that dyeing lets the layout draw
   * under. The new LinearLayout.LayoutParams copies only width and height from the old ones, so
   * any other margins become 0.
   */
  private void setMargin() {
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    Log.e("appdebug", "result = " + result);
    ViewGroup.LayoutParams layoutParams = llSearchbox.getLayoutParams();
    LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(layoutParams);
    linearLayoutParams.setMargins(0, result, 0, 0);
    llSearchbox.setLayoutParams(linearLayoutParams);
  }

  private void setXrefreshviewListener() {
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

  private void setRecyclerViewListener() {
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        //RecyclerView是否能向上滚动  如果不能 说明处于rv顶部
        boolean canScrollVertically = recyclerView.canScrollVertically(-1);
        //RecyclerView是否能向下滚动  如果不能 说明到了rv底部
        boolean canScrollVertically1 = recyclerView.canScrollVertically(1);

        // At the top of the list the offset is reset, so rounding drift in the summed deltas is
        // not carried into the next scroll.
        if (!canScrollVertically) {
          scrollY = 0;
        }
      }

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollY += dy;

        // For example, with a 400 px banner and a 200 px icon area, the pinned bar appears once
        // scrollY reaches 660, and scrolling back below 660 brings mIcons back.
        if(scrollY >= (mzBannerView.getHeight() + mIcons.getHeight() + 60)){
          mIcons.setVisibility(View.GONE);
          hIFourtabs.setVisibility(View.VISIBLE);
        }else{
          hIFourtabs.setVisibility(View.GONE);
          mIcons.setVisibility(View.VISIBLE);
        }
      }
    });
  }
  /**
   * 固定头部搜索条的按钮点击
   */
  @OnClick({R.id.rl_underline1, R.id.rl_underline2, R.id.rl_underline3, R.id.rl_underline4})
  public void onViewClicked(View view) {
    // Mirrors the header listeners, this time from the pinned bar: the pinned underline first,
    // then the header's mLine views, which unitHead must already have looked up.
    switch (view.getId()) {
      case R.id.rl_underline1:
        llLine1.setVisibility(View.VISIBLE);
        llLine2.setVisibility(View.INVISIBLE);
        llLine3.setVisibility(View.INVISIBLE);
        llLine4.setVisibility(View.INVISIBLE);

        mLine1.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine4.setVisibility(View.INVISIBLE);
        break;
      case R.id.rl_underline2:
        llLine2.setVisibility(View.VISIBLE);
        llLine1.setVisibility(View.INVISIBLE);
        llLine3.setVisibility(View.INVISIBLE);
        llLine4.setVisibility(View.INVISIBLE);

        mLine2.setVisibility(View.VISIBLE);
        mLine1.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine4.setVisibility(View.INVISIBLE);
        break;
      case R.id.rl_underline3:
        llLine3.setVisibility(View.VISIBLE);
        llLine2.setVisibility(View.INVISIBLE);
        llLine1.setVisibility(View.INVISIBLE);
        llLine4.setVisibility(View.INVISIBLE);

        mLine3.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine1.setVisibility(View.INVISIBLE);
        mLine4.setVisibility(View.INVISIBLE);
        break;
      case R.id.rl_underline4:
        llLine4.setVisibility(View.VISIBLE);
        llLine2.setVisibility(View.INVISIBLE);
        llLine3.setVisibility(View.INVISIBLE);
        llLine1.setVisibility(View.INVISIBLE);

        mLine4.setVisibility(View.VISIBLE);
        mLine2.setVisibility(View.INVISIBLE);
        mLine3.setVisibility(View.INVISIBLE);
        mLine1.setVisibility(View.INVISIBLE);
        break;
    }
  }
}
