/*
 * Drives the shop presenters (search, cart, order and address) against the test backend through
 * one Recorder that implements all four views. Data replies go into their own fields, while oks
 * and failures go into the shared Answers fields. search, ok and fails wrap the call-then-wait
 * pattern. search clears found before calling; ok and fails use answer, which clears ok, okCode
 * and fail first, and then assert which side replied. The checkout test is one long chain, and its
 * expected totals are worked from the seeded goods prices, carriage and points. It fills the cart
 * and reads back the row ids and counts, then settles them. It then fetches the confirm order and
 * places it with carriage and points. Finally it checks each shop's detail and that the cart is
 * empty.
 */
package com.teltario.lyqb.ar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.AgainPay;
import com.teltario.lyqb.ar.bean.BaseList;
import com.teltario.lyqb.ar.bean.BaseRecord;
import com.teltario.lyqb.ar.bean.Ordercart;
import com.teltario.lyqb.ar.bean.ProOrder;
import com.teltario.lyqb.ar.bean.ProRecord;
import com.teltario.lyqb.ar.bean.Product;
import com.teltario.lyqb.ar.bean.ProductOrderDetail;
import com.teltario.lyqb.ar.bean.Tc;
import com.teltario.lyqb.ar.bean.Unlist;
import com.teltario.lyqb.ar.bean.UserOrder;
import com.teltario.lyqb.ar.bean.UserPostAddress;
import com.teltario.lyqb.ar.productpresenter.GoodsAddressPresenter;
import com.teltario.lyqb.ar.productpresenter.ProOrderPresenter;
import com.teltario.lyqb.ar.productpresenter.SearchPresenter;
import com.teltario.lyqb.ar.productpresenter.ShopCarPresenter;
import com.teltario.lyqb.ar.productview.GoodsAddressView;
import com.teltario.lyqb.ar.productview.ProOrderView;
import com.teltario.lyqb.ar.productview.SearchView;
import com.teltario.lyqb.ar.productview.ShopCarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Shop jobs through the app's presenters: search, cart checkout, goods order states, addresses. */
@RunWith(RobolectricTestRunner.class)
public class ShopPresentersTest extends PresenterTest<ShopPresentersTest.Recorder> {
    /** Records the last callback of the views the presenters report to. */
    static class Recorder extends Answers implements SearchView, ShopCarView, ProOrderView, GoodsAddressView {
        /**
         * Set only by the search view's onSucceed; the search view's errors go through failed into
         * the shared fail field.
         */
        BaseRecord<List<Product>> found;
        List<Ordercart> cart;
        ProOrder sureOrder;
        String number;
        ProductOrderDetail detail;
        List<UserPostAddress> addresses;

        @Override
        public void onSucceed(BaseRecord<List<Product>> data) {
            found = data;
        }

        @Override
        public void failed(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onShopCarListSucceed(List<Ordercart> data) {
            cart = data;
        }

        @Override
        public void onShopCarOkSucceed(int code, String msg) {
            ok(code, msg);
        }

        @Override
        public void onShopCarFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onProOrderGetSucceed(ProOrder data) {
            sureOrder = data;
        }

        @Override
        public void onSaveOrderSucceed(String data) {
            number = data;
        }

        /**
         * The order list, repay and tc callbacks belong to the views but are not checked here, so
         * they record nothing.
         */
        @Override
        public void onUserOrderGetSucceed(BaseList<List<UserOrder>> data) {
        }

        @Override
        public void onProOrderOkSucceed(int code, String msg) {
            ok(code, msg);
        }

        @Override
        public void onAgainPaySucceed(AgainPay data) {
        }

        @Override
        public void onProOrderDetailGetSucceed(ProductOrderDetail data) {
            detail = data;
        }

        @Override
        public void onTCGetSucceed(List<Tc> data) {
        }

        @Override
        public void onProOrderFail(int code, String msg) {
            fail = msg;
        }

        @Override
        public void onRecGoodsSucceed(List<UserPostAddress> data) {
            addresses = data;
        }

        @Override
        public void onOKSucceed(int code, String msg) {
            ok(code, msg);
        }

        @Override
        public void onGoodsAddressFail(int code, String msg) {
            fail = msg;
        }
    }

