/*
 * Checks that SettingActivity's two switches start from the values the server returns. Each tap
 * must first write the new value to the user record in the stub store and then mirror it into
 * SpUtils.
 */
package com.example.xylogistics.ui.mine.ui;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import com.example.stubserver.Store;
import com.example.xylogistics.R;
import com.example.xylogistics.util.SpUtils;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchesFollowServerAndSaveThere() {
        signIn("13800000001");
        Map<String, Object> u = STORE.find("users", "phone", "13800000001");
        SettingActivity a = start(SettingActivity.class, null);
        // switch_memory_price is awaited at 1 because the screen sets it only after the server
        // answers.
        assertTrue(waitFor(() -> SpUtils.getInt(a, "switch_memory_price", 0) == 1, 5000));
        a.findViewById(R.id.iv_switch).performClick();
        // u is the live store map, so each poll sees the server's write, and Store.str turns the
        // stored value into text for the comparison.
        assertTrue(waitFor(() -> "1".equals(Store.str(u.get("timesUnion"))), 5000));
        assertTrue(waitFor(() -> SpUtils.getInt(a, "timesUnion", 0) == 1, 5000));
        a.findViewById(R.id.iv_switch_memory).performClick();
        // The price memory switch moves from 1 to 2, not to 0, both on the server and in SpUtils.
        assertTrue(waitFor(() -> "2".equals(Store.str(u.get("priceMemory"))), 5000));
        assertTrue(waitFor(() -> SpUtils.getInt(a, "switch_memory_price", 0) == 2, 5000));
    }
}
