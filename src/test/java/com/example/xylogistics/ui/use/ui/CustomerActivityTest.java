/*
 * Checks the shop audit screens against shops in the stub store: the list, a shop's detail,
 * re-picking its position through the map picker, and the state filter. The helpers split the flow
 * in two: one grants location permissions and opens a detail, and the other drives the picker and
 * feeds its result back. After a pick, the detail's status, its new address and the shop's stored
 * GPS field are all checked. Rejected shops show a reason and a different title action.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistiics.GPS.MapForChoosing;
import com.example.xylogistics.dialog.WheelViewDialog;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CustomerActivityTest {

    /**
     * Reads the detail's status text. An empty value means the detail has not loaded yet.
     */
    private static String status(CustomerDetailActivity d) {
        return ((TextView) d.findViewById(R.id.tv_status)).getText().toString();
    }

    /** Opens shop id's detail and picks a new position on the map picker. */
    private static CustomerDetailActivity recalibrate(String id) {
        // Grants fine and coarse location permission, opens the detail for the given shop id, and
        // waits until its status text is filled. It does not touch the map.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CustomerDetailActivity d = start(CustomerDetailActivity.class, new Intent().putExtra("shopId", id));
        assertTrue(waitFor(() -> !status(d).isEmpty(), 5000));
        return d;
    }

    private static void pick(CustomerDetailActivity d) {
        d.findViewById(R.id.ll_right_title_text).performClick();
        // A one-slot array carries the started intent out of the lambda, because the lambda can
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] r = new ShadowActivity.IntentForResult[1];
        assertTrue(waitFor(() -> (r[0] = shadowOf(d).getNextStartedActivityForResult()) != null, 2000));
        // The title action must start MapForChoosing for a result.
        assertEquals(MapForChoosing.class.getName(), r[0].intent.getComponent().getClassName());
        Intent data = new Intent().putExtra("latitude", 23.15).putExtra("longitude", 113.35)
                .putExtra("patch_state", "广东省").putExtra("patch_city", "广州市").putExtra("patch_town", "天河区")
                .putExtra("patch_street", "天河路").putExtra("patch_address", "9号");
        // The chosen place is handed back against the request's intent with result code 5.
        shadowOf(d).receiveResult(r[0].intent, 5, data);
    }

    @Test
    public void auditListOpensShopAndRecalibrationPutsItInCalibration() {
        signIn("13800000001");
        CustomerActivity a = start(CustomerActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == StubServer.STORE.all("shops").size(), 5000));
        clickRow(rv, 0);
        Intent i = started(2000);
        assertEquals("1", i.getStringExtra("shopId"));

        CustomerDetailActivity d = recalibrate("1");
        assertEquals("已审核", status(d));
        assertEquals("重新校准", ((TextView) d.findViewById(R.id.tv_right_title_text)).getText().toString());
        pick(d);
        assertTrue(waitFor(() -> "校准中".equals(status(d)), 5000));
        // The new address joins state, city, town, street and address with no separators.
        assertEquals("广东省广州市天河区天河路9号", ((TextView) d.findViewById(R.id.tv_new_address)).getText().toString());
        Map<String, Object> shop = StubServer.STORE.get("shops", 1);
        // applyGPS is stored longitude first, then latitude: 113.35,23.15.
        assertEquals("113.35,23.15", shop.get("applyGPS"));
    }

    @Test
    public void stateFilterAndRejectedShop() {
        signIn("13800000001");
        CustomerActivity a = start(CustomerActivity.class, null);
        RecyclerView rv = a.findViewById(R.id.recycleView);
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 4, 5000));
        a.findViewById(R.id.ll_all_state).performClick();
        ((WheelViewDialog) ShadowDialog.getLatestDialog()).setSelectItem("已拒绝");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertTrue(waitFor(() -> rv.getAdapter().getItemCount() == 1, 5000));

        CustomerDetailActivity rejected = recalibrate("3");
        assertEquals("已拒绝", status(rejected));
        assertEquals("门店照片不清晰", ((TextView) rejected.findViewById(R.id.tv_reason)).getText().toString());
        // A rejected shop shows the stored reason and offers 重新提交 in place of 重新校准.
        assertEquals("重新提交", ((TextView) rejected.findViewById(R.id.tv_right_title_text)).getText().toString());
    }
}
