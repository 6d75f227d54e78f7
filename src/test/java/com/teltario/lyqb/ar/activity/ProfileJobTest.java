package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.activity.AccountJobTest.text;
import static com.teltario.lyqb.ar.activity.Accounts.click;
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
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.MainActivity;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Store;

/** Jobs 26 and 27: the my tab and the personal info screens. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    private static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    @Test
    public void myTab_showsTheAccount_opensItsScreens_newAvatar_logsOut() throws Exception {
        Store.User user = newUser("B", 321, 45.5);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RadioButton) main.findViewById(R.id.rd_me)).setChecked(true);
        Backend.waitFor(() -> main.findViewById(R.id.f_m_tv_zhxx) != null);
        assertEquals(View.VISIBLE, main.findViewById(R.id.f_m_tv_login).getVisibility());
        click(main.findViewById(R.id.f_m_tv_zhxx));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        Accounts.logIn(user);
        shadowOf(main).pauseAndThenResume();
        Backend.waitFor(() -> text(main, R.id.f_m_tv_pthy).equals("VIP会员"));
        assertEquals("n" + user.id, text(main, R.id.f_m_tv_name));
        assertEquals("旅游积分 :321", text(main, R.id.f_m_tv_lyjf));
        assertEquals("现金币 :45.50", text(main, R.id.f_m_tv_xjb));
        click(main.findViewById(R.id.f_m_tv_zhxx));
        assertEquals(AcconutActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(main.findViewById(R.id.f_m_civ_head));
        PopupWindow options = ShadowApplication.getInstance().getLatestPopupWindow();
        ListView list = options.getContentView().findViewById(R.id.list);
        list.getAdapter().getView(1, null, list).findViewById(R.id.addlayout).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(main.getCacheDir(), "photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Backend.waitFor(() -> user.userhead.length() > 0);
        Backend.waitFor(() -> user.userhead.equals(pref("userhead")));

        click(main.findViewById(R.id.f_m_tv_out));
        assertEquals(0, pref("id"));
        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, main.findViewById(R.id.f_m_tv_login).getVisibility());
    }

    @Test
    public void personalInfo_changesNicknameNameAndCardPhoneEmailAndAddress() {
        Store.User user = newUser("A", 0, 0);
        user.email = "old@example.com";
        Accounts.logIn(user);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        Backend.waitFor(() -> text(info, R.id.a_ui_tv_phone).equals(user.phone));
        assertEquals("old@example.com", text(info, R.id.a_ui_tv_email));

        click(info.findViewById(R.id.a_ui_rl_nickname));
        ChangeNicknameActivity nickname = started(info, ChangeNicknameActivity.class);
        type(nickname.getWindow().getDecorView(), R.id.a_r_edt_nickname, "新昵称");
        click(nickname.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(nickname::isFinishing);
        assertEquals("新昵称", user.nickname);
        assertEquals("新昵称", pref("nickname"));

        click(info.findViewById(R.id.a_ui_rl_name));
        ChangeIdNameActivity idName = started(info, ChangeIdNameActivity.class);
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
        String newPhone = oldPhone.replaceFirst("^137", "135");
        click(info.findViewById(R.id.a_ui_rl_phone));
        ChangeMobileActivity mobile = started(info, ChangeMobileActivity.class);
        root = mobile.getWindow().getDecorView();
        click(mobile.findViewById(R.id.a_l_tv_pwdback));
        type(root, R.id.a_ce_edt_yzm, code("old@example.com"));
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
        type(root, R.id.a_ce_edt_yzm, code(newPhone));
        type(root, R.id.a_ce_edt_mobile, "new@example.com");
        click(email.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(email::isFinishing);
        assertEquals("new@example.com", user.email);

        click(info.findViewById(R.id.a_ui_rl_address));
        AddressActivity address = started(info, AddressActivity.class);
        type(address.getWindow().getDecorView(), R.id.a_r_edt_phone, "上海市一号");
        click(address.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(address::isFinishing);
        assertEquals("上海市一号", user.address);

        shadowOf(info).pauseAndThenResume();
        Backend.waitFor(() -> text(info, R.id.a_ui_tv_address).equals("上海市一号"));
        assertTrue(text(info, R.id.a_ui_tv_name).equals("赵七"));
    }
}
