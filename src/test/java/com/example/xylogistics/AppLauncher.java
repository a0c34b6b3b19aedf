/*
 * Keeps its own back stack of ActivityControllers that mirrors what the app starts and finishes.
 * settle() ticks the main looper in small steps, and after each one follow() opens newly started
 * activities, answers system intents, and hands results down as finished activities are removed.
 * Every step and printout looks through windows(), topmost first, so find, back, print and shot
 * all act on what a user would see. Printer output and speech are collected in the background and
 * reported once by the next print. The session ends when the stack empties, input ends or a quit
 * line arrives.
 */
package com.example.xylogistics;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.jpush.android.api.JPushInterface;
import com.baidu.tts.client.SpeechSynthesizer;
import com.example.stubserver.StubServer;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.views.PickerItemView;
import com.google.android.material.tabs.TabLayout;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the program under Robolectric: the stand-in server, then an activity (-Dlaunch.activity or the
 * first argument), then typed steps from standard input, one a line, until EOF or "quit":
 * tap &lt;idName|text&gt;, type &lt;idName&gt; &lt;text&gt;, pick &lt;idName&gt; &lt;row from 0&gt;..., swipe [idName],
 * scan &lt;code&gt;, push &lt;action&gt; &lt;json&gt;, back, wait [ms], shot [name] (PNG in -Dscreenshot.dir). After each
 * step it prints the screen: the activity, the dialogs and pop-ups over it, their texts ("id: text", "~" when
 * off screen), clickable ids without text, a new toast and new speech. It plays the phone: Bluetooth is on
 * with a paired printer, permission requests are allowed, and the gallery and camera hand back a picture.
 * Not a test (the name does not end in Test): ./start runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp", application = AppLauncher.Phone.class, shadows = AppLauncher.Device.class)
public class AppLauncher {
    /**
     * Writes straight to the standard output descriptor in UTF-8 with autoflush, so Chinese text
     * prints the same whatever System.out's charset is or whatever replaces System.out.
     */
    private static final PrintStream OUT = new PrintStream(new FileOutputStream(FileDescriptor.out), true, UTF_8);

    /** The app; with -Dlaunch.agreed=true its agreement was accepted on an earlier start (push and speech start). */
    public static class Phone extends BaseApplication {
        @Override
        public void onCreate() {
            // The key is stored before super.onCreate, so BaseApplication's onCreate already reads
            // it as false.
            if (Boolean.getBoolean("launch.agreed")) SpUtils.setBooolean(this, "if_xingshou", false);
            super.onCreate();
        }
    }

