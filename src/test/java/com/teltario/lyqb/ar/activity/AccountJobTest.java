/*
 * Robolectric tests that drive log-in, registration, password reset, settings and about, and
 * sharing against the backend, then check both the app's stored preferences and the backend's
 * Store records. Fields are filled with Accounts.type, and taps that must get past debouncing go
 * through Backend.click. Where an SMS code is typed, the send-code view is clicked first and
 * code(phone) supplies the value that is typed. Screens opened from another screen are built from
 * the recorded intent by Backend.started, which also checks their class.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.code;
import static com.teltario.lyqb.ar.activity.Accounts.newUser;
import static com.teltario.lyqb.ar.activity.Accounts.pref;
import static com.teltario.lyqb.ar.activity.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.fragment.MyShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Log in, register, reset the password, settings and about, share. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * Starts the backend on first use and reopens debounced clicks for each test's application.
     */
    private final BackendServer server = Backend.server();

    @Test
    public void logIn_withPasswordOrSmsCode_storesTheUserAndCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // The screen closes only after the backend answers, so the test waits on isFinishing
        // before reading preferences.
        type(root, R.id.f_l_zh_edt_phone, "13800000001");
        type(root, R.id.f_l_zh_edt_pwd, "123456");
        click(root.findViewById(R.id.f_l_zh_btn_login));
        Backend.waitFor(login::isFinishing);
        assertEquals(1, pref("id"));
        assertEquals("VIP会员", pref("member"));

        Store.User user = newUser("A", 0, 0);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((ViewPager) login.findViewById(R.id.a_l_viewpager)).setCurrentItem(1);
        root = login.getWindow().getDecorView();
        type(root, R.id.f_l_fast_edt_tel, user.phone);
        click(root.findViewById(R.id.a_l_tv_pwdback));
        type(root, R.id.f_l_fast_edt_yzm, code(user.phone));
        click(root.findViewById(R.id.f_l_fast_btn_login));
        Backend.waitFor(login::isFinishing);
        assertEquals(user.id, pref("id"));
        // lastlogin is read from the backend's user object, so a non-empty value shows that the
        // log-in reached the Store.
        assertTrue(user.lastlogin.length() > 0);
    }

    @Test
    public void register_withSmsCodeAndReferrer_makesTheAccount_termsOpenFromIt() {
        Store.User referrer = newUser("A", 0, 0);
        // The pattern is anchored, so only a leading 137 changes: 13712345678 becomes 13612345678,
        // a number other than the referrer's.
        String phone = referrer.phone.replaceFirst("^137", "136");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.f_l_fast_edt_tel, phone);
        click(register.findViewById(R.id.a_l_tv_pwdback));
        type(register, R.id.f_l_fast_edt_yzm, code(phone));
        type(register, R.id.f_l_fast_edt_pas, "abc123");
        type(register, R.id.f_l_fast_edt_tel2, referrer.phone);
        click(register.findViewById(R.id.f_l_fast_btn_login));
        Backend.waitFor(register::isFinishing);
        // The backend must link the new account to the referrer by id, and the app must store the
        // new user's id.
        Store.User user = server.store.userByPhone(phone);
        assertEquals(referrer.id, user.referrer);
        assertEquals(user.id, pref("id"));

        // The terms link is clicked on the registration screen after it has finished; the start is
        // still recorded and built by started().
        click(register.findViewById(R.id.tv_pricacy_policy));
        TermsActivity terms = started(register, TermsActivity.class);
        assertEquals("隐私协议", text(terms, R.id.i_a_tv_title));
        assertTrue(text(terms, R.id.a_t_tv_fwtk).startsWith("隐私协议"));
    }

    @Test
    public void passwordReset_bySmsCode_setsTheNewPassword() {
        Store.User user = newUser("A", 0, 0);
        ChangePasswordActivity reset = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        // Opened with no extras this screen is titled 找回密码, while the same class opened from
        // settings shows 修改密码.
        assertEquals("找回密码", text(reset, R.id.i_a_tv_title));
        type(reset, R.id.f_l_fast_edt_tel, user.phone);
        click(reset.findViewById(R.id.a_l_tv_pwdback));
        type(reset, R.id.f_l_fast_edt_yzm, code(user.phone));
        type(reset, R.id.f_l_fast_edt_pas, "654321");
        click(reset.findViewById(R.id.f_l_fast_btn_login));
        Backend.waitFor(reset::isFinishing);
        // The Store's password field is compared with a fixed expected string, not the typed text,
        // so the check reads what the backend kept.
        assertEquals("c3a5d5e3db1f84500ea96e43e1d80fe1", user.password);
    }

    @Test
    public void settingsAndAbout_openPasswordChangeVersionCompanyAndTerms() {
        SetActivity set = Robolectric.buildActivity(SetActivity.class).setup().get();
        click(set.findViewById(R.id.a_s_tv_xgmm));
        ChangePasswordActivity change = started(set, ChangePasswordActivity.class);
        assertEquals("修改密码", text(change, R.id.i_a_tv_title));
        click(set.findViewById(R.id.a_s_tv_about));
        AboutActivity about = started(set, AboutActivity.class);
        // The expected text uses the same getAppVersionName, so it follows whatever version is
        // installed.
        assertEquals("当前版本" + SetActivity.getAppVersionName(about), text(about, R.id.a_b_tv_bbh));
        click(about.findViewById(R.id.a_a_rl_jfgl));
        assertEquals("market://details?id=com.teltario.lyqb.ar",
                started(about).getDataString());
        click(about.findViewById(R.id.a_a_rl_zhzh));
        CompanyInfoActivity company = started(about, CompanyInfoActivity.class);
        assertEquals("关于旅游趣吧", text(company, R.id.i_a_tv_title));
        click(about.findViewById(R.id.a_a_rl_user_policy));
        TermsActivity terms = started(about, TermsActivity.class);
        assertEquals("用户协议", text(terms, R.id.i_a_tv_title));
    }

    @Test
    public void share_registrationCardShowsReferrerCode_lineAndGoodsAreShared_theShareKept() {
        Store.User user = newUser("A", 0, 0);
        Accounts.logIn(user);
        MyShareActivity share = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        click(share.findViewById(R.id.a_a_rl_fxzc));
        ShareListActivity list = started(share, ShareListActivity.class);
        assertEquals("分享注册", text(list, R.id.i_a_tv_title));
        assertEquals("推荐人手机号：" + user.phone, text(list, R.id.a_sl_tv_phone));
        assertEquals("我的推荐码：" + user.sid, text(list, R.id.a_sl_tv_sid));

        LineDetailActivity line = LineDetailJobTest.open(1);
        click(line.findViewById(R.id.tb_share));
        // The permission answer is passed in by hand with request code 123 and result 0, which is
        // PackageManager.PERMISSION_GRANTED.
        line.onRequestPermissionsResult(123, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new int[]{0});
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The Store share record is waited for, since the toast can show before the backend has
        // recorded the share.
        Backend.waitFor(() -> server.store.shares.stream().anyMatch(s -> s.userId == user.id && s.type == 1 && s.infoid == 1));

        ProductDetailActivity goods = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("infoid", 1).putExtra("title", "t")).setup().get();
        // Clearing toasts stops the line share's 分享成功 from passing the goods share's check.
        ShadowToast.reset();
        click(goods.findViewById(R.id.f_i_iv_message));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInAndRegister_showTheServersReason_andStayOpen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View root = login.getWindow().getDecorView();
        // The empty-phone check toasts at once with no backend call, so no wait is needed.
        click(root.findViewById(R.id.f_l_zh_btn_login));
        assertEquals("手机号未填写！", ShadowToast.getTextOfLatestToast());
        type(root, R.id.f_l_zh_edt_phone, "13800000001");
        type(root, R.id.f_l_zh_edt_pwd, "1234567");
        click(root.findViewById(R.id.f_l_zh_btn_login));
        // A wrong password yields a backend refusal, and the toast must carry the server's reason
        // as shown.
        Backend.waitFor(() -> "登录失败：手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());

        String phone = newUser("A", 0, 0).phone.replaceFirst("^137", "134");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        root = register.getWindow().getDecorView();
        type(root, R.id.f_l_fast_edt_tel, phone);
        type(root, R.id.f_l_fast_edt_pas, "abc123");
        // The code 000000 is typed without a send-code click; the missing referrer is checked
        // first, with no request.
        type(root, R.id.f_l_fast_edt_yzm, "000000");
        click(register.findViewById(R.id.f_l_fast_btn_login));
        assertEquals("请输入推荐人手机号！", ShadowToast.getTextOfLatestToast());
        type(root, R.id.f_l_fast_edt_tel2, "13800000003");
        click(register.findViewById(R.id.f_l_fast_btn_login));
        // With a referrer given, the request goes to the backend, which refuses the code, and no
        // user is created for that phone.
        Backend.waitFor(() -> "注册失败验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!register.isFinishing());
        assertEquals(null, server.store.userByPhone(phone));
    }
}
