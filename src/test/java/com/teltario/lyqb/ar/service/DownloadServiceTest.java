/*
 * Serves a random 300 KiB file from the test backend and starts DownloadService with its URL in
 * the url extra. A local broadcast receiver collects the progress value of every Download sent
 * under "message_progress". Once 100 arrives, the test checks that 100 was also the last value,
 * and that the file in the public Downloads folder holds exactly the bytes served.
 */
package com.teltario.lyqb.ar.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.support.v4.content.LocalBroadcastManager;

import com.teltario.lyqb.ar.Backend;
import com.teltario.lyqb.ar.bean.Download;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** The update download: the package lands where MainActivity installs it from, then 100 is sent. */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    @Test
    public void downloadsThePackageAndReportsProgress() throws Exception {
        byte[] apk = new byte[300 * 1024];
        // The fixed seed gives the same bytes on every run, so a failure can be reproduced.
        new Random(7).nextBytes(apk);
        String url = Backend.server().putFile("download-test.apk", apk);

        Context context = RuntimeEnvironment.getApplication();
        List<Integer> progress = new ArrayList<>();
        // The receiver is registered before the service starts, so no early progress broadcast is
        // missed.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                Download download = intent.getParcelableExtra("download");
                progress.add(download.getProgress());
            }
        }, new IntentFilter("message_progress"));

        // as MainActivity.downLoad starts it
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("url", url);
        // Flags 0 and start id 1, as for a first start of the service.
        Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1);

        Backend.waitFor(() -> progress.contains(100));
        // Requiring 100 to be the last value means no progress was broadcast after completion.
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // The name and folder must match where the service writes the package, or the byte
        // comparison reads the wrong file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "旅游趣吧.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
