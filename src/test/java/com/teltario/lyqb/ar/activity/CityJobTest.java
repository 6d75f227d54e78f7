/*
 * Robolectric tests for the LocationActivity city picker and for how a pick flows back into the
 * home tab. A chosen city travels three ways: the "gps" value MainActivity reads on start, the
 * "city" extra of a result returned with code 1, and the comma-separated "recent_city" string,
 * which keeps the latest three. open() builds a picker and waits until its list adapter has a
 * fixed shape. After that, row and cell inflate views straight from the adapters, with no layout.
 * In the first test the picker's result is handed back to MainActivity by hand through
 * receiveResult.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.MainActivity;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.adapter.CityListAdapter;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtil;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;

/** The city picker, from the home tab and back. */
@RunWith(RobolectricTestRunner.class)
public class CityJobTest {

    private final BackendServer server = Backend.server();

    private static LocationActivity open() {
        LocationActivity activity = Robolectric.buildActivity(LocationActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.a_l_lv_city);
        // 4 header rows and the 24 cities; the hot cities fill row 2
        Backend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 28
                && ((GridView) row(list, 2).findViewById(R.id.gv_recent_visit_city)).getCount() == 10);
        return activity;
    }

    private static View row(ListView list, int position) {
        // A null convertView makes the adapter inflate a new view on each call; clicks on it still
        // reach the adapter's listeners.
        return list.getAdapter().getView(position, null, list);
    }

    private static TextView cell(View gridRow, int position) {
        GridView grid = gridRow.findViewById(R.id.gv_recent_visit_city);
        // The grid sits inside a list row, so its adapter is read directly and each cell is a new
        // view.
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.tv_city_name);
    }

    @Test
    public void theChosenCityGoesBackToTheHomeTab() {
        // 广州 was chosen before: one discount line leaves from it
        SharedPreferencesUtils.setParam(RuntimeEnvironment.getApplication(), "gps", "广州");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getSupportFragmentManager().findFragmentByTag("mFragmentHome").getView();
        // With 广州 the first discount card fills and the second stays empty, as the next two checks
        // show.
        Backend.waitFor(() -> text(home, R.id.lvyou_route).length() > 0);
        assertEquals("泰国曼谷芭提雅6日游", text(home, R.id.lvyou_route));
        assertEquals("", text(home, R.id.lvyou_route2));
        home.findViewById(R.id.location).performClick();
        // Robolectric records the start-for-result without launching anything, so the request
        // intent is kept for receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocationActivity.class.getName(), pick.intent.getComponent().getClassName());

        LocationActivity cities = open();
        ListView list = cities.findViewById(R.id.a_l_lv_city);
        // The city rows start at position 4 after the four header rows, so row 5 is the second
        // city, under the letter "B".
        View beijing = row(list, 5);
        assertEquals("北京", text(beijing, R.id.tv_city_name));
        assertEquals("B", text(beijing, R.id.tv_alpha));
        beijing.findViewById(R.id.ll_main).performClick();
        assertTrue(cities.isFinishing());
        assertEquals(1, shadowOf(cities).getResultCode());
        // The picker's result code and intent are passed into main's result handling, matched by
        // the original request intent.
        shadowOf(main).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
        assertEquals("北京", text(home, R.id.location));
        // the discount cards are reloaded for 北京
        Backend.waitFor(() -> text(home, R.id.lvyou_route2).length() > 0);
        assertEquals("三亚5日4晚跟团游", text(home, R.id.lvyou_route));
        assertEquals("古北水镇2日周边游", text(home, R.id.lvyou_route2));

        // the city goes on to the search
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.search_box).performClick();
        assertEquals("北京", started(main).getStringExtra("gocity"));
        // and is shown again on the next start
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new MainActivity shows 北京, so the choice outlasts the activity that received it.
        assertEquals("北京", text(again, R.id.location));
    }

    @Test
    public void locatedHotAndRecentCitiesAreChosenTooAndTheLastThreeAreKept() {
        SharedPreferencesUtil.putString(RuntimeEnvironment.getApplication(), "recent_city", "上海,广州,深圳");
        LocationActivity cities = open();
        ListView list = cities.findViewById(R.id.a_l_lv_city);
        // Row 1 lists the recent cities in stored order, so cell 0 is the first seeded city.
        assertEquals("上海", cell(row(list, 1), 0).getText().toString());
        // a letter heads its group only
        assertEquals("C", text(row(list, 6), R.id.tv_alpha));
        assertEquals(View.GONE, row(list, 7).findViewById(R.id.tv_alpha).getVisibility());

        // the location client's answer: the city without its 市
        View located = row(list, 0);
        AMapLocation fix = new AMapLocation("lbs");
        fix.setErrorCode(0);
        fix.setCity("天津市");
        ((CityListAdapter) list.getAdapter()).mLocationListener.onLocationChanged(fix);
        assertEquals("当前定位城市", text(located, R.id.tv_locate));
        located.findViewById(R.id.tv_current_locate_city).performClick();
        assertEquals("天津", shadowOf(cities).getResultIntent().getStringExtra("city"));
        // The new city goes to the front and the list is cut to three: "上海,广州,深圳" becomes
        // "天津,上海,广州", and 深圳 drops out.
        assertEquals("天津,上海,广州", SharedPreferencesUtil.getString(cities, "recent_city", ""));

        // a hot city, then a recent one: each goes to the front
        LocationActivity second = open();
        ListView list2 = second.findViewById(R.id.a_l_lv_city);
        // Cell 3 of the hot grid in row 2 is 深圳. Picking it makes the recent list "深圳,天津,上海".
        TextView hot = cell(row(list2, 2), 3);
        assertEquals("深圳", hot.getText().toString());
        hot.performClick();
        assertEquals("深圳", shadowOf(second).getResultIntent().getStringExtra("city"));
        LocationActivity third = open();
        ListView list3 = third.findViewById(R.id.a_l_lv_city);
        // Cell 2 of the recent row is now 上海. Picking it moves the city to the front without a
        // duplicate, so the list reads "上海,深圳,天津".
        cell(row(list3, 1), 2).performClick();
        assertEquals("上海", shadowOf(third).getResultIntent().getStringExtra("city"));
        assertEquals("上海,深圳,天津", SharedPreferencesUtil.getString(third, "recent_city", ""));
    }
}
