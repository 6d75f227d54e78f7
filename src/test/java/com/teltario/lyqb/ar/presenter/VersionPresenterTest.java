package com.teltario.lyqb.ar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.Version;
import com.teltario.lyqb.ar.view.VersionView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The update check: VersionPresenter → VersionModel → ApiEngine → msx/api/appVersion. */
@RunWith(RobolectricTestRunner.class)
public class VersionPresenterTest {

    private static class Recorder implements VersionView {
        Version version;
        String fail;

        @Override
        public void onVersionSucceed(Version data) {
            version = data;
        }

        @Override
        public void onFail(int code, String msg) {
            fail = msg;
        }
    }

    private Recorder view;
    private VersionPresenter presenter;

    @Before
    public void setUp() {
        Backend.server();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new Recorder();
        presenter = new VersionPresenter(activity, view);
    }

    private void check(Map<String, Object> map) {
        presenter.appVersion(map);
        Backend.waitFor(() -> view.version != null || view.fail != null);
    }

    private static Map<String, Object> request(String version) {
        Map<String, Object> map = new HashMap<>();
        if (version != null) {
            map.put("version", version);
        }
        map.put("type", 2);
        return map;
    }

    @Test
    public void oldVersionGetsTheNewerOne() {
        check(request("1.0"));
        assertNotNull(view.version);
        assertEquals(0, view.version.getIsNew());
        assertEquals("1.1", view.version.getVersion());
        assertEquals(0, view.version.getIsforce());
        assertEquals(Backend.server().url() + "files/lyqb-1.1.apk", view.version.getPath());
    }

    @Test
    public void newestVersionIsNew() {
        check(request("1.1"));
        assertEquals(1, view.version.getIsNew());
    }

    @Test
    public void requestWithoutVersionFails() {
        check(request(null));
        assertEquals("缺少版本号", view.fail);
    }
}
