package com.teltario.lyqb.ar.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import backend.Store;
import butterknife.internal.DebouncingOnClickListener;

/** What the account job tests share: fresh users of the backend, the log-in prefs, clicks, codes. */
final class Accounts {
    private static final AtomicInteger NEXT = new AtomicInteger(9000);

    private Accounts() {
    }

    /** A new user of the backend (password 123456) with the level and balances given. */
    static Store.User newUser(String level, int travelpoint, double cashmoney) {
        Store store = Backend.server().store;
        Store.User user = new Store.User();
        user.id = NEXT.incrementAndGet();
        user.phone = "137" + String.format("%08d", user.id);
        user.username = user.phone;
        user.nickname = "n" + user.id;
        user.password = "e10adc3949ba59abbe56e057f20f883e";
        user.sid = "S" + user.id;
        user.referrer = 1;
        user.level = level;
        user.travelpoint = travelpoint;
        user.cashmoney = cashmoney;
        synchronized (store) {
            store.users.add(user);
        }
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

    static Object pref(String key) {
        return SharedPreferencesUtils.getParam(RuntimeEnvironment.getApplication(), key, "");
    }

    /**
     * Clicks a second after the last click, as CheckClick wants. ButterKnife's listeners take one
     * click until a posted runnable runs; a test that ends before it runs leaves them shut.
     */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** The code the backend sent to the phone or address. */
    static String code(String to) {
        Backend.waitFor(() -> Backend.server().store.codes.containsKey(to));
        return Backend.server().store.codes.get(to).code;
    }
}
