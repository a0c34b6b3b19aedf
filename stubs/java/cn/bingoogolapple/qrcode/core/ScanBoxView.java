// Stand-in for BGAQRCode's ScanBoxView (the scanner's frame overlay, not available here).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.view.View;

public class ScanBoxView extends View {
    private boolean onlyDecodeScanBoxArea;

    public ScanBoxView(Context context) {
        super(context);
    }

    /**
     * Only stored, whereas the library then decodes just the scan box area.
     */
    public void setOnlyDecodeScanBoxArea(boolean b) {
        onlyDecodeScanBoxArea = b;
    }
}
