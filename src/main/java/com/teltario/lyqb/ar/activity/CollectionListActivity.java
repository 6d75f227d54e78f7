/*
 * Lists the signed-in user's favourites page by page in a pull-to-refresh RecyclerView, sending
 * queries through CollectionPresenter and receiving results through the QueryCollectionView
 * callbacks. currentpage and totalPage are shared by the refresh listener, loadData, onPostResume
 * and onQuerySuccess. A refresh resets to page 1, load-more advances the page, and a result for
 * page 1 replaces the list while later pages append to it. initUi creates the presenter and the
 * adapter, so loading depends on it having run first.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.CollectionAdapter;
import com.teltario.lyqb.ar.bean.Collection;
import com.teltario.lyqb.ar.bean.CollectionList;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.model.CollectionModel;
import com.teltario.lyqb.ar.presenter.CollectionPresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.QueryCollectionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectionListActivity extends BaseActivity implements QueryCollectionView {

  @BindView(R.id.i_a_tv_title) TextView iATvTitle;
  @BindView(R.id.t_l_right_tv) TextView tLRightTv;
  @BindView(R.id.ll_searchbox) RelativeLayout llSearchbox;
  @BindView(R.id.recycler_order) RecyclerView recyclerOrder;
  @BindView(R.id.xrefreshview_order) XRefreshView xrefreshviewOrder;
  private CollectionAdapter adapter;

  private CollectionPresenter collectionPresenter;

  /**
   * This is the page being requested, starting at 1. totalPage holds getTotal() from the last
   * non-empty result and bounds load-more.
   */
  private int currentpage = 1;
  private int totalPage = 1;
  private List<Collection> collectionList;
  private CollectionModel collectionModel;
  /**
   * Stays false until the first onPostResume, so only later resumes reload the list.
   */
  private boolean resumedOnce;

  @Override public int initContentView() {
    return R.layout.activity_collection_list;
  }
  @Override protected void initListener() {

    //下拉刷新上拉加載
    xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
      @Override public void onRefresh(boolean isPullDown) {
        // The Handler uses the calling thread's looper, so after the 2000 ms delay the reload from
        // page 1 runs on that thread.
        new Handler().postDelayed(new Runnable() {
          @Override public void run() {
            currentpage = 1;

            loadData();
          }
        }, 2000);
      }
      @Override public void onLoadMore(boolean isSilence) {

            // The page advances at once, before the delayed check, so it can pass totalPage. For
            // example, with totalPage 3 and currentpage 3 it becomes 4, and the check marks
            // loading complete without sending a query.
            currentpage++;
            Log.e("devlog", "119已经执行");

            new Handler().postDelayed(new Runnable() {
              @Override
              public void run() {

                if (currentpage > totalPage) {
                  xrefreshviewOrder.setLoadComplete(true);
                } else {
                  loadData();
                  // stopLoadMore(false) runs as soon as the query starts, not when its result
                  // arrives.
                  xrefreshviewOrder.stopLoadMore(false);
                }
              }
            }, 1000);
          }
        });
      }

  @Override protected void initUi() {
    iATvTitle.setText("我的收藏");
    tLRightTv.setVisibility(View.GONE);
    dyeing();
    collectionPresenter = new CollectionPresenter(this, this);
    if (collectionList == null){
      collectionList = new ArrayList<>();
    }
    adapter = new CollectionAdapter(CollectionListActivity.this, 1);
    recyclerOrder.setLayoutManager(new LinearLayoutManager(this));
    xrefreshviewOrder.setPinnedTime(1000);
    xrefreshviewOrder.setMoveForHorizontal(true);
    xrefreshviewOrder.setPullLoadEnable(true);
    xrefreshviewOrder.setAutoLoadMore(true);
    adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
    xrefreshviewOrder.enableReleaseToLoadMore(false);
    xrefreshviewOrder.enableRecyclerViewPullUp(true);
    xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
    recyclerOrder.setAdapter(adapter);
  }

  @Override protected void initDatas() {
    loadData();
  }

  private void loadData() {
    // The id is read with a numeric default of 0, so its text is "0" when no id has been saved,
    // and that case opens login instead of querying.
    if (SharedPreferencesUtils.getParam(CollectionListActivity.this, "id", 0)
        .toString()
        .equals("0")) {
      Intent intent = new Intent(CollectionListActivity.this, LoginActivity.class);
      startActivity(intent);
    } else {
      Map<String, Object> params = new HashMap<>();
      params.put("userId", SharedPreferencesUtils.getParam(CollectionListActivity.this, "id", 0));
      params.put("currentpage", currentpage);
      params.put("type", 1);

      collectionPresenter.queryCollectionList(params);
    }
  }
  /**
   * Reloads from page 1 on every resume after the first display. This runs even when
   * the stored id is 0.
   */
  @Override protected void onPostResume() {
    super.onPostResume();
    if (!resumedOnce) {
      resumedOnce = true;
      return;
    }
    currentpage = 1;
    // Clears the load-complete state so load-more works again after the reset to page 1.
    xrefreshviewOrder.setLoadComplete(false);
    Map<String, Object> params1 = new HashMap<>();
    params1.put("userId", SharedPreferencesUtils.getParam(CollectionListActivity.this, "id", 0));
    params1.put("type", 1);
    params1.put("currentpage", currentpage);

    collectionPresenter.queryCollectionList(params1);
  }
  @Override public void onQuerySuccess(CollectionList<List<Collection>> collectionList) {
    // Page 1 replaces the adapter's contents, and later pages are appended.
    if (currentpage == 1) {
      adapter.clear();
    }
    // An empty page adds nothing and leaves totalPage unchanged, but the refresh and load-more
    // indicators below are still stopped.
    if (collectionList.getRecords().size() > 0) {
      adapter.addList(collectionList.getRecords());
      totalPage = collectionList.getTotal();
    }

    if (xrefreshviewOrder != null) {
      xrefreshviewOrder.stopRefresh();
      xrefreshviewOrder.stopLoadMore();
    }
  }

  @Override public void onCollectionOk(int code, String ok) {

  }

  /**
   * Failures only show a toast; the refresh and load-more indicators are not stopped here.
   */
  @Override public void onFail(int code, String message) {
    ToastUtils.show(CollectionListActivity.this, message);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick(R.id.iv_back) public void onclick2() {
    finish();
  }

  /**
   * Unlike the version in CollectionActivity, this applies only from Lollipop up, so KitKat gets
   * no change. It clears the translucent flag, lays content under the status bar and sets the bar
   * colour.
   */
  private void dyeing() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // 内容延伸到状态栏下
      Window window = getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView()
          .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
              View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      // 设置状态栏颜色
      window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
    }
  }
}
