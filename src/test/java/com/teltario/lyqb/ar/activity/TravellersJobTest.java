/*
 * Drives the traveller list in TravelActivity and its add and edit form in AddTravelActivity.
 * Travellers are seeded through TravelFixture and read back from the backend as "name gender
 * phone" strings. The helper rows counts the list adapter's items, row fetches a bound row, and
 * fill sets the name, phone and ID fields of the form. The tests cover adding, editing and
 * deleting travellers, the form's checks in order, and the pick mode, which isChoose and peopleNum
 * switch on.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.popupRow;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

import backend.BackendServer;
import backend.Store;
import backend.TravelFixture;

/** The user's travellers, listed, added, edited, deleted and picked. */
@RunWith(RobolectricTestRunner.class)
public class TravellersJobTest {
    private final BackendServer server = Backend.server();

    private static View row(TravelActivity activity, int position) {
        return Backend.row(activity.findViewById(R.id.a_t_lv), position);
    }

    private static int rows(TravelActivity activity) {
        // The count comes from the adapter, not from the attached children, so no layout is needed
        // before it.
        return ((RecyclerView) activity.findViewById(R.id.a_t_lv)).getAdapter().getItemCount();
    }

    private static void fill(AddTravelActivity activity, String name, String phone, String idCard) {
        ((EditText) activity.findViewById(R.id.a_at_edt_name)).setText(name);
        ((EditText) activity.findViewById(R.id.a_at_edt_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.a_at_edt_idcard)).setText(idCard);
    }

    @Test
    public void travellersAreAddedEditedAndDeleted() {
        Store.User user = customer(0, 0, 0);
        TravelFixture.tourist(server, user.id, "甲");
        // The controller is kept so that the list can be paused and resumed later (597), which
        // makes it reload after the add.
        ActivityController<TravelActivity> controller = Robolectric.buildActivity(TravelActivity.class).setup();
        TravelActivity list = controller.get();
        assertEquals("出行管理", text(list, R.id.i_a_tv_title));
        Backend.waitFor(() -> rows(list) == 1);

        // added, a woman picked in the gender popup
        click(list.findViewById(R.id.a_t_tv_add));
        AddTravelActivity add = started(list, AddTravelActivity.class);
        assertEquals("添加出行人", text(add, R.id.i_a_tv_title));
        fill(add, "乙", "13911112222", "110101199205120021");
        click(add.findViewById(R.id.a_at_edt_sex));
        // Entry 1 of the gender popup puts the women's text into the sex field.
        click(popupRow(1));
        assertEquals("女", text(add, R.id.a_at_edt_sex));
        click(add.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(add::isFinishing);
        // Only a pause followed by a resume brings the new traveller in, as the second row.
        controller.pause().resume();
        Backend.waitFor(() -> rows(list) == 2);
        assertEquals("女", text(row(list, 1), R.id.i_t_tv_sex1));

        // edited from its row
        click(row(list, 1).findViewById(R.id.i_t_rl));
        AddTravelActivity edit = started(list, AddTravelActivity.class);
        assertEquals("修改出行人", text(edit, R.id.i_a_tv_title));
        assertEquals("13911112222", text(edit, R.id.a_at_edt_phone));
        ((EditText) edit.findViewById(R.id.a_at_edt_name)).setText("乙二");
        click(edit.findViewById(R.id.a_l_btn_login));
        Backend.waitFor(edit::isFinishing);
        // The backend codes the seeded traveller as gender 1 and the woman picked at 593 as 2. The
        // edit kept her phone and changed only her name.
        assertEquals(Arrays.asList("甲 1 13912345678", "乙二 2 13911112222"), TravelFixture.tourists(server, user.id));

        // deleted
        click(row(list, 0).findViewById(R.id.btnDelete));
        Backend.waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList("乙二 2 13911112222"), TravelFixture.tourists(server, user.id));
        assertEquals(1, rows(list));
    }

    @Test
    public void aTravellerNeedsAValidPhoneAndIdNumber() {
        // The customer is created so that the form has a user to save under; the returned user is
        // not needed.
        customer(0, 0, 0);
        AddTravelActivity add = Robolectric.buildActivity(AddTravelActivity.class).setup().get();
        // The form checks its fields in order, stopping at the first failure: the empty name, then
        // the 7-digit phone, then the ID number.
        click(add.findViewById(R.id.a_l_btn_login));
        assertEquals("请填写出行人姓名", ShadowToast.getTextOfLatestToast());
        fill(add, "丙", "1391111", "110101199205120028");
        click(add.findViewById(R.id.a_l_btn_login));
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        // This ID number differs from the one accepted at 591 only in its last character, and it
        // is rejected.
        fill(add, "丙", "13911112222", "110101199205120028");
        click(add.findViewById(R.id.a_l_btn_login));
        assertEquals("身份证无效，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the form open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void pickingStopsAtTheNumberOfPeople() {
        Store.User user = customer(0, 0, 0);
        TravelFixture.tourist(server, user.id, "甲");
        TravelFixture.tourist(server, user.id, "乙");
        TravelActivity pick = Robolectric.buildActivity(TravelActivity.class,
                new Intent().putExtra("isChoose", true).putExtra("peopleNum", 1)).setup().get();
        Backend.waitFor(() -> rows(pick) == 2);
        click(pick.findViewById(R.id.a_t_tv_ok));
        assertEquals("请选择出行人", ShadowToast.getTextOfLatestToast());
        click(row(pick, 0).findViewById(R.id.i_t_rl));
        click(row(pick, 1).findViewById(R.id.i_t_rl));
        // The second pick is refused with a toast once the cap is reached, so the result carries
        // exactly one traveller.
        assertEquals("选择人数已达上限", ShadowToast.getTextOfLatestToast());
        click(pick.findViewById(R.id.a_t_tv_ok));
        assertTrue(pick.isFinishing());
        // The picked travellers come back as a serializable list in the "mData" extra.
        assertEquals(1, ((java.util.List<?>) shadowOf(pick).getResultIntent().getSerializableExtra("mData")).size());
    }
}
