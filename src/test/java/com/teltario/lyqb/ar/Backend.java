package com.teltario.lyqb.ar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.recyclerview.BaseRecyclerAdapter;
import com.teltario.lyqb.ar.utils.CheckClick;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The tests' one backend replacement, started once and pointed at by the app's ApiEngine; and how
 * the tests act on the app's screens. Every test calls server() first.
 */
public final class Backend {
    private static BackendServer server;
    private static Application test;

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            server.pointAppHere();
        }
        if (test != RuntimeEnvironment.getApplication()) {
            // a new test (each has its own application): clicks left shut by an earlier one open again
            test = RuntimeEnvironment.getApplication();
            openClicks();
        }
        return server;
    }

    /**
     * ButterKnife's listeners take one click until a runnable they post runs, CheckClick one a second
     * of SystemClock; both keep that in statics, which outlive a test's looper and clock.
     */
    private static void openClicks() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        ReflectionHelpers.setStaticField(CheckClick.class, "lastClickTime", -1000L);
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A click as a user's, a while after the last one: past CheckClick and ButterKnife's debouncing. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        openClicks();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the view out on a 1080 x 1920 screen, so lists and grids make their item views. */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    public static void layout(Activity activity) {
        layout(activity.getWindow().getDecorView());
    }

    /** The row's view, after a layout pass of the list tall enough to hold it. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Rows of a list whose adapter ends in a load-more footer, -1 before it has an adapter. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
    }

    /**
     * Scrolls the list to its end and drags it further up, as a user asks for the next page; lets the
     * screen's delayed load run.
     */
    public static void loadMore(XRefreshView refresh) {
        layout(refresh.getRootView());
        refresh.getChildAt(refresh.getChildCount() - 1).scrollBy(0, 100_000);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? 500 : 100, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** What the load-more footer of a list says. */
    public static String footer(RecyclerView list) {
        View footer = ((BaseRecyclerAdapter<?>) list.getAdapter()).getCustomLoadMoreView();
        return text(((ViewGroup) footer).getChildAt(0));
    }

    /** The row at position of the bottom popup list shown last (the photo and gender pickers). */
    public static View popupRow(int position) {
        ListView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.list);
        return options.getAdapter().getView(position, null, options).findViewById(R.id.addlayout);
    }

    public static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    private static String text(View textView) {
        return ((TextView) textView).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The intent of the next screen the activity started, or null. */
    public static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /** The next screen the activity starts, once it has (after a backend answer, say). */
    public static Intent awaitStarted(Activity from) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return started(from);
    }

    /** Starts the screen that from started last, with the intent it was given; checks its class. */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = started(from);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
