/*
 * Tests for the favourites screens: CollectionActivity's two pager tabs and
 * CollectionListActivity. Favourites are seeded straight into the backend Store, and after each
 * delete the store's count is checked, not only the rows. favour and favourites touch
 * store.collects only under the store's monitor. Type 1 entries appear in the lines tab and type 2
 * entries in the goods tab, as the seeded counts show.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.footer;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.rows;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.andview.refreshview.XRefreshView;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.Store;

/** Favourites: the lines and goods tabs, the lines list, paging and cancelling a favourite. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {
    private final BackendServer server = Backend.server();

    /**
     * Counts the collects that match both the user's id and the type, so other users' entries are
     * left out.
     */
    static long favourites(Store.User user, int type) {
        Store store = Backend.server().store;
        synchronized (store) {
            return store.collects.stream().filter(c -> c.userId == user.id && c.type == type).count();
        }
    }

    /**
     * Adds one Collect per id with no duplicate check, so seeding an id twice adds two entries.
     */
    static void favour(Store.User user, int type, int... ids) {
        Store store = Backend.server().store;
        synchronized (store) {
            for (int id : ids) {
                store.collects.add(new Store.Collect(user.id, type, id));
            }
        }
    }

    @Test
    public void favourites_linesAndGoodsTabs_pagedGoods_cancel_linesList() {
        Store.User user = customer(0, 0, 0);
        favour(user, 1, 2, 7);
        favour(user, 2, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12);
        CollectionActivity tabs = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        // The pager's pages must be laid out before getChildAt(0) and getChildAt(1) return the two
        // tabs.
        layout(tabs);
        ViewGroup pager = tabs.findViewById(R.id.vp_order);
        RecyclerView lines = pager.getChildAt(0).findViewById(R.id.recycler_order);
        RecyclerView goods = pager.getChildAt(1).findViewById(R.id.recycler_order);
        // Twelve goods are seeded but the first page holds ten, and the lines tab shows both
        // seeded lines.
        Backend.waitFor(() -> rows(lines) == 2 && rows(goods) == 10);

        // the goods: newest first, ten a page, then the last two, then no more
        XRefreshView more = pager.getChildAt(1).findViewById(R.id.xrefreshview_order);
        loadMore(more);
        Backend.waitFor(() -> rows(goods) == 12);
        loadMore(more);
        assertEquals("没有更多数据", footer(goods));

        layout(goods);
        // findViewByPosition only finds laid-out children, hence the layout call first. Goods are
        // newest first: id 12 was seeded last, so it is row 0 and opens infoid 12.
        View first = goods.getLayoutManager().findViewByPosition(0);
        assertEquals("便携不锈钢保温杯", text(first, R.id.tv_collection_title));
        // The goods row spans the list's full width.
        assertEquals(goods.getWidth(), first.getWidth());
        click(first.findViewById(R.id.rootView));
        Intent detail = started(tabs);
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("infoid", 0));
        click(first.findViewById(R.id.btnDelete));
        Backend.waitFor(() -> rows(goods) == 11);
        // The delete removes the row and the store entry, so 12 becomes 11 on both sides.
        assertEquals(11, favourites(user, 2));

        // the lines list: a line opens its detail, one is cancelled
        CollectionListActivity list = Robolectric.buildActivity(CollectionListActivity.class).setup().get();
        RecyclerView mine = list.findViewById(R.id.recycler_order);
        Backend.waitFor(() -> rows(mine) == 2);
        layout(mine);
        View line = mine.getLayoutManager().findViewByPosition(1);
        assertEquals("厦门鼓浪屿4日游", text(line, R.id.tv_collection_title));
        click(line.findViewById(R.id.rootView));
        // The line at position 1 opens travelid 2, one of the two line ids seeded above.
        assertEquals(2, started(list).getIntExtra("travelid", 0));
        click(line.findViewById(R.id.btnDelete));
        Backend.waitFor(() -> rows(mine) == 1);
        // Cancelling drops the user's line favourites in the store from 2 to 1.
        assertEquals(1, favourites(user, 1));
    }
}
