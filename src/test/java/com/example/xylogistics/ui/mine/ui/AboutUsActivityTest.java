/*
 * Follows the links from the "me" tab and the about screen. Help opens WebViewActivity with a
 * title and the user's manualUrl. The about screen shows the app version and opens the two
 * agreement URLs from ConstantsUrl. The QR screen holds two pages whose tip text follows the page
 * shown.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import androidx.viewpager.widget.ViewPager;
import com.example.xylogistics.R;
import com.example.xylogistics.home.WebViewActivity;
import com.example.xylogistics.net.ConstantsUrl;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.util.AppUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void helpAboutAgreementsAndQrCodes() {
        signIn("13800000001");
        MainActivity m = start(MainActivity.class, null);
        m.findViewById(R.id.btnTab_me).performClick();
        settle(100);
        // A one-element array holds the intent, because the lambda below cannot assign a local
        // variable.
        Intent[] h = new Intent[1];
        // The help row is tapped again on each poll, since it may start nothing until the tab has
        // loaded; started(10) waits only briefly per try.
        assertTrue(waitFor(() -> {
            m.findViewById(R.id.ll_help).performClick();
            return (h[0] = started(10)) != null;
        }, 5000));
        assertEquals(WebViewActivity.class.getName(), h[0].getComponent().getClassName());
        assertEquals("帮助文档", h[0].getStringExtra("title"));
        // Compared with endsWith, because the screen may add a prefix to the stored manualUrl.
        assertTrue(h[0].getStringExtra("url").endsWith(STORE.find("users", "phone", "13800000001").get("manualUrl").toString()));

        AboutUsActivity a = start(AboutUsActivity.class, null);
        assertEquals("Version " + AppUtils.getVersionName(a), text(a.getWindow().getDecorView(), R.id.bb));
        tap(a.getWindow().getDecorView(), "服务协议");
        assertEquals(ConstantsUrl.YWYFWXY, started(1000).getStringExtra("url"));
        tap(a.getWindow().getDecorView(), "隐私政策");
        assertEquals(ConstantsUrl.PRIVARCYINFO, started(1000).getStringExtra("url"));
        tap(a.getWindow().getDecorView(), "我的二维码");
        // Started from the intent the QR row produced.
        MyQrCodeActivity q = start(MyQrCodeActivity.class, started(1000));
        ViewPager vp = q.findViewById(R.id.viewPager);
        assertEquals(2, vp.getAdapter().getCount());
        assertEquals("扫一扫 下载APP", text(q.getWindow().getDecorView(), R.id.tv_tip));
        // Moving to the second page must change the tip text.
        vp.setCurrentItem(1);
        assertEquals("扫一扫 关注订阅号", text(q.getWindow().getDecorView(), R.id.tv_tip));
    }
}