    public ShopPresentersTest() {
        super(new Recorder());
    }

    /**
     * Clears found so the wait only ends on this search's reply. It returns just the records,
     * while found keeps the default flag for the caller to check.
     */
    private List<Product> search(Map<String, Object> request) {
        view.found = null;
        new SearchPresenter(activity, view).productAllSearch(request);
        Backend.waitFor(() -> view.found != null);
        return view.found.getRecords();
    }

    /**
     * Requires a success: if fail was set, the assert fails and shows the failure text as its
     * message.
     */
    private String ok(Runnable call) {
        answer(call);
        assertNull(view.fail, view.fail);
        return view.ok;
    }

    /**
     * Requires a refusal and returns the refusal text.
     */
    private String fails(Runnable call) {
        answer(call);
        assertNull(view.ok);
        return view.fail;
    }

    @Test
    public void search_keywordFindsTheGoods_sortOrdersByPrice() {
        // A keyword that matches returns those goods, with the default flag off.
        List<Product> tents = search(map("keyword", "帐篷", "sort", 0, "currentpage", 1));
        assertEquals(1, tents.size());
        assertEquals("双人户外防雨帐篷", tents.get(0).getGoodsName());
        assertFalse(view.found.isDefault());

        // sort 4 orders catalog 2 by goods gold price in rising order, which is checked pair by
        // pair along with the catalog id.
        List<Product> rising = search(map("catalogId", "2", "showDefault", 0, "sort", 4, "currentpage", 1));
        assertEquals(3, rising.size());
        for (int i = 1; i < rising.size(); i++) {
            assertTrue(rising.get(i - 1).getGoodsGold() <= rising.get(i).getGoodsGold());
            assertEquals("2", rising.get(i).getCatalogId());
        }
        List<Product> falling = search(map("catalogId", "2", "showDefault", 0, "sort", 3, "currentpage", 1));
        // sort 3 is the reverse order. The cheapest item in rising order is the last of three in
        // falling order, and the dearest costs 168.
        assertEquals(rising.get(0).getGoodsId(), falling.get(2).getGoodsId());
        assertEquals(168.0, falling.get(0).getGoodsGold(), 0.001);

        // Keyword and catalog filters both apply, so the tent keyword within catalog 2 finds
        // nothing.
        assertTrue(search(map("keyword", "帐篷", "catalogId", "2", "showDefault", 0, "sort", 0, "currentpage", 1)).isEmpty());
        // A keyword with no match does not give an empty list. The reply falls back to default
        // goods and sets the default flag.
        assertFalse(search(map("keyword", "没有这种东西", "sort", 0, "currentpage", 1)).isEmpty());
        assertTrue(view.found.isDefault());
    }

