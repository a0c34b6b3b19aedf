/*
 * Checks the update check that runs from SplashActivity. A newer version row is added to the
 * server store, the offer dialog's texts are read and its positive button is clicked, and the
 * looper is stepped only until the progress dialog shows. The download is then followed on the
 * file system with plain sleeps until one APK in the external files dir matches what the server
 * serves and the resume record is gone.
 */
package com.example.xylogistics.home;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.splash.SplashActivity;
import com.example.xylogistics.updateapp.AppUpdateProgressDialog;
import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivtyTest {

    /** The download is over: the APK file holds what the update url serves and the download's resume record is gone. */
    private static boolean downloaded(File dir, byte[] served) throws Exception {
        // Exactly one APK must exist, its bytes equal to what the url serves, with no ".txt" file
        // left beside it.
        File[] apk = dir.listFiles((d, name) -> name.endsWith(".apk"));
        return apk.length == 1 && Arrays.equals(served, Files.readAllBytes(apk[0].toPath()))
                && dir.listFiles((d, name) -> name.endsWith(".txt")).length == 0;
    }

    @Test
    public void updateCheckOffersNewVersionAndDownloadsIt() throws Exception {
        signIn("13800000001");
        // Version "9.9" is the row the splash screen's check should find; its url is joined to the
        // base url below to fetch the expected bytes.
        STORE.add("app_version", Map.of("version", "9.9", "explain", "修复已知问题", "url", "/download/xylogistics-9.9.apk"));
        start(SplashActivity.class, null);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 5000));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(byText(ask.getWindow().getDecorView(), "发现新版本 V 9.9"));
        assertNotNull(byText(ask.getWindow().getDecorView(), "修复已知问题"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's answer is a message of its own; only that one is run. The download's progress and end are then
        // left queued: at its end the app hands the file to the installer and exits, which is the device's part.
        while (!(ShadowDialog.getLatestDialog() instanceof AppUpdateProgressDialog)) shadowOf(Looper.getMainLooper()).runOneTask();
        AppUpdateProgressDialog d = (AppUpdateProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("V 9.9", text(d.getWindow().getDecorView(), R.id.version));
        // The expected bytes are read straight from the same url, so the check does not depend on
        // how the server stores the file.
        byte[] served = new URL(System.getProperty("xylogistics.base_url") + "/download/xylogistics-9.9.apk").openStream().readAllBytes();
        File dir = app().getExternalFilesDir("");
        // Plain sleeps rather than waitFor: running the looper here would run the queued end of
        // the download.
        long end = System.currentTimeMillis() + 10000;
        while (!downloaded(dir, served) && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(downloaded(dir, served));
    }
}
