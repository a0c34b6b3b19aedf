/*
 * Checks the "me" tab against the signed-in user stored in the stub server. Supplier and user
 * names come from the store, and the personal-info link passes the supplier data as JSON.
 * Confirming logout clears the token both locally and on the server, sets the "login" flag, opens
 * LoginActivity and finishes MainActivity.
 */
package com.example.xylogistics.ui.mine;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.example.xylogistics.R;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.login.LoginActivity;
import com.example.xylogistics.ui.mine.ui.PersonalInfoActivity;
import com.example.xylogistics.util.SpUtils;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsSupplierInfoOpensPersonalInfoAndLogsOut() {
        signIn("13800000001");
        Map<String, Object> u = STORE.find("users", "phone", "13800000001");
        MainActivity a = start(MainActivity.class, null);
        // The tab is switched by its button, and settling lets the fragment attach before its
        // views are looked up.
        a.findViewById(R.id.btnTab_me).performClick();
        settle(100);
        TextView name = a.findViewById(R.id.tv_supplier_name);
        assertTrue(waitFor(() -> u.get("storName").equals(name.getText().toString()), 5000));
        // tv_name is looked up from the supplier name's parent, so it is the field shown beside
        // that name.
        assertEquals(u.get("userName"), ((TextView) ((View) name.getParent()).findViewById(R.id.tv_name)).getText().toString());
        a.findViewById(R.id.ll_client_info).performClick();
        Intent i = started(1000);
        assertEquals(PersonalInfoActivity.class.getName(), i.getComponent().getClassName());
        // The user data is passed as a jsonData string, so the check is only that the supplier
        // name appears in it.
        assertTrue(i.getStringExtra("jsonData").contains("鑫源商贸"));

        a.findViewById(R.id.ll_logout).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.submit).performClick();
        assertEquals(LoginActivity.class.getName(), started(5000).getComponent().getClassName());
        // The "login" flag is read with default false, so it must really have been set to true.
        assertTrue(SpUtils.getBooolean(a, "login", false));
        assertEquals("", SpUtils.getString(a, "token", "x"));
        // Logout also removes the token from the server's user record, not only from local
        // storage.
        assertNull(u.get("token"));
        assertTrue(a.isFinishing());
    }
}
