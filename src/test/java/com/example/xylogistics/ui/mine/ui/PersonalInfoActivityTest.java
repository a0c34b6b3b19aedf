/*
 * Checks the personal info screen reached through the main screen's me tab. It edits the contact
 * phone through its dialog with empty, malformed and valid input, then runs the account cancel
 * flow. That flow's outcome is kept in SpUtils, so later taps go straight to the success screen.
 * The phone helper taps the row on each call and then types into whichever dialog is latest.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.util.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {

    private static void phone(PersonalInfoActivity a, String tel) {
        a.findViewById(R.id.ll_info_phone).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_discount)).setText(tel);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
    }

    @Test
    public void changesContactPhoneAndCancelsAccount() {
        signIn("13800000001");
        MainActivity m = start(MainActivity.class, null);
        m.findViewById(R.id.btnTab_me).performClick();
        // The me tab may not answer at once, so the info row is tapped until some intent is
        // started, with only a short wait on each try.
        assertTrue(waitFor(() -> {
            m.findViewById(R.id.ll_client_info).performClick();
            return started(10) != null;
        }, 5000));
        // The loop's intent is not kept, so the row is tapped once more and that intent is
        // captured for start.
        m.findViewById(R.id.ll_client_info).performClick();
        PersonalInfoActivity a = start(PersonalInfoActivity.class, started(1000));
        View v = a.getWindow().getDecorView();
        assertEquals("13800000001", text(v, R.id.tv_phone));
        // The contact phone starts empty, shown by its placeholder, and is separate from the
        // sign-in phone shown above it.
        assertEquals("未填写", text(v, R.id.tv_info_phone));
        phone(a, "");
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast());
        // Empty input leaves the dialog open, so it is dismissed before the next attempt.
        ShadowDialog.getLatestDialog().dismiss();
        phone(a, "1391234");
        assertTrue(toasted("手机号码格式有误"));
        phone(a, "13912345678");
        assertTrue(waitFor(() -> "13912345678".equals(text(v, R.id.tv_info_phone)), 5000));
        // The valid number is saved as contactTel on the user found by login phone, and the login
        // phone is left as it was.
        assertEquals("13912345678", STORE.find("users", "phone", "13800000001").get("contactTel"));

        a.findViewById(R.id.ll_unsub).performClick();
        Intent u = started(1000);
        assertEquals(UnsubscribeActivity.class.getName(), u.getComponent().getClassName());
        UnsubscribeActivity un = start(UnsubscribeActivity.class, u);
        un.findViewById(R.id.tv_sure).performClick();
        // Confirming stores isUnsubscribe as true and starts the success screen.
        assertTrue(SpUtils.getBooolean(un, "isUnsubscribe", false));
        assertEquals(UnsubscribeSuccessActivity.class.getName(), started(1000).getComponent().getClassName());
        // With that flag set, the same row now starts the success screen instead of
        // UnsubscribeActivity.
        a.findViewById(R.id.ll_unsub).performClick();
        assertEquals(UnsubscribeSuccessActivity.class.getName(), started(1000).getComponent().getClassName());
    }
}