    @Test
    public void cartCheckout_totalsPerShopFromStoredPricesFeesAndPoints() {
        ShopCarPresenter cart = new ShopCarPresenter(activity, view);
        // shop 2: 2 x 58 (5 points each) + a free-post 45 (5 points); shop 1: 59 (6 points)
        ok(() -> cart.saveShopCard(map("infoid", 5, "quality", "2", "userId", 1, "gooddetailid", 501, "type", 1)));
        ok(() -> cart.saveShopCard(map("infoid", 6, "quality", "1", "userId", 1, "gooddetailid", 601, "type", 1)));
        ok(() -> cart.saveShopCard(map("infoid", 7, "quality", "1", "userId", 1, "gooddetailid", 701, "type", 1)));
        // Cleared so the wait below sees the fresh cart and not a stale value.
        view.cart = null;
        cart.queryOrdercart(map("userId", 1));
        Backend.waitFor(() -> view.cart != null);
        String ids = "";
        String qualities = "";
        // Walks every shop group and each of its rows in order, building comma-joined cart ids and
        // counts. For example, rows 11 and 12 with counts 2 and 1 give 11,12, and 2,1, each with a
        // trailing comma.
        for (Ordercart shop : view.cart) {
            for (Unlist row : shop.getUnlist()) {
                ids += row.getOrdercartid() + ",";
                qualities += row.getGoodsnum() + ",";
            }
        }
        // Drops the trailing comma. With an empty cart, substring would get index -1 and throw, so
        // the three saves above are a precondition.
        String cartIds = ids.substring(0, ids.length() - 1);
        String qualitys = qualities.substring(0, qualities.length() - 1);
        assertEquals("已结算", ok(() -> cart.saveOrdercart(map("userId", 1, "cartIds", cartIds, "qualitys", qualitys))));

        ProOrderPresenter orders = new ProOrderPresenter(activity, view);
        orders.getSureOrder(map("userId", 1));
        Backend.waitFor(() -> view.sureOrder != null);
        // The goods total is 2 x 58 + 45 + 59 = 220, worked from the stored prices.
        assertEquals(220, view.sureOrder.getGoodsPrice(), 0.001);
        List<ProRecord> shops = view.sureOrder.getRecords();
        assertEquals(2, shops.size());
        // Tenant 1 comes first with 59. Tenant 2 follows with 2 x 58 + 45 = 161.
        assertEquals(1, shops.get(0).getTenantid());
        assertEquals(59, shops.get(0).getSumprice(), 0.001);
        assertEquals(161, shops.get(1).getSumprice(), 0.001);
        // Shop 2 charges carriage, and its first carrier option is checked by name.
        assertEquals(0, shops.get(1).getIsfreepost());
        assertEquals("平邮", shops.get(1).getCarrList().get(0).getFname());
        String addressId = view.sureOrder.getDefAddress().getAddressId();

        // 21 points are spent below: 6 for shop 1, plus 2 x 5 + 5 = 15 for shop 2.
        int points = server.store.user(1).travelpoint;
        assertTrue(points >= 21);
        // The per-shop lists are comma separated and line up in cartTenantid order, so tenant 1
        // pays carriage 8.0 and tenant 2 pays 6.0.
        Map<String, Object> order = map("cartIds", cartIds, "addressId", addressId, "shipfeetype", "2,1,",
                "shipfeenum", "8.0,6.0,", "orderRemark", "无,无", "cartTenantid", "1,2", "usepoint", 21,
                "isinvoice", 0, "title", "", "goodsname", "a,b,c", "userId", 1);
        // 220 goods + 8 and 6 carriage - 21 points; a client total that differs is refused
        order.put("totalfeenum", "203.00");
        // A total of 203 does not match the server's sum, so it is refused and no order number is
        // recorded.
        fails(() -> orders.saveOrder(order));
        assertNull(view.number);
        // 220 + 8 + 6 - 21 = 213, which is the total the server accepts.
        order.put("totalfeenum", "213.00");
        // Cleared after the refused try so that a stale failure cannot end the wait below.
        view.fail = null;
        orders.saveOrder(order);
        // Success arrives through onSaveOrderSucceed rather than ok, so the wait watches number as
        // well as fail.
        Backend.waitFor(() -> view.number != null || view.fail != null);
        String number = view.number;
        assertNull(view.fail, view.fail);
        // The balance drops by 21 over both tries, so the refused try took no points.
        assertEquals(points - 21, server.store.user(1).travelpoint);

        // Each shop's part of the order is read back by its tenant id together with the shared
        // order number.
        orders.ebuyOrderDetail(map("tenantId", 1, "number", number));
        Backend.waitFor(() -> view.detail != null);
        // Shop 1: goods 59 + carriage 8 - 6 points = 61 left to pay.
        assertEquals("59", view.detail.getGoodprice());
        assertEquals("8", view.detail.getShipfeenum());
        assertEquals("6", view.detail.getPoint());
        assertEquals("61", view.detail.getGood_rest_price());
        view.detail = null;
        // detail was cleared above so this wait sees shop 2's reply: 161 goods + 6 carriage - 15
        // points = 152.
        orders.ebuyOrderDetail(map("tenantId", 2, "number", number));
        Backend.waitFor(() -> view.detail != null);
        assertEquals("15", view.detail.getPoint());
        assertEquals("152", view.detail.getGood_rest_price());

        // Refetched after the order is placed; the placed rows have left the cart, so it holds no
        // groups.
        view.cart = null;
        cart.queryOrdercart(map("userId", 1));
        Backend.waitFor(() -> view.cart != null);
        assertTrue(view.cart.isEmpty());
    }

