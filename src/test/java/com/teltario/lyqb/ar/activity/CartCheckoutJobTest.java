/*
 * Exercises the shop cart, the checkout screen and goods payment against the in-process backend.
 * The static helpers post straight to the backend's endpoints through Shoppers.post. They seed
 * carts and read back carts, orders and addresses, so a test can check that what a screen did
 * reached the store. Activities are built one from another's started intent, with Backend.waitFor
 * wherever a backend answer is awaited. The RecyclerView is laid out before its children are read
 * by index. Other test classes reuse these helpers, and the last test in turn borrows
 * GoodsOrdersJobTest.allOrders and Accounts.numbersSentTo to watch the WeChat request.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.awaitStarted;
import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.row;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static com.teltario.lyqb.ar.activity.Shoppers.address;
import static com.teltario.lyqb.ar.activity.Shoppers.carrier;
import static com.teltario.lyqb.ar.activity.Shoppers.order;
import static com.teltario.lyqb.ar.activity.Shoppers.post;
import static com.teltario.lyqb.ar.activity.Shoppers.toCart;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

import backend.BackendServer;
import backend.Store;

/** The cart, the checkout and paying for goods. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutJobTest {
    /**
     * The shared backend whose endpoints the helpers post to and one test swaps out for a while.
     */
    private final BackendServer server = Backend.server();

    /** The user's cart rows by shop, as the backend keeps them. */
    static JsonArray cart(Store.User user) {
        // Each element is one shop, holding its cart rows under "unlist".
        return post("msx/eApi/queryOrdercart", "{\"userId\":" + user.id + "}").getAsJsonArray();
    }

    /** The user's goods orders, newest first. */
    static JsonArray orders(Store.User user) {
        // Orders come back as a page object; only its "records" array is kept.
        return post("msx/eApi/queryUserEbuyOrderPage", "{\"userId\":" + user.id + "}").getAsJsonObject().getAsJsonArray("records");
    }

    /** Checks out the whole cart, as the cart's check-out button does. */
    static void checkOutCart(Store.User user) {
        // Ids and quantities are gathered in the same order, so the nth id pairs with the nth
        // quantity, and each gets a leading comma. For rows 11 (quantity 2) and 12 (quantity 1)
        // this gives ",11,12" and ",2,1", and substring(1) drops the first comma.
        String ids = "";
        String qualities = "";
        for (JsonElement shop : cart(user)) {
            for (JsonElement row : shop.getAsJsonObject().getAsJsonArray("unlist")) {
                ids += "," + row.getAsJsonObject().get("ordercartid").getAsString();
                qualities += "," + row.getAsJsonObject().get("goodsnum").getAsString();
            }
        }
        // "qualitys" is the key this endpoint reads. An empty cart leaves ids empty, and
        // substring(1) then throws.
        post("msx/eApi/saveOrdercart", "{\"userId\":" + user.id + ",\"cartIds\":\"" + ids.substring(1)
                + "\",\"qualitys\":\"" + qualities.substring(1) + "\"}");
    }

    /** The user's addresses as "name address isdeff", the default first. */
    static String addresses(Store.User user) {
        // Every entry ends with ";", so with two addresses the result reads "name address 1;name
        // address 0;" and with none it is "".
        String all = "";
        for (JsonElement row : post("msx/eApi/queryUserPostAddressList", "{\"userId\":" + user.id + "}").getAsJsonArray()) {
            JsonObject address = row.getAsJsonObject();
            all += address.get("username").getAsString() + " " + address.get("address").getAsString() + " " + address.get("isdeff").getAsInt() + ";";
        }
        return all;
    }

    /** Fills and saves the add/edit address form. */
    static AddGoodsAddressActivity save(AddGoodsAddressActivity form, String name, String phone, String address) {
        ((EditText) form.findViewById(R.id.a_aga_edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.a_aga_edt_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.a_aga_edt_province)).setText("浙江省");
        ((EditText) form.findViewById(R.id.a_aga_edt_city)).setText("杭州市");
        ((EditText) form.findViewById(R.id.a_aga_edt_address)).setText(address);
        // The form is returned so callers can wait on isFinishing, which happens only once the
        // backend has accepted the address.
        click(form.findViewById(R.id.a_aga_tv_save));
        return form;
    }

    @Test
    public void cart_selectByShopAndItem_quantity_delete_total_checkOut() {
        // Three goods from two shops go into the cart before the screen opens.
        Store.User user = customer(0, 0, 0);
        toCart(user, 5, 501, 2);
        toCart(user, 7, 701, 1);
        toCart(user, 8, 801, 1);
        ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView list = car.findViewById(R.id.a_sc_recyclerview);
        // shop 1 (header, 2 goods, footer), shop 2 (header, 1 goods, footer)
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 7);
        layout(list);
        View bar = car.findViewById(R.id.a_sc_ll);
        CheckBox all = bar.findViewById(R.id.a_p_rb_ye);

        // shop 1 by its header: 59 + 79
        list.getChildAt(0).findViewById(R.id.a_p_rb_ye).performClick();
        layout(list);
        assertEquals("￥138.0", text(bar, R.id.a_sc_tv_money));
        // The delete button shows once anything is selected.
        assertEquals(View.VISIBLE, car.findViewById(R.id.tb_btn).getVisibility());
        // and the mushrooms of shop 2, item by item: everything is selected now
        list.getChildAt(5).findViewById(R.id.a_p_rb_ye).performClick();
        layout(list);
        assertEquals("￥254.0", text(bar, R.id.a_sc_tv_money));
        assertTrue(all.isChecked());
        // minus on the pillow at 1 keeps it at 1 and the total as it is
        list.getChildAt(2).findViewById(R.id.a_c_tv_minus).performClick();
        // Minus stops at 1 and leaves the total unchanged.
        assertEquals("1", text(list.getChildAt(2), R.id.a_c_edt_num));
        assertEquals("￥254.0", text(bar, R.id.a_sc_tv_money));

        // one more bag is saved; the pillow leaves the cart, which shows the two bags again
        click(all);
        layout(list);
        list.getChildAt(1).findViewById(R.id.a_c_tv_add).performClick();
        // The plus on the first item is saved on the backend, not only on screen.
        Backend.waitFor(() -> cart(user).get(0).getAsJsonObject().getAsJsonArray("unlist").get(0).getAsJsonObject().get("goodsnum").getAsInt() == 2);
        list.getChildAt(2).findViewById(R.id.a_p_rb_ye).performClick();
        click(car.findViewById(R.id.tb_btn));
        // After deleting the pillow, both shops are still in the cart, so six rows remain: two
        // headers, two goods and two footers.
        Backend.waitFor(() -> cart(user).size() == 2 && list.getAdapter().getItemCount() == 6);
        assertEquals(1, cart(user).get(0).getAsJsonObject().getAsJsonArray("unlist").size());
        layout(list);
        assertEquals("2", text(list.getChildAt(1), R.id.a_c_edt_num));

        // all of it to the checkout
        click(all);
        // Two bags and the mushrooms: 2 × 59 + 116 = 234.
        assertEquals("￥234.0", text(bar, R.id.a_sc_tv_money));
        click(car.findViewById(R.id.a_sc_tv_gopay));
        Intent order = awaitStarted(car);
        assertEquals(ProductOrderActivity.class.getName(), order.getComponent().getClassName());
        // The checkout the cart started is saved on the backend, and its goods price matches the
        // cart total.
        JsonObject sure = post("msx/eApi/sureOrder", "{\"userId\":" + user.id + "}").getAsJsonObject();
        assertEquals(234, sure.get("goodsPrice").getAsDouble(), 0.001);
    }

    @Test
    public void cart_checkOutRefused_withNothingSelected_orMoreThanTheStock() {
        Store.User user = customer(0, 0, 0);
        toCart(user, 10, 1001, 1);
        ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
        RecyclerView list = car.findViewById(R.id.a_sc_recyclerview);
        // One shop with one item gives header, item and footer.
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 3);
        click(car.findViewById(R.id.a_sc_tv_gopay));
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // 41 power banks of the 40 in stock
        click(car.findViewById(R.id.a_sc_ll).findViewById(R.id.a_p_rb_ye));
        layout(list);
        ((EditText) list.getChildAt(1).findViewById(R.id.a_c_edt_num)).setText("41");
        // 41 at 129 each is 5289; the screen takes the count, and only the backend refuses it.
        assertEquals("￥5289.0", text(car.findViewById(R.id.a_sc_ll), R.id.a_sc_tv_money));
        click(car.findViewById(R.id.a_sc_tv_gopay));
        Backend.waitFor(() -> "结算失败：20000毫安快充充电宝库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused checkout starts nothing.
        assertNull(started(car));
    }

    @Test
    public void cart_thatFailedToLoad_selectAllAndPayFindNothing() {
        customer(0, 0, 0);
        Map<String, BackendServer.Endpoint> endpoints = ReflectionHelpers.getField(server, "endpoints");
        BackendServer.Endpoint queryCart = endpoints.get("msx/eApi/queryOrdercart");
        // Every cart query now fails until the finally block puts the original endpoint back, so
        // later tests on the shared server are unaffected.
        server.on("msx/eApi/queryOrdercart", request -> BackendServer.fail("网络繁忙"));
        try {
            ShopCarActivity car = Robolectric.buildActivity(ShopCarActivity.class).setup().get();
            Backend.waitFor(() -> "数据加载失败：网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
            click(car.findViewById(R.id.a_sc_ll).findViewById(R.id.a_p_rb_ye));
            // With no rows loaded, select-all selects nothing and the total stays 0.
            assertEquals("￥0.0", text(car.findViewById(R.id.a_sc_ll), R.id.a_sc_tv_money));
            click(car.findViewById(R.id.a_sc_tv_gopay));
            assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        } finally {
            server.on("msx/eApi/queryOrdercart", queryCart);
        }
    }

    @Test
    public void checkout_carrierPointsInvoiceRemark_savesOrder_paysWithCashCoin() {
        Store.User user = customer(100, 300, 0);
        address(user);
        toCart(user, 5, 501, 2);
        toCart(user, 8, 801, 1);
        // The checkout is saved through the backend, so the confirm page has data without driving
        // the cart screen.
        checkOutCart(user);
        Intent fromCart = new Intent().putExtra("canUseCashVoucher", "1");
        ProductOrderActivity confirm = Robolectric.buildActivity(ProductOrderActivity.class, fromCart).setup().get();
        View page = confirm.getWindow().getDecorView();
        // The total shows once the saved checkout has loaded.
        Backend.waitFor(() -> text(page, R.id.a_po_tv_total).equals("￥195.0"));
        assertEquals("收货人:李四", text(page, R.id.a_po_tv_name));
        // 18 points at most: 195 - 18
        assertEquals("18", text(page, R.id.a_d_edt_cnum));
        // At most 18 points apply here, and 195 - 18 = 177.
        assertEquals("177.00", text(page, R.id.a_po_tv_money));
        click(page.findViewById(R.id.a_ld_tv_buy));
        assertEquals("请选择邮寄方式", ShadowToast.getTextOfLatestToast());

        // 99 points typed are held to 18, also once a carrier is picked
        ((EditText) confirm.findViewById(R.id.a_d_edt_cnum)).setText("99");
        assertEquals("18", text(page, R.id.a_d_edt_cnum));
        // shop 2 (rows: header, goods, footer of shop 1, then shop 2) goes by express, 12
        carrier(confirm, 5, 1);
        // 177 + 12 express.
        assertEquals("189.00", text(page, R.id.a_po_tv_money));
        // no more points than the goods allow; one point less, an invoice, a remark for shop 2
        ((EditText) confirm.findViewById(R.id.a_d_edt_cnum)).setText("99");
        assertEquals("18", text(page, R.id.a_d_edt_cnum));
        // One point less: 17 points, so 195 - 17 + 12 = 190.
        confirm.findViewById(R.id.a_d_iv_minus).performClick();
        assertEquals("190.00", text(page, R.id.a_po_tv_money));
        ((CheckBox) confirm.findViewById(R.id.a_po_cb)).setChecked(true);
        ((EditText) confirm.findViewById(R.id.a_po_edt_fp)).setText("某某公司");
        layout(page);
        RecyclerView shops = confirm.findViewById(R.id.a_po_recyclerview);
        ((EditText) shops.getChildAt(5).findViewById(R.id.a_f_edt_ly)).setText("周末送");
        click(page.findViewById(R.id.a_ld_tv_buy));
        Intent toPay = awaitStarted(confirm);
        assertEquals(ProductPayActivity.class.getName(), toPay.getComponent().getClassName());
        // 100 - 17 points spent.
        assertEquals(83, user.travelpoint);
        assertEquals(2, orders(user).size());
        // The two saved orders share the paytogether number the pay screen is given.
        assertEquals(toPay.getStringExtra("number"), orders(user).get(0).getAsJsonObject().get("paytogether").getAsString());

        // all of it with cash coin
        ProductPayActivity pay = Robolectric.buildActivity(ProductPayActivity.class, toPay).setup().get();
        View form = pay.getWindow().getDecorView();
        // The balance text shows 300 once the user's coin has loaded.
        Backend.waitFor(() -> text(form, R.id.a_p_tv_yuer).equals("￥300.00"));
        assertEquals("￥190.00", text(form, R.id.a_p_tv_paymoney));
        pay.findViewById(R.id.a_p_rb_ye).performClick();
        assertEquals("￥0.00", text(form, R.id.a_p_tv_paymoney));
        click(pay.findViewById(R.id.a_p_tv_pay));
        Intent result = awaitStarted(pay);
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("支付成功", result.getStringExtra("res"));
        // 300 - 190.
        assertEquals(110, user.cashmoney, 0.001);
        for (JsonElement order : orders(user)) {
            // Status 4 on every order, so one payment covered both.
            assertEquals(4, order.getAsJsonObject().get("status").getAsInt());
        }
    }

    @Test
    public void addresses_addFromCheckout_default_edit_delete_select() {
        Store.User user = customer(0, 0, 0);
        // Adds a cart item directly, so the confirm page has goods but the user has no address.
        post("msx/eApi/addShopCard", "{\"userId\":" + user.id + ",\"infoid\":8,\"gooddetailid\":801,\"quality\":1,\"type\":2}");
        ProductOrderActivity confirm = Robolectric.buildActivity(ProductOrderActivity.class,
                new Intent().putExtra("canUseCashVoucher", "1")).setup().get();
        View none = confirm.findViewById(R.id.a_po_addressno);
        // The no-address view shows only after the page's backend answer.
        Backend.waitFor(() -> none.getVisibility() == View.VISIBLE);
        click(confirm.findViewById(R.id.a_ld_tv_buy));
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        click(none);
        Intent choose = started(confirm);
        GoodsAddressActivity list = Robolectric.buildActivity(GoodsAddressActivity.class, choose).setup().get();
        Backend.waitFor(() -> "暂无收货地址".equals(ShadowToast.getTextOfLatestToast()));

        // two new addresses, the first of a user is the default
        click(list.findViewById(R.id.a_ga_tv_add));
        Intent add = started(list);
        AddGoodsAddressActivity form = Robolectric.buildActivity(AddGoodsAddressActivity.class, add).setup().get();
        save(form, "王五", "1380000", "文三路5号");
        // A seven-digit phone number is refused before anything is saved.
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        Backend.waitFor(save(form, "王五", "13800000005", "文三路5号")::isFinishing);
        // A second form is built from the same add intent for the second address.
        Backend.waitFor(save(Robolectric.buildActivity(AddGoodsAddressActivity.class, add).setup().get(), "赵六", "13800000006", "文二路6号")::isFinishing);
        // The first address a user saves becomes the default, marked 1.
        assertEquals("王五 文三路5号 1;赵六 文二路6号 0;", addresses(user));

        // back on the list: the second becomes the default, the first is edited, then deleted
        list = Robolectric.buildActivity(GoodsAddressActivity.class, choose).setup().get();
        RecyclerView rows = list.findViewById(R.id.a_ga_rv);
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 2);
        layout(rows);
        click(rows.getChildAt(1).findViewById(R.id.i_ga_tv_select));
        // Making the second address the default reorders the list, so it is laid out again on each
        // check until the new default is first.
        Backend.waitFor(() -> {
            layout(rows);
            return text(rows.getChildAt(0), R.id.i_ga_tv_name).equals("赵六");
        });
        assertTrue(addresses(user).startsWith("赵六 文二路6号 1"));
        click(rows.getChildAt(1).findViewById(R.id.i_ga_tv_update));
        Intent edit = started(list);
        // Editing keeps the address not the default.
        Backend.waitFor(save(Robolectric.buildActivity(AddGoodsAddressActivity.class, edit).setup().get(), "王五", "13800000005", "文一路1号")::isFinishing);
        assertEquals("赵六 文二路6号 1;王五 文一路1号 0;", addresses(user));
        // Yet another list is built so the edited address is shown.
        GoodsAddressActivity again = Robolectric.buildActivity(GoodsAddressActivity.class, choose).setup().get();
        RecyclerView shown = again.findViewById(R.id.a_ga_rv);
        Backend.waitFor(() -> shown.getAdapter().getItemCount() == 2);
        layout(shown);
        click(shown.getChildAt(1).findViewById(R.id.btnDelete));
        Backend.waitFor(() -> shown.getAdapter().getItemCount() == 1);
        // Only the default is left.
        assertEquals("赵六 文二路6号 1;", addresses(user));

        // the one left is chosen for the order
        layout(shown);
        click(shown.getChildAt(0).findViewById(R.id.tv_select));
        assertTrue(again.isFinishing());
        // The chosen address is handed back by hand, since the two activities are built
        // separately.
        shadowOf(confirm).receiveResult(choose, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        View chosen = confirm.findViewById(R.id.a_po_rl);
        assertEquals(View.VISIBLE, chosen.getVisibility());
        assertEquals(View.GONE, none.getVisibility());
        assertEquals("收货人:赵六", text(chosen, R.id.a_po_tv_name));
    }

    @Test
    public void payPartly_coinAndVoucher_restByWeChat_payAgainAsksTheRest_cancelGivesBack() {
        Store.User user = customer(0, 50, 30);
        address(user);
        // Makes an unpaid goods order of 129 for the user and returns its number.
        String number = order(user, 2, 201, false);
        // Records the number of every WeChat pay request while still letting the backend answer
        // it.
        List<String> weChat = Accounts.numbersSentTo("msx/eApi/wxGoodsPay");
        Intent fromCheckout = new Intent().putExtra("number", number).putExtra("totalmoney", "129.0").putExtra("canUseCashVoucher", "1");
        ProductPayActivity pay = Robolectric.buildActivity(ProductPayActivity.class, fromCheckout).setup().get();
        View form = pay.getWindow().getDecorView();
        // vouchers alone don't cover it, so the coin goes in at once: 129 - 50
        Backend.waitFor(() -> text(form, R.id.a_p_tv_paymoney).equals("￥79.00"));
        // no more coin than the 50 owned
        ((EditText) pay.findViewById(R.id.a_p_edt_jfnum)).setText("80");
        // The coin typed is held to the 50 owned.
        assertEquals("50.00", text(form, R.id.a_p_edt_jfnum));
        assertEquals("￥79.00", text(form, R.id.a_p_tv_paymoney));
        pay.findViewById(R.id.a_p_rb_ye_xjdyq).performClick();
        // The 30 in vouchers comes off as well: 79 - 30 = 49.
        assertEquals("￥49.00", text(form, R.id.a_p_tv_paymoney));
        pay.findViewById(R.id.a_p_imgbtn_jian).performClick();
        // One coin less, so one more is owed: 50.
        assertEquals("49.00", text(form, R.id.a_p_edt_jfnum));
        assertEquals("￥50.00", text(form, R.id.a_p_tv_paymoney));
        click(pay.findViewById(R.id.a_p_tv_pay));
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());
        pay.findViewById(R.id.a_p_rb_wxpay).performClick();
        click(pay.findViewById(R.id.a_p_tv_pay));
        // The request carried this order's number.
        Backend.waitFor(() -> weChat.contains(number));
        // 50 - 49 coin spent, and all 30 in vouchers.
        assertEquals(1, user.cashmoney, 0.001);
        assertEquals(0, user.cashvote, 0.001);
        // Status 0: the rest by WeChat is still owed.
        assertEquals(0, orders(user).get(0).getAsJsonObject().get("status").getAsInt());

        // the order list's "pay" asks for the 50 left
        AllProductOrderActivity list = Robolectric.buildActivity(AllProductOrderActivity.class).setup().get();
        RecyclerView rows = GoodsOrdersJobTest.allOrders(list, 1);
        click(row(rows, 3).findViewById(R.id.a_f_tv_status));
        Intent again = awaitStarted(list);
        // Paying again asks only for what the coin and vouchers did not cover.
        assertEquals("50.00", again.getStringExtra("totalmoney"));
        // cancelled, the coin and the voucher come back
        click(row(rows, 3).findViewById(R.id.a_f_tv_qxdd));
        // Cancelling returns the vouchers; the coin's return is checked just after.
        Backend.waitFor(() -> user.cashvote == 30);
        assertEquals(50, user.cashmoney, 0.001);
    }
}
