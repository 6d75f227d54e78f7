package com.teltario.lyqb.ar.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.teltario.lyqb.ar.utils.CheckClick;
import com.teltario.lyqb.ar.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import backend.Store;
import butterknife.internal.DebouncingOnClickListener;

/** What the travel job tests share: a logged-in user, clicks past the double-click guard, layout passes. */
final class TravelJobs {
    private TravelJobs() {
    }

    /** Writes what the login writes for the user. */
    static void login(Store.User user) {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.setParam(context, "id", user.id);
        SharedPreferencesUtils.setParam(context, "phone", user.phone);
        SharedPreferencesUtils.setParam(context, "truename", user.truename);
        SharedPreferencesUtils.setParam(context, "idCard", user.idCard);
        SharedPreferencesUtils.setParam(context, "email", user.email);
    }

    /** A click long enough after the last one (of this test or an earlier one), so CheckClick lets it through. */
    static void click(View view) {
        while (!CheckClick.isFastClick()) {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        }
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        // ButterKnife's listeners take one click until a posted runnable runs; one left pending by an
        // earlier test (its looper reset) would swallow this click
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the screen out, so lists and grids make their item views. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
