// Backend replacement: shop, cart, goods orders and addresses (api.md 2.7-2.10, goods parts of 2.5).
// This part holds the catalogue of data/shop.json and serves the shop home, search, goods detail,
// goods favourites, the favourites list of both kinds and the goods comments; the cart, checkout,
// paying and goods orders are in ShopOrders, the addresses in ShopAddresses.
package backend;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class ShopApi {
    /** data/shop.json */
    static class Data {
        List<Shop> shops;
        List<Catalog> catalogs;
        List<Good> goods;
        /** goods ids of the home banner, the four recommended goods and the swipe cards */
        List<Integer> banners;
        List<Integer> recommend;
        List<Integer> cards;
        List<ShopAddresses.Address> addresses;
        List<Comment> comments;
        List<ShopOrders.Seed> orders;
    }

    static class Shop {
        int id;
        String name;
    }

    static class Catalog {
        String id;
        String name;
        int sortnum;
    }

    static class Good {
        int id;
        String name;
        /** more words the search finds it by */
        String keywords = "";
        int shop;
        String catalog;
        /** canUseCashVoucher: "0" = no voucher and no cart */
        String voucher = "1";
        int freepost;
        List<Carrier> carriers = new ArrayList<>();
        List<Param> params = new ArrayList<>();
        /** sales before this server started */
        int salenum;
        String createtime = "2025-01-01";
        String cate1 = "规格";
        List<Unit> units = new ArrayList<>();
        String cate2 = "";
        List<String> spec2 = new ArrayList<>();
        /** one per unit and spec-2 value; the first is the one the detail shows */
        List<Sku> skus = new ArrayList<>();

        Sku sku(int id) {
            for (Sku sku : skus) {
                if (sku.id == id) {
                    return sku;
                }
            }
            return null;
        }

        Unit unit(int id) {
            for (Unit unit : units) {
                if (unit.id == id) {
                    return unit;
                }
            }
            return null;
        }
    }

    static class Carrier {
        String fname;
        double fee;
    }

    static class Param {
        String pname;
        String pvalue;
    }

    static class Unit {
        int id;
        String value;
    }

    static class Sku {
        int id;
        int unit;
        String spec2 = "";
        double price;
        int point;
        int stock;
    }

    static class Comment {
        int id;
        int goodId;
        int orderId;
        int orderItemId;
        int userId;
        int score;
        String content = "";
        String imgs = "";
        String createdate;
    }

    final BackendServer server;
    final Store store;
    final Data data;
    final List<Comment> comments = new ArrayList<>();
    final ShopAddresses addresses;
    final ShopOrders orders;

    ShopApi(BackendServer server) {
        this.server = server;
        store = server.store;
        data = server.data("shop.json", Data.class);
        comments.addAll(data.comments);
        addresses = new ShopAddresses(server, data.addresses);
        orders = new ShopOrders(server, this);

        server.on("api/goods/home", this::home);
        server.on("api/goods/guessyoulike", this::guessYouLike);
        server.on("api/goods/list", this::search);
        server.on("msx/eApi/goodDetail", this::detail);
        server.on("msx/eApi/queryGoodUnit", this::units);
        server.on("msx/eApi/saveUserGoodCollect", this::collect);
        server.on("api/goods/cancelcollection", this::cancelCollect);
        server.on("api/travel/collectionlist", this::collections);
        server.on("msx/eApi/goodCommentListPage", this::commentList);
    }

    // Shop home: banners, catalogues, the four recommended goods, swipe cards, guess-you-like.
    private Object home(Request request) {
        Map<String, Object> home = new LinkedHashMap<>();
        List<Object> adv = new ArrayList<>();
        for (int id : data.banners) {
            Good good = good(id);
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("goodsId", good.id);
            banner.put("banner", server.image("shop-banner-" + good.id));
            banner.put("goodsName", good.name);
            adv.add(banner);
        }
        home.put("advList", adv);
        List<Catalog> catalogs = new ArrayList<>(data.catalogs);
        catalogs.sort(Comparator.comparingInt(catalog -> catalog.sortnum));
        List<Object> catalogList = new ArrayList<>();
        for (Catalog catalog : catalogs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", catalog.id);
            row.put("name", catalog.name);
            row.put("icon", server.image("catalog-" + catalog.id));
            row.put("sortnum", catalog.sortnum);
            catalogList.add(row);
        }
        home.put("catalogList", catalogList);
        List<Object> recommend = new ArrayList<>();
        for (int id : data.recommend) {
            Map<String, Object> row = guess(good(id));
            row.put("recommendImg", server.image("shop-recommend-" + id));
            recommend.add(row);
        }
        home.put("recommendGoodsList", recommend);
        List<Object> cards = new ArrayList<>();
        for (int id : data.cards) {
            Map<String, Object> row = guess(good(id));
            row.put("recommendCardImg", server.image("shop-card-" + id));
            cards.add(row);
        }
        home.put("changeGoodsList", cards);
        List<Object> guess = new ArrayList<>();
        for (Good good : Store.page(bySales(data.goods), 1)) {
            guess.add(guess(good));
        }
        home.put("guessYouLikeGoodsList", guess);
        return BackendServer.newOk(home);
    }

    /** Best sellers first. */
    private Object guessYouLike(Request request) {
        List<Good> goods = bySales(data.goods);
        List<Object> records = new ArrayList<>();
        for (Good good : Store.page(goods, request.page())) {
            records.add(guess(good));
        }
        return BackendServer.newOk(record(records, goods.size()));
    }

    /**
     * Goods whose name, keywords or catalogue hold every word of the keyword, within a catalogue
     * when one is given; sort 2 sales, 3 price high to low, 4 price low to high, else as listed.
     * A keyword that finds nothing gives the best sellers marked isDefault, unless showDefault is 0.
     */
    private Object search(Request request) {
        String keyword = request.str("keyword").trim().toLowerCase(Locale.ROOT);
        String catalogId = request.str("catalogId");
        List<Good> found = new ArrayList<>();
        for (Good good : data.goods) {
            if ((catalogId.isEmpty() || good.catalog.equals(catalogId)) && matches(good, keyword)) {
                found.add(good);
            }
        }
        boolean isDefault = false;
        if (found.isEmpty() && !keyword.isEmpty() && !(request.has("showDefault") && request.num("showDefault") == 0)) {
            found = bySales(data.goods);
            isDefault = true;
        }
        switch (request.num("sort")) {
            case 2:
                found = bySales(found);
                break;
            case 3:
                found.sort(Comparator.comparingDouble((Good good) -> good.skus.get(0).price).reversed());
                break;
            case 4:
                found.sort(Comparator.comparingDouble(good -> good.skus.get(0).price));
                break;
        }
        List<Object> records = new ArrayList<>();
        for (Good good : Store.page(found, request.page())) {
            Sku sku = good.skus.get(0);
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("goodsId", good.id);
            product.put("goodsName", good.name);
            product.put("picPath", pic(good, 1));
            product.put("goodsGold", sku.price);
            product.put("goodsPoint", sku.point);
            product.put("saleNum", sales(good));
            product.put("commentNum", commentsOf(good.id).size());
            product.put("goodCommentRate", goodRate(good.id));
            product.put("catalogId", good.catalog);
            product.put("catalogName", catalog(good.catalog).name);
            product.put("canUseCashVoucher", good.voucher);
            product.put("createtime", millis(good.createtime));
            records.add(product);
        }
        Map<String, Object> record = record(records, found.size());
        record.put("isDefault", isDefault);
        return BackendServer.newOk(record);
    }

    private boolean matches(Good good, String keyword) {
        String text = (good.name + " " + good.keywords + " " + catalog(good.catalog).name).toLowerCase(Locale.ROOT);
        for (String word : keyword.split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** The detail shows the first SKU; iscoll says whether userId keeps it as a favourite. */
    private Object detail(Request request) {
        Good good = good(request.num("infoid"));
        if (good == null) {
            return BackendServer.fail("商品不存在");
        }
        Sku sku = good.skus.get(0);
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("goodid", good.id);
        detail.put("gooddetailid", sku.id);
        detail.put("goodname", good.name);
        detail.put("pics", pic(good, 1) + "," + pic(good, 2) + "," + pic(good, 3));
        detail.put("goodgold", sku.price);
        detail.put("goodpoint", sku.point);
        detail.put("goodpersent", goodRate(good.id));
        detail.put("salenum", sales(good));
        detail.put("iscoll", collected(request.num("userId"), good.id) ? 1 : 0);
        detail.put("goodparams", good.params);
        detail.put("cate1", good.cate1);
        List<Object> values1 = new ArrayList<>();
        for (Unit unit : good.units) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("catevalue", unit.value);
            value.put("unitid", unit.id);
            value.put("upicref", server.image("goods" + good.id + "-unit" + unit.id));
            values1.add(value);
        }
        detail.put("catevaluelist1", values1);
        detail.put("cate2", good.cate2);
        List<Object> values2 = new ArrayList<>();
        for (String spec2 : good.spec2) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("catevalue", spec2);
            values2.add(value);
        }
        detail.put("catevaluelist2", values2);
        // recommended: the same catalogue first, four at most
        List<Good> others = new ArrayList<>();
        for (Good other : data.goods) {
            if (other != good && other.catalog.equals(good.catalog)) {
                others.add(other);
            }
        }
        for (Good other : data.goods) {
            if (other != good && !others.contains(other)) {
                others.add(other);
            }
        }
        List<Object> reclist = new ArrayList<>();
        for (Good other : others.subList(0, Math.min(4, others.size()))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("goodid", other.id);
            row.put("goodname", other.name);
            row.put("picpath", pic(other, 1));
            row.put("good_gold", text(other.skus.get(0).price));
            row.put("good_point", other.skus.get(0).point);
            row.put("goodpersent", goodRate(other.id));
            row.put("commentnum", commentsOf(other.id).size());
            reclist.add(row);
        }
        detail.put("reclist", reclist);
        detail.put("good_min_stock", sku.stock);
        List<Comment> list = commentsOf(good.id);
        Comment latest = list.isEmpty() ? null : list.get(0);
        Store.User author = latest == null ? null : store.user(latest.userId);
        detail.put("userhead", author == null ? "" : author.userhead);
        detail.put("phone", author == null ? "" : author.phone);
        detail.put("createdate", latest == null ? "" : latest.createdate);
        detail.put("content", latest == null ? "" : latest.content);
        detail.put("imgs", latest == null ? "" : latest.imgs);
        detail.put("commentnum", list.isEmpty() ? "" : String.valueOf(list.size()));
        detail.put("canUseCashVoucher", good.voucher);
        return BackendServer.ok(detail);
    }

    /** The SKUs of one spec-1 value, in the order of the spec-2 values (one when there is no spec 2). */
    private Object units(Request request) {
        Good good = good(request.num("infoid"));
        Unit unit = good == null ? null : good.unit(request.num("unit1"));
        if (unit == null) {
            return BackendServer.fail("规格不存在");
        }
        List<String> values = good.spec2.isEmpty() ? List.of("") : good.spec2;
        List<Object> list = new ArrayList<>();
        for (String value : values) {
            for (Sku sku : good.skus) {
                if (sku.unit == unit.id && sku.spec2.equals(value)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("gooddetailid", sku.id);
                    row.put("goodgold", sku.price);
                    row.put("goodpoint", sku.point);
                    row.put("stock", sku.stock);
                    row.put("spec2", sku.spec2);
                    list.add(row);
                }
            }
        }
        return BackendServer.ok(list);
    }

    private Object collect(Request request) {
        Store.User user = store.user(request.num("userId"));
        Good good = good(request.num("infoid"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        if (good == null) {
            return BackendServer.fail("商品不存在");
        }
        if (!collected(user.id, good.id)) {
            store.collects.add(new Store.Collect(user.id, 2, good.id));
        }
        return BackendServer.ok(null);
    }

    private Object cancelCollect(Request request) {
        int userId = request.num("userId");
        int goodId = request.num("infoid");
        store.collects.removeIf(collect -> collect.userId == userId && collect.type == 2 && collect.infoid == goodId);
        return BackendServer.newOk(null);
    }

    /** Favourites of one kind, newest first: lines (type 1) as the travel part shows them, or goods. */
    private Object collections(Request request) {
        int userId = request.num("userId");
        int type = request.num("type") == 2 ? 2 : 1;
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = store.collects.size() - 1; i >= 0; i--) {
            Store.Collect collect = store.collects.get(i);
            if (collect.userId != userId || collect.type != type) {
                continue;
            }
            if (type == 1) {
                Map<String, Object> row = server.travel.collectionRow(collect.infoid);
                if (row != null) {
                    rows.add(row);
                }
            } else {
                Good good = good(collect.infoid);
                if (good != null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", good.id);
                    row.put("travelId", 0);
                    row.put("title", good.name);
                    row.put("imgpath", pic(good, 1));
                    row.put("price", good.skus.get(0).price);
                    row.put("natureName", catalog(good.catalog).name);
                    row.put("enabled", 1);
                    rows.add(row);
                }
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("records", Store.page(rows, request.page()));
        // the favourites screens read total as the number of pages
        list.put("total", Store.pages(rows));
        list.put("pages", Store.pages(rows));
        return BackendServer.newOk(list);
    }

    /** type 0 all, else only that score (1 good, 2 middling, 3 bad); newest first. */
    private Object commentList(Request request) {
        int type = request.num("type");
        List<Object> rows = new ArrayList<>();
        for (Comment comment : commentsOf(request.num("infoid"))) {
            if (type != 0 && comment.score != type) {
                continue;
            }
            Store.User author = store.user(comment.userId);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("userhead", author == null ? "" : author.userhead);
            row.put("phone", author == null ? "" : author.phone);
            row.put("createdate", comment.createdate);
            row.put("content", comment.content);
            row.put("imgs", comment.imgs);
            row.put("score", comment.score);
            rows.add(row);
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("records", Store.page(rows, request.page()));
        list.put("totalpage", Store.pages(rows));
        return BackendServer.ok(list);
    }

    // Lookups and figures shared with ShopOrders.

    Good good(int id) {
        for (Good good : data.goods) {
            if (good.id == id) {
                return good;
            }
        }
        return null;
    }

    /** The goods a SKU id belongs to. */
    Good goodOfSku(int skuId) {
        for (Good good : data.goods) {
            if (good.sku(skuId) != null) {
                return good;
            }
        }
        return null;
    }

    Shop shop(int id) {
        for (Shop shop : data.shops) {
            if (shop.id == id) {
                return shop;
            }
        }
        return null;
    }

    Catalog catalog(String id) {
        for (Catalog catalog : data.catalogs) {
            if (catalog.id.equals(id)) {
                return catalog;
            }
        }
        return new Catalog();
    }

    String pic(Good good, int number) {
        return server.image("goods" + good.id + "-" + number);
    }

    /** Sales: those before the start plus the quantities of paid orders since. */
    int sales(Good good) {
        return good.salenum + orders.sold(good.id);
    }

    /** The goods' comments, newest first. */
    List<Comment> commentsOf(int goodId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.goodId == goodId) {
                list.add(0, comment);
            }
        }
        return list;
    }

    /** Share of good (score 1) comments in per cent; 100 while there are none. */
    int goodRate(int goodId) {
        List<Comment> list = commentsOf(goodId);
        if (list.isEmpty()) {
            return 100;
        }
        int good = 0;
        for (Comment comment : list) {
            if (comment.score == 1) {
                good++;
            }
        }
        return Math.round(100f * good / list.size());
    }

    private boolean collected(int userId, int goodId) {
        for (Store.Collect collect : store.collects) {
            if (collect.userId == userId && collect.type == 2 && collect.infoid == goodId) {
                return true;
            }
        }
        return false;
    }

    private List<Good> bySales(List<Good> goods) {
        List<Good> sorted = new ArrayList<>(goods);
        sorted.sort(Comparator.comparingInt((Good good) -> sales(good)).reversed());
        return sorted;
    }

    /** A GuessLike row; the home lists add their picture to it. */
    private Map<String, Object> guess(Good good) {
        Sku sku = good.skus.get(0);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("goodsId", good.id);
        row.put("goodsName", good.name);
        row.put("picPath", pic(good, 1));
        row.put("goodsPoint", sku.point);
        row.put("goodsGold", sku.price);
        row.put("salenum", sales(good));
        row.put("goodCommentRate", goodRate(good.id));
        row.put("commentNum", commentsOf(good.id).size());
        return row;
    }

    /** BaseRecord{records, pages, total} */
    private static Map<String, Object> record(List<Object> records, int total) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("records", records);
        record.put("pages", (total + Store.PAGE_SIZE - 1) / Store.PAGE_SIZE);
        record.put("total", total);
        return record;
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    static double round2(double money) {
        return Math.round(money * 100) / 100.0;
    }

    /** A money amount as the client parses it from text: "299", "58.5". */
    static String text(double money) {
        return BigDecimal.valueOf(round2(money)).stripTrailingZeros().toPlainString();
    }
}
