/*
 * Drives the app's push receiver with JPush broadcasts under Robolectric and checks what each
 * payload leads to. The first test signs in, opens MainActivity and sends a received message and
 * then several opened-notification extras through deliver, reading each launched screen with
 * started. The second test runs under App, which clears "if_xingshou" before the base application
 * starts, and reads the synthesizer's spoken texts. Preferences written by signIn or SpUtils stay
 * in the one application for the whole test, so later steps see earlier flags.
 */
package com.example.xylogistics.Jpush;

import static cn.jpush.android.api.JPushInterface.*;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import com.baidu.tts.client.SpeechSynthesizer;
import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.mine.ui.FeedbackDetailActivity;
import com.example.xylogistics.ui.use.ui.SalesOrderDetailActivity;
import com.example.xylogistics.ui.use.ui.WarningManagementActivity;
import com.example.xylogistics.util.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    @Test
    public void stockWarningShowsBadgeAndOpenedNotificationsRoute() {
        signIn("13800000001");
        MainActivity a = start(MainActivity.class, null);
        View badge = a.findViewById(R.id.iv_tip_new);
        assertEquals(View.GONE, badge.getVisibility());
        // A received message whose body has type "1" is expected to show the badge and store
        // "warning_stock"; settle gives the main looper 100 ms to run what the receiver posts.
        deliver(app(), ACTION_MESSAGE_RECEIVED, "{\"type\":\"1\"}", "{}");
        settle(100);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertTrue(SpUtils.getBooolean(a, "warning_stock", false));

        deliver(app(), ACTION_NOTIFICATION_OPENED, "", "{\"orderType\":\"1\",\"orderId\":\"3\"}");
        // started removes the intent it returns from the queue, so each delivery is checked before
        // the next one and a later assertion never reads an earlier launch.
        Intent i = started(1000);
        assertEquals(SalesOrderDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("id"));
        deliver(app(), ACTION_NOTIFICATION_OPENED, "", "{\"orderType\":\"9\",\"orderId\":\"1\"}");
        i = started(1000);
        assertEquals(FeedbackDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("feedbackId"));
        // These opened-notification extras carry only type "1", the same key the received message
        // used for the badge, and no orderType.
        deliver(app(), ACTION_NOTIFICATION_OPENED, "", "{\"type\":\"1\"}");
        assertEquals(WarningManagementActivity.class.getName(), started(1000).getComponent().getClassName());
        // With "login" set to true, the sales-order extras that opened the detail screen above
        // lead to LoginActivity instead; signIn stores this flag as false.
        SpUtils.setBooolean(app(), "login", true);
        deliver(app(), ACTION_NOTIFICATION_OPENED, "", "{\"orderType\":\"1\",\"orderId\":\"3\"}");
        assertEquals(LoginActivity.class.getName(), started(1000).getComponent().getClassName());
    }

    /** The app after its first run: "if_xingshou" is false when BaseApplication.onCreate runs. */
    public static class App extends BaseApplication {
        @Override public void onCreate() {
            SpUtils.setBooolean(this, "if_xingshou", false);
            super.onCreate();
        }
    }

    @Test
    @Config(application = App.class)
    public void newPendingOrderIsSpoken() {
        java.util.List<String> said = SpeechSynthesizer.getInstance().getSpokenTexts();
        // The count before delivery lets the assertion read the first text spoken after it,
        // whatever was spoken while the app started.
        int n = said.size();
        // orderType "6" in a received message's body is the case expected to speak the sentence
        // asserted below.
        deliver(app(), ACTION_MESSAGE_RECEIVED, "{\"orderType\":\"6\"}", "{}");
        settle(100);
        assertEquals("您有新的待审核订单，请及时审核", said.get(n));
    }
}
