/*
 * Drives the travel order list of TralvelOrderActivity for a fresh customer whose orders
 * TravelFixture creates on the backend, and checks the screens and backend statuses that each row
 * action leads to. Every helper works on the orders field, so open must run first: it builds the
 * activity and waits until tab 0, the all-orders tab, holds the expected number of rows. list
 * reaches a tab's fragment through the pager's FragmentPagerAdapter, and row lays the screen out
 * before it scans the attached rows for an order number. confirm presses the positive button of
 * the latest alert dialog.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.awaitStarted;
import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.popupRow;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Store;
import backend.TravelFixture;

/** The travel order list and what its rows offer. */
@RunWith(RobolectricTestRunner.class)
public class TravelOrdersJobTest {
    private final BackendServer server = Backend.server();

    /**
     * This field stays null until open runs.
     */
    private TralvelOrderActivity orders;

    private TralvelOrderActivity open(int rowsInAllTab) {
        orders = Robolectric.buildActivity(TralvelOrderActivity.class).setup().get();
        Backend.waitFor(() -> count(0) == rowsInAllTab);
        return orders;
    }

    private RecyclerView list(int tab) {
        ViewPager pager = orders.findViewById(R.id.vp_order);
        // The fragment must already have its view, so the tab has to have been created by the
        // pager before it is read.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.recycler_order);
    }

    private int count(int tab) {
        return LineDetailJobTest.count(list(tab));
    }

    /** The row of an order in the all-orders tab. */
    private View row(int orderId) {
        return row(0, orderId);
    }

