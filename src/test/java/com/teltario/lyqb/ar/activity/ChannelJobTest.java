/*
 * Robolectric tests that drive the travel-channel screens against the test backend. VisitActivity
 * is built with the same extras the home tab's category buttons send, and the helpers find its
 * banner, grids and sub-tab buttons inside the header row at position 0 of its RecyclerView. Each
 * test uses Backend.waitFor until the asynchronous loads fill the adapters, then clicks views and
 * reads the Intent that was started. That Intent is handed to the next activity's builder, so the
 * path from category to hot destination to line detail is followed. The flower-season test
 * retitles a fixture line on the server and restores the old title in a finally block.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.footer;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.MainActivity;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.fragment.HotCityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;
import backend.TravelFixture;

/** The travel channel, its hot destinations and their lines; the flower season's and the motorhome tours. */
@RunWith(RobolectricTestRunner.class)
public class ChannelJobTest {

    /**
     * Only the flower-season test uses this, to pass it to TravelFixture.retitle.
     */
    private final BackendServer server = Backend.server();

    /** VisitActivity as the home tab's category buttons open it. */
    private static VisitActivity open(int statusCode, int parentNavCode, int navCode) {
        // The three extras pick the category and its sub-navigation; the tests pass (0, 10014, 1)
        // and (1, 10021, 4).
        Intent intent = new Intent().putExtra("statusCode", statusCode)
                .putExtra("parentNavCode", parentNavCode).putExtra("navCode", navCode);
        // setup() returns before the network data arrives, so the wait below is needed before any
        // helper reads the header.
        VisitActivity activity = Robolectric.buildActivity(VisitActivity.class, intent).setup().get();
        // The helpers call getAdapter() and getCount() on these views, so the wait holds until the
        // banner has an adapter, the hot grid has cells and the line list has more than two items;
        // earlier the views are empty.
        Backend.waitFor(() -> banner(activity).getAdapter() != null && grid(activity, R.id.mgv_visit).getCount() > 0
                && lines(activity).getAdapter().getItemCount() > 2);
        return activity;
    }

    private static ViewPager banner(VisitActivity activity) {
        // The banner's pager is taken to be its child at index 0; a different child order breaks
        // the cast.
        return (ViewPager) ((ViewGroup) header(activity).findViewById(R.id.mzb_view)).getChildAt(0);
    }

    private static View header(VisitActivity activity) {
        // Row 0 is inflated straight from the adapter, so each call returns a new header view and
        // not the one on screen.
        return row(lines(activity), 0);
    }

    private static GridView grid(VisitActivity activity, int id) {
        return header(activity).findViewById(id);
    }

