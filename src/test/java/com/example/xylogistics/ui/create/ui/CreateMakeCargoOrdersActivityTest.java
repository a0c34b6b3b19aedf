/*
 * Robolectric test of the cargo-order form. It shares the date and product steps with the
 * main-order form but takes its address from the MapForChoosing activity instead of a dialog. The
 * new order is read from make_cargo_orders at the index counted before submitting.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.example.stubserver.StubServer;
import com.example.xylogistiics.GPS.MapForChoosing;
import com.example.xylogistics.R;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CreateMakeCargoOrdersActivityTest {

    @Test
    public void addressFromMapAndBoxesAreSubmitted() {
        signIn("13800000001");
        int n = StubServer.STORE.all("make_cargo_orders").size();
        // Location and storage permissions are granted up front so the map screen starts without a
        // permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        CreateMakeCargoOrdersActivity a = start(CreateMakeCargoOrdersActivity.class, null);
        CreateMainOrdersActivityTest.datesAndTwoBoxes(a);
        a.findViewById(R.id.ll_address).performClick();
        Intent i = started(3000);
        MapForChoosing map = start(MapForChoosing.class, i);
        map.findViewById(R.id.tv_sure).performClick();
        back(a, i, map);
        a.findViewById(R.id.tv_submit).performClick();
        tapInDialog("确定");
        List<Map<String, Object>> orders = StubServer.STORE.all("make_cargo_orders");
        assertTrue(waitFor(() -> orders.size() == n + 1, 5000));
        Map<String, Object> o = orders.get(n);
        assertFalse(String.valueOf(o.get("address")).isEmpty());
        // Only the map's confirmation supplies a location here, so a gps value containing a comma
        // shows that coordinates came back with the address.
        assertTrue(String.valueOf(o.get("gps")).contains(","));
        assertEquals(48L, ((Map<?, ?>) ((List<?>) o.get("products")).get(0)).get("qty"));
    }
}
