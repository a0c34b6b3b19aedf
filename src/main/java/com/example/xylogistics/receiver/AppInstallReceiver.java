/*
 * A broadcast receiver that acts only when this app's own package is added or replaced. It then
 * deletes every .apk file at the top level of the app's external files folder; subfolders are not
 * searched.
 */
package com.example.xylogistics.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Package broadcasts (MainActivity registers it for added, replaced and removed): once this app
 * has been installed or replaced, the update APKs that UpdateManager downloaded into the external
 * files folder are no longer needed and are deleted.
 */
public class AppInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        String action = intent.getAction();
        // Package broadcasts carry a package: Uri whose scheme-specific part is the package name,
        // so events for other apps are ignored.
        if (data == null || !context.getPackageName().equals(data.getSchemeSpecificPart())) return;
        if (!Intent.ACTION_PACKAGE_ADDED.equals(action) && !Intent.ACTION_PACKAGE_REPLACED.equals(action)) return;
        File dir = context.getExternalFilesDir("");
        // The folder is null when external storage is unavailable, and listFiles gives null when
        // the folder cannot be read; both end the method.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.getName().endsWith(".apk")) f.delete();
        }
    }
}
