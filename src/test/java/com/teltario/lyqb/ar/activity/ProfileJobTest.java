/*
 * Exercises the my tab of the main screen and the personal info screens. It checks the account
 * summary, that every entry sends a logged-out user to login, avatar upload from gallery and
 * camera, logout, and changes to nickname, name and ID card, phone, email and address. Each test
 * logs a store user in, drives the screens and then reads the store user and the saved
 * preferences. This shows both that the server applied a change and that the app kept it locally.
 * Activity controllers are kept where a pause and resume is needed to make an open screen reload.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.popupRow;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.code;
import static com.teltario.lyqb.ar.activity.Accounts.newUser;
import static com.teltario.lyqb.ar.activity.Accounts.pref;
import static com.teltario.lyqb.ar.activity.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioButton;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.MainActivity;
import com.teltario.lyqb.ar.R;
import com.teltario.lyqb.ar.bean.UserInfo;
import com.teltario.lyqb.ar.fragment.MyShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

import backend.BackendServer;
import backend.Store;

/** The my tab and the personal info screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {
    private final BackendServer server = Backend.server();

    @Test
    public void myTab_showsTheAccount_opensItsScreens_newAvatar_logsOut() throws Exception {
        // Level B, 321 travel points, 45.5 cash coins.
        Store.User user = newUser("B", 321, 45.5);
        // The controller is kept so that pause and resume can make the tab reload after logging
        // in.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        // The tab's views exist only after the me button is checked, so the test waits for them.
        Backend.waitFor(() -> main.findViewById(R.id.f_m_tv_zhxx) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.f_m_tv_login).getVisibility());
        click(main.findViewById(R.id.f_m_tv_zhxx));
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        Accounts.logIn(user);
        // Logging in does not change the tab already shown; the pause and resume make it load the
        // account.
        controller.pause().resume();
        Backend.waitFor(() -> text(main, R.id.f_m_tv_pthy).equals("VIP会员"));
        // The name row shows n followed by the user id.
        assertEquals("n" + user.id, text(main, R.id.f_m_tv_name));
        assertEquals("旅游积分 :321", text(main, R.id.f_m_tv_lyjf));
        assertEquals("现金币 :45.50", text(main, R.id.f_m_tv_xjb));
        click(main.findViewById(R.id.f_m_tv_zhxx));
        assertEquals(AcconutActivity.class.getName(), started(main).getComponent().getClassName());

        // Storage permission is granted before the popup so the gallery flow can go on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.f_m_civ_head));
        // Popup row 1 opens the content picker.
        popupRow(1).performClick();
        Intent pick = started(main);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(main.getCacheDir(), "photo.jpg");
        // Three bytes are enough here, since this test checks only that userhead gets set, not the
        // image.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The server records the new head first, then the app stores the same value in its
        // preferences, so the two are waited for in turn.
        Backend.waitFor(() -> user.userhead.length() > 0);
        Backend.waitFor(() -> user.userhead.equals(pref("userhead")));

        click(main.findViewById(R.id.f_m_tv_out));
        // Logout resets the stored id to 0 and shows the login row again, without a resume.
        assertEquals(0, pref("id"));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.f_m_tv_login).getVisibility());
    }

    @Test
    public void personalInfo_changesNicknameNameAndCardPhoneEmailAndAddress() {
        Store.User user = newUser("A", 0, 0);
        // The email is set so the phone change below can read the code sent to it.
        user.email = "old" + user.id + "@example.com";
        Accounts.logIn(user);
        ActivityController<UserInfoActivity> controller = Robolectric.buildActivity(UserInfoActivity.class).setup();
        UserInfoActivity info = controller.get();
        // Waiting on the phone text shows that the user info has loaded.
        Backend.waitFor(() -> text(info, R.id.a_ui_tv_phone).equals(user.phone));
        assertEquals(user.email, text(info, R.id.a_ui_tv_email));

        click(info.findViewById(R.id.a_ui_rl_nickname));
        ChangeNicknameActivity nickname = started(info, ChangeNicknameActivity.class);
        type(nickname, R.id.a_r_edt_nickname, "新昵称");
        click(nickname.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(nickname::isFinishing);
        assertEquals("新昵称", user.nickname);
        assertEquals("新昵称", pref("nickname"));

        click(info.findViewById(R.id.a_ui_rl_name));
        ChangeIdNameActivity idName = started(info, ChangeIdNameActivity.class);
        // This click requests an SMS code for the user's phone, which code() then reads.
        click(idName.findViewById(R.id.a_cin_tv_pwdback));
        View root = idName.getWindow().getDecorView();
        type(root, R.id.a_cin_edt_yzm, code(user.phone));
        type(root, R.id.a_cin_edt_name, "赵七");
        type(root, R.id.a_cin_edt_idcard, "110105198506120034");
        click(idName.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(idName::isFinishing);
        assertEquals("赵七", user.truename);
        assertEquals("110105198506120034", pref("idCard"));

        String oldPhone = user.phone;
        // The new phone swaps a leading 137 for 135. A phone without that prefix would be left
        // unchanged.
        String newPhone = oldPhone.replaceFirst("^137", "135");
        click(info.findViewById(R.id.a_ui_rl_phone));
        ChangeMobileActivity mobile = started(info, ChangeMobileActivity.class);
        root = mobile.getWindow().getDecorView();
        // The phone change needs two codes: one sent to the old email, and one sent to the new
        // phone through a_l_tv_mobile_yzm.
        click(mobile.findViewById(R.id.a_l_tv_pwdback));
        type(root, R.id.a_ce_edt_yzm, code("old" + user.id + "@example.com"));
        type(root, R.id.a_ce_edt_mobile, newPhone);
        click(mobile.findViewById(R.id.a_l_tv_mobile_yzm));
        type(root, R.id.a_ce_edt_mobile_yzm, code(newPhone));
        click(mobile.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(mobile::isFinishing);
        assertEquals(newPhone, user.phone);
        assertEquals(newPhone, pref("phone"));

        click(info.findViewById(R.id.a_ui_rl_email));
        ChangeEmailActivity email = started(info, ChangeEmailActivity.class);
        root = email.getWindow().getDecorView();
        click(email.findViewById(R.id.a_l_tv_pwdback));
        // The email change is confirmed with a code sent to the phone, which by now is the new
        // one.
        type(root, R.id.a_ce_edt_yzm, code(newPhone));
        type(root, R.id.a_ce_edt_mobile, "new@example.com");
        click(email.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(email::isFinishing);
        assertEquals("new@example.com", user.email);

        click(info.findViewById(R.id.a_ui_rl_address));
        AddressActivity address = started(info, AddressActivity.class);
        // The address is typed into the field with id a_r_edt_phone.
        type(address, R.id.a_r_edt_phone, "上海市一号");
        click(address.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(address::isFinishing);
        assertEquals("上海市一号", user.address);

        // The pause and resume make the info screen reload, so the new address and name show.
        controller.pause().resume();
        Backend.waitFor(() -> text(info, R.id.a_ui_tv_address).equals("上海市一号"));
        assertTrue(text(info, R.id.a_ui_tv_name).equals("赵七"));
    }

    /**
     * Opens a fresh main screen on the my tab and waits until the tab's views exist.
     */
    private static MainActivity myTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        Backend.waitFor(() -> main.findViewById(R.id.f_m_tv_zhxx) != null);
        return main;
    }

    @Test
    public void myTabEntries_openTheirScreens_orLogInFirst() {
        // Each pair is an entry's view id and the screen it opens once logged in; there are 14.
        Object[][] entries = {{R.id.f_m_tv_khgl, PtMembersActivity.class}, {R.id.f_m_tv_sc, CollectionActivity.class},
                {R.id.f_m_tv_hyxx, MembersActivity.class}, {R.id.f_m_tv_grxx, UserInfoActivity.class},
                {R.id.f_m_tv_cz, AccountRechargeActivity.class}, {R.id.f_m_tv_gwc, ShopCarActivity.class},
                {R.id.rb_qy, TralvelOrderActivity.class}, {R.id.rb_qt, AllProductOrderActivity.class},
                {R.id.rb_tc, TcActivity.class}, {R.id.f_m_set, SetActivity.class}, {R.id.f_m_tv_about, AboutActivity.class},
                {R.id.f_m_cxgl, TravelActivity.class}, {R.id.f_m_fx, MyShareActivity.class},
                {R.id.f_m_tv_jifen_zengsong, IntegralActivity.class}};
        MainActivity main = myTab();
        // While logged out, each entry opens LoginActivity instead of its own screen.
        for (Object[] entry : entries) {
            click(main.findViewById((Integer) entry[0]));
            assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());
        }
        Accounts.logIn(newUser("A", 0, 0));
        // A new main screen is built after login, so the tab is built with the user already set.
        MainActivity in = myTab();
        for (Object[] entry : entries) {
            click(in.findViewById((Integer) entry[0]));
            assertEquals(((Class<?>) entry[1]).getName(), started(in).getComponent().getClassName());
        }
    }

    @Test
    public void newAvatarFromTheCamera_isUploaded() throws Exception {
        Store.User user = newUser("A", 0, 0);
        Accounts.logIn(user);
        MainActivity main = myTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.f_m_civ_head));
        // Popup row 0 starts the camera with an output URI.
        popupRow(0).performClick();
        Intent shot = started(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri photo = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under the URI's last segment in the external cache dir, or in the
        // cache dir when there is none.
        File dir = main.getExternalCacheDir() != null ? main.getExternalCacheDir() : main.getCacheDir();
        try (OutputStream out = new FileOutputStream(new File(dir, photo.getLastPathSegment()))) {
            // A real 900×600 JPEG is written, because the result carries no data and the photo has
            // to be at the file the app named.
            Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        shadowOf(main).receiveResult(shot, Activity.RESULT_OK, null);
        Backend.waitFor(() -> user.userhead.endsWith(".jpg"));
        Backend.waitFor(() -> user.userhead.equals(pref("userhead")));
    }

    @Test
    public void nameAndIdCard_badNumberIsRefused_aNameOnRecordIsLocked() {
        Store.User user = newUser("A", 0, 0);
        user.truename = "钱九";
        Accounts.logIn(user);
        // The user passed as an extra already has a name, so the name field is filled in and
        // disabled.
        UserInfo known = new UserInfo();
        known.setId(user.id);
        known.setPhone(user.phone);
        known.setTruename(user.truename);
        ChangeIdNameActivity idName = Robolectric.buildActivity(ChangeIdNameActivity.class,
                new Intent().putExtra("user", known)).setup().get();
        View root = idName.getWindow().getDecorView();
        assertEquals("钱九", text(idName, R.id.a_cin_edt_name));
        assertTrue(!root.findViewById(R.id.a_cin_edt_name).isEnabled());
        type(root, R.id.a_cin_edt_yzm, "123456");
        // This number differs from the accepted one only in its last digit. It is refused by a
        // toast shown at once, the stored card stays empty and the screen stays open.
        type(root, R.id.a_cin_edt_idcard, "110105198506120035");
        click(idName.findViewById(R.id.a_l_btn_login));
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals("", user.idCard);
        assertTrue(!idName.isFinishing());
    }

    @Test
    public void phoneAndEmailChanges_refuseAUsedPhoneAndWrongCodes() {
        Store.User user = newUser("A", 0, 0);
        user.email = "mine@example.com";
        Accounts.logIn(user);
        String phone = user.phone;
        ChangeMobileActivity mobile = Robolectric.buildActivity(ChangeMobileActivity.class).setup().get();
        View root = mobile.getWindow().getDecorView();
        assertEquals("mine@example.com", text(mobile, R.id.a_ce_edt_yx));
        type(root, R.id.a_ce_edt_yzm, "000000");
        // 13800000002 is a phone that already belongs to another account, so the server refuses it
        // before the codes are judged.
        type(root, R.id.a_ce_edt_mobile, "13800000002");
        type(root, R.id.a_ce_edt_mobile_yzm, "000000");
        click(mobile.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(() -> "该手机号已被使用".equals(ShadowToast.getTextOfLatestToast()));
        // With an unused phone the next check fails on the wrong email code, and the phone stays
        // unchanged.
        type(root, R.id.a_ce_edt_mobile, phone.replaceFirst("^137", "133"));
        click(mobile.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(() -> "邮箱验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(phone, user.phone);

        ChangeEmailActivity email = Robolectric.buildActivity(ChangeEmailActivity.class).setup().get();
        type(email, R.id.a_ce_edt_yzm, "000000");
        type(email, R.id.a_ce_edt_mobile, "other@example.com");
        click(email.findViewById(R.id.a_l_btn_login));
        // The email change fails on the wrong code, and the email stays as it was.
        Backend.waitFor(() -> "修改失败：验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("mine@example.com", user.email);
        assertTrue(!mobile.isFinishing() && !email.isFinishing());
    }
}
