// Backend replacement: the app's version check and the package it downloads.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

class VersionApi {
    /** data/version.json */
    static class Newest {
        String version;
        int isforce;
        String file;
        int size;
    }

    VersionApi(BackendServer server) {
        Newest newest = server.data("version.json", Newest.class);
        // the package's bytes: a stand-in file of the given size
        byte[] apk = new byte[newest.size];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) i;
        }
        String path = server.putFile(newest.file, apk);
        server.on("msx/api/appVersion", request -> {
            if (!request.has("version")) {
                return BackendServer.fail("缺少版本号");
            }
            Map<String, Object> version = new LinkedHashMap<>();
            version.put("isNew", compare(request.str("version"), newest.version) >= 0 ? 1 : 0);
            version.put("isforce", newest.isforce);
            version.put("version", newest.version);
            version.put("path", path);
            return BackendServer.ok(version);
        });
    }

    /** Compares dotted version numbers part by part. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
