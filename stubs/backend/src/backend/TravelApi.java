// Backend replacement: travel lines, bookings and travel orders (api.md 2.4, 2.6, line parts of 2.5).
package backend;

class TravelApi {
    TravelApi(BackendServer server) {
    }
}