    /** A Bluetooth device whose every connect gets a new socket, as a phone's does (Robolectric's hands out one for all). */
    @Implements(BluetoothDevice.class)
    public static class Device extends ShadowBluetoothDevice {
        @Implementation
        @Override
        protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
            // Clearing Robolectric's static socket makes the call below build a new one, so a
            // socket the app closed is not handed out again.
            ReflectionHelpers.setStaticField(ShadowBluetoothDevice.class, "bluetoothSocket", null);
            return super.createRfcommSocketToServiceRecord(uuid);
        }
    }

    /** An activity on the back stack, with the intent that started it. */
    private static final class Screen {
        final ActivityController<? extends Activity> c;
        final Intent intent;
        /**
         * True while the controller has been resumed and not yet stopped; open and follow read it
         * so that pause and stop each run once, in order.
         */
        boolean resumed = true;

        Screen(ActivityController<? extends Activity> c, Intent intent) {
            this.c = c;
            this.intent = intent;
        }
    }

    /**
     * Bottom first: the last entry is the top activity, and an empty list means the app has no
     * activity left.
     */
    private final List<Screen> stack = new ArrayList<>();
    /**
     * These count the toasts and spoken texts print has already reported, and the unnamed shots
     * taken so far.
     */
    private int toasts, said, shots;
    /**
     * Filled by the printer threads and drained by print, both under this object's own lock.
     */
    private final ByteArrayOutputStream paper = new ByteArrayOutputStream();
    /**
     * Sockets that already have a reader thread; Set.add returning false skips them.
     */
    private final Set<BluetoothSocket> printing = new HashSet<>();

    @Test
    public void launch() throws Exception {
        // Started before any activity, so the first screen's requests can reach it.
        StubServer.start();
        // an app that ends itself (System.exit) ends the session: say so, with what it started last
        Thread exit = new Thread(() -> OUT.println("== (the app has exited; it started " + shadowOf(app()).getNextStartedActivity() + ")"));
        // Removed again at the end of launch, so only an exit during the session prints the line.
        Runtime.getRuntime().addShutdownHook(exit);
        // One bonded, named printer on an enabled adapter, so screens that list paired devices
        // find it.
        BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = bt.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setName("打印机");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(bt).setBondedDevices(Set.of(printer));
        shadowOf(bt).setEnabled(true);
        // Mounted, so code that checks external storage before saving files goes ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Intent first = new Intent().setClassName(app(), System.getProperty("launch.activity", "com.example.xylogistics.ui.splash.SplashActivity"));
        try {
            // If the first activity fails to build, open adds nothing: the stack stays empty, the
            // loop below never reads input, and print reports that the app has closed.
            open(first);
            settle(1500);
        } catch (Throwable e) {
            error(e);
        }
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        // The stack check comes before readLine, so once the app has closed the loop does not wait
        // for another line.
        for (String line; !stack.isEmpty() && (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            // Skipped without an echo or a printout, so a script can carry comments.
            if (line.isEmpty() || line.startsWith("#")) continue;
            OUT.println("> " + line);
            try {
                // A failing step skips its settle but still prints the screen, and the session
                // goes on with the next line.
                step(line);
                settle(300);
            } catch (Throwable e) {
                error(e);
            }
            print();
        }
        Runtime.getRuntime().removeShutdownHook(exit);
    }

    private void step(String line) throws Exception {
        // The limit of 3 keeps spaces in the last word: "type note hello world" gives type, note
        // and "hello world". arg is the whole rest, so "tap Save order" looks for "Save order".
        String[] w = line.split("\\s+", 3);
        String arg = line.substring(w[0].length()).trim();
        switch (w[0]) {
            case "tap":
                click(find(arg, true));
                break;
            // A missing text clears the field; a view that is not a TextView fails the step with a
            // ClassCastException.
            case "type":
                ((TextView) find(w[1], false)).setText(w.length > 2 ? w[2] : "");
                break;
            case "enter": // the keyboard's action key on a field
                ((TextView) find(w[1], false)).onEditorAction(EditorInfo.IME_ACTION_DONE);
                break;
            case "pick":
                // The row numbers after the id stay together in w[2] for pick to split.
                pick(find(w[1], false), w[2]);
                break;
            case "swipe":
                // Windows are searched topmost first, so the first visible ViewPager with that id,
                // or any ViewPager when no id is given, moves one page on without animation; if
                // none is found, nothing happens.
                List<View> all = new ArrayList<>();
                for (View root : windows()) collect(root, all);
                for (View v : all) {
                    if (v instanceof ViewPager && (arg.isEmpty() || arg.equals(idName(v)))) {
                        ((ViewPager) v).setCurrentItem(((ViewPager) v).getCurrentItem() + 1, false);
                        break;
                    }
                }
                break;
            case "scan":
                OUT.println("(scanners: " + QRCodeView.feed(arg) + ")");
                break;
            case "push":
                // Without a JSON word the third argument is empty text and the fourth is {}.
                JPushInterface.deliver(app(), w[1], w.length > 2 ? w[2] : "", w.length > 2 ? w[2] : "{}");
                break;
            case "back":
                // The topmost window gets both key events, so an open dialog or pop-up handles
                // back before the activity.
                View top = windows().get(0);
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait":
                // Without a number it settles for 2000ms.
                settle(arg.isEmpty() ? 2000 : Long.parseLong(arg));
                break;
            case "shot":
                // The default name counts shots: the third unnamed one over SplashActivity is
                // saved as shot3-SplashActivity.png.
                OUT.println("shot: " + shot(arg.isEmpty() ? "shot" + ++shots + "-" + top().getClass().getSimpleName() : arg));
                break;
            default:
                // An unknown word prints the usage and is not counted as an error.
                OUT.println("? steps: tap <id|text>, type <id> <text>, pick <id> <row>..., swipe [id], scan <code>, push <action> <json>, back, wait [ms], shot [name], quit");
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private Activity top() {
        // Callers must check that the stack is not empty first.
        return stack.get(stack.size() - 1).c.get();
    }

    /** Runs the main looper (moving its clock on) while real time passes, and while a ViewPager scrolls, following activity changes. */
    private void settle(long ms) throws Exception {
        // Each round moves the looper's clock 10ms, then sleeps 10ms of real time so that
        // background threads such as network calls can finish. settle(300) therefore takes about
        // 30 rounds, and more while a pager still moves.
        long end = System.currentTimeMillis() + ms;
        boolean moving;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            moving = false;
            List<View> all = new ArrayList<>();
            // windows() needs a top activity, so nothing is collected once the stack is empty.
            if (!stack.isEmpty()) for (View root : windows()) collect(root, all);
            // a phone's frame draws each pager, which moves its scroll on (computeScroll) until the page rests
            for (View v : all) {
                if (!(v instanceof ViewPager)) continue;
                int x = v.getScrollX();
                // Any change of scroll offset means the pager is still animating, which keeps the
                // loop going past the deadline.
                v.computeScroll();
                moving |= v.getScrollX() != x;
            }
            Thread.sleep(10);
            // Activity changes and new printer sockets are picked up after every round, so a
            // screen the app starts is open before the next tick.
            follow();
            printer();
        } while ((System.currentTimeMillis() < end || moving) && !stack.isEmpty());
    }

    /** The paired printer takes what the screens' Bluetooth sockets (their fields) send. */
    private void printer() throws Exception {
        for (Screen s : stack) {
            // Only fields declared by the activity's own class are looked at, not those of its
            // superclasses.
            for (Field f : s.c.get().getClass().getDeclaredFields()) {
                if (f.getType() != BluetoothSocket.class) continue;
                f.setAccessible(true);
                BluetoothSocket b = (BluetoothSocket) f.get(s.c.get());
                if (b == null || !printing.add(b)) continue;
                // The sink yields what the app wrote to the socket's output stream.
                InputStream in = shadowOf(b).getOutputStreamSink();
                Thread t = new Thread(() -> {
                    byte[] buf = new byte[4096];
                    try {
                        for (int n; (n = in.read(buf)) >= 0; ) synchronized (paper) { paper.write(buf, 0, n); }
                    } catch (IOException closed) {
                        // the app closed the socket
                    }
                });
                // A daemon thread, so a reader still blocked on an open socket does not keep the
                // JVM alive.
                t.setDaemon(true);
                t.start();
            }
        }
    }

    /** Starts the activities the app asked for and drops finished ones, handing results down. */
    private void follow() throws Exception {
        // Drains every start since the last round. An explicit component, or one the package
        // manager resolves inside this package, is opened; anything else goes to answer.
        for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
            ComponentName cn = i.getComponent() != null ? i.getComponent() : i.resolveActivity(app().getPackageManager());
            if (cn != null && cn.getPackageName().equals(app().getPackageName())) open(i.setComponent(cn));
            else if (!answer(i)) OUT.println("(intent outside the app: " + i + ")");
        }
        // Walks from the top down so that removals do not shift indices still to visit. E.g. with
        // [A, B] and B finishing, k is 1 and the size after removal is 1, so A receives B's result
        // and is restarted and resumed.
        for (int k = stack.size() - 1; k >= 0; k--) {
            Screen s = stack.get(k);
            Activity a = s.c.get();
            if (!a.isFinishing()) continue;
            stack.remove(k);
            // A finished screen that was not on top gets no result passed down and changes nothing
            // below it.
            if (k == stack.size() && k > 0) {
                Screen below = stack.get(k - 1);
                try {
                    shadowOf(below.c.get()).receiveResult(s.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                } catch (RuntimeException notForResult) {
                    // started with startActivity
                }
                below.c.restart().resume();
                below.resumed = true;
            }
            // Screens under the top were already stopped by open, so they are only destroyed.
            if (s.resumed) s.c.pause().stop();
            s.c.destroy();
        }
    }

    /** The phone's part: the user allows what a permission request asks; the gallery or camera hands back a picture. */
    private boolean answer(Intent i) throws Exception {
        Intent r = new Intent();
        String[] names = i.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        Uri out = i.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Every requested permission is granted; the result array is all zeros, which is
        // PERMISSION_GRANTED for each name.
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(i.getAction())) {
            shadowOf(app()).grantPermissions(names);
            r.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]);
            OUT.println("(allowed: " + String.join(" ", names) + ")");
        } else if (MediaStore.ACTION_IMAGE_CAPTURE.equals(i.getAction()) || String.valueOf(i.getType()).startsWith("image/")) {
            File f = new File(app().getCacheDir(), "picture.jpg");
            // A 120x90 single-colour JPEG written to the cache is the picture handed back.
            Bitmap b = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.rgb(70, 130, 180));
            try (OutputStream os = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            if (out != null) {
                // into the app's file (its descriptor stays open: closing one fails under Robolectric here); reads of the Uri are served
                byte[] jpg = Files.readAllBytes(f.toPath());
                try (OutputStream os = new FileOutputStream(app().getContentResolver().openFileDescriptor(out, "w").getFileDescriptor())) {
                    os.write(jpg);
                }
                shadowOf(app().getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(jpg));
            }
            // The data is the caller's output Uri when it gave one, and the cache file otherwise;
            // the bitmap also goes in as the "data" extra.
            r.setData(out != null ? out : Uri.fromFile(f)).putExtra("data", b);
            OUT.println("(picture: " + r.getData() + ")");
        } else {
            return false;
        }
        // The result goes to the top activity, which is taken to be the one that asked.
        shadowOf(top()).receiveResult(i, Activity.RESULT_OK, r);
        return true;
    }

    private void open(Intent i) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        Screen below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The screen below is paused before the new activity is built and stopped after, the order
        // Android uses when one activity starts another.
        if (below != null && below.resumed) below.c.pause();
        try {
            stack.add(new Screen(Robolectric.buildActivity(cls, i).setup(), i));
        } catch (RuntimeException e) {
            // If the new activity throws while it is being built, the one below is resumed again
            // and the error goes on to the caller.
            if (below != null && below.resumed) below.c.resume();
            throw e;
        }
        if (below != null && below.resumed) {
            below.c.stop();
            below.resumed = false;
        }
    }

    /** Shown windows, topmost first: dialogs and pop-ups over the top activity, then its own window. */
    private List<View> windows() {
        View decor = top().getWindow().getDecorView();
        List<View> out = new ArrayList<>();
        WindowManagerGlobal g = WindowManagerGlobal.getInstance();
        for (String name : g.getViewRootNames()) {
            View v = g.getRootView(name);
            // Kept are shown windows that belong to the top activity, found by unwrapping their
            // context, and that are not an activity's base window.
            if (v != null && v != decor && activityOf(v.getContext()) == top() && v.isShown() && v.getLayoutParams() instanceof WindowManager.LayoutParams
                    && ((WindowManager.LayoutParams) v.getLayoutParams()).type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION) {
                // Each match goes to the front, so the result runs in the reverse of
                // getViewRootNames' order, and the decor is always last.
                out.add(0, v);
            }
        }
        out.add(decor);
        return out;
    }

    private static Activity activityOf(android.content.Context c) {
        // Unwraps wrappers such as a dialog's themed context; a chain ending in the application
        // gives null, so its windows are left out.
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static String idName(View v) {
        try {
            // Ids with no package byte, such as those from View.generateViewId, have no resource
            // name and give null, as do ids the resources cannot name.
            return v.getId() == View.NO_ID || v.getId() >>> 24 == 0 ? null : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void collect(View v, List<View> all) {
        // A view that is not VISIBLE is skipped along with its whole subtree; the rest are added
        // parent before children.
        if (v.getVisibility() != View.VISIBLE) return;
        all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), all);
        }
    }

    /** By id name, else (tap) text equal to key, else text containing it; views on screen first. A tap, like a finger,
     *  takes only a view that is shown and has a width and a height (scrolled off screen is fine). */
    private View find(String key, boolean tap) {
        List<View> all = new ArrayList<>();
        for (View root : windows()) collect(root, all);
        View unfit = null;
        // The passes come in pairs: 0-1 match the id, 2-3 equal text and 4-5 contained text, and
        // only the id pair runs when not tapping. The even pass of a pair needs the view on
        // screen, the odd one does not. E.g. tapping Save, with an off-screen button "Save" and an
        // on-screen label "Save all", returns the button in pass 3, before pass 4 could match the
        // label.
        for (int pass = 0; pass < (tap ? 6 : 2); pass++) {
            for (View v : all) {
                String t = v instanceof TextView ? ((TextView) v).getText().toString().trim() : null;
                boolean match = pass < 2 ? key.equals(idName(v)) : t != null && (pass < 4 ? t.equals(key) : t.contains(key));
                // A match a finger could not reach is kept only for the error message, and the
                // search goes on.
                if (match && tap && !(v.isShown() && v.getWidth() > 0 && v.getHeight() > 0)) unfit = v;
                else if (match && (pass % 2 == 1 || v.getGlobalVisibleRect(new Rect()))) return v;
            }
        }
        if (unfit != null) throw new IllegalArgumentException("no view a finger can tap: " + key + (unfit.isShown() ? " is " + unfit.getWidth() + "x" + unfit.getHeight() + " px" : " is not shown"));
        throw new IllegalArgumentException("no view " + key);
    }

    /** Clicks the view or its nearest ancestor that reacts: a click listener, a check box, or a list row. */
    private static void click(View v) {
        // Walks from v up to the root. Each view is checked first itself, then through its parent:
        // if the parent is a list other than a Spinner, an item click is sent with the view's
        // position in that list.
        for (View u = v; u != null; u = u.getParent() instanceof View ? (View) u.getParent() : null) {
            ViewParent p = u.getParent();
            if (u.hasOnClickListeners() || u instanceof CompoundButton || u instanceof Spinner || u instanceof TabLayout.TabView) {
                u.performClick();
                return;
            }
            if (p instanceof AdapterView && !(p instanceof Spinner)) {
                AdapterView<?> a = (AdapterView<?>) p;
                int pos = a.getPositionForView(u);
                a.performItemClick(u, pos, a.getItemIdAtPosition(pos));
                return;
            }
        }
        // If nothing on the way up reacts, v is clicked anyway.
        v.performClick();
    }

    /** A list's row, or one row for each wheel in v (v itself or its columns, in order). */
    private void pick(View v, String rows) throws Exception {
        // Wheels are found in tree order, v included, and matched to the numbers one by one; extra
        // numbers are ignored, and wheels without a number keep their row.
        List<View> wheels = new ArrayList<>();
        collect(v, wheels);
        wheels.removeIf(u -> !(u instanceof PickerItemView));
        String[] r = rows.split("\\s+");
        for (int k = 0; k < Math.min(r.length, wheels.size()); k++) {
            // turned to the row, then let go: the wheel reports the row it settles on
            View u = wheels.get(k);
            ((PickerItemView) u).setSelectIndex(Integer.parseInt(r[k]));
            for (int a : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) u.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, u.getWidth() / 2f, u.getHeight() / 2f, 0));
        }
        // Only when v holds no wheel is it treated as a list, and then only the first number is
        // used.
        if (!wheels.isEmpty()) return;
        int n = Integer.parseInt(r[0]);
        if (v instanceof Spinner) {
            ((Spinner) v).setSelection(n);
        } else if (v instanceof AdapterView) {
            AdapterView<?> a = (AdapterView<?>) v;
            // The child is looked up by the row's offset from the first visible position.
            a.performItemClick(a.getChildAt(n - a.getFirstVisiblePosition()), n, a.getItemIdAtPosition(n));
        } else if (v instanceof RecyclerView) {
            ((RecyclerView) v).scrollToPosition(n);
            // Lets the scroll lay the row out before its view holder is looked up.
            settle(50);
            RecyclerView.ViewHolder h = ((RecyclerView) v).findViewHolderForAdapterPosition(n);
            if (h == null) throw new IllegalArgumentException("no row " + n);
            click(h.itemView);
        } else {
            throw new IllegalArgumentException(idName(v) + " is not a list");
        }
    }

    private void print() {
        if (stack.isEmpty()) {
            OUT.println("== (no activity: the app has closed)");
            return;
        }
        OUT.println("== " + top().getClass().getName());
        List<View> ws = windows();
        for (View root : ws) {
            // Headers appear only when a dialog or pop-up is over the activity; the last window is
            // the activity itself.
            if (ws.size() > 1) OUT.println("-- " + (root == ws.get(ws.size() - 1) ? "screen" : label(root)));
            List<String> ids = new ArrayList<>();
            dump(root, ids);
            if (!ids.isEmpty()) OUT.println("  clickable: " + String.join(" ", ids));
        }
        synchronized (paper) {
            // Printer bytes are decoded as GBK. Runs of control characters other than newline,
            // replacement characters and spaces become one space, and each line break is indented
            // by two spaces; e.g. "A", two zero bytes, a space and "B" print as "A B".
            if (paper.size() > 0) OUT.println("printed: " + new String(paper.toByteArray(), Charset.forName("GBK")).replaceAll("[\\x00-\\x09\\x0b-\\x1f\\ufffd ]+", " ").replaceAll(" ?\n\\s*", "\n  ").trim());
            // Reset so that each print shows only what arrived since the last one.
            paper.reset();
        }
        List<String> spoken = SpeechSynthesizer.getInstance().getSpokenTexts();
        // said moves past every text it prints, so each spoken text appears once.
        for (; said < spoken.size(); said++) OUT.println("spoken: " + spoken.get(said));
        Toast t = ShadowToast.getLatestToast();
        // A change in the shown count means a new toast; only the latest one is printed even if
        // several appeared.
        if (t != null && toasts != ShadowToast.shownToastCount()) {
            toasts = ShadowToast.shownToastCount();
            String s = ShadowToast.getTextOfLatestToast();
            OUT.println("toast: " + (s != null ? s : ""));
            // A toast with a custom view has no text, so the texts inside its view are printed
            // instead.
            if (s == null && t.getView() != null) dump(t.getView(), new ArrayList<>());
        }
        OUT.flush();
    }

    private static String label(View root) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A window that is a shown dialog's decor is named by the dialog's class, and any
            // other by its window title.
            if (d.getWindow() != null && d.getWindow().peekDecorView() == root) return "dialog " + d.getClass().getName();
        }
        return "window " + ((WindowManager.LayoutParams) root.getLayoutParams()).getTitle();
    }

    private static void dump(View v, List<String> ids) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = idName(v);
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            String s = t.getText().toString().trim().replace('\n', ' ');
            // An empty EditText shows its hint instead of nothing.
            if (s.isEmpty() && v instanceof EditText) s = "(hint: " + t.getHint() + ")";
            // ~ marks a view that is laid out but has no part on screen.
            if (!s.isEmpty()) OUT.println((v.getGlobalVisibleRect(new Rect()) ? "  " : "  ~ ") + (id != null ? id + ": " : "") + s);
        } else if (v instanceof PickerItemView) {
            OUT.println("  " + (id != null ? id + ": " : "") + "(wheel) " + ((PickerItemView) v).getSelectedItem());
        } else if (id != null && v.hasOnClickListeners()) {
            ids.add(id);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ids);
        }
    }

    /** Draws the top activity and the windows over it (dimmed where they ask) into a PNG. */
    private File shot(String name) throws Exception {
        View decor = top().getWindow().getDecorView();
        // Before the first layout the decor is 0 wide, so it is measured and laid out at 480x800
        // for the drawing.
        int w = decor.getWidth() > 0 ? decor.getWidth() : 480;
        int h = decor.getHeight() > 0 ? decor.getHeight() : 800;
        if (decor.getWidth() == 0) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        List<View> ws = windows();
        // Drawn from the lowest overlay up to the topmost, so later windows cover earlier ones. A
        // dimming window first darkens everything drawn so far; e.g. a dimAmount of 0.6 gives
        // alpha 153.
        for (int k = ws.size() - 2; k >= 0; k--) {
            View v = ws.get(k);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) v.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect r = new Rect();
            // Places the window inside the screen by its gravity and x/y offsets, as the window
            // manager would.
            Gravity.apply(lp.gravity, v.getWidth(), v.getHeight(), new Rect(0, 0, w, h), lp.x, lp.y, r);
            canvas.save();
            canvas.translate(r.left, r.top);
            v.draw(canvas);
            canvas.restore();
        }
        File dir = new File(System.getProperty("screenshot.dir", "target/launch"));
        dir.mkdirs();
        // A file with the same name is overwritten.
        File out = new File(dir, name + ".png");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        return out;
    }

    private static void error(Throwable e) {
        while (e.getCause() != null) e = e.getCause();
        // Only the innermost cause is shown, with at most six frames.
        OUT.println("! " + e);
        StackTraceElement[] st = e.getStackTrace();
        for (int i = 0; i < Math.min(6, st.length); i++) OUT.println("!   at " + st[i]);
    }

    public static void main(String[] args) {
        for (String a : args) {
            // "-Dscreenshot.dir=out" sets screenshot.dir to out; any other non-empty word names
            // the activity, and the last one wins.
            if (a.startsWith("-D")) System.setProperty(a.substring(2, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            else if (!a.isEmpty()) System.setProperty("launch.activity", a);
        }
        // Runs launch as a JUnit test, so the Robolectric runner, the Phone application and the
        // Device shadow are set up. The exit code is 0 only when the run succeeded.
        Result result = JUnitCore.runClasses(AppLauncher.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
