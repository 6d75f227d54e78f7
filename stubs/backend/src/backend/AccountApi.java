// Backend replacement: account, points and members (api.md 2.1, 2.2, 2.3, 2.11): users, log-in, codes,
// profile and the share log here; points, cash, levels and their orders in AccountPay.
package backend;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;

class AccountApi {
    /** Display name of each member level letter A-N. */
    static final Map<String, String> MEMBER = new LinkedHashMap<>();

    static {
        String[] names = {"普通会员", "VIP会员", "金会籍会员", "房车会员", "旅游顾问", "社区店代理", "区级代理", "市级代理",
                "省级代理", "金会籍社区店代理", "金会籍区级代理", "金会籍市级代理", "金会籍省级代理", "优趣客会员"};
        for (int i = 0; i < names.length; i++) {
            MEMBER.put(String.valueOf((char) ('A' + i)), names[i]);
        }
    }

    private final BackendServer server;
    private final Store store;

    AccountApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
        for (Store.User user : store.users) {
            if (user.ewm.isEmpty()) {
                user.ewm = server.image("ewm-" + user.sid);
            }
        }
        // service 2 (NewBaseEntity)
        server.on("api/user/sendsmscode", request -> {
            if (!request.has("phone")) {
                return BackendServer.newFail("手机号不能为空");
            }
            store.newCode(request.str("phone"));
            return BackendServer.newOk(null);
        });
        server.on("api/user/login", this::login);
        server.on("api/user/register", this::register);
        server.on("api/user/forgetpwd3", this::resetPassword);
        server.on("api/user/userinfo", request -> {
            Store.User user = store.user(request.num("userId"));
            return user == null ? BackendServer.newFail("用户不存在") : BackendServer.newOk(profile(user));
        });
        // service 1 (BaseEntity)
        server.on("msx/api/getSmscode", request -> {
            if (!request.has("phone")) {
                return BackendServer.fail("手机号不能为空");
            }
            store.newCode(request.str("phone"));
            return BackendServer.ok(null);
        });
        server.on("msx/api/sendEmailCode", request -> {
            if (!request.str("email").contains("@")) {
                return BackendServer.fail("邮箱格式不正确");
            }
            store.newCode(request.str("email"));
            return BackendServer.ok(null);
        });
        server.on("msx/api/updateUserPhone", this::changePhone);
        server.on("msx/api/updateEmailByPhone", this::changeEmail);
        server.on("msx/api/updateUserInfo", request -> {
            Store.User user = store.user(request.num("userId"));
            if (user == null) {
                return BackendServer.fail("用户不存在");
            }
            if (!request.has("address")) {
                return BackendServer.fail("地址不能为空");
            }
            user.address = request.str("address");
            return BackendServer.ok(null);
        });
        // the client sends the new nickname under the key "truename"
        server.on("msx/api/updateUserNickname", request -> {
            Store.User user = store.user(request.num("userId"));
            if (user == null) {
                return BackendServer.fail("用户不存在");
            }
            if (!request.has("truename")) {
                return BackendServer.fail("昵称不能为空");
            }
            user.nickname = request.str("truename");
            return BackendServer.ok(null);
        });
        server.on("msx/api/updateUserNameAndCard", this::changeNameAndCard);
        server.on("msx/api/updateUserHead", this::changeHead);
        server.on("msx/eApi/appUserShareLog", request -> {
            if (store.user(request.num("userId")) == null) {
                return BackendServer.fail("用户不存在");
            }
            store.shares.add(new Store.Collect(request.num("userId"), request.num("type"), request.num("infoid")));
            return BackendServer.ok(null);
        });
        new AccountPay(server);
    }

    /** The user as LoginBean and UserInfo read it. */
    static Map<String, Object> profile(Store.User user) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.id);
        bean.put("phone", user.phone);
        bean.put("username", user.username);
        bean.put("nickname", user.nickname);
        bean.put("truename", user.truename);
        bean.put("idCard", user.idCard);
        bean.put("email", user.email);
        bean.put("address", user.address);
        bean.put("userhead", user.userhead);
        bean.put("ewm", user.ewm);
        bean.put("sid", user.sid);
        bean.put("member", MEMBER.get(user.level));
        bean.put("travelpoint", user.travelpoint);
        bean.put("carpoint", user.carpoint);
        bean.put("cashmoney", money(user.cashmoney));
        bean.put("cashvote", money(user.cashvote));
        bean.put("createtime", user.createtime);
        bean.put("lastlogin", user.lastlogin);
        return bean;
    }

    /** type 1: phone + MD5 of the password; type 2: phone + SMS code. */
    private Object login(Request request) {
        Store.User user = store.userByPhone(request.str("phone"));
        if (request.num("type") == 1) {
            if (user == null || !request.has("password") || !user.password.equalsIgnoreCase(request.str("password"))) {
                return BackendServer.newFail("手机号或密码错误");
            }
        } else if (request.num("type") == 2) {
            if (user == null) {
                return BackendServer.newFail("该手机号尚未注册");
            }
            String problem = store.useCode(user.phone, request.str("smscode"));
            if (problem != null) {
                return BackendServer.newFail(problem);
            }
        } else {
            return BackendServer.newFail("登录方式不正确");
        }
        user.lastlogin = Store.now();
        return BackendServer.newOk(profile(user));
    }

    /** The password comes as plain text here (log-in and reset send its MD5), so it is hashed. */
    private Object register(Request request) {
        String phone = request.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return BackendServer.newFail("手机号格式不正确");
        }
        if (!request.has("password")) {
            return BackendServer.newFail("密码不能为空");
        }
        if (store.userByPhone(phone) != null) {
            return BackendServer.newFail("该手机号已注册");
        }
        Store.User referrer = store.userByPhone(request.str("referrerPhone"));
        if (referrer == null) {
            return BackendServer.newFail("推荐人不存在");
        }
        String problem = store.useCode(phone, request.str("smscode"));
        if (problem != null) {
            return BackendServer.newFail(problem);
        }
        Store.User user = new Store.User();
        for (Store.User other : store.users) {
            user.id = Math.max(user.id, other.id);
        }
        user.id++;
        user.phone = phone;
        user.username = phone;
        user.password = md5(request.str("password"));
        user.referrer = referrer.id;
        user.sid = String.format("S%04d", user.id);
        user.ewm = server.image("ewm-" + user.sid);
        user.createtime = Store.now();
        store.users.add(user);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", user.id);
        bean.put("sid", user.sid);
        bean.put("phone", user.phone);
        bean.put("username", user.username);
        bean.put("createtime", user.createtime);
        bean.put("travelpoint", user.travelpoint);
        bean.put("carpoint", user.carpoint);
        return BackendServer.newOk(bean);
    }

    private Object resetPassword(Request request) {
        Store.User user = store.userByPhone(request.str("phone"));
        if (user == null) {
            return BackendServer.newFail("该手机号尚未注册");
        }
        if (!request.has("password")) {
            return BackendServer.newFail("密码不能为空");
        }
        String problem = store.useCode(user.phone, request.str("smscode"));
        if (problem != null) {
            return BackendServer.newFail(problem);
        }
        user.password = request.str("password").toLowerCase();
        return BackendServer.newOk(null);
    }

    /** The e-mail code proves the account's address, the SMS code the new phone. */
    private Object changePhone(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        String email = request.str("email");
        if (user.email.isEmpty() || !user.email.equalsIgnoreCase(email)) {
            return BackendServer.fail("邮箱与账号绑定的邮箱不一致");
        }
        String phone = request.str("phone");
        if (!phone.matches("1\\d{10}")) {
            return BackendServer.fail("手机号格式不正确");
        }
        if (store.userByPhone(phone) != null) {
            return BackendServer.fail("该手机号已被使用");
        }
        String problem = store.checkCode(email, request.str("smscode"));
        if (problem != null) {
            return BackendServer.fail("邮箱" + problem);
        }
        problem = store.useCode(phone, request.str("validateCode"));
        if (problem != null) {
            return BackendServer.fail("手机" + problem);
        }
        store.useCode(email, request.str("smscode"));
        user.phone = phone;
        return BackendServer.ok(null);
    }

    private Object changeEmail(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        if (!user.phone.equals(request.str("phone"))) {
            return BackendServer.fail("手机号与账号不一致");
        }
        if (!request.str("email").matches("[^@\\s]+@[^@\\s]+")) {
            return BackendServer.fail("邮箱格式不正确");
        }
        String problem = store.useCode(user.phone, request.str("smscode"));
        if (problem != null) {
            return BackendServer.fail(problem);
        }
        user.email = request.str("email");
        return BackendServer.ok(null);
    }

    /** No userId comes: the user is the phone's. Once set, name and ID card stay as they are. */
    private Object changeNameAndCard(Request request) {
        Store.User user = store.userByPhone(request.str("phone"));
        if (user == null) {
            return BackendServer.fail("该手机号尚未注册");
        }
        if (!request.has("truename") || !request.has("idcard")) {
            return BackendServer.fail("姓名和身份证号不能为空");
        }
        if (!user.truename.isEmpty() && !user.truename.equals(request.str("truename"))
                || !user.idCard.isEmpty() && !user.idCard.equalsIgnoreCase(request.str("idcard"))) {
            return BackendServer.fail("实名信息已填写，不能修改");
        }
        String problem = store.useCode(user.phone, request.str("smscode"));
        if (problem != null) {
            return BackendServer.fail(problem);
        }
        user.truename = request.str("truename");
        user.idCard = request.str("idcard");
        return BackendServer.ok(null);
    }

    /** Multipart: text part userId (the id as it is), file part userhead. */
    private Object changeHead(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("用户不存在");
        }
        Request.Part head = null;
        for (Request.Part part : request.files) {
            if ("userhead".equals(part.name) && part.content.length > 0) {
                head = part;
            }
        }
        if (head == null) {
            return BackendServer.fail("没有收到头像图片");
        }
        String name = head.filename == null ? "" : head.filename;
        String type = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        user.userhead = server.putFile("head/" + user.id + "-" + System.currentTimeMillis() + type, head.content);
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("path", user.userhead);
        return BackendServer.ok(bean);
    }

    static String money(double amount) {
        return String.format(java.util.Locale.ROOT, "%.2f", amount);
    }

    /** MD5 hex, lower case, as the client's MD5Util makes it. */
    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
