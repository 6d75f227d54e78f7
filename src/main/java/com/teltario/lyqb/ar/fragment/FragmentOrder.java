/*
 * Drives a shop home screen: a two-column product list whose header holds a banner, a paged
 * category grid, four recommended-item circles and a stack of swipeable cards. onCreateView binds
 * views, moves the search bar below the status bar, builds the header and list, then sends
 * requests through two presenters. Their callbacks fill the screen: onSucceed fills the header and
 * onGetSucceed fills the list. Later list pages come from the refresh view's load-more callback,
 * which advances currentpage against totalPage; onGetFailed steps the page back.
 */
package com.teltario.lyqb.ar.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.mcxtzhang.layoutmanager.swipecard.RenRenCallback;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.activity.ProductDetailActivity;
import com.teltario.lyqb.ar.activity.ProductSearchActivity;
import com.teltario.lyqb.ar.adapter.OrderAdapter;
import com.teltario.lyqb.ar.adapter.ViewPagerAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.GuessLike;
import com.teltario.lyqb.ar.bean.ShopFirst;
import com.teltario.lyqb.ar.customview.CircleImageView;
import com.teltario.lyqb.ar.customview.CirclePageIndicator;
import com.teltario.lyqb.ar.customview.MZBannerView;
import com.teltario.lyqb.ar.customview.MZHolderCreator;
import com.teltario.lyqb.ar.customview.MZViewHolder;
import com.teltario.lyqb.ar.customview.NewGridViewAdapter;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.customview.NoScrollViewPager;
import com.teltario.lyqb.ar.customview.OverLayCardLayoutManager;
import com.teltario.lyqb.ar.presenter.GuessPresenter;
import com.teltario.lyqb.ar.presenter.ShopFirstPresenter;
import com.teltario.lyqb.ar.utils.CardConfig;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.GuessView;
import com.teltario.lyqb.ar.view.ShopFirstView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//商城主界面
public class FragmentOrder extends Fragment implements ShopFirstView, GuessView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.search_box)
    LinearLayout searchBox;
    @BindView(R.id.info)
    ImageView info;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    XRefreshView xrefreshview;
    /**
     * Status bar height in pixels, used as the search bar's top margin; stays 0 when the platform
     * dimen cannot be found.
     */
    private int result = 0;

    /**
     * Returned by ButterKnife.bind; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    private View view;
    //模块

    private RecyclerView swipeRecycler;
    /**
     * This field and the other header views below are looked up by uintHead and are null until it
     * has run.
     */
    private CirclePageIndicator indicator;
    private MZBannerView mzBannerView;
    private CircleImageView cir1;
    private CircleImageView cir2;
    private CircleImageView cir3;
    private ImageView ad;
    private CircleImageView cir4;
    private View headerView;
    private ShopFirstPresenter shopFirstPresenter;
    private GuessPresenter guessPresenter;
    //分类 界面
    public static int item_grid_num = 4;//每页Item项个数
    public static int number_columns = 4;//GridView列数

    /**
     * Replaced with the server's catalog list in onSucceed before slideMenu pages it.
     */
    public List<ShopFirst.CatalogListBean> dataList;//数据
    private NoScrollViewPager viewPager;//分类的viewpage

    /**
     * Starts at 1 and is set from the response's page count in onGetSucceed; load-more stops once
     * currentpage passes it.
     */
    private int totalPage = 1;//总页数
    /**
     * Taken from the response total and only logged.
     */
    private int totalNum = 1;

    /**
     * Grids are appended by each slideMenu call, and the whole list is handed to pagerAdapter.
     */
    private List<GridView> gridList = new ArrayList<>();

    private ViewPagerAdapter pagerAdapter;
    /**
     * Adapter for the swipe-card stack; it is rebuilt by setData over list, which onSucceed
     * replaces with the change-goods list first.
     */
    CommonAdapter<ShopFirst.ChangeGoodsListBean> mAdapter;
    List<ShopFirst.ChangeGoodsListBean> list;
    List<GuessLike> mList;
    /**
     * Adapter of the main two-column list; it also owns the header view and the load-more footer.
     */
    OrderAdapter adapter;
    /**
     * 1-based page number sent to guessLike; raised by load-more, lowered by onGetFailed, reset to
     * 1 in onHiddenChanged.
     */
    private int currentpage=1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order, null);

        unbinder = ButterKnife.bind(this, view);
        // Status bar styling is applied here and again each time the fragment is shown or hidden.
        dyeing();
        // getIdentifier returns 0 when the resource does not exist, which leaves result at 0 and
        // gives the search bar no top margin.
        int resourceId = getActivity().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            result = getActivity().getResources().getDimensionPixelSize(resourceId);
        }

        // Presenters are created only once per fragment instance, so a recreated view reuses the
        // same ones.
        if (shopFirstPresenter == null) {
            shopFirstPresenter = new ShopFirstPresenter(getActivity(), this);
        }

        if (guessPresenter == null) {
            guessPresenter = new GuessPresenter(getActivity(), this);
        }
        dataList = new ArrayList<>();
        // The current params are copied and a top margin equal to the status bar height is added,
        // because dyeing lets the content draw under the status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(llSearch.getLayoutParams());
        params.setMargins(0, result, 0, 0);
        llSearch.setLayoutParams(params);

        list = new ArrayList<>();

        mList = new ArrayList<>();
        adapter = new OrderAdapter(getActivity());
        // Only pull-up loading is enabled; pull-down refresh is turned off.
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(true);
        //使用新的Footer
        NoMoreDataFooterView noMoreDataFooterView = new NoMoreDataFooterView(getActivity());
        adapter.setCustomLoadMoreView(noMoreDataFooterView);

        // The header must be attached before uintHead, which finds its child views inside
        // headerView.
        headerView = adapter.setHeaderView(R.layout.header_tao, recyclerView);

        uintHead();

        // Two columns for the product list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Once the list stops scrolling, the category pager can be swiped again.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    viewPager.setNoScroll(false);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 只要有竖直滑动就锁住pager
                if (dy != 0) {
                    viewPager.setNoScroll(true);
                }
            }
        });
        // Requests the header data and the first page of the list.
        getBanner();
        getGuess();
        setListenerForXrRefresh();

        searchBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(), ProductSearchActivity.class);
                startActivity(intent);
            }
        });
        return view;
    }

    /**
     * Builds the overlapping card stack over the current list. It is called from onSucceed after
     * list has been replaced, and each call creates a new adapter and attaches a new
     * ItemTouchHelper. The callback gets the same list and adapter, so swipe handling works on the
     * data the cards show.
     */
    private void setData() {

        swipeRecycler.setLayoutManager(new OverLayCardLayoutManager());
        mAdapter = new CommonAdapter<ShopFirst.ChangeGoodsListBean>(getActivity(), list, R.layout.item_swipe_card) {
            @Override
            public void convert(ViewHolder holder, final ShopFirst.ChangeGoodsListBean bean) {
                // Each card shows its recommend image, and tapping a card opens that card's goods
                // in the detail screen.
                Glide.with(getActivity())
                        .load(bean.getRecommendCardImg())
                        .into(((CircleImageView) holder.getView(R.id.civ_image)));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), ProductDetailActivity.class);
                        intent.putExtra("infoid", bean.getGoodsId());
                        intent.putExtra("title", bean.getGoodsName());
                        startActivity(intent);
                    }
                });
            }
        };
        swipeRecycler.setAdapter(mAdapter);

        CardConfig.initConfig(getActivity());

        RenRenCallback callback = new RenRenCallback(swipeRecycler, mAdapter, list);
        final ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(swipeRecycler);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound fields are null, which the delayed load-more runnable checks
        // for.
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs on both hide and show. Each time, it restyles the status bar and sets the page back
        // to 1. It then clears the list, asks for the first page again and re-enables load-more,
        // which may have been marked complete.
        super.onHiddenChanged(hidden);

        dyeing();
        Log.e("debug3", "onHiddenChanged: ");
        currentpage=1;
        adapter.clear();
        getGuess();
        xrefreshview.setLoadComplete(false);
    }


    /**
     * On API 21 and above, this drops the translucent flag, lets layout extend under the status
     * bar and paints the bar in the shop color; older versions are left unchanged.
     */
    private void dyeing() {
        // 5.0及以上才设置状态栏颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.shouye_yellow));
        }
    }

    private void getBanner() {
        Map<String, Object> map = new HashMap<>();
        // The user id comes from shared preferences, and 0 is passed as the default value.
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        shopFirstPresenter.shopFirst(map);
    }

    private void getGuess() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", SharedPreferencesUtils.getParam(getActivity(), "id", 0));
        // Page number for paging the guess list.
        map.put("currentpage", currentpage);
        guessPresenter.guessLike(map);
    }

    /**
     * Finds the header's child views and wires the category pager to its page indicator; the
     * header must already have been set on the adapter.
     */
    private void uintHead() {
        mzBannerView = (MZBannerView) headerView.findViewById(R.id.mzb_view3);

        //分类
        viewPager = (NoScrollViewPager) headerView.findViewById(R.id.view_pager);
        // Starts unlocked; the list's scroll listener toggles this lock later.
        viewPager.setNoScroll(false);
        pagerAdapter = new ViewPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        indicator = (CirclePageIndicator) headerView.findViewById(R.id.indicator);
        indicator.setVisibility(View.VISIBLE);
        indicator.setViewPager(viewPager);


        ad = (ImageView) headerView.findViewById(R.id.iv_baokuan);
        ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        cir1 = (CircleImageView) headerView.findViewById(R.id.civ_image1);
        cir4 = (CircleImageView) headerView.findViewById(R.id.civ_image4);
        cir2 = (CircleImageView) headerView.findViewById(R.id.civ_image2);
        cir3 = (CircleImageView) headerView.findViewById(R.id.civ_image3);
        swipeRecycler = (RecyclerView) headerView.findViewById(R.id.header_recycler);
    }

    /**
     * Handles the list's pull gestures. Load-more waits one second, then advances currentpage.
     * Example: with totalPage 3, moving from page 3 to page 4 gives 4 > 3, so loading is marked
     * complete; moving from page 2 to page 3 requests page 3 and stops the loading footer.
     */
    private void setListenerForXrRefresh() {
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {


                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed during the delay, and unbind leaves
                        // this field null.
                        if (xrefreshview == null) {
                            return;
                        }
                        currentpage++;

                        if (currentpage > totalPage) {
                            xrefreshview.setLoadComplete(true);
                        } else {
                            Log.e("debug3","刷新方法已走");
                            getGuess();
                            xrefreshview.stopLoadMore();
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Splits dataList into pages of item_grid_num items with a rounded-up division. Example: 10
     * items with 4 per page gives 10 % 4 = 2, so 10 / 4 + 1 = 3 pages; an empty list gives 0
     * pages. Each page is a GridView whose adapter receives the full list and its page index i.
     */
    private void slideMenu() {

        //viewPager 的页数为平均分成多少页
        int pageSize;

        if (dataList.size() % item_grid_num == 0) {
            pageSize = dataList.size() / item_grid_num;
        } else {
            pageSize = dataList.size() / item_grid_num + 1;
        }

        Log.e("pageSize", "pageSize = " + pageSize);
        for (int i = 0; i < pageSize; i++) {
            GridView gv = new GridView(getActivity());//创建GridView
            // A transparent selector hides the default press highlight on grid cells.
            gv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            //new 一个适配器 把list传进去
            NewGridViewAdapter gridViewAdapter = new NewGridViewAdapter(dataList, i,getActivity());
            gv.setNumColumns(number_columns);//设置列数量
            gv.setAdapter(gridViewAdapter);//设置适配器
            gridList.add(gv);
        }
        pagerAdapter.add(gridList);
    }

    @Override
    public void onSucceed(ShopFirst bean) {
        // Banner pages come from the ad list; autoplay starts only when there is more than one ad.
        mzBannerView.setPages(bean.getAdvList(), new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        if (bean.getAdvList().size() > 1) {
            mzBannerView.start();
        }
        dataList = bean.getCatalogList();
        slideMenu();
        // The four circles are filled only when exactly four recommended goods arrive; with any
        // other count they keep their previous image and click handler.
        if (bean.getRecommendGoodsList().size() == 4) {

            // One Intent is shared by all four click handlers; each click overwrites the extras
            // with its own goods before starting the activity.
            final Intent intent = new Intent(getActivity(), ProductDetailActivity.class);

            Glide.with(this)
                    .load(bean.getRecommendGoodsList().get(0).getRecommendImg())
                    .placeholder(R.drawable.jiazai1)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(cir1);
            cir1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    intent.putExtra("infoid", bean.getRecommendGoodsList().get(0).getGoodsId());
                    intent.putExtra("title", bean.getRecommendGoodsList().get(0).getGoodsName());
                    startActivity(intent);
                }
            });
            Glide.with(this)
                    .load(bean.getRecommendGoodsList().get(1).getRecommendImg())
                    .placeholder(R.drawable.jiazai1)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(cir2);
            cir2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.putExtra("infoid", bean.getRecommendGoodsList().get(1).getGoodsId());
                    intent.putExtra("title", bean.getRecommendGoodsList().get(1).getGoodsName());
                    startActivity(intent);
                }
            });
            Glide.with(this)
                    .load(bean.getRecommendGoodsList().get(2).getRecommendImg())
                    .placeholder(R.drawable.jiazai1)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(cir3);
            cir3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.putExtra("infoid", bean.getRecommendGoodsList().get(2).getGoodsId());
                    intent.putExtra("title", bean.getRecommendGoodsList().get(2).getGoodsName());
                    startActivity(intent);
                }
            });
            Glide.with(this)
                    .load(bean.getRecommendGoodsList().get(3).getRecommendImg())
                    .placeholder(R.drawable.jiazai1)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(cir4);
            cir4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    intent.putExtra("infoid", bean.getRecommendGoodsList().get(3).getGoodsId());
                    intent.putExtra("title", bean.getRecommendGoodsList().get(3).getGoodsName());
                    startActivity(intent);
                }
            });
        }

        // list is replaced before setData so that the card stack is built over the new goods.
        list = bean.getChangeGoodsList();

        setData();


    }

    @Override
    public void onFail(int errtype, String msg) {
        // A failed header request only shows the message; the header keeps whatever it held.
        ToastUtils.show(getActivity(), msg);
    }

    @Override
    public void onGetSucceed(BaseRecord<List<GuessLike>> bean) {
        // An empty page is ignored: totalPage, totalNum and the adapter stay as they were.
        if (bean.getRecords().size() > 0) {
            mList = bean.getRecords();
            totalPage = bean.getPages();
            totalNum = bean.getTotal();

            Log.e("debug3","totalPage = "+totalPage);
            Log.e("debug3","totalNum = "+totalNum);
            adapter.setData(mList);
        }
    }

    @Override
    public void onGetFailed(int errtype, String msg) {
        // Undoes the load-more increment so the next attempt asks for the same page again; the
        // value never drops below 1.
        if (currentpage > 1) {
            currentpage--;
        }
    }


    /**
     * Banner page holder. createView inflates one banner item and keeps its image view, and onBind
     * loads that ad's banner and opens its goods on tap. It is static, so it holds no reference to
     * the fragment.
     */
    public static class BannerViewHolder implements MZViewHolder<ShopFirst.AdvListBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(final Context context, int position, final ShopFirst.AdvListBean data) {
            // 数据绑定
            Glide.with(context)
                    .load(data.getBanner())
                    .placeholder(R.drawable.jiazai1)
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .into(mImageView);
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("infoid", data.getGoodsId());
                    intent.putExtra("title", data.getGoodsName());
                    context.startActivity(intent);
                }
            });
        }


    }

}
