// Stand-in for BGAQRCode's BarcodeType (camera code scanner, not available here).
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    /**
     * Only two of the library's barcode types are defined here.
     */
    ALL, ONE_DIMENSION
}
