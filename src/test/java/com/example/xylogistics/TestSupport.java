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
import android.app.Dialog;
import androidx.recyclerview.widget.RecyclerView;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.example.stubserver.StubServer;
import com.example.xylogistics.util.SpUtils;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /**
     * Runs the main looper while real time passes (HTTP answers arrive on other threads) until done or ms pass. The
     * looper's clock moves on by the real time each step took, so delayed messages keep pace on a slow machine.
     */
    public static boolean waitFor(BooleanSupplier done, long ms) {
        long last = System.currentTimeMillis(), end = last + ms;
        do {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.max(10, now - last)));
            last = now;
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

    /** Lays the list out and returns its row i. */
    public static View row(androidx.recyclerview.widget.RecyclerView rv, int i) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        return h == null ? new View(rv.getContext()) : h.itemView;
    }

    /** Text of the TextView with this id under root ("" when absent). */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        return v instanceof TextView ? ((TextView) v).getText().toString() : "";
    }

    /** Texts of the shown TextViews under root, in screen order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return out;
        if (root instanceof TextView) out.add(((TextView) root).getText().toString().trim());
        if (root instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) root).getChildCount(); k++) out.addAll(texts(((ViewGroup) root).getChildAt(k)));
        }
        return out;
    }

    /** Waits until a view under root shows text t, then clicks it or its nearest clickable parent. */
    public static void tap(View root, String t) {
        if (!waitFor(() -> byText(root, t) != null, 5000)) throw new AssertionError("no \"" + t + "\" in " + texts(root));
        View v = byText(root, t);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        settle(100);
    }

    /** Opens the main screen's tools tab, taps the tool with this title (every tile laid out) and returns the screen it starts. */
    public static Intent tool(String title) {
        Activity m = start(com.example.xylogistics.ui.MainActivity.class, null);
        m.findViewById(R.id.btnTab_use).performClick();
        settle(300);
        shadowOf(app()).clearNextStartedActivities();
        row(m.findViewById(R.id.recycle_group), 0);
        tap(m.findViewById(R.id.fl_content), title);
        return started(2000);
    }

    /** The content of the dialog shown last. */
    public static View dialog() {
        settle(100);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the first view showing text t (or its nearest clickable parent), in the newest shown dialog that has one. */
    public static void tapDialog(String t) {
        List<Dialog> ds = ShadowDialog.getShownDialogs();
        for (int k = ds.size() - 1; k >= 0; k--) {
            View v = ds.get(k).isShowing() ? byText(ds.get(k).getWindow().getDecorView(), t) : null;
            for (; v != null && !v.isClickable() && v.getParent() instanceof View; v = (View) v.getParent()) ;
            if (v != null) {
                v.performClick();
                settle(200);
                return;
            }
        }
        throw new AssertionError("no dialog shows " + t);
    }

    /** The newest shown dialog. */
    public static Dialog shownDialog() {
        List<Dialog> ds = ShadowDialog.getShownDialogs();
        return ds.get(ds.size() - 1);
    }

    /** Waits until the latest toast says t. */
    public static boolean toasted(String t) {
        return waitFor(() -> t.equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    /** Waits for row n of the list, then clicks it. */
    public static void clickRow(RecyclerView rv, int n) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > n, 5000);
        rv.scrollToPosition(n);
        if (!waitFor(() -> rv.findViewHolderForAdapterPosition(n) != null, 5000)) throw new AssertionError("no row " + n);
        rv.findViewHolderForAdapterPosition(n).itemView.performClick();
    }

    /** Picks item in the newest shown WheelViewDialog and confirms it. */
    public static void wheel(String item) {
        com.example.xylogistics.dialog.WheelViewDialog w = (com.example.xylogistics.dialog.WheelViewDialog) shownDialog();
        w.setSelectItem(item);
        w.findViewById(R.id.tv_sure).performClick();
        settle(100);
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

    /** Taps a's add-picture view addId, chooses the gallery and hands back a small picture. */
    public static void galleryPicture(Activity a, int addId) throws java.io.IOException {
        a.findViewById(addId).performClick();
        tapInDialog("从相册选择");
        Intent i = started(3000);
        java.io.File f = new java.io.File(app().getCacheDir(), "picture.png");
        try (java.io.FileOutputStream o = new java.io.FileOutputStream(f)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, o);
        }
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(f)));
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
