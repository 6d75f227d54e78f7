// Test fixture (not a stand-in): sets up and reads the travel part's own state (travellers, orders) for the job tests.
package backend;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class TravelFixture {
    private TravelFixture() {
    }

    /** A traveller of the user; returns its id. */
    public static int tourist(BackendServer server, int userId, String name) {
        synchronized (server.store) {
            TravelOrders orders = server.travel.orders;
            TravelOrders.Tourist tourist = new TravelOrders.Tourist();
            tourist.id = orders.tourists.stream().mapToInt(t -> t.id).max().orElse(0) + 1000;
            tourist.userId = userId;
            tourist.name = name;
            tourist.sex = 1;
            tourist.phone = "13912345678";
            tourist.sfid = "110101199003070011";
            tourist.visano = "";
            tourist.otherno = "";
            orders.tourists.add(tourist);
            return tourist.id;
        }
    }

    /** "name sex phone" of each traveller of the user. */
    public static List<String> tourists(BackendServer server, int userId) {
        synchronized (server.store) {
            List<String> rows = new ArrayList<>();
            for (TravelOrders.Tourist tourist : server.travel.orders.tourists) {
                if (tourist.userId == userId) {
                    rows.add(tourist.name + " " + tourist.sex + " " + tourist.phone);
                }
            }
            return rows;
        }
    }

    /** An order of one adult on line travelid (first price, first date) in the given status; returns its id. */
    public static int order(BackendServer server, int userId, int travelid, int status) {
        synchronized (server.store) {
            TravelOrders orders = server.travel.orders;
            TravelApi.Line line = server.travel.line(travelid);
            TravelApi.Price price = line.prices.get(0);
            TravelOrders.Order order = new TravelOrders.Order();
            order.id = orders.orders.stream().mapToInt(o -> o.id).max().getAsInt() + 1000;
            order.userId = userId;
            order.travelid = travelid;
            order.priceId = price.priceid;
            order.travelDate = TravelApi.upcoming(line).get(0).format(TravelApi.DAY);
            order.normalnum = 1;
            order.linkname = "联系人";
            order.linkphone = server.store.user(userId).phone;
            order.totalprice = price.adult;
            order.restmoney = status == 0 ? price.adult : 0;
            order.cashpoint = price.adult - order.restmoney;
            order.gocity = line.gocity.split(",")[0];
            order.tocity = line.tocity;
            order.created = LocalDateTime.now();
            order.createTime = order.created.format(TravelApi.TIME);
            order.number = "LYT" + order.id;
            order.status = status;
            orders.orders.add(order);
            return order.id;
        }
    }

    /** Part of an unpaid order paid in cash coin, the rest never paid: it stays unpaid and owes less. */
    public static void partPay(BackendServer server, int orderId, double cash) {
        synchronized (server.store) {
            TravelOrders.Order order = server.travel.orders.order(orderId);
            order.cashpoint += cash;
            order.restmoney -= cash;
        }
    }

    /** Makes an order as old as the given number of seconds. */
    public static void age(BackendServer server, int orderId, long seconds) {
        synchronized (server.store) {
            server.travel.orders.order(orderId).created = LocalDateTime.now().minusSeconds(seconds);
        }
    }

    /** Status of an order, -2 once deleted. */
    public static int status(BackendServer server, int orderId) {
        synchronized (server.store) {
            TravelOrders.Order order = server.travel.orders.order(orderId);
            return order == null ? -2 : order.status;
        }
    }

    /** Gives a line another title; returns the title it had. */
    public static String retitle(BackendServer server, int travelid, String title) {
        synchronized (server.store) {
            TravelApi.Line line = server.travel.line(travelid);
            String before = line.title;
            line.title = title;
            return before;
        }
    }

    /** Order figures: "usepoint/pointType/insurce/totalprice/restmoney/gocity/travellers/photos/invoice company". */
    public static String summary(BackendServer server, int orderId) {
        synchronized (server.store) {
            TravelOrders.Order order = server.travel.orders.order(orderId);
            List<String> names = new ArrayList<>();
            for (TravelOrders.Tourist tourist : order.tourists) {
                names.add(tourist.name);
            }
            return order.usepoint + "/" + order.pointType + "/" + order.insurce + "/" + TravelApi.money(order.totalprice)
                    + "/" + TravelApi.money(order.restmoney) + "/" + order.gocity + "/" + String.join(",", names)
                    + "/" + order.photos.size() + "/" + order.comname;
        }
    }

    /** Photos uploaded to a draft or saved order. */
    public static int photos(BackendServer server, int orderId) {
        synchronized (server.store) {
            for (TravelOrders.Order order : server.travel.orders.orders) {
                if (order.id == orderId) {
                    return order.photos.size();
                }
            }
            return -1;
        }
    }
}
