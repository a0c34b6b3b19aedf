package com.example.xylogistics.home;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.example.xylogistics.R;
import com.example.xylogistics.updateapp.AppUpdateProgressDialog;
import com.example.xylogistics.updateapp.NumberProgressBar;
import com.example.xylogistics.util.AppUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivtyTest {

    @Test
    public void offersNewVersionAndDownloadsItsApkWithProgress() throws Exception {
        signIn("13800000001");
        Map<String, Object> v = STORE.add("app_version", Map.of("version", "9.9", "explain", "修复已知问题", "url", "/download/xylogistics-9.9.apk"));
        Intent i = new Intent().putExtra("explain", "修复已知问题").putExtra("version", "V 9.9")
                .putExtra("url", System.getProperty("xylogistics.base_url") + v.get("url"));
        UpdateActivty a = start(UpdateActivty.class, i);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(byText(ask.getWindow().getDecorView(), "修复已知问题") != null);
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(100);
        AppUpdateProgressDialog d = (AppUpdateProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("V 9.9", text(d.getWindow().getDecorView(), R.id.version));

        // The download runs on its own threads; the main looper is not run meanwhile, so the finished
        // download's install step (the device's part) never runs here.
        File apk = new File(a.getExternalFilesDir(""), AppUtils.getVersionCode(a) + "SupplierRelease.apk");
        File mark = new File(a.getExternalFilesDir(""), a.getPackageName() + "0.txt");
        long end = System.currentTimeMillis() + 10000;
        while (!(apk.length() == 65536 && !mark.exists() && new String(Files.readAllBytes(apk.toPath())).endsWith("xylogistics 9.9\n"))
                && System.currentTimeMillis() < end) Thread.sleep(20);
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("xylogistics 9.9\nxylogistics 9.9\n"));
        NumberProgressBar bar = d.findViewById(R.id.number_progress);
        for (int k = 0; k < 50 && bar.getProgress() < 100; k++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(100, bar.getProgress());
    }
}
