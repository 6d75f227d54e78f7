// Backend replacement: the users' delivery addresses for goods orders (api.md 2.10), at most one
// default (isdeff 1) per user.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class ShopAddresses {
    static class Address {
        int id;
        int userId;
        String username = "";
        String phone = "";
        String province = "";
        String city = "";
        String region = "";
        String address = "";
        int isdeff;
    }

    private final Store store;
    final List<Address> list = new ArrayList<>();
    private int lastId;

    ShopAddresses(BackendServer server, List<Address> seed) {
        store = server.store;
        for (Address address : seed) {
            list.add(address);
            lastId = Math.max(lastId, address.id);
        }
        server.on("msx/eApi/queryUserPostAddressList", this::query);
        server.on("msx/eApi/saveNewUserPostAddress", this::add);
        server.on("msx/eApi/updateUserPostAddress", this::update);
        server.on("msx/eApi/updateUserDefAddress", this::makeDefault);
        server.on("msx/eApi/deleteUserPostAddress", this::delete);
    }

    /** The default first, then the others as added. */
    private Object query(Request request) {
        int userId = request.num("userId");
        List<Object> rows = new ArrayList<>();
        for (Address address : list) {
            if (address.userId == userId) {
                if (address.isdeff == 1) {
                    rows.add(0, row(address));
                } else {
                    rows.add(row(address));
                }
            }
        }
        return BackendServer.ok(rows);
    }

    /** A user's first address becomes the default, as does one sent with isdeff 1. */
    private Object add(Request request) {
        Store.User user = store.user(request.num("userId"));
        if (user == null) {
            return BackendServer.fail("请先登录");
        }
        if (!request.has("username") || !request.has("phone") || !request.has("address")) {
            return BackendServer.fail("请填写收货人、电话和详细地址");
        }
        Address address = new Address();
        address.id = ++lastId;
        address.userId = user.id;
        set(address, request);
        boolean first = count(user.id) == 0;
        list.add(address);
        if (request.num("isdeff") == 1 || first) {
            makeDefault(address);
        }
        return BackendServer.ok(null);
    }

    /** Changes the fields sent; isdeff 1 makes it the default, isdeff 0 takes that away. */
    private Object update(Request request) {
        Address address = find(request);
        if (address == null) {
            return BackendServer.fail("地址不存在");
        }
        set(address, request);
        if (request.has("isdeff")) {
            if (request.num("isdeff") == 1) {
                makeDefault(address);
            } else {
                address.isdeff = 0;
            }
        }
        return BackendServer.ok(null);
    }

    private Object makeDefault(Request request) {
        Address address = find(request);
        if (address == null) {
            return BackendServer.fail("地址不存在");
        }
        makeDefault(address);
        return BackendServer.ok(null);
    }

    private Object delete(Request request) {
        Address address = find(request);
        if (address == null) {
            return BackendServer.fail("地址不存在");
        }
        list.remove(address);
        return BackendServer.ok(null);
    }

    /** The address of the id sent; when a userId comes too, only if it is that user's. */
    private Address find(Request request) {
        return owned(request.num("id"), request.has("userId") ? request.num("userId") : -1);
    }

    /** The address with that id, if it belongs to userId (any user for -1). */
    Address owned(int id, int userId) {
        for (Address address : list) {
            if (address.id == id && (userId == -1 || address.userId == userId)) {
                return address;
            }
        }
        return null;
    }

    Address defaultOf(int userId) {
        for (Address address : list) {
            if (address.userId == userId && address.isdeff == 1) {
                return address;
            }
        }
        return null;
    }

    private int count(int userId) {
        int count = 0;
        for (Address address : list) {
            if (address.userId == userId) {
                count++;
            }
        }
        return count;
    }

    private void makeDefault(Address chosen) {
        for (Address address : list) {
            if (address.userId == chosen.userId) {
                address.isdeff = address == chosen ? 1 : 0;
            }
        }
    }

    private static void set(Address address, Request request) {
        address.username = request.has("username") ? request.str("username").trim() : address.username;
        address.phone = request.has("phone") ? request.str("phone").trim() : address.phone;
        address.province = request.has("province") ? request.str("province").trim() : address.province;
        address.city = request.has("city") ? request.str("city").trim() : address.city;
        address.region = request.has("region") ? request.str("region").trim() : address.region;
        address.address = request.has("address") ? request.str("address").trim() : address.address;
    }

    /** UserPostAddress */
    private static Map<String, Object> row(Address address) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", address.id);
        row.put("username", address.username);
        row.put("phone", address.phone);
        row.put("province", address.province);
        row.put("city", address.city);
        row.put("region", address.region);
        row.put("address", address.address);
        row.put("isdeff", address.isdeff);
        return row;
    }
}
