/*
 * Runs the change-password screen through its checks in order: a short old password, a mismatched
 * repeat, a wrong old password refused by the server, and finally a correct change. fill types all
 * three fields and taps confirm. Only inputs that pass the local checks bring up the confirm
 * dialog, whose submit is then tapped separately.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.widget.EditText;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.util.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingNewPasswordActivityTest {

    private static void fill(SettingNewPasswordActivity a, String old, String pwd, String again) {
        ((EditText) a.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) a.findViewById(R.id.et_new_password)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_repassword)).setText(again);
        a.findViewById(R.id.tv_sure).performClick();
    }

    @Test
    public void checksThenChangesPasswordAndReturnsToLogin() {
        signIn("13800000001");
        SettingNewPasswordActivity a = start(SettingNewPasswordActivity.class, null);
        // Five characters breaks the 6 to 16 length rule locally, so no dialog appears.
        fill(a, "12345", "654321", "654321");
        assertEquals("请输入6-16位密码、数字或字母", ShadowToast.getTextOfLatestToast());
        fill(a, "123456", "654321", "654320");
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());
        fill(a, "111111", "654321", "654321");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(toasted("原密码错误"));
        // After the refusal the stored password is still the original one.
        assertEquals("123456", STORE.find("users", "phone", "13800000001").get("password"));

        fill(a, "123456", "654321", "654321");
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(waitFor(() -> "654321".equals(STORE.find("users", "phone", "13800000001").get("password")), 5000));
        // On success the screen returns to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(5000).getComponent().getClassName());
        assertTrue(SpUtils.getBooolean(a, "login", false));
        // The default "x" shows that the token key was written as an empty string rather than left
        // unset.
        assertEquals("", SpUtils.getString(a, "token", "x"));
    }
}
