package com.example.xylogistics.home;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import com.example.xylogistics.R;
import com.example.xylogistics.updateapp.AppUpdateProgressDialog;
import com.example.xylogistics.updateapp.NumberProgressBar;
import com.example.xylogistics.updateapp.UpdateManager;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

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
        assertNotNull(byText(ask.getWindow().getDecorView(), "修复已知问题"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's answer is a message of its own; only that one is run here.
        while (!(ShadowDialog.getLatestDialog() instanceof AppUpdateProgressDialog)) shadowOf(Looper.getMainLooper()).runOneTask();
        AppUpdateProgressDialog d = (AppUpdateProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("V 9.9", text(d.getWindow().getDecorView(), R.id.version));

        // The download runs on its own threads and posts its progress to the main looper, which is not
        // run until the finished download's message is queued.
        UpdateManager m = ReflectionHelpers.getField(a, "updateManager");
        Handler h = ReflectionHelpers.getField(m, "mHandler");
        long end = System.currentTimeMillis() + 10000;
        while (!h.hasMessages(UpdateManager.DOWN_OVER) && System.currentTimeMillis() < end) Thread.sleep(20);
        File apk = new File(a.getExternalFilesDir(""), m.saveFileName);
        String got = new String(Files.readAllBytes(apk.toPath()));
        assertEquals(65536, got.length());
        assertTrue(got.startsWith("xylogistics 9.9\nxylogistics 9.9\n"));
        // Installing is the device's part (the app exits after handing the file over): without the file it is skipped.
        assertTrue(apk.delete());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, ((NumberProgressBar) d.findViewById(R.id.number_progress)).getProgress());
        assertEquals(UpdateManager.DOWN_OVER, m.down_status);
        assertFalse(d.isShowing());
    }
}
