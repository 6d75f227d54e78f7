// Backend replacement: shop, cart, goods orders and addresses (api.md 2.7-2.10, goods parts of 2.5).
package backend;

class ShopApi {
    ShopApi(BackendServer server) {
    }
}
