// Backend replacement: travellers, travel orders (booking, ID photos, payment, states, invoice, comment)
// and package orders; the catalogue they rest on is TravelApi's.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class TravelOrders {
    /** A traveller of a user (bean Travel). */
    static class Tourist {
        int id;
        int userId;
        String name;
        int sex;
        String phone;
        String sfid;
        String visano;
        String otherno;

        Tourist copy() {
            Tourist copy = new Tourist();
            copy.id = id;
            copy.userId = userId;
            copy.name = name;
            copy.sex = sex;
            copy.phone = phone;
            copy.sfid = sfid;
            copy.visano = visano;
            copy.otherno = otherno;
            return copy;
        }
    }

    /** An order of the data file. */
    static class Seed {
        int id;
        int userId;
        int travelid;
        String priceid;
        /** departure as days after the server's start */
        int day;
        int adults;
        int children;
        List<Integer> tourists;
        int status;
        int iscomment;
        int createdDaysAgo;
    }

    /** A package (套餐) order kept by contact phone. */
    static class TcOrder {
        String phone;
        int type;
        String pname;
        String totalprice;
        String traveltime;
    }

    static class Photo {
        String file;
        String url;
    }

    static final int DRAFT = -1;
    /** Time to pay after the order is saved. */
    static final long PAY_SECONDS = 30 * 60;

    static class Order {
        int id;
        String number = "";
        /** 0 until the draft is claimed by an upload or savePreOrder */
        int userId;
        int travelid;
        String priceId = "";
        String travelDate = "";
        int normalnum;
        int childnum;
        List<Tourist> tourists = new ArrayList<>();
        String linkname = "";
        String linkphone = "";
        String linkemail = "";
        /** 0 none, 1 travel points, 2 car points */
        int pointType;
        int usepoint;
        int insurcePer;
        int insurce;
        double totalprice;
        double cashpoint;
        double cashvote;
        double restmoney;
        String gocity = "";
        String tocity = "";
        LocalDateTime created;
        String createTime = "";
        long paytime;
        int status = DRAFT;
        boolean deleted;
        int iscomment;
        List<Photo> photos = new ArrayList<>();
        String comname = "";
        String baseno = "";
        String comaddress = "";
        String bankname = "";
        String bankacc = "";
        String comtel = "";
    }

    private final TravelApi travel;
    private final BackendServer server;
    private final Store store;
    final List<Order> orders = new ArrayList<>();
    final List<Tourist> tourists = new ArrayList<>();
    private int nextOrderId = 1;
    private int nextTouristId = 1;
    private int nextPhoto = 1;

    TravelOrders(TravelApi travel) {
        this.travel = travel;
        this.server = travel.server;
        this.store = travel.store;
        for (Tourist tourist : travel.data.tourists) {
            tourists.add(tourist);
            nextTouristId = Math.max(nextTouristId, tourist.id + 1);
        }
        for (Seed seed : travel.data.orders) {
            orders.add(seeded(seed));
            nextOrderId = Math.max(nextOrderId, seed.id + 1);
        }

        server.on("msx/api/touristList", this::touristList);
        server.on("msx/api/updateTouristByid", this::saveTourist);
        server.on("msx/api/deleteTouristList", this::deleteTourist);
        server.on("msx/api/queryPreOrderId", this::reserve);
        server.on("api/user/uploadtouristpic", this::uploadPhoto);
        server.on("api/user/deletetouristpic", this::deletePhoto);
        server.on("msx/api/savePreOrder", this::savePreOrder);
        server.on("msx/api/queryOrderResttime", this::restTime);
        server.on("msx/cash/lineNoPaySuccess", this::payWithCash);
        server.on("msx/api/appAliPay", this::aliPay);
        server.on("msx/api/applyWxPay", this::wxPay);
        server.on("api/travelorder/list", this::orderList);
        server.on("api/travelorder/delete", this::deleteOrder);
        server.on("msx/api/updateUserOrderState", this::changeState);
        server.on("msx/api/queryOrderInfoDetail", this::orderDetail);
        server.on("msx/api/saveUpdateVote", this::saveInvoice);
        server.on("msx/api/saveTravelOrderComment", this::saveComment);
        server.on("msx/eApi/queryTcOrder", this::tcOrders);
    }

    private Order seeded(Seed seed) {
        TravelApi.Line line = travel.line(seed.travelid);
        TravelApi.Price price = price(line, seed.priceid);
        Order order = new Order();
        order.id = seed.id;
        order.userId = seed.userId;
        order.travelid = seed.travelid;
        order.priceId = seed.priceid;
        order.travelDate = LocalDate.now().plusDays(seed.day).format(TravelApi.DAY);
        order.normalnum = seed.adults;
        order.childnum = seed.children;
        for (int id : seed.tourists) {
            order.tourists.add(tourist(id).copy());
        }
        Store.User user = store.user(seed.userId);
        order.linkname = user.truename;
        order.linkphone = user.phone;
        order.linkemail = user.email;
        order.insurcePer = price.insurce;
        order.insurce = price.insurce * (seed.adults + seed.children);
        order.totalprice = seed.adults * price.adult + seed.children * price.child + order.insurce;
        order.gocity = line.gocity.split(",")[0];
        order.tocity = line.tocity;
        order.created = LocalDateTime.now().minusDays(seed.createdDaysAgo);
        order.createTime = order.created.format(TravelApi.TIME);
        order.number = number(order);
        order.status = seed.status;
        order.iscomment = seed.iscomment;
        boolean paid = seed.status == 1 || seed.status == 5 || seed.status == 6;
        order.restmoney = paid ? 0 : order.totalprice;
        order.cashpoint = paid ? order.totalprice : 0;
        if (paid) {
            order.paytime = System.currentTimeMillis() - seed.createdDaysAgo * 86_400_000L;
        }
        return order;
    }

    private static String number(Order order) {
        return "LY" + order.created.format(DateTimeFormatter.ofPattern("yyyyMMdd")) + String.format("%05d", order.id);
    }

    static TravelApi.Price price(TravelApi.Line line, String priceId) {
        for (TravelApi.Price price : line.prices) {
            if (price.priceid.equals(priceId)) {
                return price;
            }
        }
        return null;
    }

    Tourist tourist(int id) {
        for (Tourist tourist : tourists) {
            if (tourist.id == id) {
                return tourist;
            }
        }
        return null;
    }

    /** A saved (not draft, not deleted) order; an unpaid one past its time is expired first. */
    Order order(int id) {
        for (Order order : orders) {
            if (order.id == id && order.status != DRAFT && !order.deleted) {
                expire(order);
                return order;
            }
        }
        return null;
    }

    private Order draft(int id) {
        for (Order order : orders) {
            if (order.id == id && order.status == DRAFT) {
                return order;
            }
        }
        return null;
    }

    private static long secondsLeft(Order order) {
        return PAY_SECONDS - java.time.Duration.between(order.created, LocalDateTime.now()).getSeconds();
    }

    private void expire(Order order) {
        if (order.status == 0 && secondsLeft(order) <= 0) {
            giveBack(order, "订单超时退还积分");
            order.status = 3;
        }
    }

    /** Returns the points, cash coin and voucher an unpaid order has taken. */
    private void giveBack(Order order, String reason) {
        Store.User user = store.user(order.userId);
        if (order.usepoint > 0) {
            if (order.pointType == 2) {
                user.carpoint += order.usepoint;
            } else {
                user.travelpoint += order.usepoint;
            }
            store.logPoints(user.id, order.pointType == 2 ? 2 : 1, 1, order.usepoint, reason);
        }
        user.cashmoney += order.cashpoint;
        user.cashvote += order.cashvote;
        order.restmoney += order.cashpoint + order.cashvote;
        order.cashpoint = 0;
        order.cashvote = 0;
    }

    private static Map<String, Object> touristRow(Tourist tourist) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", tourist.id);
        row.put("name", tourist.name);
        row.put("sex", tourist.sex);
        row.put("phone", tourist.phone);
        row.put("sfid", tourist.sfid);
        row.put("visano", tourist.visano);
        row.put("otherno", tourist.otherno);
        return row;
    }

    // ---- travellers

    private Object touristList(Request request) {
        int userId = request.num("userId");
        if (store.user(userId) == null) {
            return BackendServer.fail("请先登录");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Tourist tourist : tourists) {
            if (tourist.userId == userId) {
                rows.add(touristRow(tourist));
            }
        }
        return BackendServer.ok(rows);
    }

    /** type 1 adds, type 2 edits touristId. */
    private Object saveTourist(Request request) {
        int userId = request.num("userId");
        if (store.user(userId) == null) {
            return BackendServer.fail("请先登录");
        }
        if (!request.has("touristname")) {
            return BackendServer.fail("请填写姓名");
        }
        Tourist tourist;
        if (request.num("type") == 2) {
            tourist = tourist(request.num("touristId"));
            if (tourist == null || tourist.userId != userId) {
                return BackendServer.fail("出行人不存在");
            }
        } else {
            tourist = new Tourist();
            tourist.id = nextTouristId++;
            tourist.userId = userId;
            tourists.add(tourist);
        }
        tourist.name = request.str("touristname");
        tourist.sex = request.num("touristsex") == 2 ? 2 : 1;
        tourist.phone = request.str("touristphone");
        tourist.sfid = request.str("touristidcard");
        tourist.visano = request.str("touristvisano");
        tourist.otherno = request.str("touristotherno");
        return BackendServer.ok(null);
    }

    private Object deleteTourist(Request request) {
        if (!tourists.removeIf(t -> t.id == request.num("touristId"))) {
            return BackendServer.fail("出行人不存在");
        }
        return BackendServer.ok(null);
    }

    // ---- booking

    private Object reserve(Request request) {
        Order order = new Order();
        order.id = nextOrderId++;
        orders.add(order);
        return BackendServer.ok(order.id);
    }

    /** Claims the draft for the user on first use; null when it is someone else's or not a draft. */
    private Order claim(int orderId, int userId) {
        Order order = draft(orderId);
        if (order == null || store.user(userId) == null || (order.userId != 0 && order.userId != userId)) {
            return null;
        }
        order.userId = userId;
        return order;
    }

    private Object uploadPhoto(Request request) {
        Order order = claim(request.num("orderId"), request.num("userId"));
        if (order == null) {
            return BackendServer.newFail("订单不存在或已提交");
        }
        if (request.files.isEmpty()) {
            return BackendServer.newFail("请选择证件照");
        }
        Request.Part part = request.files.get(0);
        String name = part.filename == null ? "" : part.filename;
        Photo photo = new Photo();
        photo.file = "tourist/" + order.id + "-" + nextPhoto++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        photo.url = server.putFile(photo.file, part.content);
        order.photos.add(photo);
        Map<String, Object> path = new LinkedHashMap<>();
        path.put("imgpath", photo.url);
        path.put("imagePath", photo.url);
        return BackendServer.newOk(path);
    }

    /** name: the imgpath that the upload returned. */
    private Object deletePhoto(Request request) {
        String name = request.str("name");
        for (Order order : orders) {
            for (Photo photo : order.photos) {
                if (!name.isEmpty() && (photo.url.equals(name) || photo.url.endsWith("/" + name))) {
                    if (order.status != DRAFT) {
                        return BackendServer.newFail("订单已提交，不能删除证件照");
                    }
                    order.photos.remove(photo);
                    server.removeFile(photo.file);
                    return BackendServer.newOk(null);
                }
            }
        }
        return BackendServer.newFail("照片不存在");
    }

    private Object savePreOrder(Request request) {
        int userId = request.num("userId");
        Store.User user = store.user(userId);
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        Order order = claim(request.num("orderId"), userId);
        if (order == null) {
            return BackendServer.fail("订单不存在或已提交");
        }
        TravelApi.Line line = travel.line(request.num("travelid"));
        if (line == null) {
            return BackendServer.fail("线路不存在");
        }
        LocalDate date = TravelApi.parseDay(request.str("travelDate"));
        if (!TravelApi.departs(line, date)) {
            return BackendServer.fail("该日期没有出发团期");
        }
        TravelApi.Price price = price(line, request.str("priceId"));
        if (price == null) {
            return BackendServer.fail("请选择价格套餐");
        }
        int adults = request.num("normalnum");
        int children = request.num("childnum");
        if (adults < 1 || children < 0) {
            return BackendServer.fail("至少需要一位成人");
        }
        if (children > 0 && price.child <= 0) {
            return BackendServer.fail("该套餐不接受儿童报名");
        }
        if (!request.has("linkname") || !request.has("linkphone")) {
            return BackendServer.fail("请填写联系人");
        }
        List<Tourist> travellers = new ArrayList<>();
        for (String id : request.str("travelUser").split(",")) {
            Tourist tourist = id.trim().isEmpty() ? null : tourist(Integer.parseInt(id.trim()));
            if (tourist == null || tourist.userId != userId) {
                return BackendServer.fail("出行人有误");
            }
            travellers.add(tourist.copy());
        }
        if (travellers.size() != adults + children) {
            return BackendServer.fail("出行人数不正确");
        }
        if (order.photos.isEmpty()) {
            return BackendServer.fail("请上传证件照");
        }
        int pointType = request.num("pointType");
        int usepoint = pointType == 0 ? 0 : request.num("usepoint");
        if (pointType < 0 || pointType > 2 || usepoint < 0) {
            return BackendServer.fail("积分有误");
        }
        int maxPoints = pointType == 2 ? adults * price.carpoint_n + children * price.carpoint_c
                : adults * price.point_n + children * price.point_c;
        int balance = pointType == 2 ? user.carpoint : user.travelpoint;
        if (usepoint > maxPoints) {
            return BackendServer.fail("本单最多可抵扣" + maxPoints + "积分");
        }
        if (usepoint > balance) {
            return BackendServer.fail("积分余额不足");
        }
        int insurance = request.num("insurce") > 0 ? price.insurce * (adults + children) : 0;
        // the prices are whole yuan, as the client counts them
        double cost = adults * (int) price.adult + children * (int) price.child;

        order.travelid = line.id;
        order.priceId = price.priceid;
        order.travelDate = date.format(TravelApi.DAY);
        order.normalnum = adults;
        order.childnum = children;
        order.tourists = travellers;
        order.linkname = request.str("linkname");
        order.linkphone = request.str("linkphone");
        order.linkemail = request.str("email");
        order.pointType = usepoint == 0 ? 0 : pointType;
        order.usepoint = usepoint;
        order.insurcePer = price.insurce;
        order.insurce = insurance;
        order.totalprice = cost - usepoint + insurance;
        order.restmoney = order.totalprice;
        order.gocity = request.has("gocity") ? request.str("gocity") : line.gocity.split(",")[0];
        order.tocity = line.tocity;
        order.created = LocalDateTime.now();
        order.createTime = order.created.format(TravelApi.TIME);
        order.number = number(order);
        order.status = 0;
        if (usepoint > 0) {
            if (order.pointType == 2) {
                user.carpoint -= usepoint;
            } else {
                user.travelpoint -= usepoint;
            }
            store.logPoints(userId, order.pointType, 2, usepoint, "线路订单" + order.number + "积分抵扣");
        }
        return BackendServer.ok(null);
    }

    // ---- payment

    private Order orderOf(Request request) {
        return order(request.has("orderId") ? request.num("orderId") : request.num("id"));
    }

    /** Seconds left to pay. */
    private Object restTime(Request request) {
        Order order = orderOf(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        if (order.status == 3) {
            return BackendServer.fail("订单已超时失效");
        }
        if (order.status != 0) {
            return BackendServer.fail("订单不是待支付状态");
        }
        return BackendServer.ok((int) secondsLeft(order));
    }

    /**
     * Pays part or all of an unpaid order with cash coin (cashnum) and voucher (cashVoteNum); the
     * rest is what Alipay or WeChat would take. Wholly paid, the order becomes paid (1).
     */
    private Object payWithCash(Request request) {
        Order order = orderOf(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        Store.User user = store.user(request.num("userId"));
        if (user == null || user.id != order.userId) {
            return BackendServer.fail("订单不属于该用户");
        }
        if (order.status != 0) {
            return BackendServer.fail(order.status == 3 ? "订单已超时失效" : "订单不是待支付状态");
        }
        double cash = request.dbl("cashnum");
        double vote = request.dbl("cashVoteNum");
        if (cash < 0 || vote < 0) {
            return BackendServer.fail("金额有误");
        }
        if (cash > user.cashmoney + 0.001) {
            return BackendServer.fail("现金币余额不足");
        }
        if (vote > user.cashvote + 0.001) {
            return BackendServer.fail("现金抵用券余额不足");
        }
        if (vote > 0 && !"1".equals(travel.line(order.travelid).canUseCashVoucher)) {
            return BackendServer.fail("该线路不能使用现金抵用券");
        }
        if (cash + vote > order.restmoney + 0.001) {
            return BackendServer.fail("抵扣金额超过应付金额");
        }
        user.cashmoney -= cash;
        user.cashvote -= vote;
        order.cashpoint += cash;
        order.cashvote += vote;
        order.restmoney = Math.max(0, order.restmoney - cash - vote);
        if (order.restmoney < 0.005) {
            order.restmoney = 0;
            order.status = 1;
            order.paytime = System.currentTimeMillis();
        }
        return BackendServer.ok(null);
    }

    /** An unpaid order with an amount left for the outside payment. */
    private Order payable(Request request, List<String> problem) {
        Order order = orderOf(request);
        if (order == null) {
            problem.add("订单不存在");
        } else if (order.status != 0) {
            problem.add("订单不是待支付状态");
        } else if (order.restmoney <= 0) {
            problem.add("订单无需再支付");
        } else {
            return order;
        }
        return null;
    }

    /** Alipay order string for the amount left; nothing is marked paid (the real notify never comes). */
    private Object aliPay(Request request) {
        List<String> problem = new ArrayList<>();
        Order order = payable(request, problem);
        if (order == null) {
            return BackendServer.fail(problem.get(0));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        // Alipay's app payment order string is signed and carries app_id, method and biz_content
        // along with a sign field; this one has only the order number, the amount left with two
        // decimals and the unencoded line title, with no signature, so it does not match what the
        // Alipay SDK expects.
        bean.put("orderStr", "out_trade_no=" + order.number + "&total_amount=" + String.format("%.2f", order.restmoney)
                + "&subject=" + travel.line(order.travelid).title);
        return BackendServer.ok(bean);
    }

    /** WeChat pay request for the amount left; nothing is marked paid. */
    private Object wxPay(Request request) {
        List<String> problem = new ArrayList<>();
        Order order = payable(request, problem);
        if (order == null) {
            return BackendServer.fail(problem.get(0));
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        // WeChat Pay expects the app's registered appid and the merchant's partnerid here; both
        // are fixed strings in this stub.
        bean.put("appid", "wx-backend-replacement");
        bean.put("partnerid", "backend-replacement");
        // WeChat issues a real prepayid from its unified-order call; this stub builds one locally
        // from the order number and the amount left in fen. For example, restmoney 1280.5 gives
        // "prepay-<number>-128050".
        bean.put("prepayid", "prepay-" + order.number + "-" + Math.round(order.restmoney * 100));
        // WeChat expects a random nonce for each request; this stub derives it from the order
        // number's hash, so every call for the same order gives the same value.
        bean.put("noncestr", Integer.toHexString(order.number.hashCode()));
        bean.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        bean.put("packagestr", "Sign=WXPay");
        // WeChat's sign is a signature over the request fields made with the merchant key; this
        // stub uses the hex hash of the order number plus the amount, which WeChat would not
        // verify.
        bean.put("sign", Integer.toHexString((order.number + order.restmoney).hashCode()));
        return BackendServer.ok(bean);
    }

    // ---- order list, states and detail

    /** state -1 all, 0 unpaid, 1 paid (paid, completed), 3 cancelled or refund (2, 3, 4, 6). */
    private static boolean inTab(int state, int status) {
        switch (state) {
            case 0:
                return status == 0;
            case 1:
                return status == 1 || status == 5;
            case 3:
                return status == 2 || status == 3 || status == 4 || status == 6;
            default:
                return true;
        }
    }

    private Object orderList(Request request) {
        int userId = request.num("userId");
        int state = request.has("state") ? request.num("state") : -1;
        List<Order> mine = new ArrayList<>();
        for (Order order : orders) {
            if (order.userId == userId && order.status != DRAFT && !order.deleted) {
                expire(order);
                if (inTab(state, order.status)) {
                    mine.add(order);
                }
            }
        }
        mine.sort(Comparator.comparing((Order o) -> o.created).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Order order : Store.page(mine, request.page())) {
            rows.add(routeRow(order));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", rows);
        page.put("pages", Store.pages(mine));
        page.put("total", mine.size());
        return BackendServer.newOk(page);
    }

    private static final String[] STATUS = {"未支付", "已支付", "支付失败", "超时失效", "已取消", "已完成", "申请退款中"};

    private Map<String, Object> routeRow(Order order) {
        TravelApi.Line line = travel.line(order.travelid);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", order.id);
        row.put("number", order.number);
        row.put("title", line.title);
        row.put("subtitle", line.subtitle);
        row.put("imgpath", server.image(line.images.get(0)));
        row.put("createTime", order.createTime);
        row.put("totalmoney", order.totalprice);
        row.put("restmoney", order.restmoney);
        row.put("cashpoint", order.cashpoint);
        row.put("cashvote", order.cashvote);
        row.put("usepoint", order.usepoint);
        row.put("pointtype", order.pointType);
        row.put("insurce", order.insurce);
        row.put("status", order.status);
        row.put("statusStr", STATUS[order.status]);
        row.put("iscomment", order.iscomment);
        row.put("canUseCashVoucher", line.canUseCashVoucher);
        row.put("userid", order.userId);
        row.put("usernum", order.normalnum + order.childnum);
        row.put("traveluser", String.join(",", order.tourists.stream().map(t -> t.name).toArray(String[]::new)));
        row.put("username", order.linkname);
        row.put("userphone", order.linkphone);
        row.put("linkemail", order.linkemail);
        row.put("gocity", order.gocity);
        row.put("tocity", order.tocity);
        row.put("traveldate", order.travelDate);
        row.put("paytime", order.paytime);
        row.put("comname", order.comname);
        row.put("baseno", order.baseno);
        row.put("comaddress", order.comaddress);
        row.put("comtel", order.comtel);
        row.put("bankname", order.bankname);
        row.put("bankacc", order.bankacc);
        return row;
    }

    /** What the order list offers: cancel (4) from unpaid, refund (6) from paid. */
    private Object changeState(Request request) {
        Order order = orderOf(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        int state = request.num("state");
        if (state == 4 && order.status == 0) {
            giveBack(order, "取消订单退还积分");
            order.status = 4;
        } else if (state == 6 && order.status == 1) {
            order.status = 6;
        } else {
            return BackendServer.fail("当前订单状态为" + STATUS[order.status] + "，不能" + (state == 4 ? "取消" : "申请退款"));
        }
        return BackendServer.ok(null);
    }

    /** Offered in every state; an unpaid order is cancelled first so that what it took goes back. */
    private Object deleteOrder(Request request) {
        Order order = orderOf(request);
        if (order == null) {
            return BackendServer.newFail("订单不存在");
        }
        if (order.status == 0) {
            giveBack(order, "删除订单退还积分");
            order.status = 4;
        }
        order.deleted = true;
        return BackendServer.newOk(null);
    }

    private Object orderDetail(Request request) {
        Order order = orderOf(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("title", travel.line(order.travelid).title);
        detail.put("traveldate", order.travelDate);
        detail.put("travelnum", order.normalnum + order.childnum);
        detail.put("insurce", order.insurce > 0 ? order.insurcePer : 0);
        detail.put("totalInsurce", order.insurce);
        detail.put("totalmoney", (int) Math.round(order.totalprice));
        detail.put("number", order.number);
        detail.put("createdate", order.createTime);
        detail.put("pointtype", order.pointType);
        detail.put("usepoint", String.valueOf(order.usepoint));
        detail.put("cashpoint", TravelApi.money(order.cashpoint));
        detail.put("restmoney", TravelApi.money(order.restmoney));
        detail.put("username", order.linkname);
        detail.put("userphone", order.linkphone);
        detail.put("linkemail", order.linkemail);
        List<Map<String, Object>> travellers = new ArrayList<>();
        for (Tourist tourist : order.tourists) {
            travellers.add(touristRow(tourist));
        }
        detail.put("traveluserlist", travellers);
        return BackendServer.ok(detail);
    }

    /** Invoice details of a paid or completed order. */
    private Object saveInvoice(Request request) {
        Order order = orderOf(request);
        if (order == null) {
            return BackendServer.fail("订单不存在");
        }
        if (order.status != 1 && order.status != 5) {
            return BackendServer.fail("只有已支付的订单可以开发票");
        }
        if (!request.has("comname") || !request.has("baseno")) {
            return BackendServer.fail("请填写公司名称和统一社会信用代码");
        }
        order.comname = request.str("comname");
        order.baseno = request.str("baseno");
        order.comaddress = request.str("comaddress");
        order.bankname = request.str("bankname");
        order.bankacc = request.str("bankacc");
        order.comtel = request.str("comtel");
        return BackendServer.ok(null);
    }

    /** A comment on a paid or completed order of the user, once; it shows in the line's comments. */
    private Object saveComment(Request request) {
        Order order = orderOf(request);
        Store.User user = store.user(request.num("userId"));
        if (order == null || user == null || order.userId != user.id) {
            return BackendServer.fail("订单不存在");
        }
        if (order.status != 1 && order.status != 5) {
            return BackendServer.fail("只有已支付的订单可以评价");
        }
        if (order.iscomment > 0) {
            return BackendServer.fail("该订单已评价");
        }
        int score = request.num("score");
        if (score < 1 || score > 3) {
            return BackendServer.fail("请选择评分");
        }
        if (!request.has("content")) {
            return BackendServer.fail("请填写评价内容");
        }
        List<String> urls = new ArrayList<>();
        for (Request.Part part : request.files) {
            String name = part.filename == null ? "" : part.filename;
            urls.add(server.putFile("comment/" + order.id + "-" + nextPhoto++ + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg"), part.content));
        }
        TravelApi.Comment comment = new TravelApi.Comment();
        comment.travelid = order.travelid;
        comment.orderId = order.id;
        comment.userId = user.id;
        comment.phone = user.phone;
        comment.userhead = user.userhead.isEmpty() ? server.image("head-user" + user.id) : user.userhead;
        comment.score = score;
        comment.content = request.str("content");
        comment.imgs = String.join(",", urls);
        comment.createdate = LocalDateTime.now().format(TravelApi.TIME);
        travel.data.comments.add(comment);
        order.iscomment = 1;
        return BackendServer.ok(null);
    }

    /** Package orders of type (6) whose contact phone is number. */
    private Object tcOrders(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (TcOrder tc : travel.data.tcOrders) {
            if (tc.phone.equals(request.str("number")) && tc.type == request.num("type")) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("pname", tc.pname);
                row.put("totalprice", tc.totalprice);
                row.put("traveltime", tc.traveltime);
                rows.add(row);
            }
        }
        return BackendServer.ok(rows);
    }
}
