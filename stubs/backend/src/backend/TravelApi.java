// Backend replacement: travel lines, bookings and travel orders (api.md 2.4, 2.6, line parts of 2.5).
// This file: the line catalogue, calendar and prices, banners, cities and home rows, line favourites
// and line comments, the line's web pages; TravelOrders.java: travellers, orders, payment, invoices and
// package orders.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class TravelApi {
    /** One price option of a line, the same on each of its departure dates. */
    static class Price {
        String priceid;
        String price_name;
        double adult;
        /** 0: no child price */
        double child;
        int point_n;
        int point_c;
        int carpoint_n;
        int carpoint_c;
        /** per person */
        int insurce;
        String image;
    }

    static class Line {
        int id;
        String title;
        String subtitle;
        List<String> images;
        String product_no;
        String comname;
        /** CSV of departure cities */
        String gocity;
        String tocity;
        int is_foreign;
        String canUseCashVoucher;
        List<Integer> themes;
        int nature;
        int iscar;
        int navCode;
        int parentNavCode;
        int discount;
        String popular_type;
        String tag;
        String natureName;
        String recommenCause;
        /** days before the server's start that the line was published */
        int published;
        /** departure dates as days after the server's start */
        List<Integer> days;
        List<Price> prices;
        transient List<LocalDate> dates;
        transient String publishTime;
    }

    static class City {
        String name;
        String firstC;
        int hot;
    }

    static class Banner {
        int type;
        int navCode;
        String image;
        int travelid;
    }

    static class HotPlace {
        int navCode;
        /** "banner" or "navigate" */
        String place;
        String tocity;
        String image;
        int travelNum;
    }

    static class Tile {
        int travelid;
        String tag;
    }

    static class FlowerCity {
        String tocity;
        String image;
        int travelerNum;
    }

    static class Flowers {
        String bannerTitle;
        String banner;
        List<FlowerCity> hotCityList;
    }

    static class Comment {
        int travelid;
        int orderId;
        int userId;
        String phone;
        String userhead;
        int score;
        String content;
        /** image names (data file) */
        List<String> images;
        int daysAgo;
        /** CSV of URLs */
        transient String imgs;
        transient String createdate;
    }

    /** data/travel.json */
    static class Data {
        List<Line> lines;
        List<City> cities;
        List<Banner> banners;
        List<HotPlace> hotDestinations;
        List<Tile> discountTiles;
        Flowers flowers;
        List<Map<String, Object>> funlife;
        List<Map<String, Object>> interestLife;
        List<Map<String, Object>> squares;
        List<Comment> comments;
        List<TravelOrders.Tourist> tourists;
        List<TravelOrders.Seed> orders;
        List<TravelOrders.TcOrder> tcOrders;
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    final BackendServer server;
    final Store store;
    final Data data;
    final TravelOrders orders;

    TravelApi(BackendServer server) {
        this.server = server;
        this.store = server.store;
        data = server.data("travel.json", Data.class);
        LocalDate start = LocalDate.now();
        for (Line line : data.lines) {
            line.dates = new ArrayList<>();
            for (int day : line.days) {
                line.dates.add(start.plusDays(day));
            }
            line.publishTime = start.minusDays(line.published).atTime(9, 0).format(TIME);
        }
        for (Comment comment : data.comments) {
            comment.createdate = LocalDateTime.now().minusDays(comment.daysAgo).format(TIME);
            comment.imgs = images(comment.images);
            comment.userhead = server.image(comment.userhead);
        }
        orders = new TravelOrders(this);

        server.on("api/travel/list", this::travelList);
        server.on("msx/api/lineList", this::lineList);
        server.on("msx/api/lineDetail", this::lineDetail);
        server.on("msx/api/travelDateList", this::travelDateList);
        server.on("msx/api/queryPriceDetail", this::queryPriceDetail);
        server.on("msx/api/advlist", this::advList);
        server.on("api/travel/advlist", this::newAdList);
        server.on("api/travel/hotlist", this::hotList);
        server.on("api/travel/discounttravelnavi", this::discountTiles);
        server.on("api/travel/discounttravelList", this::discountTravelList);
        server.on("api/travel/flower", this::flowers);
        server.on("api/travel/navigatelist", request -> BackendServer.newOk(record(rows(data.squares), 1)));
        server.on("api/note/funlife", request -> BackendServer.newOk(record(rows(data.funlife), 1)));
        server.on("msx/api/queryInterestLifeList", request -> BackendServer.ok(rows(data.interestLife)));
        server.on("msx/api/citylist", this::cityList);
        server.on("msx/api/hotcity", this::hotCity);
        server.on("msx/api/queryHotCityList", this::queryHotCityList);
        server.on("msx/api/saveUserTravelCollect", this::saveCollect);
        server.on("api/travel/cancelcollection", this::cancelCollect);
        server.on("msx/api/travelCommentList", this::commentList);
        // the four web tabs of a line's detail
        linePage("routeFeature", line -> List.of(line.subtitle, "推荐理由：" + line.recommenCause,
                line.natureName + "：" + line.popular_type));
        linePage("productSchedule", line -> List.of(line.gocity + "出发，前往" + line.tocity, "出发日期："
                + upcoming(line).stream().map(DAY::format).collect(Collectors.joining("、"))));
        linePage("noticeInfo", line -> List.of("产品编号：" + line.product_no + "，由" + line.comname + "提供",
                line.is_foreign == 1 ? "境外线路，请带好护照和签证" : "境内线路，请带好身份证",
                "1".equals(line.canUseCashVoucher) ? "可用现金券抵扣" : "不可用现金券抵扣",
                "下单后请在" + TravelOrders.PAY_SECONDS / 60 + "分钟内付款，逾期订单失效"));
        linePage("costInformation", line -> line.prices.stream().map(p -> p.price_name + "：成人" + money(p.adult)
                + "元（可用" + p.point_n + "积分抵扣）" + (p.child > 0 ? "，儿童" + money(p.child) + "元（可用" + p.point_c
                + "积分抵扣）" : "") + "，保险每人" + p.insurce + "元").collect(Collectors.toList()));
    }

    /** A web page about the line that the address's travelid names, with the line's title as heading. */
    private void linePage(String name, Function<Line, List<String>> paragraphs) {
        server.on("msx/api/" + name, request -> {
            Line line = line(request.num("travelid"));
            return line == null ? new BackendServer.Page("线路不存在", List.of())
                    : new BackendServer.Page(line.title, paragraphs.apply(line));
        });
    }

    /** A line favourite's row of queryCollectionList (bean Collection), or null for an unknown line. */
    public Map<String, Object> collectionRow(int travelid) {
        Line line = line(travelid);
        if (line == null) {
            return null;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", line.id);
        row.put("travelId", line.id);
        row.put("title", line.title);
        row.put("imgpath", server.image(line.images.get(0)));
        row.put("price", cheapest(line).adult);
        row.put("natureName", line.natureName);
        row.put("enabled", 1);
        return row;
    }

    // ---- lookups and computed figures

    Line line(int id) {
        for (Line line : data.lines) {
            if (line.id == id) {
                return line;
            }
        }
        return null;
    }

    static Price cheapest(Line line) {
        return line.prices.stream().min(Comparator.comparingDouble(p -> p.adult)).get();
    }

    /** Departure dates from today on. */
    static List<LocalDate> upcoming(Line line) {
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate date : line.dates) {
            if (!date.isBefore(LocalDate.now())) {
                dates.add(date);
            }
        }
        return dates;
    }

    String images(List<String> names) {
        List<String> urls = new ArrayList<>();
        for (String name : names) {
            urls.add(server.image(name));
        }
        return String.join(",", urls);
    }

    /** Orders paid for (paid or completed). */
    int sales(Line line) {
        return (int) orders.orders.stream().filter(o -> o.travelid == line.id && (o.status == 1 || o.status == 5)).count();
    }

    List<Comment> comments(int travelid) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : data.comments) {
            if (comment.travelid == travelid) {
                list.add(comment);
            }
        }
        list.sort(Comparator.comparing((Comment c) -> c.createdate).reversed());
        return list;
    }

    /** Satisfaction: the share of good (score 1) comments in per cent; 100 with no comments. */
    String satisfaction(Line line) {
        List<Comment> list = comments(line.id);
        if (list.isEmpty()) {
            return "100";
        }
        long good = list.stream().filter(c -> c.score == 1).count();
        return String.valueOf(Math.round(100.0 * good / list.size()));
    }

    /** People on paid or completed orders to a destination. */
    int travellers(String tocity) {
        int people = 0;
        for (TravelOrders.Order order : orders.orders) {
            Line line = line(order.travelid);
            if ((order.status == 1 || order.status == 5) && line != null && line.tocity.equals(tocity)) {
                people += order.normalnum + order.childnum;
            }
        }
        return people;
    }

    static String money(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.format("%.2f", value);
    }

    static boolean csvHas(String csv, String value) {
        for (String part : csv.split(",")) {
            if (part.trim().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static String maskPhone(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    static Map<String, Object> record(List<?> rows, int pages) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", rows);
        page.put("pages", pages);
        page.put("total", rows.size());
        return page;
    }

    /** A page of rows as BaseRecord {records, pages, total}. */
    static Map<String, Object> pageRecord(List<?> rows, int page) {
        Map<String, Object> result = record(Store.page(rows, page), Store.pages(rows));
        result.put("total", rows.size());
        return result;
    }

    /** A page of rows as BaseList {records, totalpage}. */
    static Map<String, Object> pageList(List<?> rows, int page) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("records", Store.page(rows, page));
        result.put("totalpage", Store.pages(rows));
        return result;
    }

    /** Copies data rows, turning the image names under imgpath/userhead into URLs. */
    List<Map<String, Object>> rows(List<Map<String, Object>> source) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : source) {
            Map<String, Object> row = new LinkedHashMap<>();
            item.forEach((key, value) -> {
                if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                    value = ((Double) value).intValue();
                }
                row.put(key, key.equals("imgpath") || key.equals("userhead") ? server.image((String) value) : value);
            });
            rows.add(row);
        }
        return rows;
    }

    // ---- line lists

    /** Lines matching all the filters, newest first. */
    List<Line> lines(Predicate<Line> filter) {
        List<Line> list = new ArrayList<>();
        for (Line line : data.lines) {
            if (filter.test(line)) {
                list.add(line);
            }
        }
        list.sort(Comparator.comparing((Line l) -> l.publishTime).reversed());
        return list;
    }

    /** The filter keys of travel/list; a key that is absent, empty or 0 does not filter. */
    Predicate<Line> travelFilter(Request request) {
        Predicate<Line> filter = line -> true;
        if (request.num("theme") != 0) {
            int theme = request.num("theme");
            filter = filter.and(line -> line.themes.contains(theme));
        }
        if (request.num("nature") != 0) {
            int nature = request.num("nature");
            filter = filter.and(line -> line.nature == nature);
        }
        if (request.num("iscar") != 0) {
            int iscar = request.num("iscar");
            filter = filter.and(line -> line.iscar == iscar);
        }
        if (request.has("navCode") && !request.str("navCode").equals("0")) {
            String navCode = request.str("navCode");
            int theme = request.num("navCode");
            // a parent category's code matches the lines below it, a theme's (the flower season's) its lines
            filter = filter.and(line -> navCode.equals(String.valueOf(line.navCode)) || navCode.equals(String.valueOf(line.parentNavCode))
                    || line.themes.contains(theme));
        }
        if (request.num("parentNavCode") != 0) {
            int parent = request.num("parentNavCode");
            filter = filter.and(line -> line.parentNavCode == parent);
        }
        if (request.has("tocity")) {
            String tocity = request.str("tocity");
            filter = filter.and(line -> line.tocity.contains(tocity));
        }
        if (request.has("gocity")) {
            String gocity = request.str("gocity");
            filter = filter.and(line -> csvHas(line.gocity, gocity));
        }
        if (request.has("keyword")) {
            String keyword = request.str("keyword");
            filter = filter.and(line -> line.title.contains(keyword) || line.subtitle.contains(keyword)
                    || line.tocity.contains(keyword) || line.gocity.contains(keyword));
        }
        return filter;
    }

    /** A keyword that finds nothing gives the recommended lines (theme 10011) marked isDefault. */
    private Object travelList(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Line> found = lines(travelFilter(request));
        boolean isDefault = found.isEmpty() && request.has("keyword");
        for (Line line : isDefault ? lines(line -> line.themes.contains(10011)) : found) {
            Price price = cheapest(line);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.id);
            row.put("title", line.title);
            row.put("subtitle", line.subtitle);
            row.put("imgpath", server.image(line.images.get(0)));
            row.put("price", money(price.adult));
            row.put("travelpoint", String.valueOf(price.point_n));
            row.put("point", String.valueOf(price.point_n));
            row.put("tag", line.tag);
            row.put("commentRate", satisfaction(line));
            row.put("natureName", line.natureName);
            row.put("gocityTag", line.gocity);
            row.put("goCity", line.gocity);
            row.put("salesNum", String.valueOf(sales(line)));
            row.put("recommenCause", line.recommenCause);
            row.put("publishTime", line.publishTime);
            rows.add(row);
        }
        Map<String, Object> record = pageRecord(rows, request.page());
        record.put("isDefault", isDefault);
        return BackendServer.newOk(record);
    }

    /** SearchActivity: tocity is the search text; keyword, the located city, puts lines leaving from it first. */
    private Object lineList(Request request) {
        String text = request.str("tocity");
        List<Line> found = lines(line -> line.tocity.contains(text) || line.title.contains(text));
        String located = request.str("keyword");
        found.sort(Comparator.comparing((Line line) -> !located.isEmpty() && csvHas(line.gocity, located)).reversed());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Line line : found) {
            Price price = cheapest(line);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.id);
            row.put("title", line.title);
            row.put("imgpath", images(line.images));
            row.put("recommen_cause", line.recommenCause);
            row.put("popular_type", line.popular_type);
            row.put("msprice", money(price.adult));
            row.put("point", String.valueOf(price.point_n));
            row.put("jsprice", money(price.adult - price.point_n));
            row.put("nature_name", line.natureName);
            row.put("persent", satisfaction(line));
            row.put("travelnum", String.valueOf(sales(line)));
            rows.add(row);
        }
        return BackendServer.ok(pageList(rows, request.page()));
    }

    // ---- line detail, calendar and prices

    /** DateList of one departure: label, weekday, lowest adult price, insurance per person. */
    private Map<String, Object> dateRow(Line line, LocalDate date, String label) {
        Price price = cheapest(line);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("olddate", label);
        row.put("weekdate", WEEK[date.getDayOfWeek().getValue() - 1]);
        row.put("ms_price_n", money(price.adult));
        row.put("insurce", price.insurce);
        return row;
    }

    private Object lineDetail(Request request) {
        Line line = line(request.num("travelid"));
        if (line == null) {
            return BackendServer.fail("线路不存在");
        }
        int userId = request.num("userId");
        Price price = cheapest(line);
        boolean collected = store.collects.stream().anyMatch(c -> c.userId == userId && c.type == 1 && c.infoid == line.id);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("travelid", line.id);
        detail.put("imgpath", images(line.images));
        detail.put("product_no", line.product_no);
        detail.put("title", line.title);
        detail.put("comname", line.comname);
        detail.put("price_ms", money(price.adult));
        detail.put("point_ms", String.valueOf(price.point_n));
        detail.put("salenum", String.valueOf(sales(line)));
        detail.put("popular_type", line.popular_type);
        detail.put("go_city", line.gocity);
        detail.put("aim_city", line.tocity);
        detail.put("is_foreign", line.is_foreign);
        detail.put("isCollected", collected);
        detail.put("iscollected", collected);
        detail.put("canUseCashVoucher", line.canUseCashVoucher);
        detail.put("iscarpoint", price.carpoint_n > 0 ? 1 : 0);
        detail.put("car_point_ms", String.valueOf(price.carpoint_n));
        List<Comment> comments = comments(line.id);
        Comment latest = comments.isEmpty() ? null : comments.get(0);
        detail.put("userhead", latest == null ? "" : latest.userhead);
        detail.put("phone", latest == null ? "" : maskPhone(latest.phone));
        detail.put("createdate", latest == null ? "" : latest.createdate);
        detail.put("content", latest == null ? "" : latest.content);
        detail.put("imgs", latest == null ? "" : latest.imgs);
        detail.put("commentnum", latest == null ? "" : String.valueOf(comments.size()));
        List<Map<String, Object>> dates = new ArrayList<>();
        for (LocalDate date : upcoming(line)) {
            dates.add(dateRow(line, date, date.format(DateTimeFormatter.ofPattern("MM-dd"))));
        }
        detail.put("datelist", dates);
        return BackendServer.ok(detail);
    }

    /** Calendar day label; the same as the app's TimeUtils.getMyDate3(day of month). */
    static String dayLabel(LocalDate date) {
        return String.format("%02d", date.getDayOfMonth());
    }

    private Object travelDateList(Request request) {
        Line line = line(request.num("travelid"));
        if (line == null) {
            return BackendServer.fail("线路不存在");
        }
        Map<String, List<LocalDate>> months = new TreeMap<>();
        for (LocalDate date : upcoming(line)) {
            months.computeIfAbsent(date.format(DateTimeFormatter.ofPattern("yyyy-MM")), k -> new ArrayList<>()).add(date);
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (List<LocalDate> dates : months.values()) {
            Map<String, Object> month = new LinkedHashMap<>();
            month.put("year", dates.get(0).getYear());
            month.put("month", dates.get(0).getMonthValue());
            month.put("minprice", money(cheapest(line).adult));
            List<Map<String, Object>> days = new ArrayList<>();
            for (LocalDate date : dates) {
                days.add(dateRow(line, date, dayLabel(date)));
            }
            month.put("datelist", days);
            result.add(month);
        }
        return BackendServer.ok(result);
    }

    /** "2026-1-5" or "2026-01-05"; null when not a date. */
    static LocalDate parseDay(String text) {
        try {
            String[] parts = text.trim().split("-");
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2].substring(0, Math.min(2, parts[2].length())).trim()));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The line departs on that date, and it is not in the past. */
    static boolean departs(Line line, LocalDate date) {
        return date != null && !date.isBefore(LocalDate.now()) && line.dates.contains(date);
    }

    private Object queryPriceDetail(Request request) {
        Line line = line(request.num("travelid"));
        if (line == null) {
            return BackendServer.fail("线路不存在");
        }
        if (!departs(line, parseDay(request.str("travelDate")))) {
            return BackendServer.fail("该日期没有出发团期");
        }
        List<Map<String, Object>> result = new ArrayList<>();
        for (Price price : line.prices) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("priceid", price.priceid);
            row.put("price_name", price.price_name);
            row.put("pic_path", server.image(price.image));
            row.put("ms_price_n", money(price.adult));
            row.put("use_point_n", String.valueOf(price.point_n));
            row.put("use_carpoint_n", String.valueOf(price.carpoint_n));
            row.put("ms_price_c", price.child > 0 ? money(price.child) : "0");
            row.put("use_point_c", String.valueOf(price.child > 0 ? price.point_c : 0));
            row.put("use_carpoint_c", String.valueOf(price.child > 0 ? price.carpoint_c : 0));
            row.put("insurce", String.valueOf(price.insurce));
            result.add(row);
        }
        return BackendServer.ok(result);
    }

    // ---- banners, hot destinations, discounts and home rows

    private Object advList(Request request) {
        int type = request.has("type") ? request.num("type") : 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Banner banner : data.banners) {
            if (banner.type == type) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("path", server.image(banner.image));
                row.put("advpath", String.valueOf(banner.travelid));
                rows.add(row);
            }
        }
        return BackendServer.ok(rows);
    }

    private Object newAdList(Request request) {
        int type = request.has("type") ? request.num("type") : 2;
        int navCode = request.num("navCode");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Banner banner : data.banners) {
            if (banner.type == type && banner.navCode == navCode) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("path", server.image(banner.image));
                row.put("adv_path", String.valueOf(banner.travelid));
                rows.add(row);
            }
        }
        return BackendServer.newOk(record(rows, 1));
    }

    private Object hotList(Request request) {
        int navCode = request.num("navCode");
        List<Map<String, Object>> banner = new ArrayList<>();
        List<Map<String, Object>> navigate = new ArrayList<>();
        int id = 0;
        for (HotPlace place : data.hotDestinations) {
            id++;
            if (place.navCode != navCode) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("imgpath", server.image(place.image));
            row.put("tocity", place.tocity);
            row.put("id", id);
            row.put("travelNum", place.travelNum + travellers(place.tocity));
            ("banner".equals(place.place) ? banner : navigate).add(row);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("banner", banner);
        result.put("navigate", navigate);
        return BackendServer.newOk(result);
    }

    private Object discountTiles(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Tile tile : data.discountTiles) {
            Line line = line(tile.travelid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.id);
            row.put("imgpath", images(line.images));
            row.put("tag", tile.tag);
            rows.add(row);
        }
        return BackendServer.newOk(record(rows, 1));
    }

    private Object discountTravelList(Request request) {
        String gocity = request.str("gocity");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Line line : lines(line -> line.discount == 1 && (gocity.isEmpty() || csvHas(line.gocity, gocity)))) {
            Price price = cheapest(line);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", line.id);
            row.put("title", line.title);
            row.put("imgpath", images(line.images));
            row.put("price", price.adult);
            row.put("point", price.point_n);
            row.put("tag", line.tag);
            rows.add(row);
        }
        return BackendServer.newOk(pageRecord(rows, request.page()));
    }

    private Object flowers(Request request) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("bannerTitle", data.flowers.bannerTitle);
        result.put("banner", server.image(data.flowers.banner));
        List<Map<String, Object>> cities = new ArrayList<>();
        for (FlowerCity city : data.flowers.hotCityList) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("travelerNum", city.travelerNum + travellers(city.tocity));
            row.put("imgpath", server.image(city.image));
            row.put("tocity", city.tocity);
            cities.add(row);
        }
        result.put("hotCityList", cities);
        return BackendServer.newOk(result);
    }

    // ---- cities

    private List<City> sortedCities() {
        List<City> cities = new ArrayList<>(data.cities);
        cities.sort(Comparator.comparing(c -> c.firstC));
        return cities;
    }

    private static Map<String, Object> cityRow(City city) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("name", city.name);
        row.put("firstC", city.firstC);
        return row;
    }

    private Object cityList(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (City city : sortedCities()) {
            rows.add(cityRow(city));
        }
        return BackendServer.ok(rows);
    }

    private Object hotCity(Request request) {
        List<String> names = new ArrayList<>();
        for (City city : data.cities) {
            if (city.hot == 1) {
                names.add(city.name);
            }
        }
        return BackendServer.ok(names);
    }

    private Object queryHotCityList(Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (City city : data.cities) {
            if (city.hot == 1) {
                rows.add(cityRow(city));
            }
        }
        return BackendServer.ok(rows);
    }

    // ---- line favourites and comments

    private Object saveCollect(Request request) {
        int userId = request.num("userId");
        Line line = line(request.num("travelid"));
        if (store.user(userId) == null) {
            return BackendServer.fail("请先登录");
        }
        if (line == null) {
            return BackendServer.fail("线路不存在");
        }
        if (store.collects.stream().noneMatch(c -> c.userId == userId && c.type == 1 && c.infoid == line.id)) {
            store.collects.add(new Store.Collect(userId, 1, line.id));
        }
        return BackendServer.ok(null);
    }

    private Object cancelCollect(Request request) {
        int userId = request.num("userId");
        int infoid = request.num("infoid");
        if (!store.collects.removeIf(c -> c.userId == userId && c.type == 1 && c.infoid == infoid)) {
            return BackendServer.newFail("没有收藏该线路");
        }
        return BackendServer.newOk(null);
    }

    /** type 0 all, else the score (1 good, 2 middling, 3 bad); newest first. */
    private Object commentList(Request request) {
        int type = request.num("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Comment comment : comments(request.num("travelid"))) {
            if (type != 0 && comment.score != type) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userhead", comment.userhead);
            row.put("phone", maskPhone(comment.phone));
            row.put("createdate", comment.createdate);
            row.put("content", comment.content);
            row.put("imgs", comment.imgs);
            row.put("score", comment.score);
            rows.add(row);
        }
        return BackendServer.ok(pageList(rows, request.page()));
    }
}
