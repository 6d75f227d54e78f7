/*
 * Follows the point and cash screens from the account hub. It covers balances, the points logs
 * with paging and refresh, recharge orders, and giving travel points to another phone by SMS code.
 * Users and log entries are written straight into the backend store, then the screens are driven
 * and polled until the server's data shows. fragmentView lets the pager-based screens be read page
 * by page. Several list checks rely on the adapters counting one item beyond the rows: 13 log
 * entries with pages of 10 give 11, then 14.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.loadMore;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.code;
import static com.teltario.lyqb.ar.activity.Accounts.newUser;
import static com.teltario.lyqb.ar.activity.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.andview.refreshview.XRefreshView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** The account hub, recharge, giving points. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {
    private final BackendServer server = Backend.server();

    /**
     * Waits until the fragment manager holds more than index fragments, then returns the view of
     * the one at index. Here index 0 and 1 are the two pages of the pager screens, such as given
     * and received gifts.
     */
    static View fragmentView(AppCompatActivity activity, int index) {
        Backend.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() > index);
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        return fragment.getView();
    }

    @Test
    public void accountHub_showsCashPointsAndThePointsLog() {
        // Level C, 700 travel points, 1234.5 cash coins; the cash screen shows it as ￥1234.50.
        Store.User user = newUser("C", 700, 1234.5);
        user.carpoint = 60;
        Store store = server.store;
        // The two log entries are written while holding the store's lock.
        synchronized (store) {
            store.logPoints(user.id, 1, 1, 700, "会员升级赠送积分");
            store.logPoints(user.id, 1, 2, 40, "积分兑换商品");
        }
        Accounts.logIn(user);
        AcconutActivity hub = Robolectric.buildActivity(AcconutActivity.class).setup().get();
        click(hub.findViewById(R.id.a_a_rl_zjgl));
        CapitalManagerActivity cash = started(hub, CapitalManagerActivity.class);
        Backend.waitFor(() -> text(cash, R.id.a_mm_tv_xjb).equals("￥1234.50"));

        click(hub.findViewById(R.id.a_a_rl_jfgl));
        IntegralMemberActivity points = started(hub, IntegralMemberActivity.class);
        View travel = fragmentView(points, 0);
        Backend.waitFor(() -> text(travel, R.id.f_m_tv_jfNum).equals("700"));
        // Level C shows the gold member wording.
        assertEquals("你是我们的金会籍会员", text(travel, R.id.a_m_tv_vip));

        click(travel.findViewById(R.id.f_im_ll_jfxf));
        IntegralDetailActivity spending = started(points, IntegralDetailActivity.class);
        RecyclerView log = spending.findViewById(R.id.recycler_order);
        // A count of 2 means one row plus the extra item, so the spending log shows the 40 entry
        // and not the 700 income entry.
        Backend.waitFor(() -> log.getAdapter().getItemCount() == 2);
        assertEquals("积分消费", text(spending, R.id.i_a_tv_title));
        // The detail header repeats the travel point balance.
        assertEquals("700", text(spending, R.id.f_m_tv_jfNum));
        assertEquals("积分兑换商品", text(row(log, 0), R.id.i_id_tv_title));
        assertEquals("-40", text(row(log, 0), R.id.i_id_tv_money));
    }

    @Test
    public void recharge_savesAnOrderAndAsksForItsPayment() {
        // Recharging only creates the order. Its number, starting with R, reaches the WeChat
        // endpoint, and the balance stays 0 because no payment is made.
        Store.User user = newUser("A", 0, 0);
        Accounts.logIn(user);
        List<String> asked = Accounts.numbersSentTo("msx/api/rechargeWxPay");
        AccountRechargeActivity recharge = Robolectric.buildActivity(AccountRechargeActivity.class).setup().get();
        type(recharge, R.id.a_p_edt_paymoney, "100.5");
        click(recharge.findViewById(R.id.a_a_r_wexinpay));
        click(recharge.findViewById(R.id.a_p_tv_pay));
        Backend.waitFor(() -> !asked.isEmpty());
        assertTrue(asked.get(0).startsWith("R"));
        assertEquals(0, user.cashmoney, 0);
    }

    @Test
    public void givePoints_bySmsCode_movesThemAndListsTheGift() {
        // The giver has 500 and the receiver 10; moving 120 leaves 380 and 130.
        Store.User giver = newUser("A", 500, 0);
        Store.User receiver = newUser("A", 10, 0);
        Accounts.logIn(giver);
        IntegralActivity give = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        View root = give.getWindow().getDecorView();
        type(root, R.id.et_phone_numble, receiver.phone);
        type(root, R.id.et_jifen_numble, "120");
        // bt_get sends a code to the giver's phone, and code() reads it back so it can be typed.
        click(give.findViewById(R.id.bt_get));
        type(root, R.id.et_yanzhengma, code(giver.phone));
        click(give.findViewById(R.id.bt_queren));
        Backend.waitFor(give::isFinishing);
        assertEquals(380, giver.travelpoint);
        assertEquals(130, receiver.travelpoint);

        click(give.findViewById(R.id.t_l_right_tv));
        GiveDetailActivity detail = started(give, GiveDetailActivity.class);
        // Page 0 of the detail screen lists gifts given. The count must pass 1 because of the
        // extra item.
        RecyclerView given = fragmentView(detail, 0).findViewById(R.id.recycler_order);
        Backend.waitFor(() -> given.getAdapter().getItemCount() > 1);
        assertEquals(receiver.phone, text(row(given, 0), R.id.tv_phone));
        assertEquals("120", text(row(given, 0), R.id.tv_numble));
        // a row as wide as the list
        assertEquals(given.getWidth(), row(given, 0).getWidth());

        Accounts.logIn(receiver);
        GiveDetailActivity received = Robolectric.buildActivity(GiveDetailActivity.class).setup().get();
        // The receiver's page 1 lists gifts received and shows the giver's phone.
        RecyclerView got = fragmentView(received, 1).findViewById(R.id.recycler_order);
        Backend.waitFor(() -> got.getAdapter().getItemCount() > 1);
        assertEquals(giver.phone, text(row(got, 0), R.id.tv_phone));
    }

    @Test
    public void carPointsLog_pagesOnLoadMore_andRefreshStartsAgain() {
        Store.User user = newUser("A", 0, 0);
        user.carpoint = 900;
        Store store = server.store;
        synchronized (store) {
            // Thirteen car point income entries, r0 to r12, worth 10 to 22. The 2 in the second
            // argument puts them in the car log opened below.
            for (int i = 0; i < 13; i++) {
                store.logPoints(user.id, 2, 1, 10 + i, "r" + i);
            }
        }
        Accounts.logIn(user);
        IntegralMemberActivity points = Robolectric.buildActivity(IntegralMemberActivity.class).setup().get();
        // The pager's adapter must exist before switching to page 1, or setCurrentItem has nothing
        // to move to.
        Backend.waitFor(() -> points.findViewById(R.id.vp_order) != null
                && ((ViewPager) points.findViewById(R.id.vp_order)).getAdapter() != null);
        ((ViewPager) points.findViewById(R.id.vp_order)).setCurrentItem(1);
        View car = fragmentView(points, 1);
        Backend.waitFor(() -> text(car, R.id.f_m_tv_jfNum).equals("900"));
        click(car.findViewById(R.id.f_im_ll_jfsy));
        IntegralDetailActivity income = started(points, IntegralDetailActivity.class);
        RecyclerView log = income.findViewById(R.id.recycler_order);
        XRefreshView pull = income.findViewById(R.id.xrefreshview_order);
        // The first page is the 10 newest entries plus the extra item, so the count is 11. r12 is
        // on top with +22, which is 10 + 12.
        Backend.waitFor(() -> log.getAdapter().getItemCount() == 11);
        assertEquals("r12", text(row(log, 0), R.id.i_id_tv_title));
        assertEquals("+22", text(row(log, 0), R.id.i_id_tv_money));
        loadMore(pull);
        // The second load adds the last 3, giving 14, with the oldest, r0, at row 12.
        Backend.waitFor(() -> log.getAdapter().getItemCount() == 14);
        assertEquals("r0", text(row(log, 12), R.id.i_id_tv_title));
        loadMore(pull);
        // A third load finds nothing more and the count stays 14.
        assertEquals(14, log.getAdapter().getItemCount());
        pull.startRefresh();
        // The refresh is let run for 3 seconds of looper time. It reloads page 1 in place of the
        // rows, so the count drops back to 11.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Backend.waitFor(() -> log.getAdapter().getItemCount() == 11);
    }

    @Test
    public void givePoints_loggedOut_asksToLogInFirst() {
        // No user is logged in here.
        IntegralActivity give = Robolectric.buildActivity(IntegralActivity.class).setup().get();
        type(give, R.id.et_phone_numble, "13800000002");
        type(give, R.id.et_jifen_numble, "5");
        // Asking for a code while logged out shows a dialog. Its positive button starts
        // LoginActivity for a result after the looper runs.
        click(give.findViewById(R.id.bt_get));
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(give).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void rechargeAmount_keepsTwoDecimals_andAnEmptyOneIsRefused() {
        Accounts.logIn(newUser("A", 0, 0));
        List<String> asked = Accounts.numbersSentTo("msx/api/rechargeAliPay");
        AccountRechargeActivity recharge = Robolectric.buildActivity(AccountRechargeActivity.class).setup().get();
        EditText amount = recharge.findViewById(R.id.a_p_edt_paymoney);
        // The keys are appended one at a time as typing would be. The leading dot becomes 0. and
        // the third decimal is dropped, so the field reads 0.55.
        for (String key : new String[]{".", "5", "5", "5"}) {
            amount.getText().append(key);
        }
        assertEquals("0.55", amount.getText().toString());
        amount.setText("");
        click(recharge.findViewById(R.id.a_p_tv_pay));
        // The refusal comes back as a toast, so it is polled for, and no order number reaches the
        // Alipay endpoint.
        Backend.waitFor(() -> "下单失败：请输入正确的金额".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(asked.isEmpty());
    }
}
