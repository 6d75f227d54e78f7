// Backend replacement: the cart, checkout, paying and goods orders (api.md 2.8, 2.9) and the goods
// comments written from an order (2.5). One checkout makes a payment group (paytogether number)
// with an order per shop; "pay again" gathers unpaid orders under a new payment number.
package backend;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopOrders {
    static class CartRow {
        int id;
        int userId;
        int goodid;
        int skuid;
        int quality;
        /** part of the checkout that sureOrder shows and saveOrder takes */
        boolean selected;
        /** made by buy-now; not shown in the cart */
        boolean buyNow;
    }

    static class Item {
        int orderitemid;
        String orderSeq;
        int goodid;
        int skuid;
        String goodname;
        String pic;
        String ct1;
        String specdesc1;
        String ct2;
        String specdesc2;
        double price;
        int goodpoint;
        int quality;
        int iscomment;
    }

    static class Order {
        int orderid;
        String paytogether;
        int userId;
        int tenantid;
        /** -3 cancelled, 0 unpaid, 4 paid, 7 refund asked, 9 deleted, 10 shipped, 12 received, 14 return asked, 17 commented */
        int status;
        double goodsPrice;
        int shipType;
        double shipFee;
        int point;
        /** paid so far with cash coin and voucher */
        double cash;
        double vote;
        String remark = "";
        int isinvoice;
        String title = "";
        ShopAddresses.Address address;
        String shipcomp = "";
        String shipnum = "";
        String createdate;
        String paydate = "";
        String voucher = "1";
        List<Item> items = new ArrayList<>();

        double due() {
            return ShopApi.round2(goodsPrice + shipFee - point - cash - vote);
        }
    }

    /** An order of data/shop.json */
    static class Seed {
        String paytogether;
        int userId;
        int shop;
        int status;
        int addressId;
        int shipType;
        double shipFee;
        String createdate;
        String paydate;
        String shipcomp;
        String shipnum;
        List<SeedItem> items;
    }

    static class SeedItem {
        int sku;
        int quality;
    }

    /** A shop's part of a checkout. */
    private static class Group {
        ShopApi.Shop shop;
        List<CartRow> rows = new ArrayList<>();
        double sum;
        int quality;
        int points;
        boolean free = true;
        /** carrier name to fee: the dearest any of the goods asks */
        Map<String, Double> fees = new LinkedHashMap<>();
    }

    /** shipfeetype codes of the client */
    private static final String[] CARRIERS = {"商家包邮", "平邮", "快递", "", "EMS"};
    private static final List<Integer> PAID = Arrays.asList(4, 5, 7, 10, 12, 14, 17);

    private final BackendServer server;
    private final Store store;
    private final ShopApi shop;
    final List<CartRow> cart = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    /** payment number to the orders it pays */
    final Map<String, List<Order>> payGroups = new HashMap<>();
    private int lastCartId;
    private int lastOrderId = 1000;
    private int lastItemId = 5000;
    private int lastPayNumber;

    ShopOrders(BackendServer server, ShopApi shop) {
        this.server = server;
        this.store = server.store;
        this.shop = shop;
        for (Seed seed : shop.data.orders) {
            Order order = new Order();
            order.orderid = ++lastOrderId;
            order.paytogether = seed.paytogether;
            order.userId = seed.userId;
            order.tenantid = seed.shop;
            order.status = seed.status;
            order.shipType = seed.shipType;
            order.shipFee = seed.shipFee;
            order.address = shop.addresses.owned(seed.addressId, seed.userId);
            order.createdate = seed.createdate;
            order.paydate = seed.paydate;
            order.shipcomp = seed.shipcomp;
            order.shipnum = seed.shipnum;
            for (SeedItem seedItem : seed.items) {
                ShopApi.Good good = shop.goodOfSku(seedItem.sku);
                order.items.add(item(good, good.sku(seedItem.sku), seedItem.quality));
                order.goodsPrice += good.sku(seedItem.sku).price * seedItem.quality;
                order.voucher = "0".equals(good.voucher) ? "0" : order.voucher;
            }
            order.cash = order.status == 0 ? 0 : order.goodsPrice + order.shipFee;
            orders.add(order);
            payGroups.put(order.paytogether, new ArrayList<>(List.of(order)));
        }

        server.on("msx/eApi/addShopCard", this::addToCart);
        server.on("msx/eApi/queryOrdercart", this::queryCart);
        server.on("msx/eApi/batchDeletePreOrder", this::deleteFromCart);
        server.on("msx/eApi/updateShopcardNum", this::changeQuality);
        server.on("msx/eApi/saveOrdercart", this::checkOut);
        server.on("msx/eApi/sureOrder", this::sureOrder);
        server.on("msx/eApi/saveOrder", this::saveOrder);
        server.on("msx/cash/ebuyNoPaySuccess", this::payWithBalances);
        server.on("msx/eApi/alGoodsiPay", this::alipay);
        server.on("msx/eApi/wxGoodsPay", this::wxpay);
        server.on("msx/eApi/againPay", this::payAgain);
        server.on("msx/eApi/queryUserEbuyOrderPage", this::list);
        server.on("msx/eApi/ebuyOrderDetail", this::detail);
        server.on("msx/eApi/updateUserEbuyOrderState", this::changeState);
        server.on("msx/eApi/deleteUserEbuyOrder", this::delete);
        server.on("msx/eApi/saveGoodOrderComment", this::comment);
    }

    // The cart

    /** type 1 adds to the cart (rows of one SKU merge); type 2 buys now: its row alone is the checkout. */
    private Object addToCart(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        ShopApi.Good good = shop.good(request.num("infoid"));
        if (good == null) {
            return BackendServer.fail("商品不存在");
        }
        ShopApi.Sku sku = good.sku(request.num("gooddetailid"));
        if (sku == null) {
            return BackendServer.fail("请选择规格");
        }
        int quality = request.num("quality");
        if (quality < 1) {
            return BackendServer.fail("请填写数量");
        }
        int type = request.num("type");
        if (type == 2) {
            if (quality > sku.stock) {
                return BackendServer.fail("库存不足");
            }
            cart.removeIf(row -> row.userId == user.id && row.buyNow);
            for (CartRow row : cart) {
                if (row.userId == user.id) {
                    row.selected = false;
                }
            }
            CartRow row = newRow(user.id, good, sku, quality);
            row.buyNow = true;
            row.selected = true;
            return BackendServer.ok(null);
        }
        if (type != 1) {
            return BackendServer.fail("参数错误");
        }
        if ("0".equals(good.voucher)) {
            return BackendServer.fail("此商品暂不支持加入购物车");
        }
        for (CartRow row : cart) {
            if (row.userId == user.id && !row.buyNow && row.skuid == sku.id) {
                if (row.quality + quality > sku.stock) {
                    return BackendServer.fail("库存不足");
                }
                row.quality += quality;
                return BackendServer.ok(null);
            }
        }
        if (quality > sku.stock) {
            return BackendServer.fail("库存不足");
        }
        newRow(user.id, good, sku, quality);
        return BackendServer.ok(null);
    }

    private CartRow newRow(int userId, ShopApi.Good good, ShopApi.Sku sku, int quality) {
        CartRow row = new CartRow();
        row.id = ++lastCartId;
        row.userId = userId;
        row.goodid = good.id;
        row.skuid = sku.id;
        row.quality = quality;
        cart.add(row);
        return row;
    }

    /** The user's cart grouped by shop (Ordercart). */
    private Object queryCart(Request request) {
        int userId = request.num("userId");
        List<Object> list = new ArrayList<>();
        for (ShopApi.Shop tenant : shop.data.shops) {
            List<Object> rows = new ArrayList<>();
            for (CartRow row : cart) {
                ShopApi.Good good = shop.good(row.goodid);
                if (row.userId != userId || row.buyNow || good.shop != tenant.id) {
                    continue;
                }
                ShopApi.Sku sku = good.sku(row.skuid);
                Map<String, Object> unlist = new LinkedHashMap<>();
                unlist.put("ordercartid", row.id);
                unlist.put("pic_path1", shop.pic(good, 1));
                unlist.put("good_name", good.name);
                unlist.put("spedesc1", good.unit(sku.unit).value);
                unlist.put("spedesc2", sku.spec2);
                unlist.put("goodgold", ShopApi.text(sku.price));
                unlist.put("goodpoint", String.valueOf(sku.point));
                unlist.put("goodsnum", row.quality);
                unlist.put("canUseCashVoucher", good.voucher);
                rows.add(unlist);
            }
            if (!rows.isEmpty()) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("tenantid", tenant.id);
                group.put("tenantname", tenant.name);
                group.put("unlist", rows);
                list.add(group);
            }
        }
        return BackendServer.ok(list);
    }

    private Object deleteFromCart(Request request) {
        List<Integer> ids = ids(request.str("ids"));
        if (ids.isEmpty()) {
            return BackendServer.fail("请选择商品");
        }
        cart.removeIf(row -> ids.contains(row.id));
        return BackendServer.ok(null);
    }

    /** A cart row's quantity as the cart's +, - or typed number left it; the stock is checked at checkout. */
    private Object changeQuality(Request request) {
        CartRow row = row(request.num("ordercartid"), request.num("userId"));
        if (row == null || row.buyNow) {
            return BackendServer.fail("购物车商品已失效，请刷新");
        }
        if (request.num("quality") < 1) {
            return BackendServer.fail("请填写数量");
        }
        row.quality = request.num("quality");
        return BackendServer.ok(null);
    }

    /** The rows sent, with the quantities sent, become the checkout. */
    private Object checkOut(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        List<Integer> ids = ids(request.str("cartIds"));
        List<Integer> qualities = ids(request.str("qualitys"));
        if (ids.isEmpty() || ids.size() != qualities.size()) {
            return BackendServer.fail("请选择商品");
        }
        List<CartRow> rows = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            CartRow row = row(ids.get(i), user.id);
            if (row == null || row.buyNow) {
                return BackendServer.fail("购物车商品已失效，请刷新");
            }
            ShopApi.Good good = shop.good(row.goodid);
            if (qualities.get(i) < 1 || qualities.get(i) > good.sku(row.skuid).stock) {
                return BackendServer.fail(good.name + "库存不足");
            }
            rows.add(row);
        }
        cart.removeIf(row -> row.userId == user.id && row.buyNow);
        for (CartRow row : cart) {
            if (row.userId == user.id) {
                row.selected = false;
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).selected = true;
            rows.get(i).quality = qualities.get(i);
        }
        return BackendServer.ok(null);
    }

    // Checkout

    /** The checkout by shop with its carriers, and the user's default address (ProOrder). */
    private Object sureOrder(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        List<CartRow> rows = new ArrayList<>();
        for (CartRow row : cart) {
            if (row.userId == user.id && row.selected) {
                rows.add(row);
            }
        }
        if (rows.isEmpty()) {
            return BackendServer.fail("没有要结算的商品");
        }
        double goodsPrice = 0;
        List<Object> records = new ArrayList<>();
        for (Group group : groups(rows)) {
            goodsPrice += group.sum;
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("tenantid", group.shop.id);
            record.put("tenantname", group.shop.name);
            record.put("sumprice", ShopApi.round2(group.sum));
            record.put("totalquality", group.quality);
            record.put("isfreepost", group.free ? 1 : 0);
            List<Object> carriers = new ArrayList<>();
            for (Map.Entry<String, Double> fee : group.fees.entrySet()) {
                Map<String, Object> carrier = new LinkedHashMap<>();
                carrier.put("fname", fee.getKey());
                carrier.put("fee", fee.getValue());
                carriers.add(carrier);
            }
            record.put("carrList", carriers);
            List<Object> items = new ArrayList<>();
            for (CartRow row : group.rows) {
                ShopApi.Good good = shop.good(row.goodid);
                ShopApi.Sku sku = good.sku(row.skuid);
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("ordercartid", String.valueOf(row.id));
                item.put("pic_path1", shop.pic(good, 1));
                item.put("good_name", good.name);
                item.put("spedesc1", good.unit(sku.unit).value);
                item.put("spedesc2", sku.spec2);
                item.put("good_price", ShopApi.text(sku.price));
                item.put("good_point", String.valueOf(sku.point));
                item.put("quality", String.valueOf(row.quality));
                items.add(item);
            }
            record.put("ordercartlist", items);
            records.add(record);
        }
        ShopAddresses.Address address = shop.addresses.defaultOf(user.id);
        Map<String, Object> defAddress = new LinkedHashMap<>();
        defAddress.put("addressId", address == null ? "0" : String.valueOf(address.id));
        defAddress.put("username", address == null ? "" : address.username);
        defAddress.put("phone", address == null ? "" : address.phone);
        defAddress.put("province", address == null ? "" : address.province);
        defAddress.put("city", address == null ? "" : address.city);
        defAddress.put("region", address == null ? "" : address.region);
        defAddress.put("address", address == null ? "" : address.address);
        Map<String, Object> proOrder = new LinkedHashMap<>();
        proOrder.put("defAddress", defAddress);
        proOrder.put("goodsPrice", ShopApi.round2(goodsPrice));
        proOrder.put("records", records);
        return BackendServer.ok(proOrder);
    }

    /**
     * Makes an unpaid order per shop from the cart rows, priced from the stored SKUs and carrier
     * fees less the points used (no more than the goods allow and the user has), and returns the
     * payment number. The client's total must come out the same.
     */
    private Object saveOrder(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        List<CartRow> rows = new ArrayList<>();
        for (int id : ids(request.str("cartIds"))) {
            CartRow row = row(id, user.id);
            if (row == null) {
                return BackendServer.fail("购物车商品已失效，请重新结算");
            }
            rows.add(row);
        }
        if (rows.isEmpty()) {
            return BackendServer.fail("没有要结算的商品");
        }
        ShopAddresses.Address address = shop.addresses.owned(request.num("addressId"), user.id);
        if (address == null) {
            return BackendServer.fail("请选择收货地址");
        }
        List<Group> groups = groups(rows);
        String[] tenants = request.str("cartTenantid").split(",");
        String[] types = request.str("shipfeetype").split(",");
        String[] remarks = request.str("orderRemark").split(",", -1);
        if (tenants.length != groups.size() || types.length < groups.size()) {
            return BackendServer.fail("订单数据有误，请重新结算");
        }
        List<Group> ordered = new ArrayList<>();
        List<Double> fees = new ArrayList<>();
        List<Integer> shipTypes = new ArrayList<>();
        for (int i = 0; i < tenants.length; i++) {
            Group group = null;
            for (Group candidate : groups) {
                if (String.valueOf(candidate.shop.id).equals(tenants[i].trim())) {
                    group = candidate;
                }
            }
            int type = parse(types[i]);
            String carrier = type >= 0 && type < CARRIERS.length ? CARRIERS[type] : "";
            if (group == null || ordered.contains(group)) {
                return BackendServer.fail("订单数据有误，请重新结算");
            }
            Double fee = group.fees.get(carrier);
            if (fee == null) {
                return BackendServer.fail("请选择邮寄方式");
            }
            ordered.add(group);
            fees.add(fee);
            shipTypes.add(type);
        }
        Map<Integer, Integer> wanted = new HashMap<>();
        int maxPoints = 0;
        double total = 0;
        for (int i = 0; i < ordered.size(); i++) {
            maxPoints += ordered.get(i).points;
            total += ordered.get(i).sum + fees.get(i);
            for (CartRow row : ordered.get(i).rows) {
                wanted.merge(row.skuid, row.quality, Integer::sum);
            }
        }
        for (Map.Entry<Integer, Integer> sku : wanted.entrySet()) {
            ShopApi.Good good = shop.goodOfSku(sku.getKey());
            if (good.sku(sku.getKey()).stock < sku.getValue()) {
                return BackendServer.fail(good.name + "库存不足");
            }
        }
        int usepoint = Math.max(0, Math.min(request.num("usepoint"), Math.min(maxPoints, user.travelpoint)));
        total = ShopApi.round2(total - usepoint);
        if (request.has("totalfeenum") && Math.abs(total - request.dbl("totalfeenum")) > 0.01) {
            return BackendServer.fail("订单金额有误，请重新结算");
        }

        String number = payNumber();
        List<Order> made = new ArrayList<>();
        int pointsLeft = usepoint;
        for (int i = 0; i < ordered.size(); i++) {
            Group group = ordered.get(i);
            Order order = new Order();
            order.orderid = ++lastOrderId;
            order.paytogether = number;
            order.userId = user.id;
            order.tenantid = group.shop.id;
            order.goodsPrice = ShopApi.round2(group.sum);
            order.shipType = shipTypes.get(i);
            order.shipFee = fees.get(i);
            order.point = Math.min(pointsLeft, group.points);
            pointsLeft -= order.point;
            order.remark = i < remarks.length ? remarks[i] : "";
            order.isinvoice = request.num("isinvoice");
            order.title = request.str("title");
            order.address = copy(address);
            order.createdate = Store.now();
            for (CartRow row : group.rows) {
                ShopApi.Good good = shop.good(row.goodid);
                ShopApi.Sku sku = good.sku(row.skuid);
                order.items.add(item(good, sku, row.quality));
                order.voucher = "0".equals(good.voucher) ? "0" : order.voucher;
                sku.stock -= row.quality;
            }
            orders.add(order);
            made.add(order);
        }
        if (usepoint > 0) {
            user.travelpoint -= usepoint;
            store.logPoints(user.id, 1, 2, usepoint, "商城订单积分抵扣");
        }
        cart.removeAll(rows);
        payGroups.put(number, made);
        return BackendServer.ok(number);
    }

    /** Shop groups of cart rows, in the order of the shops. */
    private List<Group> groups(List<CartRow> rows) {
        List<Group> groups = new ArrayList<>();
        for (ShopApi.Shop tenant : shop.data.shops) {
            Group group = new Group();
            group.shop = tenant;
            for (CartRow row : rows) {
                ShopApi.Good good = shop.good(row.goodid);
                if (good.shop != tenant.id) {
                    continue;
                }
                ShopApi.Sku sku = good.sku(row.skuid);
                group.rows.add(row);
                group.sum += sku.price * row.quality;
                group.quality += row.quality;
                group.points += sku.point * row.quality;
                if (good.freepost != 1) {
                    group.free = false;
                    for (ShopApi.Carrier carrier : good.carriers) {
                        group.fees.merge(carrier.fname, carrier.fee, Math::max);
                    }
                }
            }
            if (group.free) {
                group.fees.put(CARRIERS[0], 0.0);
            }
            if (!group.rows.isEmpty()) {
                groups.add(group);
            }
        }
        return groups;
    }

    // Paying

    /**
     * Pays a payment number with cash coin and voucher (the voucher only where every order allows
     * it); the rest must be what is left to pay. An order wholly paid that way becomes paid (4).
     */
    private Object payWithBalances(Request request) {
        Store.User user = store.user(request.num("userId"));
        List<Order> group = unpaid(request.str("number"), user == null ? 0 : user.id);
        if (user == null || group == null) {
            return BackendServer.fail("订单不存在或已支付");
        }
        double cash = ShopApi.round2(request.dbl("cashnum"));
        double vote = ShopApi.round2(request.dbl("cashVoteNum"));
        double rest = ShopApi.round2(request.dbl("restnum"));
        if (cash < 0 || vote < 0 || rest < 0) {
            return BackendServer.fail("支付金额有误");
        }
        if (cash > user.cashmoney + 0.001) {
            return BackendServer.fail("现金币余额不足");
        }
        if (vote > user.cashvote + 0.001) {
            return BackendServer.fail("现金抵用券余额不足");
        }
        double due = 0;
        for (Order order : group) {
            due += order.due();
            if (vote > 0 && "0".equals(order.voucher)) {
                return BackendServer.fail("该订单不能使用现金抵用券");
            }
        }
        if (Math.abs(cash + vote + rest - due) > 0.01) {
            return BackendServer.fail("支付金额有误");
        }
        user.cashmoney = ShopApi.round2(user.cashmoney - cash);
        user.cashvote = ShopApi.round2(user.cashvote - vote);
        for (Order order : group) {
            double part = Math.min(cash, order.due());
            order.cash = ShopApi.round2(order.cash + part);
            cash -= part;
            part = Math.min(vote, order.due());
            order.vote = ShopApi.round2(order.vote + part);
            vote -= part;
        }
        for (Order order : group) {
            if (rest < 0.005 || order.due() < 0.005) {
                order.status = 4;
                order.paydate = Store.now();
            }
        }
        return BackendServer.ok(null);
    }

    /** The Alipay order string for what is left to pay; nothing is marked paid here. */
    private Object alipay(Request request) {
        String number = request.str("number");
        List<Order> group = unpaid(number, -1);
        if (group == null) {
            return BackendServer.fail("订单不存在或已支付");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        // The string carries no sign or sign_type parameter, while the order strings that Alipay's
        // app payment takes are signed and carry both. Its only variable parts are the payment
        // number, the amount due to two decimals and the time, with spaces turned into '+'.
        bean.put("orderStr", "app_id=backend-replacement&method=alipay.trade.app.pay&charset=utf-8"
                + "&out_trade_no=" + number + "&total_amount=" + String.format("%.2f", due(group))
                + "&subject=goods&timestamp=" + Store.now().replace(' ', '+'));
        return BackendServer.ok(bean);
    }

    /** The WeChat pay request for what is left to pay; nothing is marked paid here. */
    private Object wxpay(Request request) throws Exception {
        String number = request.str("number");
        List<Order> group = unpaid(number, -1);
        if (group == null) {
            return BackendServer.fail("订单不存在或已支付");
        }
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appid", "wx-backend-replacement");
        bean.put("partnerid", "1900000000");
        // The prepay id is built here from the payment number and the amount due in fen, for
        // example 12.50 gives 1250. A WeChat prepay id, by contrast, is returned by WeChat's
        // unified order call.
        bean.put("prepayid", "wx" + number + Math.round(due(group) * 100));
        bean.put("noncestr", hex(nonce));
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.put("packagestr", "Sign=WXPay");
        // The sign is the uppercase MD5 of the map's toString text, so it covers the fields in
        // insertion order as "{appid=..., ...}" with no API key. WeChat's app payment signs the
        // parameters as key=value pairs sorted by name and joined by &, with the merchant key
        // appended.
        bean.put("sign", hex(MessageDigest.getInstance("MD5").digest(bean.toString().getBytes("UTF-8"))).toUpperCase());
        return BackendServer.ok(bean);
    }

    /** Gathers the unpaid orders of the items sent (order_seq list) under a new payment number. */
    private Object payAgain(Request request) {
        int userId = request.num("userId");
        List<Order> group = new ArrayList<>();
        for (String seq : request.str("number").split(",")) {
            for (Order order : orders) {
                for (Item item : order.items) {
                    if (item.orderSeq.equals(seq.trim()) && order.userId == userId && order.status == 0 && !group.contains(order)) {
                        group.add(order);
                    }
                }
            }
        }
        if (group.isEmpty()) {
            return BackendServer.fail("没有待支付的订单");
        }
        String number = payNumber();
        payGroups.put(number, group);
        Map<String, Object> againPay = new LinkedHashMap<>();
        againPay.put("number", number);
        againPay.put("goodfee", String.format("%.2f", due(group)));
        return BackendServer.ok(againPay);
    }

    /** The unpaid orders of a payment number, null if none (or not the user's, unless userId is -1). */
    private List<Order> unpaid(String number, int userId) {
        List<Order> unpaid = new ArrayList<>();
        for (Order order : payGroups.getOrDefault(number, List.of())) {
            if (userId != -1 && order.userId != userId) {
                return null;
            }
            if (order.status == 0) {
                unpaid.add(order);
            }
        }
        return unpaid.isEmpty() ? null : unpaid;
    }

    private static double due(List<Order> group) {
        double due = 0;
        for (Order order : group) {
            due += order.due();
        }
        return ShopApi.round2(due);
    }

    // Goods orders

    /** type -1 all, 0 unpaid, 4 paid (and on), 5 cancelled or refund/return asked; newest first. */
    private Object list(Request request) {
        int userId = request.num("userId");
        int type = request.has("type") ? request.num("type") : -1;
        List<Object> rows = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.userId != userId || order.status == 9) {
                continue;
            }
            boolean shown;
            switch (type) {
                case -1:
                    shown = true;
                    break;
                case 4:
                    shown = Arrays.asList(4, 5, 10, 12, 17).contains(order.status);
                    break;
                case 5:
                    shown = Arrays.asList(-3, -2, -1, 7, 14).contains(order.status);
                    break;
                default:
                    shown = order.status == type;
                    break;
            }
            if (shown) {
                rows.add(userOrder(order));
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("records", Store.page(rows, request.page()));
        list.put("totalpage", Store.pages(rows));
        return BackendServer.ok(list);
    }

    /** ProductOrderDetail: all text. */
    private Object detail(Request request) {
        Order order = find(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        ShopAddresses.Address address = order.address == null ? new ShopAddresses.Address() : order.address;
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("shipcomp", order.shipcomp);
        detail.put("shipnum", order.shipnum);
        detail.put("namex", address.username);
        detail.put("telx", address.phone);
        detail.put("provincex", address.province);
        detail.put("cityx", address.city);
        detail.put("regionx", address.region);
        detail.put("addressx", address.address);
        detail.put("tenantname", shop.shop(order.tenantid).name);
        detail.put("tenantid", String.valueOf(order.tenantid));
        detail.put("goodprice", ShopApi.text(order.goodsPrice));
        detail.put("shipfeenum", ShopApi.text(order.shipFee));
        detail.put("point", String.valueOf(order.point));
        detail.put("good_rest_price", ShopApi.text(order.goodsPrice + order.shipFee - order.point));
        detail.put("createdate", order.createdate);
        detail.put("paydate", order.paydate);
        detail.put("goodlist", goodlist(order));
        return BackendServer.ok(detail);
    }

    /**
     * The changes the client offers: cancel (-3) an unpaid order, which gives back stock, points
     * and the balances paid; ask a refund (7) when paid; confirm receipt (12) when shipped; ask a
     * return (14) when received.
     */
    private Object changeState(Request request) {
        Order order = find(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        int state = request.num("state");
        int from = state == -3 ? 0 : state == 7 ? 4 : state == 12 ? 10 : state == 14 ? 12 : Integer.MIN_VALUE;
        if (order.status != from) {
            return BackendServer.fail("订单当前状态不能进行此操作");
        }
        if (state == -3) {
            giveBack(order);
        }
        order.status = state;
        return BackendServer.ok(null);
    }

    /** Hides the user's order (9); an unpaid one is cancelled first. */
    private Object delete(Request request) {
        Order order = find(request);
        if (order == null || order.userId != request.num("userId")) {
            return BackendServer.fail("订单不存在");
        }
        if (order.status == 0) {
            giveBack(order);
        }
        order.status = 9;
        return BackendServer.ok(null);
    }

    private void giveBack(Order order) {
        for (Item item : order.items) {
            shop.good(item.goodid).sku(item.skuid).stock += item.quality;
        }
        Store.User user = store.user(order.userId);
        if (user != null) {
            if (order.point > 0) {
                user.travelpoint += order.point;
                store.logPoints(user.id, 1, 1, order.point, "取消商城订单退回积分");
            }
            user.cashmoney = ShopApi.round2(user.cashmoney + order.cash);
            user.cashvote = ShopApi.round2(user.cashvote + order.vote);
        }
        order.point = 0;
        order.cash = 0;
        order.vote = 0;
    }

    /**
     * A comment on one item of the user's received order (12, or 14 after asking a return), once
     * per item; the item is then commented, and a received order with every item commented becomes 17.
     */
    private Object comment(Request request) {
        int userId = request.num("userId");
        Order order = null;
        for (Order candidate : orders) {
            if (candidate.orderid == request.num("orderId") && candidate.userId == userId) {
                order = candidate;
            }
        }
        if (order == null || order.status == 9) {
            return BackendServer.fail("订单不存在");
        }
        if (order.status != 12 && order.status != 14) {
            return BackendServer.fail("确认收货后才能评价");
        }
        Item item = null;
        for (Item candidate : order.items) {
            if (candidate.orderitemid == request.num("orderItemId") && candidate.goodid == request.num("goodId")) {
                item = candidate;
            }
        }
        if (item == null) {
            return BackendServer.fail("订单中没有该商品");
        }
        if (item.iscomment != 0) {
            return BackendServer.fail("该商品已评价");
        }
        int score = request.num("score");
        if (score < 1 || score > 3) {
            return BackendServer.fail("请选择评分");
        }
        ShopApi.Comment comment = new ShopApi.Comment();
        comment.id = shop.comments.size() + 1;
        comment.goodId = item.goodid;
        comment.orderId = order.orderid;
        comment.orderItemId = item.orderitemid;
        comment.userId = userId;
        comment.score = score;
        comment.content = request.str("content");
        List<String> urls = new ArrayList<>();
        for (Request.Part part : request.files) {
            if ("imgs".equals(part.name)) {
                String name = part.filename == null ? "" : part.filename;
                String extension = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
                urls.add(server.putFile("upload/goodcomment-" + comment.id + "-" + urls.size() + extension, part.content));
            }
        }
        comment.imgs = String.join(",", urls);
        comment.createdate = Store.now();
        shop.comments.add(comment);
        item.iscomment = 1;
        boolean all = true;
        for (Item other : order.items) {
            all &= other.iscomment == 1;
        }
        if (all && order.status == 12) {
            order.status = 17;
        }
        return BackendServer.ok(null);
    }

    /** Quantities of the goods in paid orders. */
    int sold(int goodId) {
        int sold = 0;
        for (Order order : orders) {
            if (PAID.contains(order.status)) {
                for (Item item : order.items) {
                    sold += item.goodid == goodId ? item.quality : 0;
                }
            }
        }
        return sold;
    }

    /** The order of a payment number (as first made) and shop. */
    private Order find(Request request) {
        for (Order order : orders) {
            if (order.paytogether.equals(request.str("number")) && order.tenantid == request.num("tenantId") && order.status != 9) {
                return order;
            }
        }
        return null;
    }

    /** UserOrder */
    private Map<String, Object> userOrder(Order order) {
        int total = 0;
        for (Item item : order.items) {
            total += item.quality;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("status", order.status);
        row.put("tenantid", order.tenantid);
        row.put("tenantname", shop.shop(order.tenantid).name);
        row.put("paytogether", order.paytogether);
        row.put("canUseCashVoucher", order.voucher);
        row.put("totalnum", total);
        row.put("goods_price", order.goodsPrice);
        row.put("shipfeenum", order.shipFee);
        row.put("goodlist", goodlist(order));
        return row;
    }

    /** Goodlist rows */
    private List<Object> goodlist(Order order) {
        List<Object> list = new ArrayList<>();
        for (Item item : order.items) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderid", order.orderid);
            row.put("orderitemid", item.orderitemid);
            row.put("order_seq", item.orderSeq);
            row.put("goodid", item.goodid);
            row.put("goodname", item.goodname);
            row.put("pic_path", item.pic);
            row.put("ct1", item.ct1);
            row.put("specdesc1", item.specdesc1);
            row.put("ct2", item.ct2);
            row.put("specdesc2", item.specdesc2);
            row.put("quality", String.valueOf(item.quality));
            row.put("price", ShopApi.text(item.price));
            row.put("goodpoint", String.valueOf(item.goodpoint));
            row.put("iscomment", item.iscomment);
            list.add(row);
        }
        return list;
    }

    private Item item(ShopApi.Good good, ShopApi.Sku sku, int quality) {
        Item item = new Item();
        item.orderitemid = ++lastItemId;
        item.orderSeq = String.valueOf(item.orderitemid);
        item.goodid = good.id;
        item.skuid = sku.id;
        item.goodname = good.name;
        item.pic = shop.pic(good, 1);
        item.ct1 = good.cate1;
        item.specdesc1 = good.unit(sku.unit).value;
        item.ct2 = good.cate2;
        item.specdesc2 = sku.spec2;
        item.price = sku.price;
        item.goodpoint = sku.point;
        item.quality = quality;
        return item;
    }

    private CartRow row(int id, int userId) {
        for (CartRow row : cart) {
            if (row.id == id && row.userId == userId) {
                return row;
            }
        }
        return null;
    }

    private static ShopAddresses.Address copy(ShopAddresses.Address address) {
        ShopAddresses.Address copy = new ShopAddresses.Address();
        copy.id = address.id;
        copy.userId = address.userId;
        copy.username = address.username;
        copy.phone = address.phone;
        copy.province = address.province;
        copy.city = address.city;
        copy.region = address.region;
        copy.address = address.address;
        return copy;
    }

    private String payNumber() {
        return "E" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++lastPayNumber);
    }

    /** "3,7" (a trailing comma or blanks allowed); an entry that is not a number gives -1. */
    private static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(parse(part));
            }
        }
        return ids;
    }

    private static int parse(String text) {
        try {
            return (int) Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