    private static RecyclerView lines(VisitActivity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    /** The lines of HotDetailActivity's selected tab, after checking that tab's title. */
    private static RecyclerView shownTab(HotDetailActivity detail, String title) {
        TabLayout tabs = detail.findViewById(R.id.tab_order);
        int shown = tabs.getSelectedTabPosition();
        // The selected tab's title is checked first, so a wrong default tab fails here and not
        // later with a confusing row count.
        assertEquals(title, tabs.getTabAt(shown).getText().toString());
        ViewPager pages = detail.findViewById(R.id.vp_order);
        // getView() is called on the returned fragment next, so the page for the selected position
        // must already have its view created.
        HotCityFragment page = (HotCityFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(shown);
        return page.getView().findViewById(R.id.recycler_order);
    }

    @Test
    public void channelShowsItsCategoryAndOpensAHotDestinationsLines() {
        // 周边游
        VisitActivity activity = open(0, 10014, 1);
        assertEquals(3, banner(activity).getAdapter().getCount());
        GridView hot = grid(activity, R.id.mgv_visit);
        assertEquals("古北水镇", text(hot.getAdapter().getView(0, null, hot), R.id.tv_city_name));
        assertEquals(3, grid(activity, R.id.mgv_visit2).getCount());
        assertEquals("古北水镇2日周边游", text(row(lines(activity), 1), R.id.route_describe1));
        // its second sub-tab
        click(header(activity).findViewById(R.id.domestic_travel2));
        // The sub-tab click reloads the lines asynchronously, so the wait is on row 1's text
        // changing, not on the item count.
        Backend.waitFor(() -> text(row(lines(activity), 1), R.id.route_describe1).equals("乌镇西栅2日周边游"));
        assertEquals(View.VISIBLE, header(activity).findViewById(R.id.under_line6).getVisibility());

        // the 跟团游 category: its banner, hot destinations and lines
        click(activity.findViewById(R.id.domestic_travel));
        // The category click refreshes both the lines and the hot grid, and waiting on both keeps
        // the test from reading the old category's rows. The hot grid reference is reused, so the
        // same GridView must stay in place through the reload.
        Backend.waitFor(() -> lines(activity).getAdapter().getItemCount() == 4
                && "三亚".equals(text(hot.getAdapter().getView(0, null, hot), R.id.tv_city_name)));
        assertEquals("三亚5日4晚跟团游", text(row(lines(activity), 1), R.id.route_describe1));
        loadMore(activity.findViewById(R.id.xrefreshview));
        // A load-more with no further page leaves this text in the footer.
        assertEquals("没有更多数据", footer(lines(activity)));
        // Position 0 is the header, so row 2 is the second line. The detail's row 1 below is that
        // same line, and both open travelid 13.
        row(lines(activity), 2).performClick();
        assertEquals(13, started(activity).getIntExtra("travelid", 0));
        click(activity.findViewById(R.id.search_box));
        assertEquals(SearchActivity.class.getName(), started(activity).getComponent().getClassName());

        // a hot destination: its lines by kind, the category's kind first
        hot.getAdapter().getView(0, null, hot).performClick();
        // The hot-city click is expected to put the destination into the "tocity" extra.
        Intent destination = started(activity);
        assertEquals("三亚", destination.getStringExtra("tocity"));
        HotDetailActivity detail = Robolectric.buildActivity(HotDetailActivity.class, destination).setup().get();
        // The detail has four tabs, and shownTab checks that the selected one matches the
        // channel's own kind.
        assertEquals(4, ((TabLayout) detail.findViewById(R.id.tab_order)).getTabCount());
        RecyclerView found = shownTab(detail, "跟团游");
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 3);
        assertEquals("三亚5日4晚跟团游", text(row(found, 0), R.id.tv_collection_title));
        row(found, 1).performClick();
        assertEquals(13, started(detail).getIntExtra("travelid", 0));
    }

    @Test
    public void flowerSeasonFromTheHomeTabShowsItsDestinationsAndLinesAndADestinationItsLines() {
        // The home fragment is found by its tag, so renaming that tag breaks both home-tab tests.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.getSupportFragmentManager().findFragmentByTag("mFragmentHome").getView().findViewById(R.id.shang_hua_ji));
        FlowersActivity flowers = started(main, FlowersActivity.class);
        RecyclerView lines = flowers.findViewById(R.id.recycler_order);
        // the header, the season's four lines and the footer
        Backend.waitFor(() -> lines.getAdapter().getItemCount() == 6);
        GridView destinations = row(lines, 0).findViewById(R.id.h_f_gv_destination);
        // The destinations grid fills separately from the list, so it needs its own wait.
        Backend.waitFor(() -> destinations.getCount() == 4);
        // getChildAt below needs laid-out GridView children, unlike the adapter getView calls used
        // elsewhere.
        layout(flowers);
        assertEquals("春季赏花季", text(row(lines, 0), R.id.h_f_tv_title));
        assertEquals("东京", text(destinations.getChildAt(0), R.id.i_g_qsh_tv));
        assertEquals("厦门鼓浪屿4日游", text(row(lines, 1), R.id.i_f_r_title));
        // With the header at 0, row 4 is the season's fourth line; its root view opens travelid
        // 15.
        row(lines, 4).findViewById(R.id.rl_rootview).performClick();
        assertEquals(15, started(flowers).getIntExtra("travelid", 0));

        // The second destination is clicked with position 1 and id 1, which opens
        // HotRecommendActivity for that destination.
        destinations.performItemClick(destinations.getChildAt(1), 1, 1);
        HotRecommendActivity lijiang = started(flowers, HotRecommendActivity.class);
        RecyclerView found = lijiang.findViewById(R.id.recycler_order);
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("丽江大理6日目的地参团", text(row(found, 0), R.id.tv_collection_title));
        // a pull-down shows the destination's lines anew
        String title = TravelFixture.retitle(server, 4, "丽江大理6日赏花团");
        try {
            ((XRefreshView) lijiang.findViewById(R.id.xrefreshview_order)).startRefresh();
            Backend.waitFor(() -> {
                // Each poll moves the main looper clock on by one second, so delayed main-thread
                // tasks posted by the refresh get to run before the row is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                return "丽江大理6日赏花团".equals(text(row(found, 0), R.id.tv_collection_title));
            });
        } finally {
            TravelFixture.retitle(server, 4, title);
        }
    }

    @Test
    public void motorhomeToursFromTheHomeTabShowTheMotorhomeTabsLinesWithoutADelete() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This button opens HotDetailActivity directly, with the 房车游 tab selected.
        click(main.getSupportFragmentManager().findFragmentByTag("mFragmentHome").getView().findViewById(R.id.fang_che_you));
        HotDetailActivity detail = started(main, HotDetailActivity.class);
        RecyclerView found = shownTab(detail, "房车游");
        Backend.waitFor(() -> found.getAdapter().getItemCount() == 3);
        assertEquals("千岛湖房车露营2日游", text(row(found, 0), R.id.tv_collection_title));
        assertEquals("海南房车环岛6日游", text(row(found, 1), R.id.tv_collection_title));
        // The delete button is hidden in this list, while in the favourites lists it cancels a
        // favourite.
        assertEquals(View.GONE, row(found, 0).findViewById(R.id.btnDelete).getVisibility());
    }

    @Test
    public void aCategoryOpenedFromTheHomeTabShowsItsOwnBanner() {
        // 跟团游
        VisitActivity activity = open(1, 10021, 4);
        // The ViewPager's first child is the first banner page, which must already exist; its
        // image opens travelid 1.
        banner(activity).getChildAt(0).findViewById(R.id.banner_image).performClick();
        assertEquals(1, started(activity).getIntExtra("travelid", 0));
    }
}
