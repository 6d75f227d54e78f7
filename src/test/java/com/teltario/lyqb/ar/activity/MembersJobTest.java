/*
 * Drives the member screens against the test backend in four ways: upgrading the level, paying a
 * travel adviser, reading referral counts and listing package orders. Each test creates users in
 * the shared store with newUser, logs one in, builds the activity with Robolectric and polls with
 * Backend.waitFor until the server's answer reaches the views. Clicks that open a screen are
 * followed through started(...). Most assertions read the store's user fields afterwards, so what
 * the server wrote is checked as well as what the screen shows.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.newUser;
import static com.teltario.lyqb.ar.activity.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;
import backend.Store;

/** Member upgrade, member info, package orders. */
@RunWith(RobolectricTestRunner.class)
public class MembersJobTest {
    private final BackendServer server = Backend.server();

    @Test
    public void upgrade_takesTheCashCoinFirst_thenAsksToPayTheRest_andTravelAdviserIsPaidAsTyped() {
        // Level A with 300 cash coins. The upgrade takes the coins first and leaves ￥199.00, which
        // is 499 − 300 as the levelPay test traces with an explicit total of 499.
        Store.User user = newUser("A", 0, 300);
        // The upgrade rows send a user without an ID card to the name-and-card screen (see
        // upgradeRows), so one is set here.
        user.idCard = "110105198506120034";
        Accounts.logIn(user);
        // Taken before any screen opens so that the order numbers sent to each WeChat pay endpoint
        // are recorded. Both lists are polled below until an entry arrives.
        List<String> rest = Accounts.numbersSentTo("msx/api/useLevelWxPay");
        List<String> adviser = Accounts.numbersSentTo("msx/api/levelWxPay");
        PtMembersActivity members = Robolectric.buildActivity(PtMembersActivity.class).setup().get();
        Backend.waitFor(() -> text(members, R.id.a_ptm_tv_title).equals("您现在是普通会员"));
        click(members.findViewById(R.id.rel5));
        ProductLevelPayActivity pay = started(members, ProductLevelPayActivity.class);
        View root = pay.getWindow().getDecorView();
        assertEquals("升级成为优趣客", text(root, R.id.i_a_tv_title));
        Backend.waitFor(() -> text(root, R.id.a_p_tv_paymoney).equals("￥199.00"));
        click(pay.findViewById(R.id.a_p_rb_wxpay));
        click(pay.findViewById(R.id.a_p_tv_pay));
        Backend.waitFor(() -> !rest.isEmpty());
        assertTrue(rest.get(0).startsWith("U"));
        // The 300 coins leave the balance when the order is made, but the level stays A, because
        // the WeChat part is only requested and never paid here.
        assertEquals(0, user.cashmoney, 0);
        assertEquals("A", user.level);

        click(members.findViewById(R.id.rel4));
        LygwPayActivity adviserPay = started(members, LygwPayActivity.class);
        // The adviser amount is typed freely. Its order number starts with L, which tells it apart
        // from the upgrade's U.
        type(adviserPay, R.id.a_p_edt_paymoney, "1000");
        click(adviserPay.findViewById(R.id.a_p_rb_wxpay));
        click(adviserPay.findViewById(R.id.a_p_tv_pay));
        Backend.waitFor(() -> !adviser.isEmpty());
        assertTrue(adviser.get(0).startsWith("L"));
    }

    @Test
    public void memberInfo_countsTheReferrals_andOpensTheMemberPages() {
        Store.User user = newUser("B", 0, 0);
        Store.User vip = newUser("B", 0, 0);
        Store.User plain = newUser("A", 0, 0);
        Store.User below = newUser("A", 0, 0);
        // The referral tree is user → vip (B) and plain (A), with vip → below (A). The team total
        // counts all three and personal counts the two direct ones. VIP and plain each read 1, so
        // they count direct referrals by level; counting below as well would make plain 2.
        vip.referrer = user.id;
        plain.referrer = user.id;
        below.referrer = vip.id;
        Accounts.logIn(user);
        MembersActivity members = Robolectric.buildActivity(MembersActivity.class).setup().get();
        View root = members.getWindow().getDecorView();
        Backend.waitFor(() -> text(root, R.id.a_m_tv_txlj).equals("团队累计：3人"));
        assertEquals("个人推荐：2人", text(root, R.id.a_m_tv_grtj));
        assertEquals("VIP会员：1人", text(root, R.id.a_m_tv_vip));
        assertEquals("普通会员：1人", text(root, R.id.a_m_tv_pt));
        click(members.findViewById(R.id.a_m_rl_vipmembers));
        // The VIP row opens the member list with the title extra and key 8.
        Intent page = started(members);
        assertEquals("VIP会员", page.getStringExtra("title"));
        assertEquals(8, page.getIntExtra("key", 0));
    }

