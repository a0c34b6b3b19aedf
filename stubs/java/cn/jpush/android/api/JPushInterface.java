// Stand-in for the JPush (Jiguang) Android SDK's JPushInterface (push service, not available here):
// registration gives a stable id made from the app's package; alias and tags are only kept in memory.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static boolean debug;
    private static String registrationId = "";
    private static String alias;
    private static final Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
        // The SDK gets the registration id from its server after init. Here it is the hex of the
        // high 64 bits of a name-based UUID of the package name, so every init gives the same id
        // for the same package.
        byte[] pkg = context.getPackageName().getBytes();
        registrationId = Long.toHexString(UUID.nameUUIDFromBytes(pkg).getMostSignificantBits());
    }

    /** "" until init has run. */
    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    public static void setAlias(Context context, int sequence, String a) {
        alias = a;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static void setTags(Context context, int sequence, Set<String> t) {
        tags.clear();
        if (t != null) tags.addAll(t);
    }

    public static void deleteTags(Context context, int sequence, Set<String> t) {
        if (t != null) tags.removeAll(t);
    }

    /**
     * The push service delivering to this device: broadcasts action (one of the ACTION_* above) to the app's
     * receivers, with the custom message text and the extras JSON as the SDK puts them.
     */
    public static void deliver(Context context, String action, String message, String extras) {
        Intent i = new Intent(action).setPackage(context.getPackageName());
        i.putExtra(EXTRA_MESSAGE, message);
        i.putExtra(EXTRA_EXTRA, extras);
        context.sendBroadcast(i);
    }
}
