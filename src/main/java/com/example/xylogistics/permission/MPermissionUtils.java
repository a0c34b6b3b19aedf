/*
 * Requests a set of runtime permissions and reports a single granted-or-denied answer per request.
 * When every permission is already held, the listener is called synchronously. Otherwise a
 * ComponentActivity registers a one-shot launcher under a unique key, while other activities fall
 * back to the static requestCode and listener fields, which track only one pending request at a
 * time.
 */
package com.example.xylogistics.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runtime permissions: grants already held answer at once; otherwise the system is asked and the
 * listener hears the outcome. A ComponentActivity delivers the answer through its result registry;
 * any other activity must pass its onRequestPermissionsResult on to onRequestPermissionsResult.
 */
public class MPermissionUtils {
    private static final AtomicInteger SEQ = new AtomicInteger();
    /**
     * Stays -1 until the first fallback request. A second fallback request before the answer
     * arrives overwrites both fields, so only the later listener is called.
     */
    private static int mRequestCode = -1;
    private static OnPermissionListener mListener;

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        if (hasAll(activity, permissions)) {
            listener.onPermissionGranted();
        } else if (activity instanceof ComponentActivity) {
            @SuppressWarnings("unchecked")
            final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            // Registering without a lifecycle owner allows this at any point in the activity's
            // life, but the launcher must then be unregistered by hand, which the callback does
            // first. The counter gives each registration a distinct key, so overlapping requests
            // do not replace each other's callback.
            launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                    "MPermissionUtils#" + SEQ.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        // An empty result counts as denied; otherwise every requested permission
                        // must map to true.
                        if (!result.isEmpty() && !result.containsValue(false)) listener.onPermissionGranted();
                        else listener.onPermissionDenied();
                    });
            launcher[0].launch(permissions);
        } else {
            mRequestCode = requestCode;
            mListener = listener;
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mListener == null) return;
        OnPermissionListener listener = mListener;
        // Cleared before the listener runs, so a repeated delivery for the same code is ignored.
        mListener = null;
        // Starts false for an empty array, so an empty answer means denied; [GRANTED, DENIED] also
        // ends false.
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) granted &= r == PackageManager.PERMISSION_GRANTED;
        if (granted) listener.onPermissionGranted();
        else listener.onPermissionDenied();
    }

    private static boolean hasAll(Activity activity, String[] permissions) {
        // An empty permission array passes this check, so the listener hears granted at once.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
