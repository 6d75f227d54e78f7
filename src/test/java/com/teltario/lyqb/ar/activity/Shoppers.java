package com.teltario.lyqb.ar.activity;

import static com.teltario.lyqb.ar.Backend.layout;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.R;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.Store;

/** What the shop job tests share: carts, addresses and orders set up through the backend, the carrier picker. */
final class Shoppers {
    private Shoppers() {
    }

    /** The param of a backend reply to a request sent as the app sends it, e.g. to set up a cart. */
    static JsonElement post(String path, String json) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(Backend.server().url() + path).openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(reply).getAsJsonObject().get("param");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Puts quality of a SKU into the user's cart. */
    static void toCart(Store.User user, int goodsId, int skuId, int quality) {
        post("msx/eApi/addShopCard", "{\"userId\":" + user.id + ",\"infoid\":" + goodsId + ",\"gooddetailid\":" + skuId
                + ",\"quality\":" + quality + ",\"type\":1}");
    }

    /** A delivery address, the user's default. */
    static void address(Store.User user) {
        post("msx/eApi/saveNewUserPostAddress", "{\"userId\":" + user.id + ",\"username\":\"李四\",\"phone\":\"13900000000\","
                + "\"province\":\"四川省\",\"city\":\"成都市\",\"region\":\"武侯区\",\"address\":\"人民南路4号\",\"isdeff\":1}");
    }

    /** Buys one of a free-post SKU now, to the default address; paid with cash coin if asked. Returns the payment number. */
    static String order(Store.User user, int goodsId, int skuId, boolean paid) {
        post("msx/eApi/addShopCard", "{\"userId\":" + user.id + ",\"infoid\":" + goodsId + ",\"gooddetailid\":" + skuId
                + ",\"quality\":1,\"type\":2}");
        JsonObject sure = post("msx/eApi/sureOrder", "{\"userId\":" + user.id + "}").getAsJsonObject();
        JsonObject shop = sure.getAsJsonArray("records").get(0).getAsJsonObject();
        String number = post("msx/eApi/saveOrder", "{\"userId\":" + user.id + ",\"cartIds\":\""
                + shop.getAsJsonArray("ordercartlist").get(0).getAsJsonObject().get("ordercartid").getAsString()
                + "\",\"addressId\":" + sure.getAsJsonObject("defAddress").get("addressId").getAsString()
                + ",\"shipfeetype\":\"0,\",\"shipfeenum\":\"0,\",\"orderRemark\":\"无\",\"cartTenantid\":\""
                + shop.get("tenantid").getAsString() + "\",\"usepoint\":0,\"isinvoice\":0}").getAsString();
        if (paid) {
            post("msx/cash/ebuyNoPaySuccess", "{\"userId\":" + user.id + ",\"number\":\"" + number + "\",\"cashnum\":"
                    + sure.get("goodsPrice").getAsString() + ",\"cashVoteNum\":0,\"restnum\":0}");
        }
        return number;
    }

    /** Picks a shop's carrier on the checkout: the footer row of the shop, then the carrier's row. */
    static void carrier(ProductOrderActivity confirm, int footerRow, int carrierRow) {
        RecyclerView shops = confirm.findViewById(R.id.a_po_recyclerview);
        layout(confirm);
        shops.getChildAt(footerRow).findViewById(R.id.a_f1_tv_ems).performClick();
        RecyclerView carriers = confirm.findViewById(R.id.l_c_v_recycleview1);
        layout(confirm);
        carriers.getChildAt(carrierRow).findViewById(R.id.i_cems_cb).performClick();
        confirm.findViewById(R.id.a_ld_tv_ok).performClick();
    }
}
