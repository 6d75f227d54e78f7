/*
 * Drives the line-booking screens under Robolectric against the in-process backend, one activity
 * after another. CalendarActivity is built with the extras a line detail passes, and a day and a
 * price option are picked. The intent it starts is used to build OrderActivity, and that screen in
 * turn starts PayActivity. Each next screen is built from the intent the previous one launched,
 * read with started or awaitStarted. Child results are handed back by hand with receiveResult.
 * Users come from Accounts.customer, so each test starts logged in with the balances it needs.
 * Assertions compare on-screen totals with sums worked out from the line's prices and read the
 * store back through TravelFixture.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.awaitStarted;
import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.popupRow;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import backend.BackendServer;
import backend.Store;
import backend.TravelFixture;

/** Booking a line (calendar, order form) and paying the order. */
@RunWith(RobolectricTestRunner.class)
public class BookingJobTest {
    /**
     * The shared backend that tests seed tourists and orders into and read the saved results back
     * from.
     */
    private final BackendServer server = Backend.server();

    /** CalendarActivity as the line detail opens it. */
    private CalendarActivity calendar(int travelid, String title) {
        // Only travelid and title vary between tests; the cities, is_foreign 0 and
        // canUseCashVoucher (the string "1", not an int) are the same for every test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalendarActivity.class)
                .putExtra("travelid", travelid).putExtra("title", title).putExtra("go_city", "北京")
                .putExtra("aim_city", "北京").putExtra("is_foreign", 0).putExtra("is_collection", false)
                .putExtra("canUseCashVoucher", "1");
        CalendarActivity activity = Robolectric.buildActivity(CalendarActivity.class, intent).setup().get();
        TabLayout months = activity.findViewById(R.id.tl_tab);
        // Month tabs appear only once the line's calendar data has come back, so pickFirstDay has
        // priced cells to scan after this.
        Backend.waitFor(() -> months.getTabCount() > 0);
        return activity;
    }

