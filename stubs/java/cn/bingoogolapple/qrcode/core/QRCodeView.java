// Stand-in for BGAQRCode's QRCodeView (a camera code scanner = a device, not available here): there is
// no camera; QRCodeView.feed(code) hands a decoded code to the delegate of every view now spotting.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class QRCodeView extends RelativeLayout {
    private static final List<QRCodeView> SPOTTING = new ArrayList<>();
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean barcodeStyle;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scanBoxView = new ScanBoxView(context);
        scanBoxView.setVisibility(View.GONE);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Delivers code as a scan result; returns how many views received it. */
    public static int feed(String code) {
        // The copy lets a delegate call stopSpot or stopCamera while results are being delivered.
        // The library has no such method, because its results come from camera frames.
        List<QRCodeView> views = new ArrayList<>(SPOTTING);
        int n = 0;
        for (QRCodeView v : views) {
            if (v.delegate != null) {
                v.delegate.onScanQRCodeSuccess(code);
                n++;
            }
        }
        return n;
    }

    public void setDelegate(Delegate d) {
        delegate = d;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /**
     * Only sets a flag that nothing reads, whereas the library restyles the scan box for barcodes.
     */
    public void changeToScanBarcodeStyle() {
        barcodeStyle = true;
    }

    public void startSpot() {
        if (!SPOTTING.contains(this)) SPOTTING.add(this);
    }

    public void startSpotAndShowRect() {
        startSpot();
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void stopSpot() {
        SPOTTING.remove(this);
    }

    public void stopCamera() {
        stopSpot();
        scanBoxView.setVisibility(View.GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /** Default: ignored (one caller does not implement it). */
        default void onCameraAmbientBrightnessChanged(boolean isDark) {
        }

        void onScanQRCodeOpenCameraError();
    }
}
