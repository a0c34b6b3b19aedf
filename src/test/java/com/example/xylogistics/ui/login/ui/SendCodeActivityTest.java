/*
 * Runs password recovery end to end. Sending the phone reveals the code panel. The stub server
 * stores the code in sms_codes, where the test reads it. A wrong code is refused, and the right
 * one opens SetNewPasswordActivity. There, mismatched passwords are refused locally. Matching ones
 * are confirmed in a dialog, written to the stored user, and the flow ends back at LoginActivity.
 */
package com.example.xylogistics.ui.login.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.login.LoginActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SendCodeActivityTest {

    @Test
    public void smsCodeThenNewPasswordThenLogin() {
        StubServer.reset();
        SendCodeActivity a = start(SendCodeActivity.class, null);
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000002");
        a.findViewById(R.id.btn_send).performClick();
        assertTrue(waitFor(() -> a.findViewById(R.id.layout2).getVisibility() == View.VISIBLE, 5000));
        // The code is read from the store instead of being fixed, so the test works with whatever
        // code the server issued.
        String code = (String) STORE.all("sms_codes").get(0).get("code");
        EditText box = a.findViewById(R.id.phoneCodeEditView).findViewById(R.id.et_password);
        // Picks one of two fixed strings, whichever differs from the real code, so this entry is
        // always wrong.
        box.setText(code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.btn_send).performClick();
        assertTrue(waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 5000));
        box.setText(code);
        a.findViewById(R.id.btn_send).performClick();
        Intent i = started(5000);
        assertEquals(SetNewPasswordActivity.class.getName(), i.getComponent().getClassName());

        // Started with the intent the code screen produced, so it carries that screen's extras.
        SetNewPasswordActivity b = start(SetNewPasswordActivity.class, i);
        ((EditText) b.findViewById(R.id.et_password)).setText("newpass1");
        ((EditText) b.findViewById(R.id.et_repassword)).setText("newpass2");
        b.findViewById(R.id.tv_submit).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ((EditText) b.findViewById(R.id.et_repassword)).setText("newpass1");
        b.findViewById(R.id.tv_submit).performClick();
        // Submitting opens a confirm dialog; its submit button sends the request.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), started(8000).getComponent().getClassName());
        // The stub store keeps the password as plain text, so it can be compared directly.
        assertEquals("newpass1", STORE.find("users", "phone", "13800000002").get("password"));
    }
}
