// Stand-in for the JPush (Jiguang) Android SDK's JPushInterface (push service, not available here):
// registration gives a stable id made from the app's package; alias and tags are only kept in memory.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static boolean debug;
    private static String registrationId = "";
    private static String alias;
    private static final Set<String> tags = new HashSet<>();

    public static void setDebugMode(boolean debugMode) {
        debug = debugMode;
    }

    public static void init(Context context) {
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

    /** The alias last set (null when none or deleted). */
    public static String getAlias() {
        return alias;
    }

    public static Set<String> getTags() {
        return tags;
    }
}
