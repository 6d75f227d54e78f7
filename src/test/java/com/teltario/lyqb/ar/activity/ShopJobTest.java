/*
 * Drives the shop tab inside MainActivity and the two goods search screens against the backend,
 * and asserts which intents each tap starts and how many rows each search loads. Each test builds
 * its activities with Robolectric and waits on adapter counts, because replies arrive after the
 * call that asks for them. It lays the views out before reading any child, because rows are only
 * attached once laid out. The helper title reads a laid-out row's title, and search submits a
 * keyword through the Enter key as the search box receives it.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.footer;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.rows;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.MainActivity;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.fragment.FragmentOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The shop tab (hosted by MainActivity) and the goods search of the shop and of a category. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {
    private final BackendServer server = Backend.server();

    /**
     * findViewByPosition returns null for a position that is not laid out, so every caller runs
     * layout first (for example at 121, 140 and inside the waits at 169 and 174).
     */
    private static String title(RecyclerView list, int row) {
        return text(list.getLayoutManager().findViewByPosition(row), R.id.i_g_tv_title);
    }

    /** Types a keyword and presses Enter, as the search box takes it. */
    private static void search(Activity screen, String text) {
        EditText keyword = screen.findViewById(R.id.et_search);
        // Focus is set before typing so that any code that asks the activity for its current focus
        // finds the search box.
        shadowOf(screen).setCurrentFocus(keyword);
        keyword.setText(text);
        // Only the ACTION_DOWN half of the Enter press is sent, so the screen must start its
        // search on the down event.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void shopTab_bannerCategoriesRecommendedCardsAndPagedGuessLike() {
        // setup() takes the activity through create, start and resume, so the fragments of the
        // default tab exist before the shop tab is selected.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(host.findViewById(R.id.rd_finance));
        // The shop tab's fragment is found by the tag "mFragmentOrder" that the host uses when it
        // adds the fragment.
        FragmentOrder tab = (FragmentOrder) host.getSupportFragmentManager().findFragmentByTag("mFragmentOrder");
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        // The list adapter holds two items besides the goods, so the goods count is getItemCount()
        // - 2; a count above 2 means at least one goods row has arrived.
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 2);
        layout(root);
        ViewPager categories = root.findViewById(R.id.view_pager);
        RecyclerView cards = root.findViewById(R.id.header_recycler);
        Backend.waitFor(() -> categories.getAdapter().getCount() > 0);
        // five catalogues, four a page
        assertEquals(2, categories.getAdapter().getCount());
        categories.setCurrentItem(1);
        layout(root);
        // The second page of the pager holds only the fifth catalogue, so its grid has one child;
        // tapping it passes the category id as the string "5", not as an int.
        GridView page = (GridView) categories.getChildAt(1);
        assertEquals(1, page.getChildCount());
        page.getChildAt(0).performClick();
        Intent intent = started(host);
        assertEquals(ClassifySearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("id"));
        assertEquals("家居生活", intent.getStringExtra("title"));

        // a banner, a recommended goods and a swipe card open their goods
        ViewGroup banners = (ViewGroup) ((ViewGroup) root.findViewById(R.id.mzb_view3)).getChildAt(0);
        // A banner is the first child of the banner container's inner group; its image starts a
        // goods screen whose infoid extra is 1.
        banners.getChildAt(0).findViewById(R.id.banner_image).performClick();
        assertEquals(1, started(host).getIntExtra("infoid", 0));
        root.findViewById(R.id.civ_image2).performClick();
        intent = started(host);
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("infoid", 0));

        assertEquals(4, cards.getAdapter().getItemCount());
        // The card list is laid out on its own so that child 0 exists before it is clicked.
        layout(cards);
        cards.getChildAt(0).performClick();
        assertEquals(ProductDetailActivity.class.getName(), started(host).getComponent().getClassName());

        // ten best sellers, then the last two after a load-more, then no more
        assertEquals(10, list.getAdapter().getItemCount() - 2);
        XRefreshView refresh = root.findViewById(R.id.xrefreshview);
        // The first load-more fetches page 2, which holds two goods, so the count goes from 10 to
        // 12. The second load-more finds no more goods, and the list footer shows the no-more-data
        // text.
        loadMore(refresh);
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 12);
        loadMore(refresh);
        assertEquals("没有更多数据", footer(list));

        // The search box on the tab does not search in place; it only opens ProductSearchActivity.
        root.findViewById(R.id.search_box).performClick();
        assertEquals(ProductSearchActivity.class.getName(), started(host).getComponent().getClassName());

        // away from the tab and back: the first page again, and paging works again
        click(host.findViewById(R.id.rd_analysis));
        // After leaving the tab and coming back, the list holds 10 goods again and a load-more
        // brings it back to 12. This shows that both the rows and the page counter are reset to
        // page 1.
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 10);
        click(host.findViewById(R.id.rd_finance));
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 10);
        loadMore(refresh);
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 12);
    }

    @Test
    public void goodsSearch_keywordHistorySortColumnsAndPaging() {
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_order);
        // The keyword matches exactly one goods, whose detail intent carries infoid 1.
        search(search, "帐篷");
        Backend.waitFor(() -> rows(list) == 1);
        layout(search);
        assertEquals("双人户外防雨帐篷", title(list, 0));
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.card_view).performClick();
        Intent detail = started(search);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("infoid", 0));

        // nothing found: the best sellers instead, two pages
        search(search, "没有这种东西");
        // A keyword with no match shows a toast and lists the best sellers instead, paged like the
        // shop tab: 10 rows, then 12 after one load-more.
        Backend.waitFor(() -> rows(list) == 10);
        assertEquals("未查询到结果，显示推荐商品", ShadowToast.getTextOfLatestToast());
        loadMore(search.findViewById(R.id.xrefreshview_order));
        Backend.waitFor(() -> rows(list) == 12);

        // the first price tap sorts low to high, from page 1 again
        search.findViewById(R.id.a_ps_rb3).performClick();
        Backend.waitFor(() -> rows(list) == 10);
        // one column
        search.findViewById(R.id.f_i_iv_message).performClick();
        layout(search);
        assertEquals(1, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals("竹纤维毛巾三条装", title(list, 0));

        // the history, newest first, searches again from a new screen
        ProductSearchActivity again = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        ViewGroup history = again.findViewById(R.id.flowlayout_history);
        assertEquals("没有这种东西", ((TextView) history.getChildAt(0)).getText().toString());
        history.getChildAt(1).performClick();
        RecyclerView found = again.findViewById(R.id.recycler_order);
        Backend.waitFor(() -> rows(found) == 1);

        // a category's goods, from the shop tab's category page
        Intent category = new Intent().putExtra("title", "地方特产").putExtra("id", "2");
        ClassifySearchActivity classify = Robolectric.buildActivity(ClassifySearchActivity.class, category).setup().get();
        RecyclerView goods = classify.findViewById(R.id.recycler_order);
        Backend.waitFor(() -> rows(goods) == 3);
        assertEquals("地方特产", text(classify, R.id.a_c_s_tv_title));
    }

    @Test
    public void categorySearch_keywordWithinTheCategory_priceBothWays_nothingFoundShowsNothing_historyTagsToo() {
        Intent outdoor = new Intent().putExtra("title", "户外装备").putExtra("id", "1");
        ClassifySearchActivity classify = Robolectric.buildActivity(ClassifySearchActivity.class, outdoor).setup().get();
        RecyclerView list = classify.findViewById(R.id.recycler_order);
        // Category "1" lists three goods before any keyword is typed.
        Backend.waitFor(() -> rows(list) == 3);
        // price high to low on the second tap
        click(classify.findViewById(R.id.a_ps_rb3));
        // Each poll lays out the screen again, because the rows are rebound after each reload. A
        // single layout done before the reply arrives would keep showing the old first row.
        Backend.waitFor(() -> {
            layout(classify);
            return title(list, 0).equals("男女款户外速干T恤");
        });
        // The second tap reverses the order, so the other end of the price range comes first.
        click(classify.findViewById(R.id.a_ps_rb3));
        Backend.waitFor(() -> {
            layout(classify);
            return title(list, 0).equals("双人户外防雨帐篷");
        });
        search(classify, "登山");
        Backend.waitFor(() -> rows(list) == 1);
        // dates are in the shop, not in this category: nothing, and no best sellers instead
        search(classify, "枣");
        Backend.waitFor(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(list));

        // the next visit shows the history over the category's goods; a tag searches within the category
        ClassifySearchActivity again = Robolectric.buildActivity(ClassifySearchActivity.class, outdoor).setup().get();
        RecyclerView goods = again.findViewById(R.id.recycler_order);
        Backend.waitFor(() -> rows(goods) == 3);
        ViewGroup history = again.findViewById(R.id.flowlayout_history);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals("枣", ((TextView) history.getChildAt(0)).getText().toString());
        click(history.getChildAt(0));
        Backend.waitFor(() -> rows(goods) == 0);
        assertEquals(View.GONE, history.getVisibility());
    }
}
