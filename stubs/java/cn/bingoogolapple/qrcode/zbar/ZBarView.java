// Stand-in for BGAQRCode's ZBarView (the ZBar-decoding camera scanner, not available here); see QRCodeView.
package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZBarView extends QRCodeView {
    private BarcodeType type = BarcodeType.ALL;

    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * formatList is ignored, whereas the library uses it for its custom type.
     */
    public void setType(BarcodeType barcodeType, List<?> formatList) {
        type = barcodeType;
    }
}
