/*
 * Static helpers that stand in for the user on the create screens' pickers. open taps the opener,
 * checks which screen was started, builds that screen from the same intent, and lets the caller
 * choose on it. It then delivers the picker's result code and intent back to the calling activity.
 * Because Robolectric does not pass results between activities it builds separately, every pick
 * must go through open. row, product and dialogQty do the tapping inside a picker or its amount
 * dialog.
 */
package com.example.xylogistics.ui.create.ui;

import static com.example.xylogistics.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import com.example.xylogistics.R;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Drives the create screens' pickers: the opened picker screen, a row tapped, its result handed back. */
final class Pick {
    /**
     * Not instantiable; every member is static.
     */
    private Pick() {
    }

    /** Taps opener on a, runs the picker it starts, lets pick choose, hands the picker's result back to a. */
    static <T extends Activity> T open(Activity a, int opener, Class<T> cls, java.util.function.Consumer<T> pick) {
        a.findViewById(opener).performClick();
        // Returns the intent the tap started, waiting up to 3000 ms for it.
        Intent i = started(3000);
        // Fails early if the opener started a different screen than the caller expects to drive.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // Built from the started intent, so the picker receives the same extras the real launch
        // would carry.
        T p = Robolectric.buildActivity(cls, i).setup().get();
        pick.accept(p);
        // The picker must finish itself after a choice; if it does not, no result was set and the
        // hand-back below would be meaningless.
        assertTrue(p.isFinishing());
        // Feeds the picker's result code and intent into a's onActivityResult, with i as the
        // request, exactly as the system would on return.
        shadowOf(a).receiveResult(i, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
        // Gives the calling screen time to run the work it posts after taking the result.
        settle(100);
        return p;
    }

    /** Taps row k of the list once it has rows. */
    static void row(Activity p, int listId, int k) {
        ListView lv = p.findViewById(listId);
        // The list is filled asynchronously; waiting until the count exceeds k keeps getView(k) in
        // range.
        assertTrue(waitFor(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > k, 5000));
        // A freshly built row view is passed, with both position and id set to k.
        lv.performItemClick(lv.getAdapter().getView(k, null, lv), k, k);
        settle(50);
    }

    /** Picks the shop in row k of AddStoreActivity. */
    static void shop(Activity a, int opener, int k) {
        open(a, opener, AddStoreActivity.class, p -> row(p, R.id.shop_list, k));
    }

    /** In AddSpuActivity taps product row k and types qty for each unit (in order) in the amount dialog. */
    static void product(Activity p, int k, String... qty) {
        row(p, R.id.spu_list, k);
        dialogQty(qty);
    }

    /** In the latest amount dialog types qty for each unit (in order) and confirms. */
    static void dialogQty(String... qty) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog's window is never drawn under the test, so it is measured and laid out by
        // hand (1080 wide, up to 4000 tall). Without this the RecyclerView has no laid-out
        // children, and findViewByPosition returns null.
        View root = d.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        RecyclerView units = root.findViewById(R.id.recycleView);
        for (int u = 0; u < qty.length; u++) {
            // Unit position u receives qty[u], so qty may not be longer than the number of rows
            // laid out.
            ViewGroup item = (ViewGroup) units.getLayoutManager().findViewByPosition(u);
            ((EditText) item.findViewById(R.id.et_number)).setText(qty[u]);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400)); // each count is stored 300 ms after it is typed
        root.findViewById(R.id.btn_sure).performClick();
        settle(50);
    }

    /** The text typed as the answer to the latest dialog's button with this text. */
    static void tap(String text) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Searches the whole dialog window for a view showing this text; the assertion message
        // names the text when no such view exists.
        View v = byText(d.getWindow().getDecorView(), text);
        assertNotNull(text, v);
        v.performClick();
        settle(50);
    }
}
