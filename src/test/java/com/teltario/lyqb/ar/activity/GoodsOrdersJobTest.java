/*
 * Runs goods orders through the order list and the order detail against the test backend. Orders
 * are seeded with Shoppers.order and moved on with ShopFixture.ship. The tests then tap row
 * buttons and poll ShopFixture.status until the backend holds the expected status code. The orders
 * helper takes the ProductOrderFragment at a tab index and waits for the row count that a given
 * number of orders yields. The detail helpers open ProductOrderDetailActivity and wait for the
 * order's address to load.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.awaitStarted;
import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static com.teltario.lyqb.ar.activity.Shoppers.address;
import static com.teltario.lyqb.ar.activity.Shoppers.order;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.fragment.ProductOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import backend.ShopFixture;
import backend.Store;

/** Goods orders: the list tabs and their actions, the order detail and the review. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrdersJobTest {
    private final BackendServer server = Backend.server();

    /** The list of the all-orders tab, loaded with this many orders of one goods each. */
    static RecyclerView allOrders(AllProductOrderActivity activity, int orders) {
        // Tab 0 is the all-orders tab.
        return orders(activity, 0, orders);
    }

    /** The list of a tab (all, unpaid, paid, cancelled or refunded), loaded with this many orders of one goods each. */
    static RecyclerView orders(AllProductOrderActivity activity, int tab, int orders) {
        layout(activity);
        // The fragment at index tab of the fragment manager's list is taken as that tab's list.
        ProductOrderFragment all = (ProductOrderFragment) activity.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = all.getView().findViewById(R.id.iRecyclerView);
        // refresh header, then header, goods and footer of each order, then the load-more footer
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2 + 3 * orders);
        return list;
    }

    @Test
    public void goodsOrders_payAgainCancelRefundReceiveReturnReviewDeleteDetail() {
        Store.User user = customer(0, 1000, 0);
        address(user);
        // The last argument is true for the orders named paid and shipped and false for the unpaid
        // one.
        String shipped = order(user, 2, 201, true);
        // ship moves this order on to shipped in the backend.
        ShopFixture.ship(server, shipped);
        String paid = order(user, 6, 601, true);
        String unpaid = order(user, 8, 801, false);
        AllProductOrderActivity activity = Robolectric.buildActivity(AllProductOrderActivity.class).setup().get();
        // newest first: unpaid (rows 1-3), paid (4-6), shipped (7-9)
        RecyclerView list = allOrders(activity, 3);
        // Row 1 is the header of the newest order, the unpaid one.
        assertEquals("待支付", text(row(list, 1), R.id.tv_header_status));

        // pay again
        click(row(list, 3).findViewById(R.id.a_f_tv_status));
        Intent pay = awaitStarted(activity);
        assertEquals(ProductPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("79.00", pay.getStringExtra("totalmoney"));
        // cancel, ask a refund, confirm receipt
        click(row(list, 3).findViewById(R.id.a_f_tv_qxdd));
        Backend.waitFor(() -> ShopFixture.status(server, unpaid) == -3);
        Backend.waitFor(() -> text(row(list, 1), R.id.tv_header_status).equals("已取消"));
        // Row 6 is the paid order's footer, and its button asks a refund, which sets status 7.
        click(row(list, 6).findViewById(R.id.a_f_tv_status));
        Backend.waitFor(() -> ShopFixture.status(server, paid) == 7);
        // Row 9 is the shipped order's footer. Confirming receipt relabels the button to the
        // return request and sets status 12.
        click(row(list, 9).findViewById(R.id.a_f_tv_status));
        Backend.waitFor(() -> text(row(list, 9), R.id.a_f_tv_status).equals("申请退换货"));
        assertEquals(12, ShopFixture.status(server, shipped));

        // review the received goods
        click(row(list, 8).findViewById(R.id.a_c_tv_pj));
        Intent review = awaitStarted(activity);
        AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, review).setup().get();
        assertEquals("碳纤维伸缩登山杖", text(comment, R.id.a_ac_tv_title));
        // The review picks a_ac_rb_zp, types the content and submits. The activity then finishes
        // and the order's status becomes 17.
        comment.findViewById(R.id.a_ac_rb_zp).performClick();
        ((EditText) comment.findViewById(R.id.a_ac_edt_content)).setText("伸缩有点紧");
        click(comment.findViewById(R.id.a_ac_ok));
        Backend.waitFor(comment::isFinishing);
        assertEquals(17, ShopFixture.status(server, shipped));

        // the detail of the cancelled order, then it is deleted
        click(row(list, 1).findViewById(R.id.tv_header));
        Intent opened = awaitStarted(activity);
        assertEquals(-3, opened.getIntExtra("status", 0));
        assertEquals("已取消", text(detail(opened), R.id.a_pod_tv_status));
        // Deleting the cancelled order removes its three rows, leaving 2 + 3 * 2 = 8 items, and
        // the backend status becomes 9.
        click(row(list, 3).findViewById(R.id.a_f_tv_del));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2 + 3 * 2);
        assertEquals(9, ShopFixture.status(server, unpaid));

        // the other tabs: nothing to pay, the reviewed order paid, the refund asked
        AllProductOrderActivity tabs = Robolectric.buildActivity(AllProductOrderActivity.class).setup().get();
        // This passes only when tab 1 holds no orders, that is, just the 2 fixed items.
        orders(tabs, 1, 0);
        assertEquals("已评价", text(row(orders(tabs, 2, 1), 1), R.id.tv_header_status));
        assertEquals("申请退款", text(row(orders(tabs, 3, 1), 1), R.id.tv_header_status));
    }

    /** The order detail as the list's header or goods row opens it. */
    static ProductOrderDetailActivity detail(String number, int tenantId, int status) {
        // These are the extras the list passes, with the voucher flag fixed to "1".
        return detail(new Intent().putExtra("tenantId", tenantId).putExtra("number", number)
                .putExtra("status", status).putExtra("canUseCashVoucher", "1"));
    }

    /** The order detail, once the order is in (its address, 李四's, in place of the layout's 收货人). */
    static ProductOrderDetailActivity detail(Intent intent) {
        ProductOrderDetailActivity detail = Robolectric.buildActivity(ProductOrderDetailActivity.class, intent).setup().get();
        // The layout's placeholder name is replaced by the address name from the backend, which
        // marks the order as loaded.
        Backend.waitFor(() -> text(detail, R.id.i_ga_tv_name).equals("李四"));
        return detail;
    }

    @Test
    public void orderDetail_figures_payAgain_cancel_refund_receive_return_delete() {
        Store.User user = customer(0, 1000, 0);
        address(user);
        String unpaid = order(user, 11, 1101, false);
        // Status 0 is passed for the unpaid order.
        ProductOrderDetailActivity detail = detail(unpaid, 1, 0);
        RecyclerView goods = detail.findViewById(R.id.recycler_order);
        // header, the towels, footer with the figures
        assertEquals("￥39", text(row(goods, 2), R.id.a_f_tv_ddzj1));
        assertEquals("订单编号：" + unpaid, text(row(goods, 2), R.id.a_f_tv_orderNum));
        // On an unpaid order, a_pod_tv_sqtk acts as pay again and starts the payment with 39.00.
        click(detail.findViewById(R.id.a_pod_tv_sqtk));
        Intent pay = awaitStarted(detail);
        assertEquals(ProductPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("39.00", pay.getStringExtra("totalmoney"));
        click(detail.findViewById(R.id.a_pod_tv_qxdd));
        Backend.waitFor(() -> text(detail, R.id.a_pod_tv_status).equals("已取消"));
        assertEquals(-3, ShopFixture.status(server, unpaid));

        String paid = order(user, 11, 1101, true);
        // The same goods, paid and opened with status 4, turn the same button into a refund
        // request that sets status 7.
        ProductOrderDetailActivity refund = detail(paid, 1, 4);
        click(refund.findViewById(R.id.a_pod_tv_sqtk));
        Backend.waitFor(() -> ShopFixture.status(server, paid) == 7);

        String shipped = order(user, 11, 1101, true);
        ShopFixture.ship(server, shipped);
        ProductOrderDetailActivity receive = detail(shipped, 1, 10);
        // Only the first seven characters of the express line, the carrier and the tracking
        // number's start, are compared.
        assertEquals("顺丰速运：SF", text(receive, R.id.a_pod_tv_kd).substring(0, 7));
        // The same button first confirms receipt, then relabelled asks a return, which sets status
        // 14.
        click(receive.findViewById(R.id.a_pod_tv_sqtk));
        Backend.waitFor(() -> text(receive, R.id.a_pod_tv_sqtk).equals("申请退换货"));
        click(receive.findViewById(R.id.a_pod_tv_sqtk));
        Backend.waitFor(() -> ShopFixture.status(server, shipped) == 14);

        // Deleting finishes the detail with result code 1 and sets the backend status to 9.
        click(receive.findViewById(R.id.a_pod_tv_del));
        Backend.waitFor(receive::isFinishing);
        assertEquals(1, shadowOf(receive).getResultCode());
        assertEquals(9, ShopFixture.status(server, shipped));
    }
}
