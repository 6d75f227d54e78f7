package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.activity.Shoppers.address;
import static com.teltario.lyqb.ar.activity.Shoppers.order;
import static com.teltario.lyqb.ar.activity.Shoppers.shopper;
import static com.teltario.lyqb.ar.activity.Shoppers.tap;
import static com.teltario.lyqb.ar.activity.Shoppers.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

    /** The row at an adapter position of the list, after a layout pass that holds it. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shoppers.layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The list of the all-orders tab, loaded with this many orders of one goods each. */
    static RecyclerView allOrders(AllProductOrderActivity activity, int orders) {
        return orders(activity, 0, orders);
    }

    /** The list of a tab (all, unpaid, paid, cancelled or refunded), loaded with this many orders of one goods each. */
    static RecyclerView orders(AllProductOrderActivity activity, int tab, int orders) {
        Shoppers.layout(activity.getWindow().getDecorView());
        ProductOrderFragment all = (ProductOrderFragment) activity.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = all.getView().findViewById(R.id.iRecyclerView);
        // refresh header, then header, goods and footer of each order, then the load-more footer
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2 + 3 * orders);
        return list;
    }

    static Intent started(Activity activity) {
        Backend.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void goodsOrders_payAgainCancelRefundReceiveReturnReviewDeleteDetail() {
        Store.User user = shopper(0, 1000, 0);
        address(user);
        String shipped = order(user, 2, 201, true);
        ShopFixture.ship(server, shipped);
        String paid = order(user, 6, 601, true);
        String unpaid = order(user, 8, 801, false);
        AllProductOrderActivity activity = Robolectric.buildActivity(AllProductOrderActivity.class).setup().get();
        // newest first: unpaid (rows 1-3), paid (4-6), shipped (7-9)
        RecyclerView list = allOrders(activity, 3);
        assertEquals("待支付", text(row(list, 1), R.id.tv_header_status));

        // pay again
        tap(row(list, 3).findViewById(R.id.a_f_tv_status));
        Intent pay = started(activity);
        assertEquals(ProductPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("79.00", pay.getStringExtra("totalmoney"));
        // cancel, ask a refund, confirm receipt
        tap(row(list, 3).findViewById(R.id.a_f_tv_qxdd));
        Backend.waitFor(() -> ShopFixture.status(server, unpaid) == -3);
        Backend.waitFor(() -> text(row(list, 1), R.id.tv_header_status).equals("已取消"));
        tap(row(list, 6).findViewById(R.id.a_f_tv_status));
        Backend.waitFor(() -> ShopFixture.status(server, paid) == 7);
        tap(row(list, 9).findViewById(R.id.a_f_tv_status));
        Backend.waitFor(() -> text(row(list, 9), R.id.a_f_tv_status).equals("申请退换货"));
        assertEquals(12, ShopFixture.status(server, shipped));

        // review the received goods
        tap(row(list, 8).findViewById(R.id.a_c_tv_pj));
        Intent review = started(activity);
        AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, review).setup().get();
        assertEquals("碳纤维伸缩登山杖", text(comment.getWindow().getDecorView(), R.id.a_ac_tv_title));
        comment.findViewById(R.id.a_ac_rb_zp).performClick();
        ((EditText) comment.findViewById(R.id.a_ac_edt_content)).setText("伸缩有点紧");
        tap(comment.findViewById(R.id.a_ac_ok));
        Backend.waitFor(comment::isFinishing);
        assertEquals(17, ShopFixture.status(server, shipped));

        // the detail of the cancelled order, then it is deleted
        tap(row(list, 1).findViewById(R.id.tv_header));
        Intent detail = started(activity);
        assertEquals(-3, detail.getIntExtra("status", 0));
        ProductOrderDetailActivity page = Robolectric.buildActivity(ProductOrderDetailActivity.class, detail).setup().get();
        View shown = page.getWindow().getDecorView();
        Backend.waitFor(() -> text(shown, R.id.i_ga_tv_name).equals("李四"));
        assertEquals("已取消", text(shown, R.id.a_pod_tv_status));
        tap(row(list, 3).findViewById(R.id.a_f_tv_del));
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 2 + 3 * 2);
        assertEquals(9, ShopFixture.status(server, unpaid));

        // the other tabs: nothing to pay, the reviewed order paid, the refund asked
        AllProductOrderActivity tabs = Robolectric.buildActivity(AllProductOrderActivity.class).setup().get();
        orders(tabs, 1, 0);
        assertEquals("已评价", text(row(orders(tabs, 2, 1), 1), R.id.tv_header_status));
        assertEquals("申请退款", text(row(orders(tabs, 3, 1), 1), R.id.tv_header_status));
    }

    /** The order detail as the list's header or goods row opens it. */
    static ProductOrderDetailActivity detail(String number, int tenantId, int status) {
        Intent intent = new Intent().putExtra("tenantId", tenantId).putExtra("number", number)
                .putExtra("status", status).putExtra("canUseCashVoucher", "1");
        ProductOrderDetailActivity detail = Robolectric.buildActivity(ProductOrderDetailActivity.class, intent).setup().get();
        Backend.waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.i_ga_tv_name).isEmpty());
        return detail;
    }

    @Test
    public void orderDetail_figures_payAgain_cancel_refund_receive_return_delete() {
        Store.User user = shopper(0, 1000, 0);
        address(user);
        String unpaid = order(user, 11, 1101, false);
        ProductOrderDetailActivity detail = detail(unpaid, 1, 0);
        RecyclerView goods = detail.findViewById(R.id.recycler_order);
        // header, the towels, footer with the figures
        assertEquals("￥39", text(row(goods, 2), R.id.a_f_tv_ddzj1));
        assertEquals("订单编号：" + unpaid, text(row(goods, 2), R.id.a_f_tv_orderNum));
        tap(detail.findViewById(R.id.a_pod_tv_sqtk));
        Intent pay = started(detail);
        assertEquals(ProductPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("39.00", pay.getStringExtra("totalmoney"));
        tap(detail.findViewById(R.id.a_pod_tv_qxdd));
        Backend.waitFor(() -> text(detail.getWindow().getDecorView(), R.id.a_pod_tv_status).equals("已取消"));
        assertEquals(-3, ShopFixture.status(server, unpaid));

        String paid = order(user, 11, 1101, true);
        ProductOrderDetailActivity refund = detail(paid, 1, 4);
        tap(refund.findViewById(R.id.a_pod_tv_sqtk));
        Backend.waitFor(() -> ShopFixture.status(server, paid) == 7);

        String shipped = order(user, 11, 1101, true);
        ShopFixture.ship(server, shipped);
        ProductOrderDetailActivity receive = detail(shipped, 1, 10);
        assertEquals("顺丰速运：SF", text(receive.getWindow().getDecorView(), R.id.a_pod_tv_kd).substring(0, 7));
        tap(receive.findViewById(R.id.a_pod_tv_sqtk));
        Backend.waitFor(() -> text(receive.getWindow().getDecorView(), R.id.a_pod_tv_sqtk).equals("申请退换货"));
        tap(receive.findViewById(R.id.a_pod_tv_sqtk));
        Backend.waitFor(() -> ShopFixture.status(server, shipped) == 14);

        tap(receive.findViewById(R.id.a_pod_tv_del));
        Backend.waitFor(receive::isFinishing);
        assertEquals(1, shadowOf(receive).getResultCode());
        assertEquals(9, ShopFixture.status(server, shipped));
    }
}
