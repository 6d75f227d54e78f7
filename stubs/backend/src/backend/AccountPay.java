// Backend replacement: points (balances, log, gifts, help page), cash coin, member levels with their
// level-up and recharge orders, and referral counts (api.md 2.1 gifts, 2.3). Alipay and WeChat are not
// here: their calls get order strings made from the stored order, and nothing marks such an order paid.
package backend;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AccountPay {
    /** A gift of travel points from one user to another. */
    static class Gift {
        int from;
        int to;
        String fromPhone;
        String toPhone;
        int point;
        String time;
    }

    /** A recharge or level-up order whose amount (the rest, after cash coin) is due by Alipay/WeChat. */
    static class Order {
        String number;
        /** RECHARGE, LEVEL (saveLevelUpOrder) or APP_LEVEL (saveAppUserLevelUpOrder) */
        String kind;
        int userId;
        /** the amount due by Alipay/WeChat */
        double amount;
        /** the level it raises the user to, for the level-up kinds */
        String level;
        String createtime;
    }

    static final String RECHARGE = "R";
    static final String LEVEL = "L";
    static final String APP_LEVEL = "U";

    private final Store store;
    final List<Gift> gifts = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    private int sequence;

    AccountPay(BackendServer server) {
        this.store = server.store;
        server.on("api/user/givetravelpoint", this::givePoints);
        server.on("api/user/givepointhis", this::giftHistory);
        server.on("msx/api/queryUserPointLogList", this::pointLog);
        server.on("msx/api/queryUserRestPoint", request -> {
            Store.User user = store.user(request.num("userId"));
            if (user == null) {
                return BackendServer.fail("用户不存在");
            }
            Map<String, Object> point = new LinkedHashMap<>();
            point.put("userpoint", user.travelpoint);
            point.put("user_car_point", user.carpoint);
            point.put("zx_point", 0);
            return BackendServer.ok(point);
        });
        server.on("msx/eApi/common_queryUserCashMoney", request -> {
            Store.User user = store.user(request.num("userId"));
            if (user == null) {
                return BackendServer.fail("用户不存在");
            }
            Map<String, Object> cash = new LinkedHashMap<>();
            cash.put("cashmoney", AccountApi.money(user.cashmoney));
            cash.put("cashvote", AccountApi.money(user.cashvote));
            return BackendServer.ok(cash);
        });
        server.on("msx/api/queryUserLevel", request -> {
            Store.User user = store.user(request.num("userId"));
            return user == null ? BackendServer.fail("用户不存在") : BackendServer.ok(user.level);
        });
        server.on("msx/api/queryUserRelationship", this::relationship);
        server.on("msx/api/saveRechargeOrder", request -> newOrder(request, RECHARGE, null));
        server.on("msx/api/saveLevelUpOrder", request -> {
            Store.User user = store.user(request.num("userId"));
            if (user != null && user.level.equals("E")) {
                return BackendServer.fail("您已经是旅游顾问");
            }
            return newOrder(request, LEVEL, "E");
        });
        server.on("msx/api/saveAppUserLevelUpOrder", this::levelUp);
        server.on("msx/api/rechargeAliPay", request -> alipay(request, RECHARGE));
        server.on("msx/api/rechargeWxPay", request -> wxpay(request, RECHARGE));
        server.on("msx/api/levelAliPay", request -> alipay(request, LEVEL));
        server.on("msx/api/levelWxPay", request -> wxpay(request, LEVEL));
        server.on("msx/api/useLevelAliPay", request -> alipay(request, APP_LEVEL));
        server.on("msx/api/useLevelWxPay", request -> wxpay(request, APP_LEVEL));
        server.on("msx/api/userPointHelper", request -> new BackendServer.Page("如何赚积分", List.of(
                "好友赠送：会员凭短信验证码可把旅游积分赠给已注册的手机号，收到的积分记入积分明细",
                "订单退回：取消未付款的线路或商城订单，已抵扣的积分如数退回")));
    }

    /** The giver's SMS code; the recipient by phone, another user; 0 < amount <= the giver's travel points. */
    private Object givePoints(Request request) {
        Store.User giver = store.user(request.num("userId"));
        if (giver == null) {
            return BackendServer.newFail("请先登录");
        }
        Store.User receiver = store.userByPhone(request.str("phone"));
        if (receiver == null) {
            return BackendServer.newFail("受赠手机号尚未注册");
        }
        if (receiver == giver) {
            return BackendServer.newFail("不能赠送给自己");
        }
        double amount = request.dbl("travelPoint");
        if (amount <= 0 || amount != Math.floor(amount)) {
            return BackendServer.newFail("赠送积分须为正整数");
        }
        if (amount > giver.travelpoint) {
            return BackendServer.newFail("旅游积分不足");
        }
        String problem = store.useCode(giver.phone, request.str("smscode"));
        if (problem != null) {
            return BackendServer.newFail(problem);
        }
        int point = (int) amount;
        giver.travelpoint -= point;
        receiver.travelpoint += point;
        store.logPoints(giver.id, 1, 2, point, "赠送积分给" + receiver.phone);
        store.logPoints(receiver.id, 1, 1, point, "收到" + giver.phone + "赠送的积分");
        Gift gift = new Gift();
        gift.from = giver.id;
        gift.to = receiver.id;
        gift.fromPhone = giver.phone;
        gift.toPhone = receiver.phone;
        gift.point = point;
        gift.time = Store.now();
        gifts.add(gift);
        return BackendServer.newOk(null);
    }

    /** type 1: the gifts the user gave, 2: those received; newest first. */
    private Object giftHistory(Request request) {
        int id = request.num("userId");
        int type = request.num("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Gift gift : gifts) {
            if (type == 1 ? gift.from == id : gift.to == id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("userPhone", gift.fromPhone);
                row.put("toUserPhone", gift.toPhone);
                row.put("point", String.valueOf(gift.point));
                row.put("giveTime", gift.time);
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", Store.page(rows, request.page()));
        page.put("pages", Store.pages(rows));
        page.put("total", rows.size());
        return BackendServer.newOk(page);
    }

    /** type 1 income / 2 spending, pointType 1 travel / 2 car; newest first; allnum = that balance. */
    private Object pointLog(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        int pointType = request.num("pointType") == 2 ? 2 : 1;
        int type = request.num("type") == 2 ? 2 : 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Store.PointLog log : store.pointLog) {
            if (log.userId == user.id && log.pointType == pointType && log.type == type) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("point", log.point);
                row.put("reason", log.reason);
                row.put("createdate", log.createdate);
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("records", Store.page(rows, request.page()));
        list.put("totalpage", Store.pages(rows));
        list.put("allnum", pointType == 2 ? user.carpoint : user.travelpoint);
        return BackendServer.ok(list);
    }

    /** The users referred directly, counted by level; sy = their number, dy = the whole team below. */
    private Object relationship(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        int pt = 0, vip = 0, goldvip = 0, fangche = 0, guwen = 0, daili = 0;
        List<Store.User> direct = referred(user.id);
        for (Store.User member : direct) {
            switch (member.level) {
                case "A": pt++; break;
                case "B": vip++; break;
                case "C": goldvip++; break;
                case "D": fangche++; break;
                case "E": guwen++; break;
                case "N": break;
                default: daili++; break;
            }
        }
        Map<String, Object> counts = new LinkedHashMap<>();
        counts.put("pt", String.valueOf(pt));
        counts.put("vip", String.valueOf(vip));
        counts.put("goldvip", String.valueOf(goldvip));
        counts.put("sy", String.valueOf(direct.size()));
        counts.put("dy", String.valueOf(team(user.id, new ArrayList<>())));
        counts.put("daili", String.valueOf(daili));
        counts.put("fangche", String.valueOf(fangche));
        counts.put("guwen", String.valueOf(guwen));
        return BackendServer.ok(counts);
    }

    private List<Store.User> referred(int id) {
        List<Store.User> rows = new ArrayList<>();
        for (Store.User user : store.users) {
            if (user.referrer == id && user.id != id) {
                rows.add(user);
            }
        }
        return rows;
    }

    /** Number of users below the given one in the referral tree. */
    private int team(int id, List<Integer> seen) {
        int count = 0;
        for (Store.User member : referred(id)) {
            if (!seen.contains(member.id)) {
                seen.add(member.id);
                count += 1 + team(member.id, seen);
            }
        }
        return count;
    }

    /** A recharge or 旅游顾问 order at the amount typed (> 0, at most two decimals); replies its number. */
    private Object newOrder(Request request, String kind, String level) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        String amount = request.str("totalprice");
        if (!amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
            return BackendServer.fail("请输入正确的金额");
        }
        Order order = addOrder(kind, user, Double.parseDouble(amount), level);
        return BackendServer.okNumber(order.number);
    }

    /**
     * infotype 1 VIP 5000, 2 金会籍 25000 (20000 above A/E), 3 房车 20000, 4 优趣客 499; the cash coin
     * offered is taken first: when it covers the price the level is raised at once and the reply is
     * empty, else the reply is the number of an order for the rest.
     */
    private Object levelUp(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        int infotype = request.num("infotype");
        String level;
        double price;
        switch (infotype) {
            case 1: level = "B"; price = 5000; break;
            case 2:
                price = user.level.equals("A") || user.level.equals("E") ? 25000 : 20000;
                // an agent buying 金会籍 becomes the 金会籍 agent of the same rank
                level = user.level.matches("[F-I]") ? String.valueOf((char) (user.level.charAt(0) + 4)) : "C";
                break;
            case 3: level = "D"; price = 20000; break;
            case 4: level = "N"; price = 499; break;
            default: return BackendServer.fail("会员类型不正确");
        }
        if (user.level.equals(level)) {
            return BackendServer.fail("您已经是" + AccountApi.MEMBER.get(level));
        }
        if (Math.abs(request.dbl("totalprice") - price) > 0.005) {
            return BackendServer.fail("支付金额与会员价格不符");
        }
        double cash = request.dbl("cashPoint");
        double rest = cents(price - cash);
        if (cash < 0 || rest < 0) {
            return BackendServer.fail("现金币金额不正确");
        }
        if (cash > user.cashmoney + 0.005) {
            return BackendServer.fail("现金币余额不足");
        }
        if (Math.abs(request.dbl("cashnum") - rest) > 0.005) {
            return BackendServer.fail("支付金额与会员价格不符");
        }
        user.cashmoney = cents(user.cashmoney - cash);
        if (rest == 0) {
            user.level = level;
            return BackendServer.ok(null);
        }
        Order order = addOrder(APP_LEVEL, user, rest, level);
        return BackendServer.okNumber(order.number);
    }

    private Order addOrder(String kind, Store.User user, double amount, String level) {
        Order order = new Order();
        order.kind = kind;
        order.number = kind + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", ++sequence);
        order.userId = user.id;
        order.amount = cents(amount);
        order.level = level;
        order.createtime = Store.now();
        orders.add(order);
        return order;
    }

    /** The order of that kind with the request's number, or null. */
    private Order order(Request request, String kind) {
        for (Order order : orders) {
            if (order.kind.equals(kind) && order.number.equals(request.str("number"))) {
                return order;
            }
        }
        return null;
    }

    private static String subject(Order order) {
        return order.kind.equals(RECHARGE) ? "现金币充值" : "升级为" + AccountApi.MEMBER.get(order.level);
    }

    /** AlipayBean: the order string the client hands to the Alipay SDK. */
    private Object alipay(Request request, String kind) {
        Order order = order(request, kind);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        // Alipay's own app order string carries fields such as app_id, method, charset, sign_type,
        // biz_content and an RSA sign. This one holds only out_trade_no, total_amount, subject and
        // timestamp, joined with "&" and not signed.
        bean.put("orderStr", "out_trade_no=" + order.number + "&total_amount=" + AccountApi.money(order.amount)
                + "&subject=" + subject(order) + "&timestamp=" + order.createtime);
        return BackendServer.ok(bean);
    }

    /** WxpayBean: the fields the client copies into the WeChat PayReq. */
    private Object wxpay(Request request, String kind) {
        Order order = order(request, kind);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        String nonce = String.format("%016x", new SecureRandom().nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("appid", "YOUR_WX_APP_ID");
        bean.put("partnerid", "stand-in");
        bean.put("prepayid", "wx" + order.number);
        bean.put("noncestr", nonce);
        bean.put("timestamp", timestamp);
        bean.put("packagestr", "Sign=WXPay");
        // A WeChat Pay app sign is the upper-case MD5 of all PayReq fields sorted as key=value
        // pairs, with the merchant key appended. This sign is the upper-case MD5 of just the order
        // number, the amount, the nonce and the timestamp run together, with no key.
        bean.put("sign", AccountApi.md5(order.number + AccountApi.money(order.amount) + nonce + timestamp).toUpperCase());
        return BackendServer.ok(bean);
    }

    private static double cents(double amount) {
        return Math.round(amount * 100) / 100.0;
    }
}
