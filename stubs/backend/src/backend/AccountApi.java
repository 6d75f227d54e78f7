// Backend replacement: account, points and members (api.md 2.1, 2.2, 2.3, 2.11).
package backend;

class AccountApi {
    AccountApi(BackendServer server) {
    }
}
