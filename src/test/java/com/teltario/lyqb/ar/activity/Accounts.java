package com.teltario.lyqb.ar.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import backend.Store;

/** The tests' users: fresh users of the backend, the log-in prefs, the codes sent, what pay screens ask. */
public final class Accounts {
    private Accounts() {
    }

    /** A new user of the backend (password 123456) with the level and balances given. */
    public static Store.User newUser(String level, int travelpoint, double cashmoney) {
        Store store = Backend.server().store;
        Store.User user = new Store.User();
        synchronized (store) {
            for (Store.User other : store.users) {
                user.id = Math.max(user.id, Math.max(other.id, 9000));
            }
            user.id++;
            user.phone = "137" + String.format("%08d", user.id);
            user.username = user.phone;
            user.nickname = "n" + user.id;
            user.password = "e10adc3949ba59abbe56e057f20f883e";
            user.sid = "S" + user.id;
            user.level = level;
            user.travelpoint = travelpoint;
            user.cashmoney = cashmoney;
            store.users.add(user);
        }
        return user;
    }

    /** A new user with the balances given and the real name, ID number and e-mail booking and buying ask for; logged in. */
    static Store.User customer(int travelpoint, double cashmoney, double cashvote) {
        Store.User user = newUser("A", travelpoint, cashmoney);
        user.cashvote = cashvote;
        user.truename = "测试" + user.id;
        user.idCard = "110101199003070011";
        user.email = "u" + user.id + "@example.com";
        logIn(user);
        return user;
    }

    /** Writes what FragmentLogin.onLoginSucceed writes for the user. */
    static void logIn(Store.User user) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(context, "id", user.id);
        SharedPreferencesUtils.setParam(context, "phone", user.phone);
        SharedPreferencesUtils.setParam(context, "username", user.username);
        SharedPreferencesUtils.setParam(context, "nickname", user.nickname);
        SharedPreferencesUtils.setParam(context, "truename", user.truename);
        SharedPreferencesUtils.setParam(context, "idCard", user.idCard);
        SharedPreferencesUtils.setParam(context, "email", user.email);
        SharedPreferencesUtils.setParam(context, "sid", user.sid);
        SharedPreferencesUtils.setParam(context, "ewm", user.ewm);
        SharedPreferencesUtils.setParam(context, "travelpoint", user.travelpoint);
    }

    /** A stored preference as it was stored (the app's own file), "" when there is none. */
    static Object pref(String key) {
        Object value = RuntimeEnvironment.getApplication().getSharedPreferences("share_data", Context.MODE_PRIVATE)
                .getAll().get(key);
        return value != null ? value : "";
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Lets the backend answer requests to path as before, and keeps the "number" each one sent. */
    static List<String> numbersSentTo(String path) {
        BackendServer server = Backend.server();
        Map<String, BackendServer.Endpoint> endpoints = ReflectionHelpers.getField(server, "endpoints");
        BackendServer.Endpoint endpoint = endpoints.get(path);
        List<String> numbers = new CopyOnWriteArrayList<>();
        server.on(path, request -> {
            numbers.add(request.str("number"));
            return endpoint.handle(request);
        });
        return numbers;
    }

    /** The code the backend sent to the phone or address. */
    static String code(String to) {
        Backend.waitFor(() -> Backend.server().store.codes.containsKey(to));
        return Backend.server().store.codes.get(to).code;
    }
}
