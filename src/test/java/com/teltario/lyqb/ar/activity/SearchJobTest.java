/*
 * Checks the line search screens and the hot and discount line lists against the backend's seeded
 * lines. The helpers read the shared recycler_order list, its row count and row titles, and run a
 * search by setting the query and clicking search. The tests cover empty queries, the stored
 * search history and its tags, hot city tags, a search with no match, keyword search limited to a
 * departure city with recommended lines as a fallback, and loading more or refreshing a list. Each
 * expectation waits for the server's rows before asserting on them.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import java.time.Duration;

/** Line search by destination and by keyword, hot and discount line lists. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    private final BackendServer server = Backend.server();

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_order);
    }

    private static int rows(Activity activity) {
        return Backend.rows(list(activity));
    }

    private static String title(Activity activity, int row) {
        return text(row(list(activity), row), R.id.i_g_tv_title);
    }

    /**
     * Idling the main looper after setting the text lets any work posted by the text change run
     * before the click.
     */
    private static void search(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_search)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_search).performClick();
    }

    /**
     * Returns the child at index inside the given flow layout, such as a history entry or a hot
     * city.
     */
    private static View tag(Activity activity, int flowLayout, int index) {
        return ((ViewGroup) activity.findViewById(flowLayout)).getChildAt(index);
    }

    @Test
    public void destinationSearchByTextHistoryAndCityTags() {
        // the home tab's city puts the lines leaving from it first
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "gps", "成都");
        // Ten history entries are stored before the screen opens.
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "search_history", "a1wya2wya3wya4wya5wya6wya7wya8wya9wya10wy");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // An empty query is refused with a toast.
        search(activity, "");
        assertEquals("请输入关键词！", ShadowToast.getTextOfLatestToast());
        search(activity, "三亚");
        Backend.waitFor(() -> rows(activity) == 3);
        // The history tags are hidden while results are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.flowlayout_history).getVisibility());
        // the newest first, ten at most
        assertEquals("三亚wya1wya2wya3wya4wya5wya6wya7wya8wya9wy",
                SharedPreferencesUtil.getString(activity, "search_history", ""));
        assertEquals("三亚自由行目的地参团5日", title(activity, 0));
        row(list(activity), 0).findViewById(R.id.card_view).performClick();
        // The first row opens the line detail with travelid 16.
        assertEquals(16, started(activity).getIntExtra("travelid", 0));

        // the next time: the history, and the hot city tags
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals("三亚", ((TextView) tag(again, R.id.flowlayout_history, 0)).getText().toString());
        TextView beijing = (TextView) tag(again, R.id.flowlayout_funshot, 8);
        assertEquals("北京", beijing.getText().toString());
        beijing.performClick();
        Backend.waitFor(() -> rows(again) == 3);
        assertEquals("北京胡同一日游", title(again, 0));
        SearchActivity third = Robolectric.buildActivity(SearchActivity.class).setup().get();
        tag(third, R.id.flowlayout_history, 0).performClick();
        Backend.waitFor(() -> rows(third) == 3);
        // a search with no match shows none of the last one's lines
        search(third, "火星");
        // Zero rows proves the earlier three were removed.
        Backend.waitFor(() -> rows(third) == 0);
        third.findViewById(R.id.iv_clear).performClick();
        // Clearing removes every history tag.
        assertEquals(0, ((ViewGroup) third.findViewById(R.id.flowlayout_history)).getChildCount());
    }

    @Test
    public void keywordSearchFromTheHomeTabKeepsToItsCityAndRecommendsWhenNothingIsFound() {
        // With gocity 北京 the same keyword finds one line instead of three.
        NewSearchActivity activity = Robolectric.buildActivity(NewSearchActivity.class,
                new Intent().putExtra("gocity", "北京")).setup().get();
        search(activity, "三亚");
        Backend.waitFor(() -> rows(activity) == 1);
        assertEquals("三亚5日4晚跟团游", title(activity, 0));

        NewSearchActivity again = Robolectric.buildActivity(NewSearchActivity.class,
                new Intent().putExtra("gocity", "")).setup().get();
        // The first history tag holds the keyword searched above. With an empty city it finds 3
        // lines.
        tag(again, R.id.flowlayout_history, 0).performClick();
        Backend.waitFor(() -> rows(again) == 3);
        search(again, "火星");
        Backend.waitFor(() -> "未查询到结果，显示推荐线路".equals(ShadowToast.getTextOfLatestToast()));
        // With no match, 10 recommended lines show, and loading more adds 5 to make 15.
        assertEquals(10, rows(again));
        loadMore(again.findViewById(R.id.xrefreshview_order));
        Backend.waitFor(() -> rows(again) == 15);
    }

    @Test
    public void hotAndDiscountLineLists() {
        HotRecommendActivity hot = Robolectric.buildActivity(HotRecommendActivity.class,
                new Intent().putExtra("url", "10014").putExtra("city", "乌镇")).setup().get();
        Backend.waitFor(() -> list(hot).getAdapter().getItemCount() == 1);
        View row = row(list(hot), 0);
        assertEquals("乌镇西栅2日周边游", text(row, R.id.tv_collection_title));
        row.performClick();
        assertEquals(8, started(hot).getIntExtra("travelid", 0));

        // as the home tab's 更多特惠 opens it, for its city
        DiscountRecommendActivity discounts = Robolectric.buildActivity(DiscountRecommendActivity.class,
                new Intent().putExtra("gocity", "上海")).setup().get();
        // The discount list for 上海 has two lines; row 1 opens travelid 15.
        Backend.waitFor(() -> rows(discounts) == 2);
        assertEquals("泰国曼谷芭提雅6日游", title(discounts, 0));
        row(list(discounts), 1).findViewById(R.id.card_view).performClick();
        assertEquals(15, started(discounts).getIntExtra("travelid", 0));
        // a pull-down loads page 1 again in place of the rows shown
        XRefreshView refresh = discounts.findViewById(R.id.xrefreshview_order);
        // The refresh header is the XRefreshView's first child.
        View header = refresh.getChildAt(0);
        refresh.startRefresh();
        assertEquals(View.VISIBLE, header.getVisibility());
        // the header goes once the page is in
        Backend.waitFor(() -> {
            // Each poll idles 500 ms of looper time so the delayed hiding of the header can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return header.getVisibility() == View.GONE;
        });
        // The refreshed page replaces the rows instead of adding to them, so the count stays 2.
        assertEquals(2, rows(discounts));
    }
}
