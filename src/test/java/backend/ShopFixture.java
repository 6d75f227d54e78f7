// Test fixture (not a stand-in): moves on and reads the shop part's goods orders for the job tests.
package backend;

public final class ShopFixture {
    private ShopFixture() {
    }

    /** Ships the paid orders of a payment number, as the shop would. */
    public static void ship(BackendServer server, String number) {
        synchronized (server.store) {
            for (ShopOrders.Order order : server.shop.orders.orders) {
                if (order.paytogether.equals(number) && order.status == 4) {
                    order.status = 10;
                    order.shipcomp = "顺丰速运";
                    order.shipnum = "SF" + order.orderid;
                }
            }
        }
    }

    /** Status of the order of a payment number (as first made), 9 once deleted. */
    public static int status(BackendServer server, String number) {
        synchronized (server.store) {
            for (ShopOrders.Order order : server.shop.orders.orders) {
                if (order.paytogether.equals(number)) {
                    return order.status;
                }
            }
            return Integer.MIN_VALUE;
        }
    }
}
