/*
 * Builds a home screen: a list of travel lines with a banner header, a search box that opens a
 * search screen, and a header bar whose color follows the scroll position. onCreateView binds the
 * views, creates two presenters and requests the banner and the first page of lines; the
 * presenters answer through onBannerSucceed, onLineSucceed and onLineFail. Paging state is shared
 * by the load-more listener, which advances currentpage, the success callback, which stores
 * totalPage, and the fail callback, which steps the page back. The summed scroll offset decides
 * whether the status bar and search bar are yellow or transparent, both while scrolling and when
 * the fragment is shown or hidden.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.activity.SearchActivity;
import com.teltario.lyqb.ar.adapter.QuYouAdapter;
import com.teltario.lyqb.ar.adapter.QuYouAdapterBean;
import com.teltario.lyqb.ar.bean.Banner;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.beanview.Qsh;
import com.teltario.lyqb.ar.beanview.Qzt;
import com.teltario.lyqb.ar.beanview.Zyq;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.MZHolderCreator;
import com.teltario.lyqb.ar.customview.MZViewHolder;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.InfomationPresenter;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.view.BannerView;
import com.teltario.lyqb.ar.view.NewLineView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 首页
 */


public class FragmentQu extends Fragment implements BannerView, NewLineView {
    /**
     * Header row returned by adapter.setHeaderView; initUi looks up the banner inside it, so it
     * must be set before initUi runs.
     */
    private View headerView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.drop_dowm)
    ImageView dropDowm;
    @BindView(R.id.search_box)
    LinearLayout searchBox;
    @BindView(R.id.info)
    ImageView info;
    InfomationPresenter infomationPresenter;
    //banner的控件mzbview
    private MZBannerView mzbView;
    private View view;
    int width = 0;//获取屏幕的宽度
    /**
     * Sum of every dy reported by the scroll listener since the view was created; it is never
     * reset.
     */
    private int scrollY = 0;//首页上下滑动距离
    /**
     * Last scroll value after the dip2px/px2dp round trip; both the scroll listener and
     * onHiddenChanged compare it with 680.
     */
    private int dp = 0;
    private int count = 0;
    QuYouAdapter adapter;
    List<QuYouAdapterBean> mList;
    @BindView(R.id.ll_searchbox)
    LinearLayout llSearchbox;
    Unbinder unbinder;
    /**
     * Page number sent with the next request; starts at 1, is raised by load-more and lowered
     * again by onLineFail.
     */
    private int currentpage = 1;//初始页
    private LinePresenter linePresenter;
    /**
     * Page count from the last non-empty response; it stays 0 until one arrives, so an earlier
     * load-more goes straight to the load-complete branch.
     */
    private int totalPage;//总页数

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_qu, null);
        unbinder = ButterKnife.bind(this, view);
        // getTravelList below calls linePresenter, so it has to exist first.
        if (linePresenter == null) {
            linePresenter = new LinePresenter(getActivity(), null, this);
        }
        getTravelList();
        adapter = new QuYouAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        headerView = adapter.setHeaderView(R.layout.header_qu, recyclerView);

        initUi();//初始化控件
        //头部滚动页图片高度等于宽度/1.3;
        //获取屏幕分辨率
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        //屏宽度
        width = wm.getDefaultDisplay().getWidth();
        // The layout params object is changed in place; e.g. a 1080 px wide screen gives a banner
        // height of (int)(1080 / 1.3) = 830.
        ViewGroup.LayoutParams linearParams = mzbView.getLayoutParams(); //取控件当前的布局参数
        linearParams.height = (int) (width / 1.3);
        // The banner presenter receives this fragment as its BannerView; loadData below needs it.
        if (infomationPresenter == null) {    //mLineView=null
            infomationPresenter = new InfomationPresenter(getActivity(), this, null);
        }
        loadData();

        // Pull-down refresh is off; only loading more at the bottom is enabled, automatically and
        // with the adapter's footer view.
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);//这样才能实现上拉加载
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(getActivity()));
        xrefreshview.setAutoLoadMore(true);
        xrefreshview.enableReleaseToLoadMore(false);
        // 设置上拉加载
        xrefreshview.enableRecyclerViewPullUp(true);
        xrefreshview.enablePullUpWhenLoadCompleted(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dip2px treats scrollY as dp and px2dp converts back, so dp ends close to scrollY
                // itself; at density 3, scrollY 700 gives 2100 and then 700, which is above 680
                // and turns the bar yellow.
                scrollY = scrollY + dy;
                int dip = dip2px(getActivity(), scrollY);
                dp = px2dp(getActivity(), dip);    //dp
                if (dp > 680) {
                    dyeing();
                } else {
                    transparent();
                }
            }
        });

        setListenerForXrRefresh();
        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }


    /**
     * Requests the page in currentpage with fixed theme and needImgInfo values, plus the stored
     * user id, which defaults to 0 when none is saved.
     */
    private void getTravelList() {
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", currentpage);
        map.put("theme", 10011);
        map.put("needImgInfo", 0);
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        linePresenter.getTravelList(map);
    }

    /**
     * 当fragment显示和隐藏时会调用这个方法
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar belongs to the activity window, so the color matching the last scroll
        // position is set again whenever this fragment changes visibility.
        if (dp > 680) {
            dyeing();
        } else {
            transparent();
        }
    }

    //根据手机分辨率从dp转为px
    public static int dip2px(Context context, float dpValue) {
        // Multiplies by density and adds 0.5 before truncating, rounding to the nearest pixel; 10
        // dp at density 2.75 gives (int)28.0 = 28.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    //从手机分辨率从px转为dp

    public static int px2dp(Context context, float pxValue) {
        // Inverse of dip2px with the same rounding: 28 px at density 2.75 gives (int)(10.18 + 0.5)
        // = 10.
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 首页头部变色
     */
    private void dyeing() {
        // setStatusBarColor exists only from API 21; below it this method changes neither the
        // status bar nor the search bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            // The translucent flag must be cleared and the system-bar-backgrounds flag added for
            // the status bar color to take effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
            llSearchbox.setBackgroundColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    /**
     * 透明（原始背景变色）
     */
    private void transparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);

        }
        // Unlike the status bar, the search bar is reset on every API level; the white background
        // is then given alpha 0, making it fully see-through.
        llSearchbox.setBackgroundColor(getResources().getColor(R.color.white));//获取资源中的颜色值
        llSearchbox.getBackground().setAlpha(0);//背景透明

    }

    /**
     * Depends on headerView, which onCreateView sets before calling this.
     */
    private void initUi() {
        mzbView = (MZBannerView) headerView.findViewById(R.id.mzb_view);
        mzbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("linglei", "onClick 110 ");
            }
        });
    }


    /**
     * 刷新和加载的监听事件
     */

    private void setListenerForXrRefresh() {
        Log.e("linglei", "102已经执行 ");
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                    }
                }, 2000);   //设置超时时间

            }

            @Override
            public void onLoadMore(boolean isSilence) {
                Log.e("linglei", "358");
                // The delayed run happens one second later on the main thread; by then the view
                // may have been destroyed, which the null checks detect.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (xrefreshview == null || getActivity() == null) {
                            return;
                        }

                        // E.g. with totalPage 3, the load-more after page 3 raises currentpage to
                        // 4, which is past the last page, so the list is marked complete; each
                        // further load-more keeps raising it.
                        currentpage++;
                        if (currentpage <= totalPage) {
                            getTravelList();
                            // Ends the loading state as soon as the request is sent; onLineSucceed
                            // calls stopLoadMore again when the data arrives.
                            xrefreshview.stopLoadMore();
                        } else {
                            xrefreshview.setLoadComplete(true);
                        }
                        count++;
                    }
                }, 1000);

            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why the delayed load-more checks
        // xrefreshview before using it.
        unbinder.unbind();

    }

    @Override
    public void onBannerSucceed(List<Banner> data) {
        mzbView.setPages(data, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        // The banner scrolls by itself only when there is more than one page.
        if (data.size() > 1) {
            mzbView.start();
        }
    }

    @Override
    public void onBannerFail(int code, String msg) {

    }

    @Override
    public void onQztSucceed(List<Qzt> data) {

    }

    @Override
    public void onQshSucceed(List<Qsh> data) {

    }

    @Override
    public void onZyqSucceed(List<Zyq> data) {

    }

    /**
     * Static, so a holder keeps no reference to the fragment; createView must run before onBind,
     * since onBind uses the image view it stores.
     */
    public static class BannerViewHolder implements MZViewHolder<Banner> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(final Context context, int position, final Banner data) {
            // 数据绑定
            Glide.with(context).load(data.getPath()).placeholder(R.drawable.jiazai1).diskCacheStrategy(DiskCacheStrategy.RESULT).into(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, LineDetailActivity.class);
                    // The advert path must be a decimal integer string; any other value makes
                    // Integer.parseInt throw NumberFormatException when the image is tapped.
                    intent.putExtra("travelid", Integer.parseInt(data.getAdvpath()));
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Requests banner data with type 1; the result comes back through onBannerSucceed.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", 1);
        infomationPresenter.getBanner(map);
    }
    //路线数据刷新监听

    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> lineBeanBaseRecord) {
        // An empty page leaves both the adapter and totalPage unchanged.
        if (lineBeanBaseRecord.getRecords().size() > 0) {
            adapter.setData(lineBeanBaseRecord.getRecords());
            totalPage = lineBeanBaseRecord.getPages();
            Log.e("linglei", "totalPage = " + totalPage);
        }
        // The callback can arrive after onDestroyView has set this field to null.
        if (xrefreshview != null) {
            xrefreshview.stopRefresh();
            xrefreshview.stopLoadMore();
        }

    }

    @Override
    public void onLineFail(int code, String msg) {
        // Rolls the page back so the next load-more asks for the same page again; it never goes
        // below 1.
        if (currentpage > 1) {
            currentpage--;
        }
    }
}
