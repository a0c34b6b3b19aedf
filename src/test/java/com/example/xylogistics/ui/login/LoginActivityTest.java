/*
 * Exercises LoginActivity: its input refusals and their order, a successful sign-in against
 * StubServer and the values it saves through SpUtils, the password staying out of the NetWork log,
 * and the trip back to login when the stored token is refused. A login made before ll_select is
 * tapped gets a refusal toast, so tests that mean to get past that first check tap ll_select
 * first.
 */
package com.example.xylogistics.ui.login;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.mine.ui.SettingActivity;
import com.example.xylogistics.util.SpUtils;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Fills both fields and taps login, then returns the latest toast; a tap that shows no toast
     * returns an earlier toast's text, so callers rely on it only for refusals.
     */
    private static String login(LoginActivity a, String phone, String pwd) {
        ((EditText) a.findViewById(R.id.et_account_number)).setText(phone);
        ((EditText) a.findViewById(R.id.et_pwd_number)).setText(pwd);
        a.findViewById(R.id.btn_login).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void loginStoresSessionAndOpensMain() {
        StubServer.reset();
        LoginActivity a = start(LoginActivity.class, null);
        a.findViewById(R.id.ll_select).performClick();
        login(a, "13800000001", "123456");
        assertEquals(MainActivity.class.getName(), started(5000).getComponent().getClassName());
        Map<String, Object> u = StubServer.STORE.find("users", "phone", "13800000001");
        // The saved token must equal the one the store holds for that phone after the server
        // answered.
        assertEquals(u.get("token"), SpUtils.getString(a, "token", ""));
        assertEquals("1", SpUtils.getString(a, "supplierKind", ""));
        assertEquals("1001", SpUtils.getString(a, "userId", ""));
        // The default passed is the opposite of the expected value, so a missing key fails the
        // assert.
        assertFalse(SpUtils.getBooolean(a, "login", true));
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordIsNotWrittenToTheLog() {
        StubServer.reset();
        LoginActivity a = start(LoginActivity.class, null);
        a.findViewById(R.id.ll_select).performClick();
        login(a, "13800000001", "123456");
        // Waiting for MainActivity to start means the request has run and been logged before the
        // logs are searched.
        assertNotNull(started(5000));
        // Looks for the password as a quoted JSON string value in the NetWork tag's messages.
        assertTrue(ShadowLog.getLogsForTag("NetWork").stream().noneMatch(l -> l.msg.contains("\"123456\"")));
    }

    @Test
    public void inputTipsAndServerMessage() {
        StubServer.reset();
        LoginActivity a = start(LoginActivity.class, null);
        assertEquals("您需要同意服务协议和隐私政策", login(a, "13800000001", "123456"));
        a.findViewById(R.id.ll_select).performClick();
        // After agreement each check fires alone: a 10-digit phone, a 5-character password and a
        // password holding Chinese characters each get their own toast.
        assertEquals("手机号码长度有误", login(a, "1380000000", "123456"));
        assertEquals("密码长度有误", login(a, "13800000001", "12345"));
        assertEquals("密码不能为中文", login(a, "13800000001", "密码123456"));
        login(a, "13800000001", "654321");
        TextView tip = a.findViewById(R.id.tv_error_tip);
        // A wrong password is refused by the server; its message shows in tv_error_tip and not as
        // a toast, and started(0) confirms that no screen opened.
        assertTrue(waitFor(() -> "账号或密码错误".equals(tip.getText().toString()), 5000));
        assertNull(started(0));
    }

    @Test
    public void expiredSessionReturnsToLogin() {
        signIn("13800000001");
        // Swapping in an unknown token makes SettingActivity's first request be refused, which
        // sends the app back to LoginActivity with relogin set to "1".
        SpUtils.setString(app(), "token", "expired");
        start(SettingActivity.class, null);
        Intent i = started(5000);
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("relogin"));
        // The default false differs from the expected value, so the flag must have been written.
        assertTrue(SpUtils.getBooolean(app(), "login", false));
    }
}