    /** The row of an order in a tab. */
    private View row(int tab, int orderId) {
        RecyclerView list = list(tab);
        // The screen is laid out before the scan because only attached children are searched. A
        // row that is off screen or not yet bound causes the AssertionError below.
        layout(orders);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView number = row.findViewById(R.id.order_num);
            // The rows show order numbers with the prefix "LYT", so order 7 is matched by the text
            // "LYT7".
            if (number != null && number.getText().toString().equals("LYT" + orderId)) {
                return row;
            }
        }
        throw new AssertionError("no row for order " + orderId);
    }

    private String state(int orderId) {
        return text(row(orderId), R.id.is_pay);
    }

    private boolean shown(int orderId, int id) {
        View view = row(orderId).findViewById(id);
        // A control counts as shown only if both it and its grandparent are VISIBLE. A VISIBLE
        // button inside a hidden bar therefore reads as not shown.
        return view.getVisibility() == View.VISIBLE && ((View) view.getParent().getParent()).getVisibility() == View.VISIBLE;
    }

    private void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void ordersArePaidCancelledRefundedDeletedAndDetailed() {
        Store.User user = customer(0, 0, 0);
        // The last argument gives the order's status: 0 for the unpaid order and 1 for the paid
        // one, as the variable names use them.
        int unpaid = TravelFixture.order(server, user.id, 10, 0);
        int paid = TravelFixture.order(server, user.id, 11, 1);
        open(2);
        // Each of the two orders also appears in exactly one of tabs 1 and 2.
        Backend.waitFor(() -> count(1) == 1 && count(2) == 1);

        click(row(unpaid).findViewById(R.id.i_o_tv_gopay));
        Intent pay = started(orders);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, pay.getIntExtra("orderId", 0));
        // The total reaches PayActivity as a string extra; for travel 10 it is 298.
        assertEquals(298, Float.parseFloat(pay.getStringExtra("totalmoney")), 0.001);

        click(row(unpaid).findViewById(R.id.i_o_ll));
        Intent detail = started(orders);
        OrderDetailActivity details = Robolectric.buildActivity(OrderDetailActivity.class, detail).setup().get();
        TextView number = details.findViewById(R.id.a_od_tv_ddbx);
        // The order number field starts with a placeholder text, so the test waits for that text
        // to be replaced before it compares the number.
        Backend.waitFor(() -> !number.getText().toString().equals("订单保险"));
        assertEquals("LYT" + unpaid, number.getText().toString());
        assertEquals("北京胡同一日游", text(details, R.id.a_o_tv_title));

        click(row(unpaid).findViewById(R.id.i_o_tv_work));
        confirm();
        Backend.waitFor(() -> state(unpaid).equals("已取消"));
        // The same work button cancels an unpaid order (backend status 4) but asks for a refund on
        // a paid one (status 6, at 410–413).
        assertEquals(4, TravelFixture.status(server, unpaid));

        click(row(paid).findViewById(R.id.i_o_tv_work));
        confirm();
        Backend.waitFor(() -> state(paid).equals("申请退款中"));
        assertEquals(6, TravelFixture.status(server, paid));

        click(row(unpaid).findViewById(R.id.btnDelete));
        Backend.waitFor(() -> count(0) == 1);
        // Deleting removes the row from tab 0 but only sets the order's backend status to -2.
        assertEquals(-2, TravelFixture.status(server, unpaid));
    }

    @Test
    public void aPaidOrderIsReviewedWithPhotosAndInvoiced() throws IOException {
        Store.User user = customer(0, 0, 0);
        int paid = TravelFixture.order(server, user.id, 12, 1);
        open(1);

        click(row(paid).findViewById(R.id.i_o_tv_fp));
        Intent invoice = started(orders);
        InvoiceActivity form = Robolectric.buildActivity(InvoiceActivity.class, invoice).setup().get();
        ((EditText) form.findViewById(R.id.a_fp_name)).setText("趣吧科技有限公司");
        ((EditText) form.findViewById(R.id.a_fp_dm)).setText("91110000MA00000000");
        // Submitting the invoice form finishes it, and the order's summary then ends with "/"
        // followed by the invoice title.
        click(form.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(form::isFinishing);
        assertTrue(TravelFixture.summary(server, paid).endsWith("/趣吧科技有限公司"));

        click(row(paid).findViewById(R.id.i_o_tv_pj));
        Intent review = started(orders);
        AddCommentActivity comment = Robolectric.buildActivity(AddCommentActivity.class, review).setup().get();
        assertEquals("北京798艺术区半日游", text(comment, R.id.a_ac_tv_title));
        click(comment.findViewById(R.id.a_ac_rb_zp));
        ((EditText) comment.findViewById(R.id.a_ac_edt_content)).setText("画廊很多");
        // The storage permission is granted before the photo cell is tapped. Entry 1 of the popup
        // then starts a picker, and the picked file comes back as its result through
        // receiveResult.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        layout(comment);
        GridView photos = comment.findViewById(R.id.i_c_gv);
        click(photos.getChildAt(0));
        click(popupRow(1));
        Intent pick = started(comment);
        File picture = File.createTempFile("review", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        shadowOf(comment).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        click(comment.findViewById(R.id.a_ac_ok));
        Backend.waitFor(comment::isFinishing);
        // A submitted review finishes its screen with result code 9. Passing that result back to
        // the list at 455 triggers the reload.
        assertEquals(9, shadowOf(comment).getResultCode());

        // the list reloads when the review screen returns: no second review
        shadowOf(orders).receiveResult(review, 9, shadowOf(comment).getResultIntent());
        Backend.waitFor(() -> !shown(paid, R.id.i_o_tv_pj));
        ContentsActivity comments = Robolectric.buildActivity(ContentsActivity.class,
                new Intent().putExtra("travelid", 12)).setup().get();
        // The new review is read from tab 2 of the travel's comments screen, as
        // LineDetailJobTest.comments selects it.
        RecyclerView middling = LineDetailJobTest.comments(comments, 2);
        layout(comments);
        assertEquals("画廊很多", text(middling.getChildAt(0), R.id.i_c_tv_content));
    }

    @Test
    public void rowsOfferWhatTheStatusAllows() {
        Store.User user = customer(0, 0, 0);
        // The four orders on the same travel have statuses 0, 1, 5 and 4, for unpaid, paid,
        // completed and cancelled as the names give them.
        int unpaid = TravelFixture.order(server, user.id, 10, 0);
        int paid = TravelFixture.order(server, user.id, 10, 1);
        int completed = TravelFixture.order(server, user.id, 10, 5);
        int cancelled = TravelFixture.order(server, user.id, 10, 4);
        open(4);

        assertEquals("取消订单", text(row(unpaid), R.id.i_o_tv_work));
        assertTrue(shown(unpaid, R.id.i_o_tv_gopay));
        assertEquals("false false", shown(unpaid, R.id.i_o_tv_pj) + " " + shown(unpaid, R.id.i_o_tv_fp));
        assertEquals("申请退款", text(row(paid), R.id.i_o_tv_work));
        // The flags are joined into one string so that a single failed assert shows every flag of
        // the row at once.
        assertEquals("true true false", shown(paid, R.id.i_o_tv_pj) + " " + shown(paid, R.id.i_o_tv_fp) + " " + shown(paid, R.id.i_o_tv_gopay));
        assertEquals("true false false", shown(completed, R.id.i_o_tv_pj) + " " + shown(completed, R.id.i_o_tv_work) + " " + shown(completed, R.id.i_o_tv_fp));
        assertEquals("false false", shown(cancelled, R.id.i_o_tv_work) + " " + shown(cancelled, R.id.i_o_tv_pj));
    }

    @Test
    public void aPartPaidOrderIsPaidForWhatItOwesAndTheUnpaidTabEmpties() {
        // The customer gets 198 as their second value, and the part payment below leaves 298 - 100
        // = 198 owing on travel 10. Paying by balance therefore brings the amount due to ￥0.00.
        Store.User user = customer(0, 198, 0);
        int partPaid = TravelFixture.order(server, user.id, 10, 0);
        TravelFixture.partPay(server, partPaid, 100);
        int late = TravelFixture.order(server, user.id, 11, 0);
        open(2);
        ((TabLayout) orders.findViewById(R.id.tab_order)).getTabAt(1).select();
        Backend.waitFor(() -> count(1) == 2);

        click(row(1, partPaid).findViewById(R.id.i_o_tv_gopay));
        Intent toPay = started(orders);
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, toPay).setup().get();
        // Both the balance and the countdown text start as placeholders, so the test waits until
        // both have loaded before it chooses the balance.
        Backend.waitFor(() -> !text(pay, R.id.a_p_tv_yuer).equals("￥0.00")
                && !text(pay, R.id.a_p_tv_timedjs).equals("剩余支付时间"));
        click(pay.findViewById(R.id.a_p_rb_ye));
        assertEquals("￥0.00", text(pay, R.id.a_p_tv_paymoney));
        click(pay.findViewById(R.id.a_p_tv_pay));
        assertEquals("支付成功", awaitStarted(pay).getStringExtra("res"));

        // back on 待付款, which reloads: the other order's time has run out meanwhile
        TravelFixture.age(server, late, 31 * 60);
        shadowOf(orders).receiveResult(toPay, Activity.RESULT_CANCELED, null);
        Backend.waitFor(() -> count(1) == 0);
    }

    @Test
    public void aRefusedCancelIsShownAndTheListKept() {
        Store.User user = customer(0, 0, 0);
        int late = TravelFixture.order(server, user.id, 10, 0);
        int paid = TravelFixture.order(server, user.id, 11, 1);
        open(2);
        // the time to pay runs out while the list is open
        TravelFixture.age(server, late, 31 * 60);
        click(row(late).findViewById(R.id.i_o_tv_work));
        confirm();
        // The latest toast can be null before the reply arrives, so it is checked before
        // startsWith.
        Backend.waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("取消订单失败"));
        assertEquals(2, count(0));
        assertEquals("已支付", state(paid));
        // A refused cancel keeps both rows and the paid order's state, and starts no other screen.
        assertNull(started(orders));
    }
}
