/*
 * Exercises the goods detail screen against the test backend. The first test covers the title,
 * sales, picture banner, embedded web detail, parameter popup, favourite toggle, call, spec
 * chooser with its stock and price, cart, buy now, share and comments tab. The second test uses
 * goods that take no cash voucher, a logged-out visitor and a call that needs the permission
 * first. The static helper detail opens the screen with the extras the shop lists pass, and
 * chooseSpec taps one value in one spec group. Backend.waitFor polls until asynchronous backend
 * replies reach the views, and each assertion follows the click that causes it.
 */
package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.awaitStarted;
import static com.teltario.lyqb.ar.Backend.click;
import static com.teltario.lyqb.ar.Backend.layout;
import static com.teltario.lyqb.ar.Backend.started;
import static com.teltario.lyqb.ar.Backend.text;
import static com.teltario.lyqb.ar.activity.Accounts.customer;
import static com.teltario.lyqb.ar.activity.Shoppers.carrier;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.tencent.smtt.sdk.WebView;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** Goods detail: specs and price, stock, favourite, web detail, call, cart, buy now, comments, share. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailJobTest {
    /**
     * The server's store is read directly to check the favourite records.
     */
    private final BackendServer server = Backend.server();

    /** The goods detail as the shop's lists start it, laid out and loaded. */
    static ProductDetailActivity detail(int goodsId) {
        // infoid selects the goods in the backend, and title is passed as the lists pass it.
        Intent intent = new Intent().putExtra("infoid", goodsId).putExtra("title", "goods");
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        layout(detail);
        // The title stays empty until the goods reply arrives, so a non-empty title means the
        // detail is loaded.
        Backend.waitFor(() -> !text(detail, R.id.a_ld_tv_title).isEmpty());
        return detail;
    }

    /** Taps value of the spec group row in the chooser popup. */
    static void chooseSpec(View root, int row, int value) {
        // l_c_v_recycleview holds one row per spec group, and each row's i_s_goodsvg holds one
        // chip per value, so row and value are both zero-based child indexes.
        RecyclerView groups = root.findViewById(R.id.l_c_v_recycleview);
        // The list is laid out before getChildAt, so that its rows exist as children.
        layout(groups);
        ViewGroup chips = groups.getChildAt(row).findViewById(R.id.i_s_goodsvg);
        chips.getChildAt(value).performClick();
    }

    @Test
    public void goodsDetail_specsFavouriteCallCartBuyNowCommentsShare() {
        // This is the user whose id the favourite record must carry.
        Store.User user = customer(0, 0, 0);
        ProductDetailActivity detail = detail(1);
        View page = detail.getWindow().getDecorView();
        assertEquals("双人户外防雨帐篷", text(page, R.id.a_ld_tv_title));
        assertEquals("已售：326", text(page, R.id.a_ld_tv_ys));
        WebView web = detail.findViewById(R.id.webView);
        // The embedded web view loads the goods' detail URL with goodid=1.
        assertTrue(web.getUrl().endsWith("goodDetailUrl?goodid=1"));
        // three pictures, a tap opens them all; the parameters
        assertEquals("1 / 3", text(page, R.id.f_p_tv_picnum));
        // The banner's first child holds the picture pages. Tapping the first picture starts
        // ImageBrowseActivity with all three paths in imagePath.
        ViewGroup pictures = (ViewGroup) ((ViewGroup) detail.findViewById(R.id.banner_normal)).getChildAt(0);
        pictures.getChildAt(0).findViewById(R.id.banner_image).performClick();
        Intent browse = started(detail);
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(3, browse.getStringArrayListExtra("imagePath").size());
        // h_ld_tv_cpcs opens the bottom popup in parameter mode, showing three parameter rows and
        // its title, and a_ld_tv_ok is then clicked.
        click(detail.findViewById(R.id.h_ld_tv_cpcs));
        RecyclerView parameters = detail.findViewById(R.id.l_c_v_recycleview1);
        layout(parameters);
        assertEquals(3, parameters.getChildCount());
        assertEquals("产品参数", text(detail.findViewById(R.id.bottom_popup), R.id.l_c_v_tv));
        click(detail.findViewById(R.id.a_ld_tv_ok));

        // favourite on, then off
        click(detail.findViewById(R.id.a_ld_ll_sc));
        Backend.waitFor(() -> text(page, R.id.a_ld_tv_collection).equals("已收藏"));
        // Type 2 marks a goods favourite in the store, while LineDetailJobTest checks type 1 for a
        // line.
        assertTrue(server.store.collects.stream().anyMatch(c -> c.userId == user.id && c.type == 2 && c.infoid == 1));
        click(detail.findViewById(R.id.a_ld_ll_sc));
        Backend.waitFor(() -> text(page, R.id.a_ld_tv_collection).equals("收藏"));
        // After the second tap, this user has no favourite left in the store.
        assertTrue(server.store.collects.stream().noneMatch(c -> c.userId == user.id));

        // With CALL_PHONE already granted, the service button starts the call directly. The second
        // test covers the permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(detail.findViewById(R.id.a_ld_ll_kf));
        assertEquals(Intent.ACTION_CALL, started(detail).getAction());

        // the cart button opens the spec chooser; orange, three persons: 399 less 40 points, out of stock
        click(detail.findViewById(R.id.a_ld_tv_shopcar));
        View popup = detail.findViewById(R.id.bottom_popup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        // Before any spec is chosen, the popup shows the goods' overall stock of 20.
        assertEquals("库存20件", text(popup, R.id.l_c_v_tv_kc));
        // Group 0 value 1 and group 1 value 1 are the orange and three-person choices from the
        // comment above.
        chooseSpec(popup, 0, 1);
        chooseSpec(popup, 1, 1);
        Backend.waitFor(() -> text(popup, R.id.l_c_v_tv_kc).equals("库存0件"));
        // The price is 399 less the 40 points, which gives 359.00, with the 40 points shown after
        // it.
        assertEquals("￥359.00 +40积分", text(popup, R.id.l_c_v_tv_money));
        // Adding a spec whose stock is 0 is refused with a toast.
        click(popup.findViewById(R.id.a_ld_tv_shopcar1));
        assertEquals("库存不足！", ShadowToast.getTextOfLatestToast());
        // green, three persons: two of them to the cart
        chooseSpec(popup, 0, 0);
        Backend.waitFor(() -> text(popup, R.id.l_c_v_tv_kc).equals("库存10件"));
        // a_d_iv_add raises the quantity to the two that go into the cart.
        click(popup.findViewById(R.id.a_d_iv_add));
        click(popup.findViewById(R.id.a_ld_tv_shopcar1));
        Backend.waitFor(() -> "添加购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the add, the detail page's spec line shows the chosen colour and size.
        assertEquals("已选： '军绿' , 三人", text(page, R.id.h_ld_tv_guige));
        // buy now goes to the checkout
        click(popup.findViewById(R.id.a_ld_tv_buy1));
        // The checkout is started asynchronously after buy now, so awaitStarted is used in place
        // of started.
        Intent order = awaitStarted(detail);
        assertEquals(ProductOrderActivity.class.getName(), order.getComponent().getClassName());
        // canUseCashVoucher is the string "1" for goods 1, while the second test sees "0" for
        // goods 4.
        assertEquals("1", order.getStringExtra("canUseCashVoucher"));

        // The cart icon opens ShopCarActivity, and the message icon shares with a success toast.
        click(detail.findViewById(R.id.f_i_iv_shopcar));
        assertEquals(ShopCarActivity.class.getName(), started(detail).getComponent().getClassName());
        click(detail.findViewById(R.id.f_i_iv_message));
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());

        // "look at the comments" goes to the comments tab, all of them first
        click(detail.findViewById(R.id.f_p_tv_lookPj));
        layout(detail);
        // The comments list is found through the parent of tab_order, and the wait ends when three
        // comment items are in.
        RecyclerView all = ((ViewGroup) detail.findViewById(R.id.tab_order).getParent()).findViewById(R.id.recycler_order);
        Backend.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 3);
    }

    @Test
    public void goodsWithoutVoucher_buyNowOnly_quantityHeldToStock_loggedOutGoesToLogin_callAsksFirst() {
        // Goods 4 is opened before customer(...) is called, so the visitor is not logged in.
        ProductDetailActivity guest = detail(4);
        // the call waits for the permission
        click(guest.findViewById(R.id.a_ld_ll_kf));
        // Without CALL_PHONE, the button requests the permission first. Granting it and passing
        // the result to onRequestPermissionsResult then starts the call.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(guest).getAction());
        ShadowActivity.PermissionsRequest asked = shadowOf(guest).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, asked.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        guest.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CALL, started(guest).getAction());
        // Both the cart and the favourite send a logged-out visitor to LoginActivity.
        click(guest.findViewById(R.id.a_ld_tv_shopcar));
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());
        click(guest.findViewById(R.id.a_ld_ll_sc));
        assertEquals(LoginActivity.class.getName(), started(guest).getComponent().getClassName());

        // A customer with an address is set up, and goods 4 is opened again as that customer.
        Shoppers.address(customer(40, 100, 100));
        ProductDetailActivity detail = detail(4);
        click(detail.findViewById(R.id.a_ld_tv_buy));
        View popup = detail.findViewById(R.id.bottom_popup);
        chooseSpec(popup, 0, 0);
        // The l_c_v_rl block shows once a spec is chosen.
        assertEquals(View.VISIBLE, popup.findViewById(R.id.l_c_v_rl).getVisibility());
        EditText quantity = popup.findViewById(R.id.a_d_edt_cnum);
        // Typing 99 is held to 50, the stock of the chosen spec.
        quantity.setText("99");
        assertEquals("50", quantity.getText().toString());
        // These goods refuse the cart with a toast, which leaves buy now as the only way to order.
        click(popup.findViewById(R.id.a_ld_tv_shopcar1));
        assertEquals("此商品暂不支持加入购物车", ShadowToast.getTextOfLatestToast());
        quantity.setText("2");
        click(popup.findViewById(R.id.a_ld_tv_buy1));
        Intent order = awaitStarted(detail);
        // "0" tells the checkout that these goods accept no cash voucher.
        assertEquals("0", order.getStringExtra("canUseCashVoucher"));

        // the checkout of the two by post, then the pay screen offers no voucher
        ProductOrderActivity confirm = Robolectric.buildActivity(ProductOrderActivity.class, order).setup().get();
        // Two items come to 336.0 on the checkout before a delivery option is picked.
        Backend.waitFor(() -> text(confirm, R.id.a_po_tv_total).equals("￥336.0"));
        // carrier picks the delivery option, which the comment above calls post.
        carrier(confirm, 2, 0);
        click(confirm.findViewById(R.id.a_ld_tv_buy));
        Intent toPay = awaitStarted(confirm);
        // The amount passed to the pay screen is 302.0, which is 34.0 below the 336.0 shown first.
        assertEquals("302.0", toPay.getStringExtra("totalmoney"));
        ProductPayActivity pay = Robolectric.buildActivity(ProductPayActivity.class, toPay).setup().get();
        // With no voucher allowed, the pay screen hides its voucher row a_p_rl_xjdyq.
        assertEquals(View.GONE, pay.findViewById(R.id.a_p_rl_xjdyq).getVisibility());
    }
}
