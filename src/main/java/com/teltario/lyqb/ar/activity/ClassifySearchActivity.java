/*
 * Searches products inside one catalog, whose id and title come from the launching intent, and
 * shows the results in a one- or two-column grid with pull-to-refresh and paging. A typed keyword
 * (Enter key) and a tap on a saved history tag both end in getData, which sends the keyword, sort
 * code and page to SearchPresenter. The presenter answers through onSucceed or failed. All
 * handlers share the fields currentpage, totalPage, sort, cb and tab, so each new search or sort
 * change sets currentpage to 1 before fetching. The search history is up to ten keywords stored in
 * SharedPreferences under one key.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.NewProductSearchadapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Product;
import com.teltario.lyqb.ar.customview.CustomGifHeader;
import com.teltario.lyqb.ar.customview.MyRadioGroup;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.customview.SpacesItemDecoration;
import com.teltario.lyqb.ar.productpresenter.SearchPresenter;
import com.teltario.lyqb.ar.productview.SearchView;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.utils.StatusBarUtils;
import com.teltario.lyqb.ar.utils.ToastUtil;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索界面，用于分类中
 */
public class ClassifySearchActivity extends BaseActivity implements SearchView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.a_c_s_tv_title)
    TextView aCSTvTitle;
    @BindView(R.id.f_i_iv_message)
    ImageView fIIvMessage;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.partition_line)
    LinearLayout partitionLine;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowlayoutHistory;
    /**
     * Starts at 0. The first and second buttons set it to 1, and each third-button click flips it
     * between 1 and 2.
     */
    private int cb;//第三个排序按钮箭头的状态

    @BindView(R.id.a_ps_rb1)
    RadioButton aPsRb1;
    @BindView(R.id.a_ps_rb2)
    RadioButton aPsRb2;
    @BindView(R.id.a_ps_rb3)
    RadioButton aPsRb3;
    @BindView(R.id.myradiogroup)
    MyRadioGroup myradiogroup;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    private Context context;
    private SearchPresenter searchPresenter;//搜索的Presenter
    private NewProductSearchadapter searchAdapter;
    /**
     * inputSearch holds the typed keyword used when tab is 1, and search holds the tapped tag text
     * used when tab is 2.
     */
    private String inputSearch;
    private String search;
    /**
     * 1-based page sent with every request. onLoadMore raises it before fetching, and failed steps
     * it back.
     */
    private int currentpage = 1;
    /**
     * Set from a non-empty response; an empty first page resets it to one page.
     */
    private int totalPage = 1;
    /**
     * Sort code sent to the server: 0 from the first button, 2 from the second, and 3 or 4 from
     * the third.
     */
    private int sort = 0;
    private boolean isDefault;
    private int tab;//1代表输入搜索,2代表点击标签搜索
    private GridLayoutManager layoutManager;
    private SpacesItemDecoration gridDivider;
    @Override
    protected void initUi() {
        context = this;
        aCSTvTitle.setText(getIntent().getStringExtra("title"));
        Log.e("linglei9", "title = " + getIntent().getStringExtra("title"));
        final StatusBarUtils statusBarUtils = new StatusBarUtils(this);
        statusBarUtils.dyeing();
        initHistory();
        monitorEditText();
    }

    /**
     * Builds the request from the shared fields; only the sort code is passed in. While tab is
     * still 0 no keyword is put, so the request filters on the catalog alone. catalogId is read
     * again from the intent extra "id" on each call.
     */
    private void getData(int sort) {
        Map<String, Object> map = new HashMap<>();
        if (tab == 1) {
            map.put("keyword", inputSearch);
        } else if (tab == 2) {
            map.put("keyword", search);
        }
        map.put("catalogId", getIntent().getStringExtra("id"));
        map.put("showDefault", 0);
        map.put("sort", sort);
        map.put("currentpage", currentpage);
        searchPresenter.productAllSearch(map);
    }

    /**
     * 监听editText的内容
     */
    private void monitorEditText() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化flowlayout
     */
    private void initHistory() {
        // The adapter and the tag click listener both capture this list, so every call to
        // initHistory replaces both in order to pick up a changed history.
        final List<String> readHistory = readHistory();
        flowlayoutHistory.setAdapter(new TagAdapter<String>(readHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) View.inflate(context, R.layout.flowlayout_textview, null);
                tv.setText(readHistory.get(position));
                return tv;
            }
        });
        flowlayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tapped tag searches with its text as the keyword but is not written to history
                // again, so its place in the list does not change.
                search = readHistory.get(position);
                tab = 2;
                // Within the catalogue, from page 1 (the category's list may have been paged).
                currentpage = 1;
                getData(sort);
                showAndHide();
                return true;
            }
        });
    }

    /**
     * 切换界面显示
     */
    private void showAndHide() {
        // Hides the history panel and shows the sort bar and result list; no code in this class
        // makes the history views visible again.
        tvHistory.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        flowlayoutHistory.setVisibility(View.GONE);
        myradiogroup.setVisibility(View.VISIBLE);
        xrefreshviewOrder.setVisibility(View.VISIBLE);
    }

    /**
     * The stored value holds each entry followed by "wy", e.g. "shoewyhatwy". String.split drops
     * the trailing empty piece, which gives [shoe, hat]. A missing or empty value yields an empty
     * list.
     */
    private List<String> readHistory() {
        List<String> data = new ArrayList<>();
        String string_set = SharedPreferencesUtil.getString(context, "search_history4", null);
        if (!TextUtils.isEmpty(string_set)) {
            String[] set_hashMaps = string_set.split("wy");
            for (int i = 0; i < set_hashMaps.length; i++) {
                data.add(i, set_hashMaps[i]);
            }
        }
        return data;
    }

    /**
     * 记录搜索历史,保存到SharedPreferences当中
     */
    private void writeHistory(String search) {
        if (TextUtils.isEmpty(search)) {
            return;
        }
        // Moves an equal existing entry to the front instead of duplicating it, then keeps ten at
        // most. Example: history [a, b, c] plus b gives [b, a, c], and an eleventh distinct
        // keyword pushes the last entry out.
        List<String> dataList = readHistory();
        //不重复添加，把已有的移除，添加到最上面
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).equals(search)) {
                dataList.remove(i);
                break;
            }
        }
        dataList.add(0, search);
        if (dataList.size() > 10) {
            dataList = dataList.subList(0, 10);
        }
        // Each entry is followed by the separator, matching what readHistory splits on.
        String set_string = "";
        for (int i = 0; i < dataList.size(); i++) {
            set_string += dataList.get(i) + "wy";
        }
        SharedPreferencesUtil.putString(this, "search_history4", set_string);
        String string_set = SharedPreferencesUtil.getString(context, "search_history4", null);
        List<String> data = new ArrayList<>();
        if (!TextUtils.isEmpty(string_set)) {
            String[] set_hashMaps = string_set.split("wy");
            for (int i = 0; i < set_hashMaps.length; i++) {
                data.add(i, set_hashMaps[i]);
            }
        }
        Log.e("linglei", "长度为" + data.size());

    }

    /**
     * Saves the typed keyword and rebuilds the tag view so the keyword shows first. An empty
     * keyword only shows a toast and saves nothing.
     */
    private void initSearch() {
        if (TextUtils.isEmpty(inputSearch)) {
            ToastUtil.makeText(context, "");
            return;
        }
        writeHistory(inputSearch);
        initHistory();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_classify_search;
    }

    @Override
    protected void initDatas() {
        // The presenter is created only once, even if initDatas runs again.
        if (searchPresenter == null) {
            searchPresenter = new SearchPresenter(this, this);
        }
        // Type 2 pairs with the two-column grid while isOne is true; onViewClicked2 switches the
        // two together.
        searchAdapter = new NewProductSearchadapter(this);
        layoutManager = new GridLayoutManager(this, 2);
        gridDivider = new SpacesItemDecoration(8, 8, getResources().getColor(R.color.line));
        searchAdapter.setType(2);
        recyclerOrder.addItemDecoration(gridDivider);//添加divider
        recyclerOrder.setLayoutManager(layoutManager);
        //使用自定义XRefreshView的Header
        final CustomGifHeader header = new CustomGifHeader(this);
        xrefreshviewOrder.setCustomHeaderView(header);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(searchAdapter);

        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);//允许自动上拉加载更多
        searchAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));//显示 没有更多数据 view
        xrefreshviewOrder.enableReleaseToLoadMore(false);//手动释放加载更多关闭
        xrefreshviewOrder.enableRecyclerViewPullUp(true);//允许RecyclerView上拉
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);//加载完成后仍可上拉
        // The first load runs before any keyword is typed. tab is 0 here, so only the catalog
        // filter applies, and the results panel shows at once, under the history until a search.
        getData(sort);
        myradiogroup.setVisibility(View.VISIBLE);
        xrefreshviewOrder.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        /**
         * 清除editText点击事件
         */
        ivClear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText(null);
            }
        });
        /**
         * 清除搜索历史 点击事件
         */
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferencesUtil.putString(context, "search_history4", "");
                initHistory();
            }
        });
        // Acts only when the click leaves the button checked. It resets the third button's arrow
        // and sets cb to 1, so the next third-button click sends sort code 3.
        aPsRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aPsRb1.isChecked()) {
                    final Drawable hei_hong = context.getResources().getDrawable(R.mipmap.heihei);
                    setDrawable(hei_hong);
                    aPsRb3.setCompoundDrawables(null, null, hei_hong, null);
                    cb = 1;
                    sort = 0;
                    currentpage = 1;
                    getData(sort);
                }
            }
        });
        // Works the same way as the first button, but sends sort code 2.
        aPsRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aPsRb2.isChecked()) {
                    final Drawable hei_hong = context.getResources().getDrawable(R.mipmap.heihei);
                    setDrawable(hei_hong);
                    aPsRb3.setCompoundDrawables(null, null, hei_hong, null);
                    cb = 1;
                    sort = 2;
                    currentpage = 1;
                    getData(sort);



                }
            }
        });
        aPsRb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (aPsRb3.isChecked()) {
                    // Flips the order on each click. With cb at 1 it sends 3 and sets cb to 2;
                    // otherwise (cb at 2, or 0 before any sort click) it sends 4 and sets cb to 1.
                    // Example: the very first click sends 4 and the next one sends 3.
                    if (cb == 1) {
                        final Drawable hong_hei = getResources().getDrawable(R.mipmap.honghei);
                        setDrawable(hong_hei);
                        aPsRb3.setCompoundDrawables(null, null, hong_hei, null);
                        cb = 2;
                        sort = 3;
                    } else {
                        final Drawable hei_hong = context.getResources().getDrawable(R.mipmap.heihong);
                        setDrawable(hei_hong);
                        aPsRb3.setCompoundDrawables(null, null, hei_hong, null);
                        cb = 1;
                        sort = 4;
                    }
                    currentpage = 1;
                    getData(sort);
                }
            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts only on key down, since both the down and the up events of one press arrive
                // here and would otherwise search twice.
                if ((i == KeyEvent.KEYCODE_ENTER) && (keyEvent.getAction() == KeyEvent.ACTION_DOWN)) {
                    // 先隐藏键盘
                    ((InputMethodManager) ClassifySearchActivity.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(ClassifySearchActivity.this
                            .getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank or whitespace-only input keeps the history panel and sends no request.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                        currentpage = 1;
                        inputSearch = etSearch.getText().toString().trim();
                        initSearch();
                        // A new keyword resets to the default sort and checks only the first
                        // button, matching that button's own click state.
                        sort = 0;
                        aPsRb1.setChecked(true);
                        aPsRb2.setChecked(false);
                        aPsRb3.setChecked(false);
                        final Drawable hei_hong = context.getResources().getDrawable(R.mipmap.heihei);
                        setDrawable(hei_hong);
                        aPsRb3.setCompoundDrawables(null, null, hei_hong, null);
                        cb = 1;
                        tab = 1;
                        getData(sort);
                        showAndHide();
                    }
                }
                // Returning false leaves the key event unconsumed, so other handling still
                // receives it.
                return false;
            }
        });
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // Waits 1.5 s and then reloads page 1. setLoadComplete(false) re-enables load-more
                // after an earlier end of list.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        xrefreshviewOrder.setLoadComplete(false);
                        Log.e("linglei7", "sort = " + sort);
                        getData(sort);
                    }
                }, 1500);

            }

            @Override
            public void onLoadMore(boolean isSlience) {
                // The page is raised before the check. Example: with totalPage 3 and currentpage 3
                // it becomes 4, which exceeds 3, so the list is marked complete and no request is
                // sent.
                currentpage++;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            getData(sort);
                            xrefreshviewOrder.stopLoadMore(false);
                        }
                    }
                }, 1000);
            }
        });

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

    @Override
    public void onSucceed(BaseRecord<List<Product>> productBaseRecord) {
        // Only a page-1 response clears the adapter before the new records are handed to setData.
        if (currentpage == 1) {
            searchAdapter.clear();
        }
        Log.e("linglei9", "size =" + productBaseRecord.getRecords().size());
        if (productBaseRecord.getRecords().size() > 0) {
            // The layout toggle icon appears once any results have arrived.
            fIIvMessage.setVisibility(View.VISIBLE);
            searchAdapter.setData(productBaseRecord.getRecords());
            totalPage = productBaseRecord.getPages();
            isDefault = productBaseRecord.isDefault();
        } else {
            // An empty later page keeps the totalPage that was already known.
            if (currentpage == 1) {
                totalPage = 1;
            }
            ToastUtils.show(this, "暂无数据!");
        }

        // unbind sets this field to null, so a late response checks it before stopping the refresh
        // and load-more indicators.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void failed(int code, String message) {
        ToastUtils.show(this, message);
        // Undoes the raise from onLoadMore, so the next load-more asks for the same page again.
        // Example: a failed page 3 returns to 2, and the next pull asks for 3 again. The page
        // never drops below 1.
        if (currentpage > 1) {
            currentpage--;
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    /**
     * setCompoundDrawables draws a drawable at its own bounds, so every icon passes through here
     * before being set; without bounds it takes no space.
     */
    private void setDrawable(Drawable drawable) {
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    /**
     * True while the grid shows two columns; each click on the toggle icon flips it.
     */
    private boolean isOne = true;

    @OnClick(R.id.f_i_iv_message)
    public void onViewClicked2() {
        // One column also removes the spacing decoration, and two columns add it back. Because the
        // two branches alternate, the decoration is never added twice.
        if (isOne) {
            layoutManager = new GridLayoutManager(this, 1);
            searchAdapter.setType(1);
            recyclerOrder.removeItemDecoration(gridDivider);
            isOne = false;
            fIIvMessage.setImageResource(R.mipmap.pai_lie1);
        } else {
            layoutManager = new GridLayoutManager(this, 2);
            searchAdapter.setType(2);
            isOne = true;
            recyclerOrder.addItemDecoration(gridDivider);
            fIIvMessage.setImageResource(R.mipmap.pailie_2);
        }
        // Installs a fresh layout manager and rebinds every item so the new adapter type takes
        // effect.
        recyclerOrder.setLayoutManager(layoutManager);
        searchAdapter.notifyDataSetChanged();
    }
}
