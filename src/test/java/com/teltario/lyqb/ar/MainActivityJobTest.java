package com.teltario.lyqb.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityJobTest {
    @Test
    public void start() {
        Backend.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView routes = activity.findViewById(R.id.route_recyclerview);
        Backend.waitFor(() -> routes.getAdapter().getItemCount() > 1);
        System.out.println("routes " + routes.getAdapter().getItemCount());
    }
}
