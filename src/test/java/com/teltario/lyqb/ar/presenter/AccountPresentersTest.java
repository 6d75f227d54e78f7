/*
 * Exercises the account presenters against the test backend. One Recorder stands in for both the
 * log-in view and the user view, so every callback lands in a field the test can wait on. Each
 * test calls a presenter and waits until the matching field changes. It then checks the reply and,
 * where money or points move, the server's store directly. smsCode requests a code through the
 * presenter and reads it back from the store, which SMS log-in, registration and point gifts all
 * need first.
 */
package com.teltario.lyqb.ar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.LoginBean;
import com.teltario.lyqb.ar.bean.RegisterBean;
import com.teltario.lyqb.ar.utils.MD5Util;
import com.teltario.lyqb.ar.view.LoginView;
import com.teltario.lyqb.ar.view.UserView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account jobs through the app's presenters: log-in, register, point gifts, level-up by cash coin. */
@RunWith(RobolectricTestRunner.class)
public class AccountPresentersTest extends PresenterTest<AccountPresentersTest.Recorder> {
    /** The first users' password as the log-in screen sends it (MD5 of 123456). */
    private static final String MD5_123456 = MD5Util.encrypt("123456");

    /** Records the last callback of the views the presenters report to. */
    static class Recorder extends PayAnswers implements LoginView, UserView {
        LoginBean login;
        RegisterBean registered;

        @Override
        public void onLoginSucceed(LoginBean data) {
            login = data;
        }

        @Override
        public void onLoginFailed(int code, String msg) {
            // Log-in failures and user-view failures share the one fail field, so a wait on fail
            // cannot tell which callback wrote it.
            fail = msg;
        }

        @Override
        public void onOk(int code, String msg) {
            // Successes go through ok, which stores the code as well as the message, so replies
            // can be checked by both.
            ok(code, msg);
        }

        @Override
        public void onFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onSucceed(RegisterBean data) {
            registered = data;
        }
    }

    public AccountPresentersTest() {
        // JUnit builds a new test instance for each test method, so each test gets a fresh
        // Recorder and no recorded field carries over.
        super(new Recorder());
    }

    /** Asks for an SMS code the way the screens do and returns what the server sent. */
    private String smsCode(String phone) {
        // The activity serves as the presenter's context, and view receives its reply.
        new UserPresenter(activity, view).getSmsCode2(map("phone", phone));
        // Success for the code request arrives through onOk with this message, and the wait holds
        // until it does.
        Backend.waitFor(() -> "验证码发送成功".equals(view.ok));
        // Cleared so that a later wait on view.ok is not satisfied by this old reply.
        view.ok = null;
        // The code is read from the server's store, keyed by phone, rather than from any message
        // the view got.
        return server.store.codes.get(phone).code;
    }

    @Test
    public void passwordLogin_rightPasswordLogsIn_wrongOneIsRefused() {
        LoginPresenter presenter = new LoginPresenter(activity, view);
        // type 1 selects password log-in, and the password is sent as an MD5 hex string.
        presenter.userLogin(map("phone", "13800000001", "password", MD5_123456, "type", 1));
        Backend.waitFor(() -> view.login != null);
        assertEquals(1, view.login.getId());
        assertEquals("VIP会员", view.login.getMember());

        // Cleared so that the null check below shows the refused attempt set nothing.
        view.login = null;
        presenter.userLogin(map("phone", "13800000001", "password", MD5Util.encrypt("654321"), "type", 1));
        Backend.waitFor(() -> view.fail != null);
        assertEquals("手机号或密码错误", view.fail);
        assertNull(view.login);
    }

    @Test
    public void smsLogin_codeLogsInOnce() {
        String code = smsCode("13800000004");
        LoginPresenter presenter = new LoginPresenter(activity, view);
        // type 2 selects SMS log-in, with the code in place of a password.
        presenter.userLogin(map("phone", "13800000004", "smscode", code, "type", 2));
        Backend.waitFor(() -> view.login != null);
        assertEquals(4, view.login.getId());

        // Sending the same code again is refused, so a code is used up by its first successful
        // log-in.
        presenter.userLogin(map("phone", "13800000004", "smscode", code, "type", 2));
        Backend.waitFor(() -> view.fail != null);
        assertEquals("验证码错误", view.fail);
    }

    @Test
    public void register_usedPhoneIsRefused_newPhoneGetsAnAccount() {
        UserPresenter presenter = new UserPresenter(activity, view);
        // A valid code is fetched even for the phone that is already registered, so the refusal is
        // about the phone and not the code.
        String code = smsCode("13800000001");
        // The password is sent in plain form here; the store is checked below to hold its MD5.
        presenter.registerUser(map("phone", "13800000001", "password", "123456", "smscode", code,
                "referrerPhone", "13800000002"));
        Backend.waitFor(() -> view.fail != null);
        assertEquals("注册失败该手机号已注册", view.fail);

        code = smsCode("13900000001");
        presenter.registerUser(map("phone", "13900000001", "password", "123456", "smscode", code,
                "referrerPhone", "13800000002"));
        Backend.waitFor(() -> view.registered != null);
        assertEquals("13900000001", view.registered.getPhone());
        // The referrer phone is resolved to user 2's id.
        assertEquals(2, server.store.user(view.registered.getId()).referrer);
        assertEquals(MD5_123456, server.store.user(view.registered.getId()).password);
    }

    @Test
    public void givePoints_overTheBalanceIsRefused_withinItMovesThePoints() {
        UserPresenter presenter = new UserPresenter(activity, view);
        // Balances are read first so that the checks below are relative to whatever the seeded
        // data holds.
        int giver = server.store.user(2).travelpoint;
        int receiver = server.store.user(3).travelpoint;
        String code = smsCode("13800000002");
        // Asks for one point more than the giver's balance, e.g. 501 against a balance of 500, and
        // is refused.
        presenter.givePoints(map("userId", 2, "smscode", code, "travelPoint", (long) giver + 1, "phone", "13800000003"));
        Backend.waitFor(() -> view.fail != null);
        assertEquals("赠送失败：旅游积分不足", view.fail);

        // The same code still works after the refusal, so a refused gift does not use it up.
        presenter.givePoints(map("userId", 2, "smscode", code, "travelPoint", 100L, "phone", "13800000003"));
        Backend.waitFor(() -> view.ok != null);
        assertEquals("赠送成功", view.ok);
        assertEquals(giver - 100, server.store.user(2).travelpoint);
        assertEquals(receiver + 100, server.store.user(3).travelpoint);
    }

    @Test
    public void levelUp_paidWhollyByCashCoin_raisesTheLevelAtOnce() {
        double cash = server.store.user(2).cashmoney;
        assertTrue(cash >= 5000);
        // The whole 5000.00 is paid in cash coin with cashnum 0.00, and answer clears the recorded
        // reply before the call.
        answer(() -> new PayPresenter(activity, view).saveAppUserLevelUpOrder(map("userId", 2, "infotype", 1,
                "totalprice", "5000.00", "cashPoint", 5000.0, "cashnum", "0.00", "type", 1)));
        assertEquals(3, view.okCode);
        assertEquals(cash - 5000, server.store.user(2).cashmoney, 0.001);

        answer(() -> new UserPresenter(activity, view).queryUserLevel(map("userId", 2)));
        assertEquals(3, view.okCode);
        // The new level shows at once, with no outside payment step between the order and the
        // query.
        assertEquals("B", view.ok);
    }
}
