package com.example.xylogistics.ui.splash;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import com.example.stubserver.StubServer;
import com.example.xylogistics.util.SpUtils;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstRunAgreementThenUpdateCheckOpensGuide() {
        StubServer.reset();
        SplashActivity a = start(SplashActivity.class, null);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        byText(agreement.getWindow().getDecorView(), "同意").performClick();
        assertEquals(GuideActivity.class.getName(), started(5000).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void newerVersionOnServerShowsUpdateDialog() {
        signIn("13800000001");
        Map<String, Object> v = new HashMap<>();
        v.put("version", "2.0");
        v.put("explain", "新版本");
        v.put("url", "/download/xylogistics-2.0.apk");
        StubServer.STORE.add("app_version", v);
        SplashActivity a = start(SplashActivity.class, null);
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000));
        assertNotNull(byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发现新版本 V 2.0"));
        assertFalse(a.isFinishing());
        assertTrue(SpUtils.getBooolean(a, "isFirstUse", false));
    }
}
