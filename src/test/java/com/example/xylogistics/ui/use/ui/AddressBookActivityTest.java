/*
 * Drives the address book screens against the contacts held in StubServer.STORE. It covers the
 * letter-grouped list, the detail a row opens, the role list behind the salesman entry, the
 * side-bar letter jump, phone search, and leaving screens before their data arrives. Each test
 * signs in first and then starts screens from intents. Contacts arrive asynchronously, so every
 * check waits on an adapter count before reading rows. Row positions in the assertions depend on
 * the stored employees' letters and on the single header row that comes before them.
 */
package com.example.xylogistics.ui.use.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;
import com.example.stubserver.StubServer;
import com.example.xylogistics.R;
import com.example.xylogistics.views.sidebar.SideBar;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {

    /**
     * Reads a TextView's text by id. An id missing from the layout gives a null view, so the test
     * fails with a NullPointerException instead of a wrong value.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listByLetterOpensDetailAndRoleSelect() {
        signIn("13800000001");
        AddressBookActivity a = start(AddressBookActivity.class, null);
        ListView list = a.findViewById(R.id.listView);
        int people = StubServer.STORE.all("employees").size();
        // The adapter holds one row per stored employee plus one header row. The expected count is
        // read from the store, so added employees change it.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == people + 1, 5000));
        // letters C, S, W, Z: 陈刚 and 蔡丽 (C) come first, after the header row
        list.performItemClick(null, 3, 0);
        // The click only records a started intent. The detail screen is then built from that
        // intent, so its fields come from the extras the list passed.
        Intent i = started(2000);
        assertEquals(AddressBookDetailActivity.class.getName(), i.getComponent().getClassName());
        AddressBookDetailActivity d = start(AddressBookDetailActivity.class, i);
        assertEquals("孙军", text(d, R.id.tv_name));
        assertEquals("司机", text(d, R.id.tv_role));
        assertEquals("13900000015", text(d, R.id.tv_main_phone));

        // The salesman entry is clicked on the list screen itself. The role list it opens must
        // hold two people and carry the title 业务员.
        a.findViewById(R.id.ll_salesman).performClick();
        AddressBookSelectActivity s = start(AddressBookSelectActivity.class, started(2000));
        ListView sl = s.findViewById(R.id.listView);
        assertTrue(waitFor(() -> sl.getAdapter().getCount() == 2, 5000));
        assertEquals("业务员", text(s, R.id.title));
    }

    @Test
    public void sideBarLetterScrollsToItsFirstContactAndSearchFilters() {
        signIn("13800000001");
        // Thirty extra Y contacts get phones 13900011000 to 13900011029, with 1390001 followed by
        // 1000 + k. This makes the list long enough to scroll and gives the search below a known
        // set to match.
        for (int k = 0; k < 30; k++) {
            Map<String, Object> e = new HashMap<>();
            e.put("name", "杨" + k);
            e.put("phone", "1390001" + (1000 + k));
            e.put("letter", "Y");
            e.put("categoryId", 4L);
            StubServer.STORE.add("employees", e);
        }
        AddressBookActivity a = start(AddressBookActivity.class, null);
        ListView list = a.findViewById(R.id.listView);
        // 36 rows are the header, the base contacts and the thirty added ones.
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 36, 5000));
        SideBar bar = a.findViewById(R.id.side_bar);
        // letters C, S, W, Y, Z, #: touch "S"
        float y = bar.getHeight() * 1.5f / 6;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5, y, 0));
        settle(200);
        // The jump is checked by the top visible row: position 3, the first S contact.
        assertEquals(3, list.getFirstVisiblePosition());
        assertEquals("孙军", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        Intent i = new Intent().putExtra("type", "11");
        SeekActivity s = start(SeekActivity.class, i);
        ((TextView) s.findViewById(R.id.et_seek)).setText("1390001101");
        ListView found = s.findViewById(R.id.order_list);
        assertTrue(waitFor(() -> found.getAdapter().getCount() == 10, 5000));
    }

    @Test
    public void leavingBeforeTheContactsArriveIsQuiet() {
        signIn("13800000001");
        // the stand-in answers only once it has the store, so each reply comes after its screen is gone
        synchronized (StubServer.STORE) {
            Robolectric.buildActivity(AddressBookActivity.class).setup().pause().stop().destroy();
        }
        // This test makes no assertion. It passes as long as the replies that arrive during settle
        // raise nothing on the destroyed screens.
        settle(2000);
        // The role list screen gets the same treatment, with category 4 passed as an int extra.
        Intent i = new Intent(app(), AddressBookSelectActivity.class).putExtra("categoryId", 4);
        synchronized (StubServer.STORE) {
            Robolectric.buildActivity(AddressBookSelectActivity.class, i).setup().pause().stop().destroy();
        }
        settle(2000);
    }
}
