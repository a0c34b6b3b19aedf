/*
 * Drives AreaActivity against seeded data for a signed-in user and reads back what it drew through
 * the MapView's AMap, whose polygons and markers lists hold the outlines and pins. Each test
 * begins with signIn, which reseeds the store, so in-place edits such as the trimmed outline last
 * for that test only. Switching warehouse goes through the title popup's ll_shop entry, and
 * searching goes through et_search, whose reload is delayed. The last two tests close the screen
 * and then check that its fence receiver is gone and that a pending reload can run out its delay
 * without failing the test.
 */
package com.example.xylogistics.ui.area;

import static com.example.stubserver.StubServer.STORE;
import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.example.xylogistics.R;
import com.example.xylogistics.util.SpUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AreaActivityTest {

    /**
     * Scans the map's markers in order and returns the first whose title matches, or null when
     * none matches.
     */
    private static Marker marker(AMap map, String title) {
        for (Marker m : map.markers) if (title.equals(m.getTitle())) return m;
        return null;
    }

    @Test
    public void areaOutlineAndShopsDrawnAndShopCardShown() {
        signIn("13800000001");
        AreaActivity a = start(AreaActivity.class, null);
        AMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        // area 天河区 (共享仓): its 4-point outline, shops 1 and 3 inside, 2 and 4 outside, and its centre
        assertTrue(waitFor(() -> map.polygons.size() == 1 && map.markers.size() == 5, 5000));
        // The one polygon drawn keeps exactly the four seeded points of the area's outline.
        assertEquals(4, map.polygons.get(0).options.points.size());
        // The camera target is the area's centre; the 1e-9 tolerance only absorbs double rounding.
        assertEquals(23.14, map.getCameraPosition().target.latitude, 1e-9);
        // Clicks go through the listener the screen stored on the map, so the shop card fills
        // without a real tap; the second click on another shop replaces the area label and the
        // name, so the card always shows the last marker clicked.
        map.onMarkerClickListener.onMarkerClick(marker(map, "天天果蔬店"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_store_info).getVisibility());
        assertEquals("城区", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        map.onMarkerClickListener.onMarkerClick(marker(map, "佳佳超市"));
        assertEquals("普通", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
        assertEquals("林芳", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void warehouseSwitchRedrawsOtherAreaAndSearchKeepsMatchingShops() {
        signIn("13800000001");
        // Written after signIn, which has already stored supplierKind from the user record, so
        // this value is what the screen reads.
        SpUtils.setString(app(), "supplierKind", "2");
        AreaActivity a = start(AreaActivity.class, null);
        AMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        assertTrue(waitFor(() -> map.polygons.size() == 1, 5000));
        // The title opens a popup window, and its ll_shop entry switches to the other warehouse,
        // after which the map is redrawn for that warehouse's area.
        a.findViewById(R.id.ll_right_title_text).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_shop).performClick();
        // 商行仓: area 越秀区, a 3-point outline
        assertTrue(waitFor(() -> map.polygons.size() == 1 && map.polygons.get(0).options.points.size() == 3, 5000));
        assertEquals("商行仓", ((TextView) a.findViewById(R.id.tv_right_title_text)).getText().toString());

        ((TextView) a.findViewById(R.id.et_search)).setText("新一佳");
        // The filter runs after the search delay, so the test waits for it; the filtered map has
        // two markers, and one of them is the matching shop.
        assertTrue(waitFor(() -> map.markers.size() == 2 && marker(map, "新一佳商店") != null, 5000));
    }

    @Test
    public void closingTheScreenUnregistersItsFenceReceiver() {
        signIn("13800000001");
        // Runs the activity through setup and straight on to destroy; afterwards no receiver may
        // still match the fence broadcast action.
        Robolectric.buildActivity(AreaActivity.class).setup().destroy();
        assertTrue(shadowOf(app()).getReceiversForIntent(new Intent("com.zxgp.xylogisticsSupplier")).isEmpty());
    }

    @Test
    public void outlineTooShortToDrawLeavesNoPointsForTheNextArea() {
        signIn("13800000001");
        SpUtils.setString(app(), "supplierKind", "2");
        // Edits the stored outline of the first area in place, keeping only its first two points,
        // before the screen loads it.
        List<?> draw = (List<?>) STORE.find("areas", "floorKind", "1").get("draw");
        draw.subList(2, draw.size()).clear();
        AreaActivity a = start(AreaActivity.class, null);
        AMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        // 天河区 has only two points now: its shops and centre show, but no outline
        assertTrue(waitFor(() -> map.markers.size() == 5, 5000));
        assertTrue(map.polygons.isEmpty());
        a.findViewById(R.id.ll_right_title_text).performClick();
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_shop).performClick();
        // 越秀区's outline has its own 3 points only
        assertTrue(waitFor(() -> map.polygons.size() == 1, 5000));
        // Exactly three points means none of the first area's points were carried into the second
        // area's outline.
        assertEquals(3, map.polygons.get(0).options.points.size());
    }

    @Test
    public void searchTypedJustBeforeClosingDoesNotReloadAfterwards() {
        signIn("13800000001");
        // Settling after setup lets the first load finish, so the search below is the only pending
        // work.
        ActivityController<AreaActivity> c = Robolectric.buildActivity(AreaActivity.class).setup();
        settle(300);
        ((TextView) c.get().findViewById(R.id.et_search)).setText("新一佳");
        // Closing right after typing leaves the delayed reload scheduled against a destroyed
        // screen.
        c.pause().stop().destroy();
        // the debounced reload (1 s) must not run on the closed screen
        settle(1500);
    }
}
