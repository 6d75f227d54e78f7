/*
 * Runs a travel-route search screen. On start it focuses the search box and opens the keyboard,
 * and it shows past searches as tags. A typed search or a tag tap asks LinePresenter for one page
 * of results and swaps the history area for a pull-to-refresh list. Results and errors arrive in
 * the NewLineView callbacks onLineSucceed and onLineFail, which fill the adapter and stop the
 * refresh widget. The fields currentpage, totalPage, tab, inputSearch and search are shared by the
 * click handlers, the refresh listener and getLine, so the last search decides what a later
 * refresh or load-more reuses. History lives in SharedPreferences under "search_history2" as one
 * string, newest first and at most ten entries, with "wy" after each entry.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.LineSearchAdapter;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.TravelListBean;
import com.teltario.lyqb.ar.customview.CustomGifHeader;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.utils.ToastUtil;
import com.teltario.lyqb.ar.utils.ToastUtils;
import com.teltario.lyqb.ar.view.NewLineView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class NewSearchActivity extends BaseActivity implements NewLineView {
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowlayoutHistory;
    @BindView(R.id.tv_funshot)
    TextView tvFunshot;
    @BindView(R.id.flowlayout_funshot)
    TagFlowLayout flowlayoutFunshot;
    @BindView(R.id.partition_line)
    LinearLayout partitionLine;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;
    private Context context;
    private String[] mVals;
    /**
     * 1-based page number sent with each request. It is reset to 1 for a new typed search or a
     * pull-down refresh, raised on load-more, and stepped back when a request fails.
     */
    private int currentpage = 1;
    /**
     * Page count from the last non-empty response. Starting at 1 means a load-more before any
     * result (currentpage 2 > 1) just marks loading complete.
     */
    private int totalPage = 1;

    LineSearchAdapter adapter;
    GridLayoutManager layoutManager;

    /**
     * 1 after a typed search, 2 after a history tag tap, 0 before either. getLine uses inputSearch
     * only when it is 1 and uses search otherwise.
     */
    private int tab;
    private String id;
    private String url, goCity, search, inputSearch;
    private boolean isDefault;

    private LinePresenter linePresenter;

    @Override
    public int initContentView() {
        return R.layout.activity_new_search;
    }

    @Override
    protected void initUi() {
        context = this;
        Intent intent = getIntent();
        // navCode and gocity for every request come from these intent extras; url is sent as
        // navCode.
        id = intent.getStringExtra("id");
        url = intent.getStringExtra("url");
        goCity = intent.getStringExtra("gocity");

        // Created once and given this activity as its NewLineView.
        if (linePresenter == null) {
            linePresenter = new LinePresenter(this, null, this);
        }

        adapter = new LineSearchAdapter(this);
        // A span count of 1 makes the grid a single-column list.
        layoutManager = new GridLayoutManager(this, 1);
        CustomGifHeader header = new CustomGifHeader(this);
        xrefreshviewOrder.setCustomHeaderView(header);
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);
        // Footer view the adapter shows at the bottom of the list while more pages are loaded.
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);

        //搜索框初始化：搜索框获取焦点，显示键盘
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // The Timer runs once, 200 ms later, on its own thread. It toggles the soft keyboard,
        // which shows it when hidden, and then cancels itself so the thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);

        //历史搜索
        initHistory();
        //编辑框监听
        monitorEditText();
    }

    @Override
    protected void initDatas() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // After a 2 s delay, reloads from page 1. onLineSucceed then clears the adapter
                // because currentpage is 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        getLine();
                    }
                }, 2000);
            }

            @Override
            public void onLoadMore(final boolean isSilence) {
                // Raised before the delay, so the check below compares the page about to be
                // fetched. With totalPage 3 and currentpage 3, it becomes 4 > 3, loading is marked
                // complete and no request is sent.
                currentpage++;
                Log.e("linglei", "119已经执行");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            getLine();
                            // Ends the loading state as soon as the request is issued. The
                            // response callbacks call stopLoadMore again.
                            xrefreshviewOrder.stopLoadMore(false);
                        }
                    }
                }, 1000);
            }
        });
    }

    private void getLine() {
        // The query map always carries currentpage, keyword, navCode and gocity, with gocity taken
        // straight from the intent extras.
        Map<String, Object> map = new HashMap<>();
        map.put("currentpage", currentpage);
        if (tab == 1) {
            map.put("keyword", inputSearch);
        } else {
            map.put("keyword", search);
        }
        Log.e("linglei7", "inputSearch = " + inputSearch);
        map.put("navCode", url);
        Log.e("linglei7", "navCode = " + url);
        map.put("gocity", goCity);
        Log.e("linglei7", "gocity = " + goCity);
        linePresenter.getTravelList(map);

    }

    @OnClick({R.id.iv_clear, R.id.tv_search})//搜索结果页面
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Storing an empty string makes readHistory return an empty list, so redrawing the
            // tags empties the history area.
            case R.id.iv_clear:
                //清空历史搜索
                SharedPreferencesUtil.putString(context, "search_history2", "");
                initHistory();
                break;
            case R.id.tv_search://搜索按钮
                // An empty box, or text made only of spaces, is rejected.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    // Marks the typed keyword as the one that refresh and load-more will reuse
                    // through getLine.
                    tab = 1;
                    inputSearch = etSearch.getText().toString().trim();
                    // Saves the keyword into history and redraws the tags before the request goes
                    // out.
                    initSearch();
                    //搜索获取产品
                    currentpage = 1;
                    getLine();
                    //显示RecyclerView
                    showRecyclerView();
                } else {
                    Toast.makeText(this, "请输入关键词！", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @OnClick(R.id.iv_back)//返回
    public void onViewClicked2() {
        finish();
    }

    @OnClick(R.id.iv_clear2)//清空文本
    public void onViewClicked() {
        etSearch.setText(null);
    }

    /**
     * 监听搜索框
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
                // The clear icon is shown only while the box holds at least one character, spaces
                // included.
                if (s.length() > 0) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 初始化流式布局并设置事件
     */
    private void initHistory() {

        // Read once and captured by both the tag adapter and the click listener. After history
        // changes, initHistory must run again to rebuild both.
        final List readHistory = readHistory();
        flowlayoutHistory.setAdapter(new TagAdapter(readHistory) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView textView = (TextView) View.inflate(NewSearchActivity.this.context, R.layout.flowlayout_textview, null);
                textView.setText((String) readHistory.get(position));
                return textView;
            }
        });
        flowlayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Marks the tapped tag as the keyword that refresh and load-more will reuse.
                tab = 2;
                // Builds the same four keys as getLine, but with the tag text as the keyword.
                Map map = new HashMap();
                map.put("keyword", readHistory.get(position));
                search = (String) readHistory.get(position);
                map.put("currentpage", currentpage);
                map.put("navCode", url);
                map.put("gocity", goCity);
                linePresenter.getTravelList(map);
                //显示RecyclerView
                showRecyclerView();
                // Returning true reports the tap as handled.
                return true;
            }
        });
    }

    /**
     * 读取本地缓存搜索信息
     */
    private List<String> readHistory() {
        List<String> history = new ArrayList<String>();
        String sp = SharedPreferencesUtil.getString(context, "search_history2", null);
        if (!TextUtils.isEmpty(sp)) {
            // Example: "beachwyhotelwy" splits into ["beach", "hotel"]; String.split drops the
            // trailing empty piece.
            String[] split = sp.split("wy");
            for (int i = 0; i < split.length; i++) {
                // Entries are appended in stored order, so index 0 is the most recent search.
                history.add(i, split[i]);
            }
        }
        return history;
    }

    /**
     * 存入本地缓存
     */
    private void writeHistory(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        //读取
        List<String> history = readHistory();
        //重复的往前插
        for (int i = 0; i < history.size(); i++) {
            if (history.get(i).equals(key)) {
                history.remove(i);
                break;
            }
        }
        //添加新的
        history.add(0, key);

        //输出最大的个数
        if (history.size() > 10) {
            // Keeps the ten newest; the eleventh, oldest entry is dropped.
            history = history.subList(0, 10);
        }

        String spKey = "";
        //遍历存入SharedPreferencesUtil
        for (int i = 0; i < history.size(); i++) {
            // Puts "wy" after every entry, so ["b","a"] is stored as "bwyawy".
            spKey += history.get(i) + "wy";
        }
        SharedPreferencesUtil.putString(this, "search_history2", spKey);
        // Reads the value back and parses it only to log how many entries were stored.
        String sp = SharedPreferencesUtil.getString(context, "search_history2", null);
        List<String> history2 = new ArrayList<String>();
        if (!TextUtils.isEmpty(sp)) {
            String[] split = sp.split("wy");
            for (int i = 0; i < split.length; i++) {
                history2.add(i, split[i]);
            }
        }
        Log.e("linglei", "长度为" + history2.size());
    }

    /**
     * 搜索操作
     */
    private void initSearch() {
        //获取输入的搜索内容
        String text = inputSearch;
        // The tv_search handler sets inputSearch only from non-empty trimmed text, so this early
        // return is not reached from that path.
        if (TextUtils.isEmpty(text)) {
            ToastUtil.makeText(context, "");
            return;
        }
        //保存搜索数据
        writeHistory(text);
        //刷新
        initHistory();
    }

    private void showRecyclerView() {
        // Hides the history and hot-tag areas and reveals the result list in their place.
        tvHistory.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        tvFunshot.setVisibility(View.GONE);
        flowlayoutHistory.setVisibility(View.GONE);
        flowlayoutFunshot.setVisibility(View.GONE);
        xrefreshviewOrder.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLineSucceed(BaseRecord<List<TravelListBean>> records) {
        // On page 1 the adapter is emptied first, so a new search or refresh does not keep rows
        // from earlier results.
        if (currentpage == 1)
            adapter.clear();
        // An empty page leaves totalPage and isDefault as they were.
        if (records.getRecords().size() > 0) {
            adapter.setData(records.getRecords());
            // onLoadMore compares against this value to decide when to stop fetching.
            totalPage = records.getPages();

            isDefault = records.isDefault();
            // The toast says no match was found and recommended routes are shown instead, which is
            // what the flag marks.
            if (isDefault) {
                ToastUtils.show(this, "未查询到结果，显示推荐线路");
            }
        }
        // Guards against the view field having been cleared by unbinding before the response
        // arrives.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onLineFail(int code, String erroMsg) {
        // Steps back so the next load-more asks for the failed page again; page 1 is never
        // lowered.
        if (currentpage > 1) {
            currentpage--;
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
        ToastUtils.show(this, erroMsg);
    }
}
