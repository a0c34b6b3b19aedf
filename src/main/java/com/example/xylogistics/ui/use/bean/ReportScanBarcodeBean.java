/*
 * Holds a barcode and a name as read-only strings.
 */
package com.example.xylogistics.ui.use.bean;

public class ReportScanBarcodeBean {
    private String barcode;
    private String name;
    public String getBarcode() { return barcode; }
    public String getName() { return name; }
}
