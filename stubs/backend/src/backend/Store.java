// Backend replacement: the state that the account, travel and shop parts share: users, their
// balances, the points log and the verification codes. Each part keeps the rest of its own state.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Store {
    public static class User {
        public int id;
        public String phone = "";
        /** MD5 hex of the password, lower case */
        public String password = "";
        public String username = "";
        public String nickname = "";
        public String truename = "";
        public String idCard = "";
        public String email = "";
        public String address = "";
        public String userhead = "";
        public String ewm = "";
        public String sid = "";
        /** id of the user whose phone was given as referrer, 0 for none */
        public int referrer;
        /** member level letter A-N */
        public String level = "A";
        public int travelpoint;
        public int carpoint;
        public double cashmoney;
        public double cashvote;
        public String createtime = "";
        public String lastlogin = "";
    }

    /** data/users.json: the first users and their points log. */
    static class UsersFile {
        User[] users = {};
        PointLog[] pointLog = {};
    }

    /** One row of the points log. */
    public static class PointLog {
        public int userId;
        /** 1 travel points, 2 car points */
        public int pointType;
        /** 1 income, 2 spending */
        public int type;
        public int point;
        public String reason;
        public String createdate;
    }

    /** A code that would go out by SMS or e-mail. */
    public static class Code {
        public final String code;
        public final long expires;

        Code(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    /** A favourite or a share: (userId, type 1 line / 2 goods, infoid = travelid or goodid). */
    public static class Collect {
        public int userId;
        public int type;
        public int infoid;

        public Collect(int userId, int type, int infoid) {
            this.userId = userId;
            this.type = type;
            this.infoid = infoid;
        }
    }

    public static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final BackendServer server;
    public final List<User> users = new ArrayList<>();
    public final List<PointLog> pointLog = new ArrayList<>();
    /** by phone number or e-mail address */
    public final Map<String, Code> codes = new ConcurrentHashMap<>();
    /** Favourites of both kinds: lines are added/cancelled by TravelApi, goods by ShopApi; ShopApi lists both. */
    public final List<Collect> collects = new ArrayList<>();
    /** Shares the app logged (appUserShareLog, AccountApi). */
    public final List<Collect> shares = new ArrayList<>();

    Store(BackendServer server) {
        this.server = server;
        UsersFile file = server.data("users.json", UsersFile.class);
        users.addAll(Arrays.asList(file.users));
        pointLog.addAll(Arrays.asList(file.pointLog));
    }

    public User user(int id) {
        for (User user : users) {
            if (user.id == id) {
                return user;
            }
        }
        return null;
    }

    public User userByPhone(String phone) {
        for (User user : users) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    /** Makes a random six-digit code for a phone or address, prints it and keeps it. */
    public String newCode(String to) {
        String code = String.format("%06d", new java.security.SecureRandom().nextInt(1_000_000));
        codes.put(to, new Code(code, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("backend: code for " + to + ": " + code);
        return code;
    }

    /** Null when the code is right and in time (it is then used up), else the message to show. */
    public String useCode(String to, String code) {
        String problem = checkCode(to, code);
        if (problem == null || problem.equals(EXPIRED)) {
            codes.remove(to);
        }
        return problem;
    }

    /** As useCode, but leaves a right code in place (for a request that checks two codes). */
    public String checkCode(String to, String code) {
        Code kept = codes.get(to);
        if (kept == null || !kept.code.equals(code)) {
            return "验证码错误";
        }
        if (kept.expires < System.currentTimeMillis()) {
            return EXPIRED;
        }
        return null;
    }

    private static final String EXPIRED = "验证码已过期";

    public void logPoints(int userId, int pointType, int type, int point, String reason) {
        PointLog log = new PointLog();
        log.userId = userId;
        log.pointType = pointType;
        log.type = type;
        log.point = point;
        log.reason = reason;
        log.createdate = now();
        pointLog.add(log);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Records page of a list: page is 1-based, ten rows a page. */
    public static <T> List<T> page(List<T> rows, int page) {
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    public static int pages(List<?> rows) {
        return (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    public static final int PAGE_SIZE = 10;

    BackendServer server() {
        return server;
    }
}
