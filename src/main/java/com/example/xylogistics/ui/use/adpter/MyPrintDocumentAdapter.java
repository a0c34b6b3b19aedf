/*
 * Extends the Android print framework's document adapter with empty layout and write handlers, so
 * it neither reports a layout nor writes any pages to the destination.
 */
package com.example.xylogistics.ui.use.adpter;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;

public class MyPrintDocumentAdapter extends PrintDocumentAdapter {


    @Override
    public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {

    }

    @Override
    public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal, WriteResultCallback callback) {

    }
}
