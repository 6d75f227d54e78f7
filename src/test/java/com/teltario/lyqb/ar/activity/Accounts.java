package com.teltario.lyqb.ar.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.BackendServer;
import backend.Store;
import butterknife.internal.DebouncingOnClickListener;

/** What the account job tests share: fresh users of the backend, the log-in prefs, clicks, codes. */
final class Accounts {
    private Accounts() {
    }

    /** A new user of the backend (password 123456) with the level and balances given. */
    static Store.User newUser(String level, int travelpoint, double cashmoney) {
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
     * click until a posted runnable runs; a test that ends before it runs leaves them shut. The
     * clock starts again in each test, so CheckClick's last click may lie ahead of it.
     */
    static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(CheckClick.class, "lastClickTime", -1000L);
        view.performClick();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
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

    /** The row at position of a list, made and bound by its adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Starts the screen that from started last, with the intent it was given; checks its class. */
    static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The code the backend sent to the phone or address. */
    static String code(String to) {
        Backend.waitFor(() -> Backend.server().store.codes.containsKey(to));
        return Backend.server().store.codes.get(to).code;
    }
}
