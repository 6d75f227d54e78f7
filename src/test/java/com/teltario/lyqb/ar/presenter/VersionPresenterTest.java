/*
 * Runs VersionPresenter.appVersion against the test backend and records what it reports in a
 * Recorder, which the superclass holds as view. Each test sends a version with type 2, or no
 * version at all, then checks the Version bean or the failure message that comes back.
 */
package com.teltario.lyqb.ar.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.Version;
import com.teltario.lyqb.ar.view.VersionView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The update check: VersionPresenter → VersionModel → ApiEngine → msx/api/appVersion. */
@RunWith(RobolectricTestRunner.class)
public class VersionPresenterTest extends PresenterTest<VersionPresenterTest.Recorder> {

    /**
     * Stores the last success or failure the presenter reports; the fail field comes from Answers.
     */
    static class Recorder extends Answers implements VersionView {
        Version version;

        @Override
        public void onVersionSucceed(Version data) {
            version = data;
        }

        @Override
        public void onFail(int code, String msg) {
            fail = msg;
        }
    }

    public VersionPresenterTest() {
        super(new Recorder());
    }

    private void check(String version) {
        // For null the version key is left out of the request altogether instead of being sent
        // empty.
        new VersionPresenter(activity, view).appVersion(version == null ? map("type", 2) : map("version", version, "type", 2));
        // The wait ends on either callback, so a failure reply stops it as well as a success.
        Backend.waitFor(() -> view.version != null || view.fail != null);
    }

    @Test
    public void oldVersionGetsTheNewerOne() {
        check("1.0");
        assertNotNull(view.version);
        // 1.0 is below the backend's 1.1, so isNew is 0 and the bean describes 1.1.
        assertEquals(0, view.version.getIsNew());
        assertEquals("1.1", view.version.getVersion());
        assertEquals(0, view.version.getIsforce());
        assertEquals(server.url() + "files/lyqb-1.1.apk", view.version.getPath());
    }

    @Test
    public void newestVersionIsNew() {
        check("1.1");
        // Sending the newest version itself gives isNew 1.
        assertEquals(1, view.version.getIsNew());
    }

    @Test
    public void requestWithoutVersionFails() {
        check(null);
        // The backend's message reaches the view unchanged through onFail.
        assertEquals("缺少版本号", view.fail);
    }
}
