/*
 * Hands a PDF that already exists on disk to the Android print framework. onLayout reports a
 * single document without laying anything out. onWrite then copies the file's bytes unchanged into
 * the descriptor the framework supplies. The framework calls layout first and write after it, and
 * every write reads the same filePath again.
 */
package com.example.xylogistics.util;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Prints an existing PDF file by handing its bytes to the print framework. */
public class MyPrintPdfAdapter extends PrintDocumentAdapter {
    private final String filePath;

    public MyPrintPdfAdapter(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                         CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
        // Checking cancellation before reporting a layout lets the framework drop a job the user
        // has already abandoned.
        if (cancellationSignal.isCanceled()) {
            callback.onLayoutCancelled();
            return;
        }
        // No page count is set. The true flag marks the content as changed, so the framework asks
        // for a fresh onWrite.
        callback.onLayoutFinished(new PrintDocumentInfo.Builder("print.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                        CancellationSignal cancellationSignal, WriteResultCallback callback) {
        // The requested page ranges are not consulted: the whole file is copied and ALL_PAGES is
        // reported.
        try (InputStream in = new FileInputStream(filePath);
             OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                // Cancellation is checked once per 8 KB chunk, so a cancelled job stops after at
                // most one more chunk.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                    return;
                }
                out.write(buf, 0, n);
            }
            callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
        } catch (Exception e) {
            // Any failure, such as a missing file, reaches the framework as the exception's text,
            // after try-with-resources has closed both streams.
            callback.onWriteFailed(e.toString());
        }
    }
}
