/*
 * Robolectric tests that start MainActivity against the backend from Backend.server() and drive
 * the home, fun-travel and fun-life tabs, the version check and the update download. Every test
 * builds the activity through start(), which waits until the home route list has rows, so later
 * assertions see loaded data. Helpers walk the view tree to reach dialog and card contents by
 * their text, switch tabs and check the fragment by its tag, and read the class of the next
 * started screen. The assertions pin exact counts and texts the backend serves, so a change to
 * that data means updating them here.
 */
package com.teltario.lyqb.ar;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.teltario.lyqb.ar.activity.DiscountRecommendActivity;
import com.teltario.lyqb.ar.activity.ExpandActivity;
import com.teltario.lyqb.ar.activity.InsuranceActivity;
import com.teltario.lyqb.ar.activity.LineDetailActivity;
import com.teltario.lyqb.ar.activity.NewSearchActivity;
import com.teltario.lyqb.ar.activity.SearchActivity;
import com.teltario.lyqb.ar.activity.VisitActivity;
import com.teltario.lyqb.ar.activity.WebviewActivity;
import com.teltario.lyqb.ar.bean.Version;
import com.teltario.lyqb.ar.service.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.security.Permission;
import java.util.function.Predicate;

import backend.BackendServer;

/** The app's start, its update, the home tab, the fun-travel and fun-life tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobTest {
    /**
     * Runs before each test method: the first call starts the backend, and a new test's
     * application also reopens the debounced clicks.
     */
    private final BackendServer server = Backend.server();

    /**
     * The home data arrives asynchronously, so waiting on the route count stops assertions from
     * racing the first load; the lambda calls getAdapter() directly, so a null adapter after
     * setup() would throw inside waitFor.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView routes = activity.findViewById(R.id.route_recyclerview);
        Backend.waitFor(() -> routes.getAdapter().getItemCount() > 0);
        return activity;
    }

    /** The home tab's banner, once its pictures are in. */
    private static ViewPager banner(View home) {
        // Child 0 of the banner container must be the ViewPager, or the cast fails.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner_normal)).getChildAt(0);
        Backend.waitFor(() -> banner.getAdapter() != null);
        return banner;
    }

    /**
     * Uses performClick rather than Backend.click, so the clock is not advanced; idling lets the
     * fragment transaction commit. A tag that matches no fragment throws NullPointerException
     * instead of failing the assertion.
     */
    private static Fragment tab(MainActivity activity, int button, String tag) {
        activity.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertTrue(tag, fragment.isVisible());
        return fragment;
    }

    /** The first view under root (root included) that matches, or null. */
    static View find(View root, Predicate<View> match) {
        // Depth-first and pre-order: root is tested before its children, and a plain View skips
        // the loop because the instanceof check fails. For a LinearLayout holding [TextView "a",
        // FrameLayout [TextView "b"]], a search for "b" visits the layout, then "a", then the
        // frame, then "b".
        if (match.test(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The TextView showing exactly this text under root, or null. */
    private static View showing(View root, String text) {
        // The match is exact and whole, so a search for 下载 does not return a view showing 下载完成.
        return find(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    /**
     * getNextStartedActivity takes the intent off the recorded queue, so two calls read two
     * different starts; if no screen was started it returns null and this throws.
     */
    private static String started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startShowsTheHomeDataAndEveryTabAndBackTwiceLeaves() {
        MainActivity activity = start();
        View home = activity.getSupportFragmentManager().findFragmentByTag("mFragmentHome").getView();
        assertEquals(3, banner(home).getAdapter().getCount());
        RecyclerView routes = home.findViewById(R.id.route_recyclerview);
        layout(home);
        assertEquals(10, routes.getAdapter().getItemCount());
        assertEquals("三亚5日4晚跟团游", text(row(routes, 0), R.id.route_describe1));

        tab(activity, R.id.rd_educationadmin, "mFragmentQu");
        tab(activity, R.id.rd_daily, "mFragmentLife");
        tab(activity, R.id.rd_finance, "mFragmentOrder");
        tab(activity, R.id.rd_me, "mFragmentOwn");
        tab(activity, R.id.rd_analysis, "mFragmentHome");
        // Coming back to home hides the me tab's fragment without removing it, so the lookup by
        // tag still finds it.
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("mFragmentOwn").isVisible());

        // The same KeyEvent is sent twice; the first press only shows the exit toast and leaves
        // the activity running.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        activity.dispatchKeyEvent(back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // the second Back finishes and ends the process: the exit is stopped here
        SecurityManager before = System.getSecurityManager();
        // The replacement manager allows every permission check but turns System.exit into a
        // SecurityException that carries the status, so the test JVM survives the app's exit.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        // If no exception is thrown the catch is skipped and only the isFinishing check remains;
        // finally puts the earlier manager back so the override does not reach later tests.
        try {
            activity.dispatchKeyEvent(back);
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateAsksDownloadsWithProgressAndInstalls() {
        MainActivity activity = start();
        Dialog ask = ShadowDialog.getLatestDialog();
        View root = ask.getWindow().getDecorView();
        assertNotNull(showing(root, "是否下载旅游趣吧 v1.1？"));
        showing(root, "确定").performClick();
        // The confirm click must start DownloadService, and its url extra is the backend's base
        // url plus the file path.
        Intent download = downloadStarted();
        assertEquals(server.url() + "files/lyqb-1.1.apk", download.getStringExtra("url"));
        View progress = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(showing(progress, "下载"));

        // The test creates DownloadService itself from the captured intent and calls startCommand
        // with flags 0 and start id 1; waitFor then idles until an install start is recorded on
        // the activity.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // the provider serves the downloaded package (the stand-in package's 200 KB)
        Uri apk = install.getData();
        assertEquals("com.example.cameraalbumtest.fileprovider", apk.getAuthority());
        assertTrue(apk.getPath().endsWith("/Download/旅游趣吧.apk"));
        // The mask checks that the read-grant flag is set and still allows other flags on the
        // intent.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // 204800 bytes is 200 × 1024; the file in the public Downloads directory must have exactly
        // that length.
        assertEquals(204800, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "旅游趣吧.apk").length());
        // The progress view was captured before the download ran, so these checks show that the
        // same dialog was updated to the done label and a full bar.
        assertNotNull(showing(progress, "下载完成"));
        assertEquals(100, ((ProgressBar) find(progress, view -> view instanceof ProgressBar)).getProgress());
    }

    @Test
    public void theNewestVersionIsOnlyToldAndAForcedOneDownloadsWithoutAsking() {
        // With the installed versionName set to 1.1 before start, the check only shows the
        // up-to-date toast and no dialog may offer an update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.1";
        MainActivity activity = start();
        Backend.waitFor(() -> "当前已是最新版".equals(ShadowToast.getTextOfLatestToast()));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertNull(showing(dialog.getWindow().getDecorView(), "更新"));
        }

        // Calls the callback directly with a Version parsed by Gson, whose fromJson accepts the
        // unquoted keys and single quotes. With isforce 1 the download service starts with no
        // confirm click, and the url extra is the raw path, not joined to the server url as in the
        // asked update.
        activity.onVersionSucceed(new Gson().fromJson("{isNew: 0, isforce: 1, version: '1.2', path: 'lyqb-1.2.apk'}", Version.class));
        assertEquals("lyqb-1.2.apk", downloadStarted().getStringExtra("url"));
        assertNotNull(showing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下载"));
    }

    /**
     * Every started service ahead of DownloadService is consumed and dropped; if none is left,
     * getNextStartedService returns null and the loop throws NullPointerException.
     */
    private static Intent downloadStarted() {
        Intent service;
        do {
            // the location client starts its own service too
            service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (!service.getComponent().getClassName().equals(DownloadService.class.getName()));
        return service;
    }

    @Test
    public void homeTabShowsItsBlocksSwitchesRoutesAndOpensItsScreens() {
        MainActivity activity = start();
        View home = activity.getSupportFragmentManager().findFragmentByTag("mFragmentHome").getView();
        RecyclerView routes = home.findViewById(R.id.route_recyclerview);
        GridView discounts = home.findViewById(R.id.my_gridview);
        // The discount grid and the fun-life block load separately, so both are waited on before
        // any card text is read.
        Backend.waitFor(() -> discounts.getCount() == 6
                && text(home, R.id.qu_life_video_discrib).equals("在乌镇住一晚是什么体验"));
        assertEquals("水乡小游", text(home, R.id.user_name1));
        assertEquals("第一次开房车露营", text(home, R.id.qu_life_iv2_describe));
        // Before this layout pass the grid has no child views and getChildAt returns null.
        layout(home);
        assertEquals("立减300", text(discounts.getChildAt(0), R.id.tehui_yellow));
        discounts.getChildAt(2).findViewById(R.id.i_g_qsh_civ).performClick();
        Intent line = shadowOf(activity).getNextStartedActivity();
        assertEquals(LineDetailActivity.class.getName(), line.getComponent().getClassName());
        assertEquals(14, line.getIntExtra("travelid", 0));
        banner(home).getChildAt(0).findViewById(R.id.banner_image).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("travelid", 0));
        // the two large 特惠 cards: the first two lines 更多特惠 lists
        Backend.waitFor(() -> !text(home, R.id.lvyou_route2).isEmpty());
        // The price label, amount and 起 are joined with no separator, and single spaces sit only
        // around the price group, so each TextView's exact text matters.
        assertEquals("三亚5日4晚跟团游 ￥3680.00起 +300积分", text(home, R.id.lvyou_route) + " " + text(home, R.id.lvyou_price)
                + text(home, R.id.re_tv_lvyou_price) + text(home, R.id.re_tv_qi) + " " + text(home, R.id.re_tv_jifen));
        assertEquals("古北水镇2日周边游", text(home, R.id.lvyou_route2));
        // A width above zero shows that the more button was laid out and visible before it is
        // clicked.
        assertTrue(home.findViewById(R.id.iv_more_youhui).getWidth() > 0);
        home.findViewById(R.id.iv_more_youhui).performClick();
        assertEquals(7, shadowOf(activity).getNextStartedActivity().getIntExtra("travelid", 0));

        // route tabs: each loads its own lines, page 1 again; the recommended ones page on
        click(home.findViewById(R.id.domestic_travel));
        // Each route tab replaces the list rather than adding to it, so the count drops from 10 to
        // 6, then 3, then back to 10.
        Backend.waitFor(() -> routes.getAdapter().getItemCount() == 6);
        assertEquals(View.VISIBLE, home.findViewById(R.id.under_line6).getVisibility());
        click(home.findViewById(R.id.peripheral_tour2));
        Backend.waitFor(() -> routes.getAdapter().getItemCount() == 3);
        assertEquals(View.VISIBLE, home.findViewById(R.id.under_line3).getVisibility());
        click(home.findViewById(R.id.recommend_route));
        Backend.waitFor(() -> routes.getAdapter().getItemCount() == 10);
        // Loading more adds a second page of 5 rows (10 → 15), and row 14 is the last row of that
        // page.
        loadMore(home.findViewById(R.id.xrefreshview));
        Backend.waitFor(() -> routes.getAdapter().getItemCount() == 15);
        layout(home);
        row(routes, 14).findViewById(R.id.rl_rootview).performClick();
        assertEquals(LineDetailActivity.class.getName(), started(activity));

        // entries
        click(home.findViewById(R.id.gen_tuan_you));
        // The group-tour entry's extras are pinned exactly as VisitActivity receives them.
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(VisitActivity.class.getName(), channel.getComponent().getClassName());
        assertEquals(1, channel.getIntExtra("statusCode", -1));
        assertEquals(10021, channel.getIntExtra("parentNavCode", 0));
        assertEquals(4, channel.getIntExtra("navCode", 0));
        click(home.findViewById(R.id.huo_che_piao));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(5, web.getIntExtra("tc", 0));
        click(home.findViewById(R.id.bao_xian));
        assertEquals(InsuranceActivity.class.getName(), started(activity));
        click(home.findViewById(R.id.hu_wai));
        assertEquals(ExpandActivity.class.getName(), started(activity));
        click(home.findViewById(R.id.search_box));
        assertEquals(NewSearchActivity.class.getName(), started(activity));
        click(home.findViewById(R.id.gengduo_tehui));
        assertEquals(DiscountRecommendActivity.class.getName(), started(activity));
        // The mall entry starts no screen; it switches to the order tab's fragment and hides home.
        click(home.findViewById(R.id.shang_cheng));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("mFragmentOrder").isVisible());
        assertFalse(activity.getSupportFragmentManager().findFragmentByTag("mFragmentHome").isVisible());
    }

    @Test
    public void funTravelTabPagesItsLinesAndFunLifeTabShowsItsRows() {
        MainActivity activity = start();
        View qu = tab(activity, R.id.rd_educationadmin, "mFragmentQu").getView();
        RecyclerView lines = qu.findViewById(R.id.recycler_view);
        // header and footer rows around the lines
        Backend.waitFor(() -> lines.getAdapter().getItemCount() == 12);
        // Same lookup as banner(), but on this tab's own banner container.
        ViewPager banner = (ViewPager) ((ViewGroup) qu.findViewById(R.id.mzb_view)).getChildAt(0);
        Backend.waitFor(() -> banner.getAdapter() != null);
        assertEquals(3, banner.getAdapter().getCount());
        // A second page adds 5 lines, 12 → 17; row 1 is the first line, since row 0 is the header.
        loadMore(qu.findViewById(R.id.xrefreshview));
        Backend.waitFor(() -> lines.getAdapter().getItemCount() == 17);
        layout(qu);
        View row = row(lines, 1);
        assertEquals("三亚5日4晚跟团游", text(row, R.id.tv_title));
        row.performClick();
        Intent line = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, line.getIntExtra("travelid", 0));
        qu.findViewById(R.id.search_box).performClick();
        assertEquals(SearchActivity.class.getName(), started(activity));

        View life = tab(activity, R.id.rd_daily, "mFragmentLife").getView();
        RecyclerView rows = life.findViewById(R.id.recycler_view);
        layout(life);
        // The life rows are read right after a layout pass, with no wait, so they must already be
        // loaded once the tab is shown.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("张三", text(row(rows, 1), R.id.tv_nick));
        // Row 0 holds the tab strip; clicking its item must show the matching underline.
        row(rows, 0).findViewById(R.id.domestic_travel3).performClick();
        assertEquals(View.VISIBLE, life.findViewById(R.id.under_line7).getVisibility());
        loadMore(life.findViewById(R.id.xrefreshview));
        layout(life);
        // The count is read right after loadMore's two-second idle with no waitFor, so the next
        // page (6 → 10 rows) must arrive in that time.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("周五", text(row(rows, 8), R.id.tv_nick));
    }
}
