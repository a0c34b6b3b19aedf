/*
 * Checks a first run of SplashActivity against a freshly reset stub server: the agreement dialog
 * shows, and accepting it must lead, after the update check, to GuideActivity while the splash
 * finishes.
 */
package com.example.xylogistics.ui.splash;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import com.example.stubserver.StubServer;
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
}
