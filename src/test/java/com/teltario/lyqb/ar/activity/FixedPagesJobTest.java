/*
 * Drives four fixed-content screens under Robolectric in one test: the insurance list, the outdoor
 * expansion list, the outdoor page that list opens, and the test screen. Each screen is built with
 * setup(), and its title, row count and chosen rows are then read through the Backend helpers text
 * and row. A tab click in the list header is checked against both the header and the pinned copy
 * on the activity, and loadMore must end in the no-more footer. The main looper is idled between
 * some steps.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.footer;
import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/** The fixed pages the home tab opens (insurance, outdoor) and the test page. */
@RunWith(RobolectricTestRunner.class)
public class FixedPagesJobTest {
    private final BackendServer server = Backend.server();

    @Test
    public void insuranceOutdoorAndTestPagesShowTheirFixedContent() {
        InsuranceActivity insurance = Robolectric.buildActivity(InsuranceActivity.class).setup().get();
        RecyclerView list = insurance.findViewById(R.id.recycler_view);
        assertEquals("保险", text(insurance, R.id.i_a_tv_title));
        // the header and six insurance rows, then the footer
        assertEquals(8, list.getAdapter().getItemCount());
        // Row 1 is the first insurance row, because position 0 is the header.
        View row = row(list, 1);
        assertEquals("旅游意外保险", text(row, R.id.i_r_i_tv_describe));
        assertEquals("2999", text(row, R.id.i_r_i_tv_price));
        // the header's tabs and the pinned copy keep the same tab
        View header = row(list, 0);
        // A click on the third tab in the list header must also switch the activity's pinned tab
        // bar: both ll_line3 underlines become visible and the first tab's underline is hidden.
        header.findViewById(R.id.rl_underline3).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_line3).getVisibility());
        assertEquals(View.VISIBLE, insurance.findViewById(R.id.ll_line3).getVisibility());
        assertEquals(View.INVISIBLE, insurance.findViewById(R.id.ll_line1).getVisibility());
        // The main looper is idled so that work posted by the tab click runs before the pinned bar
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // This checks the reverse direction: a click on the pinned bar's second tab moves the
        // header's underline from tab three to tab two.
        insurance.findViewById(R.id.rl_tab2).performClick();
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_line2).getVisibility());
        assertEquals(View.INVISIBLE, header.findViewById(R.id.ll_line3).getVisibility());
        // Loading more on a fixed list adds no rows, so the footer shows its end-of-data text.
        loadMore(insurance.findViewById(R.id.xrefreshview));
        assertEquals("没有更多数据", footer(list));
        shadowOf(Looper.getMainLooper()).idle();
        // The back button must finish the activity.
        insurance.findViewById(R.id.iv_back).performClick();
        assertTrue(insurance.isFinishing());

        ExpandActivity expand = Robolectric.buildActivity(ExpandActivity.class).setup().get();
        assertEquals("户外拓展", text(expand, R.id.i_a_tv_title));
        // The outdoor expansion screen hides the h_i_fourtabs block that the insurance screen
        // uses.
        assertEquals(View.GONE, expand.findViewById(R.id.h_i_fourtabs).getVisibility());
        RecyclerView samples = expand.findViewById(R.id.recycler_view);
        // the header and six sample rows, then the footer
        assertEquals(8, samples.getAdapter().getItemCount());
        // Of the 8 items, 0 is the header and 7 is the footer, so row 6 is the last sample.
        assertEquals("<黄山全景观日出，宏村三日游>", text(row(samples, 6), R.id.route_describe1));
        loadMore(expand.findViewById(R.id.xrefreshview));
        assertEquals("没有更多数据", footer(samples));
        View expandHeader = row(samples, 0);
        assertEquals("夏令营", text(expandHeader, R.id.tv2));
        expandHeader.findViewById(R.id.rl_underline4).performClick();
        assertEquals(View.VISIBLE, expand.findViewById(R.id.ll_line4).getVisibility());
        // Tapping h_e_iv in the header starts OutDoorActivity, and the started intent is then used
        // to build that page and check its title and a row.
        expandHeader.findViewById(R.id.h_e_iv).performClick();
        Intent outdoor = started(expand);
        assertEquals(OutDoorActivity.class.getName(), outdoor.getComponent().getClassName());
        OutDoorActivity page = Robolectric.buildActivity(OutDoorActivity.class, outdoor).setup().get();
        assertEquals("户外", text(page, R.id.i_a_tv_title));
        assertEquals("【日本】日本乐享5日—尽情释放", text(row(page.findViewById(R.id.recycler_view), 4), R.id.tv_title));

        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        // TestActivity only has to inflate a LinearLayout as the root of its content.
        assertTrue(((ViewGroup) test.findViewById(android.R.id.content)).getChildAt(0) instanceof LinearLayout);
    }
}
