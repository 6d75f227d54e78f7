/*
 * Runs a search screen for lines by destination city: the user types a city or taps a
 * saved-history or preset hot-city tag, and the screen sends a paged query through LinePresenter
 * and shows the results in a pull-to-refresh list. Typed searches set tab to 1 and fill
 * inputSearch, tag taps set tab to 2 and fill search, and loadData picks between them so that
 * refresh and load more repeat the last query. The paging state in currentpage and totalPage is
 * shared by the refresh listener and the onLineSucceed and onLineFail callbacks. History is kept
 * in shared preferences as one string, newest entry first, each entry followed by "wy", with at
 * most ten entries. initUi creates the presenter and adapter that the other methods use.
 */
package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.RouteSearchAdapter;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.Records;
import com.teltario.lyqb.ar.customview.CustomGifHeader;
import com.teltario.lyqb.ar.customview.NoMoreDataFooterView;
import com.teltario.lyqb.ar.presenter.LinePresenter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;
import com.teltario.lyqb.ar.utils.ToastUtil;
import com.teltario.lyqb.ar.view.LineView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements LineView so the presenter can report back through onLineSucceed and onLineFail.
 */
public class SearchActivity extends BaseActivity implements LineView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.flowlayout_history)
    TagFlowLayout flowlayoutHistory;
    @BindView(R.id.iv_clear2)
    ImageView ivClear2;
    @BindView(R.id.tv_funshot)
    TextView tvFunshot;
    @BindView(R.id.flowlayout_funshot)
    TagFlowLayout flowlayoutFunshot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.partition_line)
    LinearLayout partitionLine;
    @BindView(R.id.recycler_order)
    RecyclerView recyclerOrder;
    @BindView(R.id.xrefreshview_order)
    XRefreshView xrefreshviewOrder;

    private Context context;

    private LinePresenter linePresenter;
    RouteSearchAdapter adapter;
    GridLayoutManager layoutManager;
    /**
     * Chooses which city loadData sends: 1 means inputSearch, from the search box; 2 means search,
     * from a tapped tag.
     */
    private int tab;
    /**
     * City of the last tapped history or hot-city tag.
     */
    private String search;
    /**
     * Trimmed text of the last typed search.
     */
    private String inputSearch;

    @Override
    public int initContentView() {
        return R.layout.activity_search;
    }

    @Override
    protected void initUi() {
        context = this;
        // The activity is passed as the LineView that receives the presenter's results.
        linePresenter = new LinePresenter(context, this, null);
        adapter = new RouteSearchAdapter(context);
        // A grid with a single span, so results show as one column.
        layoutManager = new GridLayoutManager(this,1);
        CustomGifHeader header = new CustomGifHeader(this);
        xrefreshviewOrder.setCustomHeaderView(header);// add head
        recyclerOrder.setLayoutManager(layoutManager);
        recyclerOrder.setAdapter(adapter);
        xrefreshviewOrder.setPinnedTime(1000);
        xrefreshviewOrder.setMoveForHorizontal(true);
        xrefreshviewOrder.setPullLoadEnable(true);
        xrefreshviewOrder.setAutoLoadMore(true);
        // The footer shown at the end of loading comes from the adapter, not from the refresh
        // view.
        adapter.setCustomLoadMoreView(new NoMoreDataFooterView(this));
        xrefreshviewOrder.enableReleaseToLoadMore(false);
        xrefreshviewOrder.enableRecyclerViewPullUp(true);
        xrefreshviewOrder.enablePullUpWhenLoadCompleted(true);
        // Focus is requested before the delayed keyboard call so that the keyboard attaches to the
        // search box.
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() { // show the soft keyboard
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput toggles rather than forces, so it opens the keyboard only if it
                // is hidden when the timer fires.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // Cancelling from inside the task ends the timer's thread once its single run is
                // done.
                timer.cancel();
            }
        }, 200); // after a 0.2 s delay
        initHistory(); // search history tags
        monitorEditText(); // watch the input box
        // Must run before initFlowLayout, which builds its tags from mVals.
        setDataForQuShot(); // hot city data
        initFlowLayout(); // hot city tags
    }

    @Override
    protected void initDatas() {

    }
    @Override
    protected void initListener() {
        // SimpleXRefreshListener lets only the two callbacks below be overridden.
        xrefreshviewOrder.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean isPullDown) {
                // Waits 2 s, then resets to page 1 and reloads; the reset happens only when the
                // delayed task runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentpage = 1;
                        loadData();
                    }
                }, 2000);
            }
            @Override
            public void onLoadMore(boolean isSilence) {
                // The counter moves first and the check runs 1 s later. With totalPage 3, two
                // pulls take currentpage to 2 and 3 and load those pages; the next pull takes it
                // to 4 and only marks loading complete, with no request.
                currentpage++;
                Log.e("linglei", "119\u5df2\u7ecf\u6267\u884c");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (currentpage > totalPage) {
                            xrefreshviewOrder.setLoadComplete(true);
                        } else {
                            loadData();
                            // Ends the load-more state at once, without waiting for the reply; the
                            // callbacks stop it again when the answer arrives.
                            xrefreshviewOrder.stopLoadMore(false);
                        }
                    }
                }, 1000);
            }
        });

    }
    /**
     * Page to request; reset to 1 by a typed search or a refresh, raised by load more, and lowered
     * again if a later page fails.
     */
    private int currentpage=1;
    private String keyword="";
    /**
     * Updated only by a result that has records; starting at 1, load more stops after page 1 until
     * a result reports more pages.
     */
    private int totalPage=1;
    /**
     * Builds the query from the current tab's city, the page number and the stored "gps"
     * preference, and hands it to the presenter; results come back through onLineSucceed or
     * onLineFail.
     */
    private void loadData() {
        Map<String, Object> map = new HashMap<>();
        if(tab==1){
            map.put("tocity",inputSearch);
        }else{
            map.put("tocity",search);
        }
        map.put("currentpage",currentpage);
        map.put("keyword", SharedPreferencesUtils.getParam(this,"gps",""));
        Log.e("linglei6","keyword = " + SharedPreferencesUtils.getParam(this,"gps",""));
        linePresenter.getLineList(map);
    }

    @Override
    public void onLineSucceed(BaseList<List<Records>> result) {
        // Only page 1 clears the list before the new records are passed to the adapter.
        if(currentpage==1){
            adapter.clear();
        }
        // An empty page leaves both the list and totalPage as they were.
        if (result.getRecords().size() > 0) {
            adapter.setData(result.getRecords());
            totalPage=result.getTotalpage();
        }
        // Skips the refresh view if its field has been cleared, as unbind does.
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }

    @Override
    public void onLineFail(int code, String msg) {
        // No line matches (code 0): the previous search's lines go.
        if (currentpage == 1) {
            adapter.clear();
        } else {
            // A failed later page rolls the counter back, so the next load more asks for the same
            // page again.
            currentpage--;
        }
        if (xrefreshviewOrder != null) {
            xrefreshviewOrder.stopRefresh();
            xrefreshviewOrder.stopLoadMore();
        }
    }



    /**
     * Bound to the back arrow; the binding calls this no-argument overload for iv_back.
     */
    @OnClick(R.id.iv_back)// back
    public void onViewClicked() {
        finish();
    }

    /**
     * Rebuilds the history tags from storage; it is called at start and after each change to the
     * stored history, because each adapter holds the list read here.
     */
    private void initHistory() {
        List<String> readHistory = readHistory();
        TagAdapter<String> tagAdapter = new TagAdapter<String>(readHistory) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView)
                        View.inflate(context, R.layout.flowlayout_textview, null);
                // Reads from the captured list by position; the o argument carries the same entry.
                view.setText(readHistory.get(position));
                return view;
            }
        };
        flowlayoutHistory.setAdapter(tagAdapter);
        flowlayoutHistory.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Sends the request directly, not through loadData, but with the same three keys;
                // tab and search are set so that refresh and load more repeat this city.
                tab=2;
                search=readHistory.get(position);

                Map<String, Object> map = new HashMap<>();
                map.put("tocity",readHistory.get(position));
                map.put("currentpage",currentpage);
                map.put("keyword", SharedPreferencesUtils.getParam(getApplicationContext(),"gps",""));
                linePresenter.getLineList(map);
                showRecyclerView();
                return true;
            }
        });
    }
    /**
     * Reads the search history; entries are stored joined by "wy".
     */
    private List<String> readHistory() {
        List<String> mSearchHistoryList = new ArrayList<>();
        // isEmpty covers both a missing key, which gives the null default, and the blank value the
        // clear button writes.
        String history = SharedPreferencesUtil.getString(context, "search_history", null);
        if (!TextUtils.isEmpty(history)) {
            // String.split drops trailing empty strings, so the "wy" after the last entry adds no
            // blank item: "AwywyB" is not produced here, and "AwyBwy" gives [A, B].
            String[] historyArray = history.split("wy");
            for (int i = 0; i < historyArray.length; i++) {
                mSearchHistoryList.add(i, historyArray[i]);
            }
        }
        return mSearchHistoryList;
    }
    /**
     * Writes an entry to the front of the search history, keeping at most 10 entries.
     * @param str the searched text
     */
    private void writeHistory(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // readHistory returns a fresh ArrayList, so it can be edited in place here.
        List<String> historylist = readHistory();
        // Only the first match is removed, and break stops the loop right after the removal shifts
        // the remaining elements.
        for (int i = 0; i < historylist.size(); i++) {
            if (historylist.get(i).equals(str)) { // drop the old duplicate
                historylist.remove(i);
                break;
            }
        }

        historylist.add(0, str);
        // With ten stored entries and a new city, the list grows to eleven and is cut back to the
        // ten newest, dropping the oldest one at the end.
        if (historylist.size() > 10) {
            historylist = historylist.subList(0, 10);
        }

        // Every entry, the last included, gets a trailing "wy", which readHistory's split ignores.
        String history = "";
        for (int i = 0; i < historylist.size(); i++) {
            history += historylist.get(i) + "wy";
        }
        SharedPreferencesUtil.putString(SearchActivity.this, "search_history", history);
        // read back what was written
        String nhistory = SharedPreferencesUtil.getString(context, "search_history", null);
        List<String> nhistorylist = new ArrayList<>();
        if (!TextUtils.isEmpty(nhistory)) {
            String[] historyArray = nhistory.split("wy");
            for (int i = 0; i < historyArray.length; i++) {
                nhistorylist.add(i, historyArray[i]);
            }
        }

        Log.e("linglei", "\u957f\u5ea6\u4e3a" + nhistorylist.size());
    }
    /**
     * Saves the current input to the history and refreshes the history tags.
     */
    private void initSearch() {
        if (TextUtils.isEmpty(inputSearch)) {
            ToastUtil.makeText(context,"");
            return;
        }
        // Saves first, then rebuilds the tags so the new entry shows at the front.
        writeHistory(inputSearch);
        initHistory();
    }

    @OnClick({R.id.iv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear: // clear the search history
                // Writes a blank value rather than removing the key; readHistory reads it as no
                // history, so initHistory shows no tags.
                SharedPreferencesUtil.putString(context, "search_history", "");
                initHistory();
                break;
            case R.id.tv_search: // search
                // The check runs on the trimmed text, so input of only spaces shows the prompt and
                // sends no search.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    // tab is set before loadData so the typed text is sent, and the page is reset
                    // so the new search starts at page 1 and replaces the old results.
                    tab=1;
                    inputSearch=etSearch.getText().toString().trim();
                    initSearch();
                    currentpage=1;
                    loadData();
                    showRecyclerView();
                } else {
                    Toast.makeText(this, "\u8bf7\u8f93\u5165\u5173\u952e\u8bcd\uff01", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Hides the history and hot city sections and shows the result list.
     */
    private void showRecyclerView() {
        tvHistory.setVisibility(View.GONE);
        ivClear.setVisibility(View.GONE);
        tvFunshot.setVisibility(View.GONE);
        flowlayoutHistory.setVisibility(View.GONE);
        flowlayoutFunshot.setVisibility(View.GONE);

        xrefreshviewOrder.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_clear2) // clear the input box
    public void onViewClicked2() {
        etSearch.setText(null);
    }

    /**
     * Shows the clear button only while the input box has text.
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
                // Runs after every edit, including setText(null) from the clear icon, so clearing
                // the box also hides that icon.
                if (s.length() > 0) {
                    ivClear2.setVisibility(View.VISIBLE);
                } else {
                    ivClear2.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Hot-city names for the second tag layout, filled by setDataForQuShot.
     */
    private String[] mVals;


    private void setDataForQuShot() { // hot city data
        mVals = new String[]{"\u5357\u4eac", "\u676d\u5dde",
                "\u4e0a\u6d77", "\u5408\u80a5", "\u8d35\u5dde", "\u4e91\u5357", "\u6d59\u6c5f", "\u829c\u6e56", "\u5317\u4eac", "\u4e3d\u6c5f", "\u5927\u8fde"};
    }



    private void initFlowLayout() {

        TagAdapter tagAdapter = new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView view = (TextView) View.inflate(context, R.layout.flowlayout_textview, null);
                view.setText(mVals[position]);
                return view;
            }
        };
        // Positions 0 and 1, the first two cities, are marked before setAdapter, so the layout
        // draws them selected from the start.
        tagAdapter.setSelectedList(0, 1); // default selected items
        flowlayoutFunshot.setAdapter(tagAdapter);
        flowlayoutFunshot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // remember the city so refresh and load more query it too
                tab=2;
                search=mVals[position];

                Map<String, Object> map = new HashMap<>();
                map.put("tocity",mVals[position]);
                map.put("currentpage",currentpage);
                map.put("keyword", SharedPreferencesUtils.getParam(getApplicationContext(),"gps",""));
                linePresenter.getLineList(map);
                showRecyclerView();
                return true;
            }
        });
    }
}