    @Test
    public void orderState_changesOnlyFromTheStateTheClientOffersItIn() {
        ProOrderPresenter orders = new ProOrderPresenter(activity, view);
        // the shipped order of user 1 in data/shop.json
        String shipped = "E20260110093000001";
        // Going straight to state 14 from shipped is refused, and so is -3; the order must move to
        // 12 first.
        assertEquals("修改订单状态失败：订单当前状态不能进行此操作",
                fails(() -> orders.changeUserOrderState(map("tenantId", 3, "state", 14, "number", shipped))));
        assertEquals("修改订单状态失败：订单当前状态不能进行此操作",
                fails(() -> orders.changeUserOrderState(map("tenantId", 3, "state", -3, "number", shipped))));
        // The move to 12 succeeds and its reply code echoes the new state; after that, 14 is
        // allowed.
        ok(() -> orders.changeUserOrderState(map("tenantId", 3, "state", 12, "number", shipped)));
        assertEquals(12, view.okCode);
        ok(() -> orders.changeUserOrderState(map("tenantId", 3, "state", 14, "number", shipped)));
        assertEquals(14, view.okCode);
    }

    @Test
    public void addresses_oneDefaultPerUser() {
        GoodsAddressPresenter presenter = new GoodsAddressPresenter(activity, view);
        // Both addresses are added as default with isdeff 1, and the second one takes over as the
        // default.
        ok(() -> presenter.addGoodsAddress(map("userId", 3, "username", "张三", "phone", "13800000003",
                "province", "上海市", "city", "上海市", "region", "黄浦区", "address", "南京东路1号", "isdeff", 1)));
        ok(() -> presenter.addGoodsAddress(map("userId", 3, "username", "张三", "phone", "13800000003",
                "province", "浙江省", "city", "杭州市", "region", "西湖区", "address", "龙井路2号", "isdeff", 1)));
        assertEquals("龙井路2号", onlyDefault(presenter).getAddress());

        // Looks up the first address's id in the list the last onlyDefault fetched. If that
        // address is absent, id stays 0 and the steps below fail.
        int first = 0;
        for (UserPostAddress address : view.addresses) {
            first = address.getAddress().equals("南京东路1号") ? address.getId() : first;
        }
        int id = first;
        // Changing the default clears it on the other address, since onlyDefault still finds
        // exactly one.
        assertEquals("已更改默认收货地址", ok(() -> presenter.updateGoodsAddressDef(map("userId", 3, "id", id))));
        assertEquals(id, onlyDefault(presenter).getId());
    }

    /** The user 3's addresses; asserts exactly one is the default and returns it. */
    private UserPostAddress onlyDefault(GoodsAddressPresenter presenter) {
        // Cleared first so the wait returns this fetch's list.
        view.addresses = null;
        presenter.getGoodsAddress(map("userId", 3));
        Backend.waitFor(() -> view.addresses != null);
        List<UserPostAddress> defaults = new ArrayList<>();
        for (UserPostAddress address : view.addresses) {
            if (address.getIsdeff() == 1) {
                defaults.add(address);
            }
        }
        // Fails if no address, or more than one, is marked as default.
        assertEquals(1, defaults.size());
        return defaults.get(0);
    }
}
