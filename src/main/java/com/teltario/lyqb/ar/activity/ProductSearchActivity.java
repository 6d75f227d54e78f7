/*
 * Runs a product search screen: the user types a keyword or taps a saved history tag, and the
 * screen asks SearchPresenter for one page of results with a sort code and a page number. The
 * results appear in a RecyclerView wrapped by XRefreshView, which provides pull-to-refresh and
 * load-more. The presenter answers through onSucceed or failed, which update the paging state and
 * stop the refresh indicators. Shared fields carry the query between calls: tab decides whether
 * getData sends the typed keyword or the history one, sort holds the active sort code, and
 * currentpage and totalPage drive paging. Typed keywords are stored in SharedPreferences as a
 * most-recent-first list of at most ten.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import java.util.Timer;
import java.util.TimerTask;

public class ProductSearchActivity extends BaseActivity implements SearchView {


    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowlayoutHistory;
    private Context context;
    private SearchPresenter searchPresenter;
    private NewProductSearchadapter searchAdapter;
    /**
     * Keyword taken from the last tapped history tag; getData sends it whenever tab is not 1.
     */
    private String search;
    private SpacesItemDecoration gridDivider;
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
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.f_i_iv_message)
    ImageView fIIvMessage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.partition_line)
    LinearLayout partitionLine;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    /**
     * One-based page number of the next request; reset to 1 for every new typed search, sort
     * change or refresh, and raised by one for each load-more.
     */
    private int currentpage = 1;
    /**
     * Page count reported by the last non-empty result; load-more stops once currentpage passes
     * it.
     */
    private int totalPage = 1;
    /**
     * Sort code sent to the presenter: 0 for the first radio button and for new typed searches, 2
     * for the second button, 3 or 4 for the price button.
     */
    private int sort = 0;
    /**
     * Decides which price order the next price tap selects: 1 gives sort 3, any other value gives
     * sort 4. It starts at 0, so a first price tap with no earlier tap on the other buttons gives
     * sort 4.
     */
    private int priceSortToggle;
    private String inputSearch;
    /**
     * Set to 1 after a typed search and to 2 after a history tag tap; getData reads it to pick the
     * keyword.
     */
    private int tab;
    private GridLayoutManager layoutManager;

    @Override
    public int initContentView() {
        return R.layout.activity_product_search;
    }

    /**
     * Copied from the last non-empty result; when true, onSucceed shows a toast along with the
     * returned items.
     */
    private boolean isDefault;

    @Override
    protected void initUi() {
        context = this;

        new StatusBarUtils(this).dyeing();

        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // Shows the keyboard once, 200 ms later, on the Timer's own thread; the task cancels the
        // timer so that thread ends after the single run. toggleSoftInput flips the keyboard's
        // current state rather than forcing it open.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);

        initHistory();
        monitorEditText();

    }


    @Override
    protected void initDatas() {
        // The presenter is created only once, and getData and history tag taps both use it, so
        // both depend on this having run.
        if (searchPresenter == null) {
            searchPresenter = new SearchPresenter(this, this);
        }
        searchAdapter = new NewProductSearchadapter(ProductSearchActivity.this);
        // Starts as a two-column grid with adapter type 2 and the spacing decoration, matching
        // isOne being true; onViewClicked switches between this layout and a one-column one.
        layoutManager = new GridLayoutManager(ProductSearchActivity.this, 2);
        gridDivider = new SpacesItemDecoration(8, 8, getResources().getColor(R.color.line));
        searchAdapter.setType(2);
        recyclerOrder.addItemDecoration(gridDivider);
        recyclerOrder.setLayoutManager(layoutManager);
        //设置XrefreshView样式
        CustomGifHeader header = new CustomGifHeader(ProductSearchActivity.this);
        xrefreshviewOrder.setCustomHeaderView(header);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(searchAdapter);
        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);
        searchAdapter.setCustomLoadMoreView(new NoMoreDataFooterView(ProductSearchActivity.this));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
    }


    /**
     * 加载搜索历史记录
     */
    private void initHistory() {
        // One list instance backs both the tag views and the click listener, so a tap reads the
        // text of the tag shown at that position. Callers run this method again after every
        // history change to rebuild both.
        final List<String> readHistory = readHistory();
        TagAdapter<String> tagAdapter = new TagAdapter<String>(readHistory) {

            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) View.inflate(context, R.layout.flowlayout_textview, null);
                tv.setText(readHistory.get(position));
                return tv;
            }

        };
        flowlayoutHistory.setAdapter(tagAdapter);

        flowlayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {

                // Sets tab to 2 so that later sort changes, refreshes and load-more calls through
                // getData keep using this keyword. The request uses whatever sort and currentpage
                // hold at the time of the tap.
                search = readHistory.get(position);
                tab = 2;
                Map<String, Object> params = new HashMap<>();
                params.put("sort", sort);
                params.put("keyword", search);
                params.put("currentpage", currentpage);
                searchPresenter.productAllSearch(params);

                showAndHide();
                return true;
            }
        });
    }

    @Override
    protected void initListener() {
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores an empty string under the history key; readHistory treats an empty value
                // as no history, so the rebuilt tag list is empty.
                SharedPreferencesUtil.putString(context, "search_history3", "");
                initHistory();
            }
        });
        aPsRb1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each non-price button resets the price icon to its neutral drawable and
                // priceSortToggle to 1, so the next price tap selects sort 3. The list then
                // restarts from page 1.
                if (aPsRb1.isChecked()) {
                    Drawable drawable_top = getResources().getDrawable(R.mipmap.heihei);
                    setDrawable(drawable_top);
                    aPsRb3.setCompoundDrawables(null, null, drawable_top, null);
                    priceSortToggle = 1;
                    sort = 0;
                    currentpage = 1;
                    getData(sort);

                }
            }
        });


        aPsRb2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (aPsRb2.isChecked()) {
                    Drawable drawable_top = getResources().getDrawable(R.mipmap.heihei);
                    setDrawable(drawable_top);
                    aPsRb3.setCompoundDrawables(null, null, drawable_top, null);
                    priceSortToggle = 1;
                    sort = 2;
                    currentpage = 1;
                    getData(sort);

                }
            }
        });

        aPsRb3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the selected price button flips the order: toggle 1 sends sort 3 and
                // stores 2, and toggle 2 sends sort 4 and stores 1. Example: after a tap on the
                // first button, successive price taps send 3, 4, 3.
                if (aPsRb3.isChecked()) {
                    //价格由高到低
                    if (priceSortToggle == 1) {
                        Drawable drawable_top = getResources().getDrawable(R.mipmap.honghei);
                        setDrawable(drawable_top);
                        aPsRb3.setCompoundDrawables(null, null, drawable_top, null);
                        priceSortToggle = 2;
                        sort = 3;

                    } else {
                        //价格由低到高
                        Drawable drawable_top = getResources().getDrawable(R.mipmap.heihong);
                        setDrawable(drawable_top);
                        aPsRb3.setCompoundDrawables(null, null, drawable_top, null);
                        priceSortToggle = 1;
                        sort = 4;
                    }
                    currentpage = 1;
                    getData(sort);
                }

            }
        });

        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter starts a search, so one press does not search
                // twice. Returning false lets the EditText still handle the key.
                if (keyCode == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(ProductSearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Empty text only hides the keyboard. The check uses the trimmed text, so
                    // input made only of spaces counts as empty.
                    if (!TextUtils.isEmpty(etSearch.getText().toString().trim())){
                        // Order matters here: inputSearch must be set before initSearch saves it
                        // to history, and tab must be 1 before getData reads it to choose the
                        // keyword.
                        currentpage = 1;
                        inputSearch = etSearch.getText().toString().trim();
                        initSearch();
                        sort = 0;
                        tab = 1;
                        getData(sort);
                        showAndHide();
                    }

                }
                return false;
            }
        });

        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // After a 1.5 s delay the list restarts at page 1 with the current sort and
                // keyword. setLoadComplete(false) re-enables load-more after an earlier
                // end-of-data state.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        xrefreshviewOrder.setLoadComplete(false);
                        Log.e("devtag7", "sort = " + sort);
                        getData(sort);
                    }
                }, 1500);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // The page number is raised before the delayed check, so the check compares the
                // page about to be requested. Example: with totalPage 3 and page 3 shown,
                // currentpage becomes 4, which exceeds 3, so the view is marked load-complete and
                // no request is sent.
                currentpage += 1;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                            return;
                        } else {
                            getData(sort);
                            xrefreshviewOrder.stopLoadMore(false);
                        }
                    }
                }, 1000);
            }
        });

    }

    /**
     * Builds the request for the current page. The keyword comes from inputSearch when tab is 1
     * and otherwise from the last tapped history tag.
     */
    private void getData(int sort) {
        Map<String, Object> params = new HashMap<>();
        if (tab == 1) {
            //输入法搜索
            params.put("keyword", inputSearch);
        } else {
            //历史搜索
            params.put("keyword", search);
        }
        params.put("sort", sort);
        params.put("currentpage", currentpage);
        searchPresenter.productAllSearch(params);
    }


    /**
     * 设置图片大小
     *
     * @param drawable_top 要设置大小的图片
     */
    private void setDrawable(Drawable drawable_top) {
        // setCompoundDrawables draws with the drawable's own bounds, and a freshly loaded drawable
        // has empty bounds, so without this the icon would not show.
        drawable_top.setBounds(0, 0, drawable_top.getMinimumWidth(), drawable_top.getMinimumHeight());
    }


    /**
     * 监听输入框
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
                // Shows the clear button only while the box has text. Clearing the box through
                // onViewClicked() sets the text to empty, which reaches this method and hides the
                // button.
                if (s.length() > 0) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 读取搜索历史
     */
    private List<String> readHistory() {
        List<String> list = new ArrayList<String>();
        // History is one string under the key search_history3, with entries joined by the literal
        // separator wy; a missing or empty value gives an empty list.
        String longhistory = SharedPreferencesUtil.getString(context, "search_history3", null);
        //分割
        if (!TextUtils.isEmpty(longhistory)) {
            String[] history;
            // Java's split drops trailing empty strings, so the separator that writeHistory
            // appends after every entry adds no blank item. Example: the stored value awybwy gives
            // [a, b].
            history = longhistory.split("wy");
            for (int i = 0; i < history.length; i++) {
                list.add(i, history[i]);
            }
        }
        return list;
    }

    /**
     * 写入搜索历史
     *
     * @param data 要写入的数据
     */
    private void writeHistory(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // Moves data to the front: an equal entry is removed first so the keyword is not listed
        // twice, then the list is cut to ten. Example: [b, a] plus a gives [a, b], and an eleventh
        // distinct keyword pushes out the oldest.
        List<String> list = readHistory();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).equals(data)) {
                list.remove(i);
                break;
            }
        }
        list.add(0, data);
        if (list.size() > 10) {
            list = list.subList(0, 10);
        }

        // Each entry is followed by the separator, including the last one; readHistory relies on
        // split to drop the trailing empty piece.
        String longhistory = "";
        for (int i = 0; i < list.size(); i++) {
            longhistory += list.get(i) + "wy"; //分割符
        }
        SharedPreferencesUtil.putString(this, "search_history3", longhistory);

        // Reads the saved value back and splits it the same way readHistory does, only to log the
        // resulting entry count; nothing is returned or changed.
        String longhistory2 = SharedPreferencesUtil.getString(context, "search_history3", null);
        //分割

        List<String> list2 = new ArrayList<String>();
        if (!TextUtils.isEmpty(longhistory2)) {
            String[] history2;
            history2 = longhistory2.split("wy");
            for (int i = 0; i < history2.length; i++) {
                list2.add(i, history2[i]);
            }
        }
        Log.e("devtag", "长度为" + list2.size());
    }

    /**
     * 输入法搜索
     */
    private void initSearch() {
        // Saves the typed keyword and rebuilds the tags so the new entry appears first; an empty
        // keyword instead shows a toast and saves nothing.
        if (TextUtils.isEmpty(inputSearch)) {
            ToastUtil.makeText(context, "");
            return;
        } else {
            writeHistory(inputSearch);
            initHistory();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after super.onCreate. The binder looks them
        // up in the window's decor view, so the layout must be in place by then.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.f_i_iv_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.f_i_iv_message:
                // isOne true means the grid currently has two columns. Each switch sets a new
                // GridLayoutManager and the matching adapter type, and adds or removes the spacing
                // decoration; notifyDataSetChanged then rebinds the items for the new type.
                if (isOne) {
                    layoutManager = new GridLayoutManager(ProductSearchActivity.this, 1);
                    searchAdapter.setType(1);
                    recyclerOrder.removeItemDecoration(gridDivider);
                    isOne = false;
                    fIIvMessage.setImageResource(R.mipmap.pai_lie1);
                } else {
                    layoutManager = new GridLayoutManager(ProductSearchActivity.this, 2);
                    searchAdapter.setType(2);
                    isOne = true;
                    recyclerOrder.addItemDecoration(gridDivider);
                    fIIvMessage.setImageResource(R.mipmap.pailie_2);
                }
                recyclerOrder.setLayoutManager(layoutManager);
                searchAdapter.notifyDataSetChanged();
                break;
        }
    }


    /**
     * True while the list shows two columns, as set up in initDatas.
     */
    private boolean isOne = true;

    @Override
    public void onSucceed(BaseRecord<List<Product>> result) {
        Log.e("devtag7", "onSucceed");
        // Page 1 answers a new search, sort change or refresh, so the old items are cleared first;
        // for later pages the existing items are kept before setData is called.
        if (currentpage == 1) {
            searchAdapter.clear();
        }
        // An empty page leaves the list and the layout icon as they are; an empty first page resets
        // totalPage to one page.
        if (result.getRecords().size() > 0) {
            fIIvMessage.setVisibility(View.VISIBLE);
            searchAdapter.setData(result.getRecords());
            totalPage = result.getPages();
            isDefault = result.isDefault();
            if (isDefault) {
                ToastUtils.show(ProductSearchActivity.this, "未查询到结果，显示推荐商品");
            }
        } else if (currentpage == 1) {
            totalPage = 1;
        }

        // Both indicators are stopped whatever the result held, so a refresh or load-more ends
        // once a reply arrives.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }


    }

    @Override
    public void failed(int result, String msg) {
        ToastUtils.show(ProductSearchActivity.this, msg);
        Log.e("devtag7", "错误信息：" + msg);
        // Undoes the load-more increment so the next attempt asks for the same page. Example: a
        // failed request for page 3 sets currentpage back to 2, and the next onLoadMore requests
        // page 3 again. Page 1 is left as it is.
        if (currentpage > 1) {
            currentpage -= 1;
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }

    }

    private void showAndHide() {
        // Replaces the history panel with the sort bar and result list once a search starts;
        // nothing in this class shows the history again.
        tvHistory.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        flowlayoutHistory.setVisibility(View.GONE);
        myradiogroup.setVisibility(View.VISIBLE);
        xrefreshviewOrder.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_clear2)
    public void onViewClicked() {
        etSearch.setText(null);

    }


}
