package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.activity.Shoppers.layout;
import static com.teltario.lyqb.ar.activity.Shoppers.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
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
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.MainActivity;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.fragment.FragmentOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The shop tab (hosted by MainActivity) and the goods search of the shop and of a category. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobTest {

    /** Rows of a search list (its adapter ends in a load-more footer). */
    private static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount() - 1;
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.getLayoutManager().findViewByPosition(row).findViewById(R.id.i_g_tv_title)).getText().toString();
    }

    /** Types a keyword and presses Enter, as the search box takes it. */
    private static void search(Activity screen, String text) {
        EditText keyword = screen.findViewById(R.id.et_search);
        shadowOf(screen).setCurrentFocus(keyword);
        keyword.setText(text);
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    @Test
    public void shopTab_bannerCategoriesRecommendedCardsAndPagedGuessLike() {
        Backend.server();
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(host.findViewById(R.id.rd_finance));
        shadowOf(Looper.getMainLooper()).idle();
        FragmentOrder tab = (FragmentOrder) host.getSupportFragmentManager().findFragmentByTag("mFragmentOrder");
        View root = tab.getView();
        RecyclerView list = root.findViewById(R.id.recycler_view);
        Backend.waitFor(() -> list.getAdapter().getItemCount() > 2);
        layout(root);
        ViewPager categories = root.findViewById(R.id.view_pager);
        RecyclerView cards = root.findViewById(R.id.header_recycler);
        Backend.waitFor(() -> categories.getAdapter().getCount() > 0);
        // five catalogues, four a page
        assertEquals(2, categories.getAdapter().getCount());
        categories.setCurrentItem(1);
        layout(root);
        GridView page = (GridView) categories.getChildAt(1);
        assertEquals(1, page.getChildCount());
        page.getChildAt(0).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ClassifySearchActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("5", intent.getStringExtra("id"));
        assertEquals("家居生活", intent.getStringExtra("title"));

        // a banner, a recommended goods and a swipe card open their goods
        ViewGroup banners = (ViewGroup) ((ViewGroup) root.findViewById(R.id.mzb_view3)).getChildAt(0);
        banners.getChildAt(0).findViewById(R.id.banner_image).performClick();
        assertEquals(1, shadowOf(host).getNextStartedActivity().getIntExtra("infoid", 0));
        root.findViewById(R.id.civ_image2).performClick();
        intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(5, intent.getIntExtra("infoid", 0));

        assertEquals(4, cards.getAdapter().getItemCount());
        layout(cards);
        cards.getChildAt(0).performClick();
        assertEquals(ProductDetailActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // ten best sellers, then the last two after a load-more, then no more
        assertEquals(10, list.getAdapter().getItemCount() - 2);
        XRefreshView refresh = root.findViewById(R.id.xrefreshview);
        refresh.notifyLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 12);
        refresh.notifyLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View footer = ((BaseRecyclerAdapter) list.getAdapter()).getCustomLoadMoreView();
        assertEquals("没有更多数据", ((TextView) ((ViewGroup) footer).getChildAt(0)).getText().toString());

        root.findViewById(R.id.search_box).performClick();
        assertEquals(ProductSearchActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // away from the tab and back: the first page again, and paging works again
        tap(host.findViewById(R.id.rd_analysis));
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 10);
        tap(host.findViewById(R.id.rd_finance));
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 10);
        refresh.notifyLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> list.getAdapter().getItemCount() - 2 == 12);
    }

    @Test
    public void goodsSearch_keywordHistorySortColumnsAndPaging() {
        Backend.server();
        ProductSearchActivity search = Robolectric.buildActivity(ProductSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_order);
        search(search, "帐篷");
        Backend.waitFor(() -> rows(list) == 1);
        layout(search.getWindow().getDecorView());
        assertEquals("双人户外防雨帐篷", title(list, 0));
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.card_view).performClick();
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("infoid", 0));

        // nothing found: the best sellers instead, two pages
        search(search, "没有这种东西");
        Backend.waitFor(() -> rows(list) == 10);
        assertEquals("未查询到结果，显示推荐商品", ShadowToast.getTextOfLatestToast());
        ((XRefreshView) search.findViewById(R.id.xrefreshview_order)).notifyLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Backend.waitFor(() -> rows(list) == 12);

        // the first price tap sorts low to high, from page 1 again
        search.findViewById(R.id.a_ps_rb3).performClick();
        Backend.waitFor(() -> rows(list) == 10);
        // one column
        search.findViewById(R.id.f_i_iv_message).performClick();
        layout(search.getWindow().getDecorView());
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
        assertEquals("地方特产", ((TextView) classify.findViewById(R.id.a_c_s_tv_title)).getText().toString());
    }

    @Test
    public void categorySearch_keywordWithinTheCategory_priceBothWays_nothingFoundShowsNothing() {
        Backend.server();
        Intent outdoor = new Intent().putExtra("title", "户外装备").putExtra("id", "1");
        ClassifySearchActivity classify = Robolectric.buildActivity(ClassifySearchActivity.class, outdoor).setup().get();
        RecyclerView list = classify.findViewById(R.id.recycler_order);
        Backend.waitFor(() -> rows(list) == 3);
        // price high to low on the second tap
        tap(classify.findViewById(R.id.a_ps_rb3));
        Backend.waitFor(() -> {
            layout(classify.getWindow().getDecorView());
            return title(list, 0).equals("男女款户外速干T恤");
        });
        tap(classify.findViewById(R.id.a_ps_rb3));
        Backend.waitFor(() -> {
            layout(classify.getWindow().getDecorView());
            return title(list, 0).equals("双人户外防雨帐篷");
        });
        search(classify, "登山");
        Backend.waitFor(() -> rows(list) == 1);
        // dates are in the shop, not in this category: nothing, and no best sellers instead
        search(classify, "枣");
        Backend.waitFor(() -> "暂无数据!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(list));
    }
}