    @Test
    public void packageOrders_listTheUsersOrders_andOpenThePartnerPage() {
        // User 1 comes from the store's seed with two package orders.
        Accounts.logIn(server.store.user(1));
        TcActivity orders = Robolectric.buildActivity(TcActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.recyclerview);
        // The adapter is set only once the order list has arrived, so its presence is the signal
        // that loading finished.
        Backend.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("上海迪士尼乐园门票+酒店套餐", text(first, R.id.i_tc_tv_name));
        assertEquals("￥1299", text(first, R.id.i_tc_tv_money));
        first.findViewById(R.id.t_tc_rl).performClick();
        WebviewActivity web = started(orders, WebviewActivity.class);
        // The partner page URL carries the user's phone, the id and the phone again as username,
        // with type=2.
        assertEquals("http://portal.example/app/tcint/main?phone=13800000001&userid=1&username=13800000001&type=2",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void upgradeRows_followTheLevel_andTheIdCardComesFirst() {
        Store.User noCard = newUser("B", 0, 0);
        Accounts.logIn(noCard);
        PtMembersActivity members = Robolectric.buildActivity(PtMembersActivity.class).setup().get();
        Backend.waitFor(() -> text(members, R.id.a_ptm_tv_title).equals("您现在是VIP会员"));
        // rel1 is hidden for level B.
        assertEquals(View.GONE, members.findViewById(R.id.rel1).getVisibility());
        // Without an ID card the row shows a toast and opens the name-and-card screen instead of a
        // pay screen.
        click(members.findViewById(R.id.rel3));
        assertEquals("请先补全基本信息", ShadowToast.getTextOfLatestToast());
        assertEquals(ChangeIdNameActivity.class.getName(),
                started(members).getComponent().getClassName());

        for (String level : new String[]{"A", "B"}) {
            Store.User user = newUser(level, 0, 0);
            user.idCard = "110105198506120034";
            Accounts.logIn(user);
            PtMembersActivity rows = Robolectric.buildActivity(PtMembersActivity.class).setup().get();
            // the level has come (for A the screen shows nothing new: the layout's texts are A's)
            Backend.waitFor(() -> ReflectionHelpers.getField(rows, "level") != null);
            click(rows.findViewById(R.id.rel3));
            // rel3 hands the pay screen a total of 25000 for level A and 20000 for level B.
            assertEquals(level.equals("A") ? "25000" : "20000",
                    started(rows).getStringExtra("totalmoney"));
        }

        // Level J gets the agent title and hides both a_ptm_ll and rel4.
        Accounts.logIn(newUser("J", 0, 0));
        PtMembersActivity agent = Robolectric.buildActivity(PtMembersActivity.class).setup().get();
        Backend.waitFor(() -> text(agent, R.id.a_ptm_tv_title).equals("您现在是金会籍/社区店代理"));
        assertEquals(View.GONE, agent.findViewById(R.id.a_ptm_ll).getVisibility());
        assertEquals(View.GONE, agent.findViewById(R.id.rel4).getVisibility());
    }

    @Test
    public void levelPay_refusesTooMuchByCardOrNoWayToPay_serverRefusesCoinBeyondBalance_allCoinPaysAtOnce() {
        Store.User user = newUser("A", 0, 300);
        Accounts.logIn(user);
        // Starting the pay screen directly with explicit extras: 25000 − 300 coins leaves 24700.
        // That is above the ten-thousand limit for card and third-party pay, so the click is
        // refused on the screen with a toast.
        ProductLevelPayActivity gold = Robolectric.buildActivity(ProductLevelPayActivity.class, new Intent()
                .putExtra("title", "升级成为金会籍").putExtra("infotype", 2).putExtra("totalmoney", "25000")).setup().get();
        Backend.waitFor(() -> text(gold, R.id.a_p_tv_paymoney).equals("￥24700.00"));
        click(gold.findViewById(R.id.a_p_tv_pay));
        assertEquals("支付宝、微信额度超过一万，请结合现金币支付", ShadowToast.getTextOfLatestToast());

        ProductLevelPayActivity pay = Robolectric.buildActivity(ProductLevelPayActivity.class, new Intent()
                .putExtra("title", "升级成为优趣客").putExtra("infotype", 4).putExtra("totalmoney", "499")).setup().get();
        View root = pay.getWindow().getDecorView();
        Backend.waitFor(() -> text(root, R.id.a_p_tv_paymoney).equals("￥199.00"));
        // No WeChat or Alipay button is chosen, so the click is refused at once.
        click(pay.findViewById(R.id.a_p_tv_pay));
        assertEquals("请选择一种第三方支付方式", ShadowToast.getTextOfLatestToast());
        // Typing 400 into the coin field leaves the amount due at ￥199.00.
        type(root, R.id.a_p_edt_jfnum, "400");
        assertEquals("￥199.00", text(root, R.id.a_p_tv_paymoney));
        // The store balance drops to 200 after the screen has read 300. The server refuses the
        // order and the balance is not touched.
        user.cashmoney = 200;
        click(pay.findViewById(R.id.a_p_rb_wxpay));
        click(pay.findViewById(R.id.a_p_tv_pay));
        Backend.waitFor(() -> "升级下单失败：现金币余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(200, user.cashmoney, 0);

        // A balance of 600 covers the full 499, so ￥0.00 is due. The click pays without any third
        // party, finishes the screen with res set, moves the level to N and leaves 600 − 499 =
        // 101.
        user.cashmoney = 600;
        ProductLevelPayActivity allCoin = Robolectric.buildActivity(ProductLevelPayActivity.class, new Intent()
                .putExtra("title", "升级成为优趣客").putExtra("infotype", 4).putExtra("totalmoney", "499")).setup().get();
        Backend.waitFor(() -> text(allCoin, R.id.a_p_tv_paymoney).equals("￥0.00"));
        click(allCoin.findViewById(R.id.a_p_tv_pay));
        Backend.waitFor(allCoin::isFinishing);
        assertEquals("支付成功", started(allCoin).getStringExtra("res"));
        assertEquals("N", user.level);
        assertEquals(101, user.cashmoney, 0.001);
    }
}
