package com.example.xylogistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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

    /** Taps the view showing text t in the latest dialog. */
    public static void tapInDialog(String t) {
        byText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), t).performClick();
        settle(100);
    }

    /** Taps trigger on a, then answers the screen it opened for a result with (RESULT_OK, result). */
    public static Intent answer(Activity a, View trigger, Intent result) {
        trigger.performClick();
        Intent i = started(3000);
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, result);
        settle(100);
        return i;
    }

    /** Hands what picker (started from request) set as its result back to a. */
    public static void back(Activity a, Intent request, Activity picker) {
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(100);
    }

    /** Lays out the latest dialog (its lists) and taps the first view with this id in it. */
    public static void tapId(int id) {
        View d = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        d.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        d.layout(0, 0, 1080, d.getMeasuredHeight());
        d.findViewById(id).performClick();
        settle(100);
    }

    /** Waits for row of the list to load, then taps it. */
    public static void pickRow(android.widget.ListView l, int row) {
        waitFor(() -> l.getAdapter() != null && l.getAdapter().getCount() > row, 5000);
        l.performItemClick(l.getAdapter().getView(row, null, l), row, row);
        settle(100);
    }

    /** Row i of a RecyclerView on screen, once loaded and laid out. */
    public static View rowOf(androidx.recyclerview.widget.RecyclerView rv, int i) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > i, 5000);
        View root = rv.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return rv.getChildAt(i);
    }
}
