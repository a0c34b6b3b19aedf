/*
 * Builds a key store from every certificate file in the app's asset root. If any were found, it
 * installs an SSL socket factory that trusts only those as the default for every
 * HttpsURLConnection. Because this changes a process-wide default, it must run before the
 * connections it should affect are opened.
 */
package com.example.xylogistics.net;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * HTTPS trust for Volley's HttpURLConnection: when the app ships server certificates (assets/*.cer,
 * *.crt, *.pem), exactly those are trusted; without any the system's trust store stays in use.
 */
public class CustomTrust {

    public static void initSSLSocketFactory(Context context) {
        try {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null, null);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            String[] names = context.getAssets().list("");
            int n = 0;
            // A null listing is treated as an empty folder.
            for (String name : names == null ? new String[0] : names) {
                if (!name.matches(".*\\.(cer|crt|pem)")) continue;
                try (InputStream in = context.getAssets().open(name)) {
                    // One file may hold several certificates. The counter keeps rising across
                    // files, so every certificate gets its own alias: c0, c1, and so on.
                    for (Certificate c : cf.generateCertificates(in)) ks.setCertificateEntry("c" + n++, c);
                }
            }
            // With nothing loaded, the default factory stays untouched, since an empty store would
            // trust no server.
            if (n == 0) return;
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ks);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(null, tmf.getTrustManagers(), null);
            HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        } catch (Exception e) {
            // Any failure, such as an unreadable asset or a malformed certificate, is only logged;
            // the default factory is then left as it was.
            Log.e("CustomTrust", "certificates not loaded", e);
        }
    }
}
