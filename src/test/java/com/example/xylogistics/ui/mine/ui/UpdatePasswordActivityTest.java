/*
 * Follows the forgot-password link from the change-password screen into UpdatePasswordActivity,
 * which sends a code for the signed-in account as it opens. The test reads the code the stub
 * stored and first enters a different six-digit value to see it rejected. It then enters the real
 * code and expects SetNewPasswordActivity with the phone as an extra.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.widget.EditText;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.login.ui.SetNewPasswordActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    @Test
    public void forgotPasswordSendsCodeToAccountAndChecksIt() {
        signIn("13800000001");
        start(SettingNewPasswordActivity.class, null).findViewById(R.id.tv_forget_password).performClick();
        UpdatePasswordActivity a = start(UpdatePasswordActivity.class, started(500));
        // The loading dialog closing marks the send request as answered, so the code is in the
        // store by then.
        assertTrue(waitFor(() -> !ShadowDialog.getLatestDialog().isShowing(), 5000));
        String code = (String) STORE.find("sms_codes", "phone", "13800000001").get("code");
        EditText box = a.findViewById(R.id.et_code);
        // The wrong code is chosen to differ from the real one: "000000", or "111111" when the
        // real code is "000000".
        box.setText(code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.ll_right_title_text).performClick();
        assertTrue(toasted("验证码错误"));
        box.setText(code);
        a.findViewById(R.id.ll_right_title_text).performClick();
        Intent i = started(5000);
        assertEquals(SetNewPasswordActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("13800000001", i.getStringExtra("phone"));
    }
}
