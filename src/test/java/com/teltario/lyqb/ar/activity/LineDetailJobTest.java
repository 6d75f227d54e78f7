package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.ChooseCityActivity;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** A line's detail screen and the screens it opens, and the line's comments. */
@RunWith(RobolectricTestRunner.class)
public class LineDetailJobTest {
    private final BackendServer server = Backend.server();

    /** A line's detail as the lists open it, once the line is in. */
    static LineDetailActivity open(int travelid) {
        // travelid is the only extra the lists pass.
        LineDetailActivity activity = Robolectric.buildActivity(LineDetailActivity.class,
                new Intent().putExtra("travelid", travelid)).setup().get();
        TextView title = activity.findViewById(R.id.a_ld_tv_title);
        // The title holds the layout's placeholder until the line arrives, so a changed title
        // means the line is loaded.
        Backend.waitFor(() -> !title.getText().toString().equals("线路名称"));
        return activity;
    }

    @Test
    public void detailShowsTheLineAndTogglesTheFavourite() throws IOException {
        Store.User user = customer(0, 0, 0);
        LineDetailActivity activity = open(1);

        assertEquals("三亚5日4晚跟团游", text(activity, R.id.a_ld_tv_title));
        assertEquals("3680.00元+300积分", text(activity, R.id.a_ld_tv_msj));
        assertEquals("出发城市：各地", text(activity, R.id.h_ld_tv_cfcs));
        assertEquals("4条评论", text(activity, R.id.h_ld_tv_pl));
        GridView dates = activity.findViewById(R.id.a_ld_recyclerview);
        // The first date in the grid must be five days after today, formatted MM-dd.
        assertEquals(LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("MM-dd")),
                text(dates.getAdapter().getView(0, null, dates), R.id.tv_city_time));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.h_ld_ll).getVisibility());
        // The feature tab loads routeFeature for travelid 1, and fetching that URL returns a page
        // with the line's title as h1.
        assertTrue(activity.webView.getUrl().endsWith("routeFeature?travelid=1"));
        assertTrue(new String(new URL(activity.webView.getUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8)
                .contains("<h1>三亚5日4晚跟团游</h1>"));
        // tv3 switches the web view to the notice page.
        click(activity.findViewById(R.id.tv3));
        assertTrue(activity.webView.getUrl().endsWith("noticeInfo?travelid=1"));

        click(activity.findViewById(R.id.a_ld_ll_sc));
        Backend.waitFor(() -> text(activity, R.id.a_ld_tv_collection).equals("已收藏"));
        // Type 1 marks a line favourite with infoid as the line id.
        assertTrue(server.store.collects.stream().anyMatch(c -> c.userId == user.id && c.type == 1 && c.infoid == 1));
        click(activity.findViewById(R.id.a_ld_ll_sc));
        Backend.waitFor(() -> text(activity, R.id.a_ld_tv_collection).equals("收藏"));
        assertFalse(server.store.collects.stream().anyMatch(c -> c.userId == user.id && c.infoid == 1));
    }

    @Test
    public void detailOpensItsScreens() {
        customer(0, 0, 0);
        LineDetailActivity activity = open(1);

        // departure city: picked in ChooseCityActivity, shown, and carried on to the booking
        click(activity.findViewById(R.id.h_ld_tv_cfcs));
        Intent choose = started(activity);
        assertEquals(ChooseCityActivity.class.getName(), choose.getComponent().getClassName());
        ChooseCityActivity chooser = Robolectric.buildActivity(ChooseCityActivity.class, choose).setup().get();
        ListView cities = chooser.findViewById(R.id.a_cc_listview);
        // Position 1 picks the second city, and the chooser must finish with a result.
        cities.performItemClick(null, 1, 1);
        assertTrue(chooser.isFinishing());
        // receiveResult hands the chooser's code and intent to the detail, and onRestart is called
        // before waiting for the city label to change.
        shadowOf(activity).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        activity.onRestart();
        Backend.waitFor(() -> text(activity, R.id.h_ld_tv_cfcs).equals("出发城市：天津"));
        // The booking button starts CalendarActivity, carrying the chosen city as go_city and the
        // travelid.
        click(activity.findViewById(R.id.a_ld_tv_ljyd));
        Intent booking = started(activity);
        assertEquals(CalendarActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("天津", booking.getStringExtra("go_city"));
        assertEquals(1, booking.getIntExtra("travelid", 0));

        // the line's images in a grid, the first comment's images in the browser
        click(activity.findViewById(R.id.h_ld_rl_imgs));
        Intent images = started(activity);
        assertEquals(ImageDetailActivity.class.getName(), images.getComponent().getClassName());
        ImageDetailActivity grid = Robolectric.buildActivity(ImageDetailActivity.class, images).setup().get();
        assertEquals(text(activity, R.id.a_ld_tv_imgsum),
                "" + ((RecyclerView) grid.findViewById(R.id.a_ld_recyclerview)).getAdapter().getItemCount());
        GridView commentImages = activity.findViewById(R.id.i_c_gv);
        // Tapping the first comment image opens the browser with one page per image of that
        // comment.
        commentImages.performItemClick(null, 0, 0);
        Intent browse = started(activity);
        ImageBrowseActivity browser = Robolectric.buildActivity(ImageBrowseActivity.class, browse).setup().get();
        assertEquals(commentImages.getAdapter().getCount(),
                ((ViewPager) browser.findViewById(R.id.images_view)).getAdapter().getCount());

        // all comments, call, share
        click(activity.findViewById(R.id.h_ld_rl_pl));
        assertEquals(1, started(activity).getIntExtra("travelid", 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // With CALL_PHONE granted, the call button starts ACTION_CALL with a tel URI.
        click(activity.findViewById(R.id.a_ld_ll_call));
        Intent call = started(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel", call.getData().getScheme());
        click(activity.findViewById(R.id.tb_share));
        // Share asks for storage, and feeding the grant under request code 123 completes the share
        // with its toast.
        activity.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bookingAsksForLoginThenForTheRealName() {
        LineDetailActivity activity = open(11);
        // one departure city is shown as it is; a line without comments hides the comment block
        assertEquals("出发城市：北京", text(activity, R.id.h_ld_tv_cfcs));
        assertEquals(View.GONE, activity.findViewById(R.id.h_ld_ll).getVisibility());

        // Without a login, booking goes to LoginActivity.
        click(activity.findViewById(R.id.a_ld_tv_ljyd));
        assertEquals(LoginActivity.class.getName(), started(activity).getComponent().getClassName());

        Store.User user = customer(0, 0, 0);
        // An empty idCard makes booking send the user to ChangeIdNameActivity with a toast.
        user.idCard = "";
        Accounts.logIn(user);
        click(activity.findViewById(R.id.a_ld_tv_ljyd));
        assertEquals(ChangeIdNameActivity.class.getName(), started(activity).getComponent().getClassName());
        assertEquals("请先补全基本信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentsTabsFilterByScore() {
        ContentsActivity activity = Robolectric.buildActivity(ContentsActivity.class,
                new Intent().putExtra("travelid", 1)).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_order);
        // There are four comment tabs, and tab 0 holds all four comments while tab 3 holds one.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, count(comments(activity, 0)));
        assertEquals(1, count(comments(activity, 3)));
    }

    /** The list of a comments tab, selected, once its comments are in. */
    static RecyclerView comments(ContentsActivity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.vp_order);
        pager.setCurrentItem(tab);
        layout(activity);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_order);
        // This wait ends only once rows are in, so the helper suits only tabs that have at least
        // one comment.
        Backend.waitFor(() -> count(list) > 0);
        return list;
    }

    /** The rows of a list of pull-to-refresh rows (without header and footer), -1 before it has an adapter. */
    static int count(RecyclerView list) {
        // Returning -1 before an adapter is set lets the wait above keep polling.
        return list.getAdapter() == null ? -1 : ((BaseRecyclerAdapter<?>) list.getAdapter()).getAdapterItemCount();
    }
}