    /** Taps the first day with a price and waits for its price options. */
    private static ListView pickFirstDay(CalendarActivity activity) {
        GridView days = activity.findViewById(R.id.calendar_gridview);
        // Scans views built from the adapter rather than on-screen children, so days outside the
        // laid-out area still count. The first cell whose price text is non-empty is clicked; if
        // none has a price, nothing is clicked.
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            View cell = days.getAdapter().getView(i, null, days);
            if (((TextView) cell.findViewById(R.id.calendar_item_tv_money)).length() > 0) {
                // The position is passed as the item id too.
                days.performItemClick(cell, i, i);
                break;
            }
        }
        ListView prices = activity.findViewById(R.id.a_d_yl_lv);
        // The price list gets its adapter only after the chosen day's options load.
        Backend.waitFor(() -> prices.getAdapter() != null);
        return prices;
    }

    private static void choosePrice(ListView prices, int position) {
        // Clicks the checkbox of a freshly built row for that position, so it works whether or not
        // the row is on screen.
        click(prices.getAdapter().getView(position, null, prices).findViewById(R.id.i_adyl_cb));
    }

    /** Picks the first travellers of the user in TravelActivity, opened from the order form. */
    private static void pickTravellers(OrderActivity order, int count) {
        click(order.findViewById(R.id.a_o_tv_choose));
        // The intent OrderActivity started is reused below, both to build TravelActivity and to
        // send its result back.
        Intent choose = started(order);
        TravelActivity travellers = Robolectric.buildActivity(TravelActivity.class, choose).setup().get();
        RecyclerView list = travellers.findViewById(R.id.a_t_lv);
        Backend.waitFor(() -> list.getAdapter().getItemCount() >= count);
        for (int i = 0; i < count; i++) {
            click(row(list, i).findViewById(R.id.i_t_rl));
        }
        click(travellers.findViewById(R.id.a_t_tv_ok));
        // The two activities are built separately, so the result is not routed between them; it is
        // passed back by hand with TravelActivity's own result code and data.
        shadowOf(order).receiveResult(choose, shadowOf(travellers).getResultCode(), shadowOf(travellers).getResultIntent());
    }

    /** Picks the gallery row of the ID-photo popup and returns a picture from it. */
    private static void uploadPhoto(OrderActivity activity) throws IOException {
        // The grid needs a layout pass before it has children to click.
        layout(activity);
        GridView photos = activity.findViewById(R.id.a_o_mgv);
        // The last child is the add tile, which opens the photo popup.
        click(photos.getChildAt(photos.getChildCount() - 1));
        click(popupRow(1));
        Intent pick = started(activity);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The file holds three arbitrary bytes; the pick result only carries its file URI.
        File picture = File.createTempFile("idcard", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The upload is done once the form's photo list has grown by exactly one.
        int before = activity.mData.size();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Backend.waitFor(() -> activity.mData.size() == before + 1);
    }

    @Test
    public void bookingSavesTheOrderAndOpensPayment() throws IOException {
        Store.User user = customer(1000, 0, 0);
        TravelFixture.tourist(server, user.id, "甲");
        TravelFixture.tourist(server, user.id, "乙");
        TravelFixture.tourist(server, user.id, "丙");
        // The photo steps later in the test run with this permission already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // line 10, first option: adult 298, child 198, 20/10 points, insurance 5 a person
        CalendarActivity calendar = calendar(10, "北京胡同一日游");
        // Option 0, then one more adult (1 to 2) and one child (0 to 1), then book.
        choosePrice(pickFirstDay(calendar), 0);
        click(calendar.findViewById(R.id.a_d_iv_add));
        click(calendar.findViewById(R.id.a_d_iv_add_et));
        click(calendar.findViewById(R.id.a_ld_tv_ljyd));
        Intent form = started(calendar);
        assertEquals(2, form.getIntExtra("chenren", 0));
        assertEquals(1, form.getIntExtra("ertong", 0));

        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, form).setup().get();
        // Worked total for two adults and one child: 596 + 198 = 794. Minus the default 50 points
        // (20 + 20 + 10, one yuan each) gives 744. Plus insurance at 5 for each of 3 people gives
        // 759.
        Backend.waitFor(() -> text(order, R.id.a_o_tv_totalNum).equals("￥" + (2 * 298 + 198 - 50 + 15)));
        // Unticking insurance drops the 15, giving 744; the next click ticks it again.
        click(order.findViewById(R.id.a_o_rb_bx));
        assertEquals("￥" + (2 * 298 + 198 - 50), text(order, R.id.a_o_tv_totalNum));
        click(order.findViewById(R.id.a_o_rb_bx));
        ((EditText) order.findViewById(R.id.a_o_edt_jfnum)).setText("30");
        assertEquals("￥" + (2 * 298 + 198 - 30 + 15), text(order, R.id.a_o_tv_totalNum));

        pickTravellers(order, 3);

        // two ID photos uploaded, one deleted again
        uploadPhoto(order);
        uploadPhoto(order);
        layout(order);
        GridView photos = order.findViewById(R.id.a_o_mgv);
        // After two uploads the grid holds photo 0, photo 1 and the add tile; this deletes the
        // second photo on the backend.
        click(photos.getChildAt(1).findViewById(R.id.iv_delete));
        Backend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));

        // the contract page, then the order
        click(order.findViewById(R.id.a_o_tv));
        Intent contract = started(order);
        // A domestic line (is_foreign 0) opens the domestic contract page.
        assertEquals(WebviewActivity.class.getName(), contract.getComponent().getClassName());
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, contract).setup().get();
        assertEquals("境内旅游合同", text(page, R.id.i_a_tv_title));
        click(order.findViewById(R.id.a_o_checkbox));
        click(order.findViewById(R.id.a_o_tv_pay));
        // Saving goes through the backend, so the start of PayActivity is awaited rather than read
        // at once.
        Intent pay = awaitStarted(order);
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("" + (2 * 298 + 198 - 30 + 15), pay.getStringExtra("totalmoney"));
        // Booking also finishes the calendar that began it.
        assertTrue(calendar.isFinishing());
        int orderId = pay.getIntExtra("orderId", 0);
        // The saved order carries the 30 points, the 15 insurance, the 779 total and the three
        // travellers picked.
        assertEquals("30/1/15/779/779/北京/甲,乙,丙/1/", TravelFixture.summary(server, orderId));
        // 1000 - 30 points spent on this order.
        assertEquals(970, user.travelpoint);
    }

    @Test
    public void payingAllWithCashCoinAndVoucher() {
        Store.User user = customer(0, 200, 150);
        int orderId = TravelFixture.order(server, user.id, 10, 0);
        PayActivity pay = pay(orderId, "298", "1");
        // A freshly made order has a 30-minute window, so the countdown shows 29 or 30 minutes.
        assertTrue(text(pay, R.id.a_p_tv_timedjs).matches("剩余支付时间：(29|30)分\\d+秒"));
        // The 200 of cash coin is already set against the 298: 98 left.
        assertEquals("￥98.00", text(pay, R.id.a_p_tv_paymoney));
        click(pay.findViewById(R.id.a_p_rb_ye_xjdyq));
        // The vouchers cover the last 98.
        assertEquals("￥0.00", text(pay, R.id.a_p_tv_paymoney));

        click(pay.findViewById(R.id.a_p_tv_pay));
        Intent result = awaitStarted(pay);
        assertEquals("支付成功", result.getStringExtra("res"));
        assertEquals(1, TravelFixture.status(server, orderId));
        assertEquals(0, user.cashmoney, 0.001);
        // 150 - 98 of vouchers used.
        assertEquals(52, user.cashvote, 0.001);
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        assertEquals(View.VISIBLE, success.findViewById(R.id.a_ps_tv_result_success).getVisibility());
    }

    /** PayActivity as OrderActivity starts it, once it shows the balance (every user here has cash coin) and the time left. */
    private PayActivity pay(int orderId, String total, String canUseCashVoucher) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class).putExtra("title", "线路")
                .putExtra("totalmoney", total).putExtra("orderId", orderId).putExtra("canUseCashVoucher", canUseCashVoucher);
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // Both texts start as placeholders; every user here has some cash coin, so a non-zero
        // balance and a real countdown show that both backend answers have arrived.
        Backend.waitFor(() -> !text(activity, R.id.a_p_tv_yuer).equals("￥0.00")
                && !text(activity, R.id.a_p_tv_timedjs).equals("剩余支付时间"));
        return activity;
    }

    @Test
    public void theRestGoesToWeChatAndStaysUnpaid() {
        Store.User user = customer(0, 100, 0);
        int orderId = TravelFixture.order(server, user.id, 10, 0);
        PayActivity pay = pay(orderId, "298", "1");
        click(pay.findViewById(R.id.a_p_rb_ye));
        // With the 100 of coin, 298 - 100 leaves 198.
        assertEquals("￥198.00", text(pay, R.id.a_p_tv_paymoney));
        click(pay.findViewById(R.id.a_p_tv_pay));
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());

        click(pay.findViewById(R.id.a_p_rb_wxpay));
        click(pay.findViewById(R.id.a_p_tv_pay));
        // Once the WeChat request goes out, the coin box is disabled and the pay button keeps a
        // listener, so the screen stays for a later try.
        Backend.waitFor(() -> !pay.findViewById(R.id.a_p_rb_ye).isEnabled() && pay.findViewById(R.id.a_p_tv_pay).hasOnClickListeners());
        assertEquals(0, user.cashmoney, 0.001);
        // The coin was spent but the order keeps 198 owed and status 0.
        assertEquals("0/0/0/298/198/北京//0/", TravelFixture.summary(server, orderId));
        assertEquals(0, TravelFixture.status(server, orderId));
        assertNull(started(pay));
    }

    @Test
    public void calendarNeedsAPriceChosenForTheDayAndKeepsTheCountsValid() {
        customer(0, 0, 0);
        // line 12 takes no children
        CalendarActivity calendar = calendar(12, "北京798艺术区半日游");
        ListView prices = pickFirstDay(calendar);
        click(calendar.findViewById(R.id.a_ld_tv_ljyd));
        assertEquals("请选择价格", ShadowToast.getTextOfLatestToast());
        // Adds one child before any price is chosen.
        click(calendar.findViewById(R.id.a_d_iv_add_et));
        // a count too big for a number keeps the previous count
        ((EditText) calendar.findViewById(R.id.a_d_edt_enum)).setText("99999999999");
        assertEquals("1", text(calendar, R.id.a_d_edt_enum));
        choosePrice(prices, 0);
        assertEquals(View.GONE, calendar.findViewById(R.id.a_d_yl_rlet).getVisibility());
        // Minus on the adult count at 1 keeps it at 1.
        click(calendar.findViewById(R.id.a_d_iv_minus));
        assertEquals("1", text(calendar, R.id.a_d_edt_cnum));
        ((EditText) calendar.findViewById(R.id.a_d_edt_cnum)).setText("99999999999");
        assertEquals("1", text(calendar, R.id.a_d_edt_cnum));

        // a day of the next month's tab drops the price chosen for the first day
        TabLayout months = calendar.findViewById(R.id.tl_tab);
        months.getTabAt(1).select();
        // The month label is read before booking, to compare with the date the form gets.
        String month = text(months.getTabAt(1).getCustomView(), R.id.tab_text);
        pickFirstDay(calendar);
        click(calendar.findViewById(R.id.a_ld_tv_ljyd));
        // Nothing is started because the day's price choice was dropped.
        assertNull(started(calendar));
        choosePrice((ListView) calendar.findViewById(R.id.a_d_yl_lv), 1);
        click(calendar.findViewById(R.id.a_ld_tv_ljyd));
        Intent form = started(calendar);
        // The date's first seven characters, with a zero-padded month unpadded (05 becomes 5),
        // must match the tab label.
        assertEquals(month, form.getStringExtra("date").substring(0, 7).replace("-0", "-"));
        assertEquals(1, form.getIntExtra("chenren", 0));
        assertEquals(0, form.getIntExtra("ertong", -1));
    }

    @Test
    public void orderFormChecksBeforeSavingAndShowsARefusal() throws IOException {
        Store.User user = customer(30, 0, 0);
        user.carpoint = 100;
        TravelFixture.tourist(server, user.id, "甲");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CalendarActivity calendar = calendar(10, "北京胡同一日游");
        choosePrice(pickFirstDay(calendar), 0);
        click(calendar.findViewById(R.id.a_ld_tv_ljyd));
        OrderActivity order = Robolectric.buildActivity(OrderActivity.class, started(calendar)).setup().get();

        // the points are held to the lesser of the user's 30 and the line's 20
        EditText points = order.findViewById(R.id.a_o_edt_jfnum);
        // The points field reads 0 until the user's balance and the line's limit have loaded.
        Backend.waitFor(() -> !points.getText().toString().equals("0"));
        assertEquals("20", points.getText().toString());
        points.setText("999");
        assertEquals("20", points.getText().toString());

        // The checks run in this order: travellers, then ID photo, then contract box, each with
        // its own toast.
        click(order.findViewById(R.id.a_o_tv_pay));
        assertEquals("请选择出行人", ShadowToast.getTextOfLatestToast());
        pickTravellers(order, 1);
        click(order.findViewById(R.id.a_o_tv_pay));
        assertEquals("请上传证件照", ShadowToast.getTextOfLatestToast());
        uploadPhoto(order);
        click(order.findViewById(R.id.a_o_tv_pay));
        assertEquals("请确认勾选旅游合同", ShadowToast.getTextOfLatestToast());
        click(order.findViewById(R.id.a_o_checkbox));

        // the points were spent elsewhere meanwhile: the backend refuses, the form stays
        user.travelpoint = 10;
        // The form's check passes locally, but the store now holds only 10 points.
        click(order.findViewById(R.id.a_o_tv_pay));
        Backend.waitFor(() -> "积分余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(started(order));
        // The refused order spent nothing.
        assertEquals(10, user.travelpoint);

        // car points instead (the line takes 10 of them): saved
        click(order.findViewById(R.id.a_o_tv_fcjf_p));
        assertEquals("10", points.getText().toString());
        click(order.findViewById(R.id.a_o_tv_pay));
        int orderId = awaitStarted(order).getIntExtra("orderId", 0);
        // One adult with car points: 298 - 10 + 5 insurance = 293.
        assertTrue(TravelFixture.summary(server, orderId).startsWith("10/2/5/293/"));
        assertEquals(90, user.carpoint);
    }

    @Test
    public void anOrderPastItsTimeCannotBePaid() {
        Store.User user = customer(0, 1000, 0);
        int expired = TravelFixture.order(server, user.id, 10, 0);
        // 31 minutes is past the 30-minute window.
        TravelFixture.age(server, expired, 31 * 60);
        PayActivity pay = pay(expired, "298", "1");
        assertTrue(text(pay, R.id.a_p_tv_timedjs).endsWith("订单已超时失效"));
        // An expired order leaves the pay button with no listener.
        assertFalse(pay.findViewById(R.id.a_p_tv_pay).hasOnClickListeners());

        int ending = TravelFixture.order(server, user.id, 10, 0);
        // Five seconds are left when the screen opens.
        TravelFixture.age(server, ending, 30 * 60 - 5);
        PayActivity late = pay(ending, "298", "1");
        assertTrue(late.findViewById(R.id.a_p_tv_pay).hasOnClickListeners());
        // Runs the countdown's posted callbacks for ten seconds of simulated time, past the
        // deadline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("订单已超时，请重新下单", text(late, R.id.a_p_tv_timedjs));
        assertFalse(late.findViewById(R.id.a_p_tv_pay).hasOnClickListeners());
    }

    @Test
    public void cashCoinIsHeldToTheBalanceAndVouchersToLinesThatTakeThem() {
        Store.User user = customer(0, 100, 500);
        // line 14 takes no vouchers
        int orderId = TravelFixture.order(server, user.id, 14, 0);
        PayActivity pay = pay(orderId, "4280", "0");
        assertEquals(View.GONE, pay.findViewById(R.id.a_p_rl_xjdyq).getVisibility());
        click(pay.findViewById(R.id.a_p_rb_ye));
        ((EditText) pay.findViewById(R.id.a_p_edt_jfnum)).setText("5000");
        // Typing more coin than the 100 owned is held to the balance.
        assertEquals("100.00", text(pay, R.id.a_p_edt_jfnum));
        // 4280 - 100 = 4180.
        assertEquals("￥4180.00", text(pay, R.id.a_p_tv_paymoney));
    }
}
