package com.example.xylogistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import com.example.stubserver.StubServer;
import com.example.xylogistics.util.SpUtils;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared by the tests: the backend stand-in, a signed-in user, waiting for answers, finding views. */
public final class TestSupport {
    static {
        StubServer.start();
    }

    private TestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Fresh seed data, and the user with this phone signed in the way LoginActivity stores a login. */
    public static void signIn(String phone) {
        StubServer.reset();
        Map<String, Object> u = StubServer.STORE.find("users", "phone", phone);
        String token = "t" + u.get("userId");
        u.put("token", token);
        for (String k : new String[] {"userName", "userType", "userId", "storLng", "storLat", "storName", "userKey", "supplierKind"}) {
            SpUtils.setString(app(), k, String.valueOf(u.get(k)));
        }
        SpUtils.setString(app(), "token", token);
        SpUtils.setString(app(), "userAccount", phone);
        SpUtils.setBooolean(app(), "if_xingshou", false);
        SpUtils.setBooolean(app(), "login", false);
    }

    /** Runs the main looper while real time passes (HTTP answers arrive on other threads) until done or ms pass. */
    public static boolean waitFor(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    public static void settle(long ms) {
        waitFor(() -> false, ms);
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(300);
        return a;
    }

    /** The next activity the app started (null if none), after waiting up to ms for it. */
    public static Intent started(long ms) {
        Intent[] i = new Intent[1];
        waitFor(() -> (i[0] = shadowOf(app()).getNextStartedActivity()) != null, ms);
        return i[0];
    }

    /** First shown view whose text equals t, under root. */
    public static View byText(View root, String t) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && t.equals(((TextView) root).getText().toString().trim())) return root;
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) {
                View v = byText(((ViewGroup) root).getChildAt(k), t);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps row i of a list once it is laid out. */
    public static void clickRow(RecyclerView rv, int i) {
        rv.scrollToPosition(i);
        waitFor(() -> rv.findViewHolderForAdapterPosition(i) != null, 2000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
    }

    /** Taps the button with text t in the dialog shown last. */
    public static void tapInDialog(String t) {
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), t).performClick();
    }

    /** Lays the list out and returns its row i. */
    public static View row(androidx.recyclerview.widget.RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Text of the TextView with this id under root ("" when absent). */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }
}
