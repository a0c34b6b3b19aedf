/*
 * Formats sales orders and return orders as fixed-width GBK text and sends them, mixed with raw
 * printer command bytes, to a Bluetooth socket's output stream. Each of print1, print2 and print3
 * builds a PrintUtils on the socket stream, which stores that stream in a static field used by
 * every writing helper. It then writes a setup command sequence, a header, a table of rows and a
 * footer. The table is handed over as a map holding the row list and two column-width arrays, and
 * the entry printers lay rows out through the padders getTextCenter, getTextLeft and
 * getLastTotalTextLeft. print2 and print3 split orders into pages of six products, each page
 * printed with its own header, summary lines and footer, and widths are counted in GBK bytes, so a
 * Chinese character takes two positions.
 */
package com.example.xylogistics.print;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.PrintOrderInfoBean;
import com.example.xylogistics.util.MathUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static state apart from the writer. Creating an instance is how a caller points all
 * static output helpers at a new stream, so jobs on two sockets at the same time would write to
 * whichever stream was set last.
 */
public class PrintUtils {
    /**
     * Wraps the stream with the requested charset. The static helpers below do not go through it;
     * they write bytes to outputStream and do their own GBK encoding.
     */
    private OutputStreamWriter mWriter = null;
    public static final byte GS = 0x1D;
    /**
     * 打印初始化
     */
    public static final byte[] RESET = {0x1B, 0x40};
    /**
     * 打印并退出页模式
     */
    public static final byte[] OUT = {0x0C};
    /**
     * 4倍
     */
    public static final byte[] FONT_FOUR_DOUBLE = {};
    /**
     * 取消4倍
     */
    public static final byte[] FONT_FOUR_DOUBLE_CANCEL = {};
    /**
     * 换行
     */
    public static final byte[] LF = {0x0A};
    /**
     * 默认行距
     */
    public static final byte[] VERTICAL_SPACING_0 = {0x1B, 0x32};
    /**
     * 设置水平单位
     */
    public static final byte[] PAPER_UNIT = {};
    /**
     * 设置纵向单位距离
     */
    public static final byte[] PAPER_LENGHT_1 = {};
    public static final byte[] LINE_CONNECT = {};
    public static final byte[] LINE_CONNECT_CANCEL = {};
    public static final byte[] FONT_FOUR_SPACE = {};
    public static final byte[] FONT_FOUR_SPACE_2 = {};
    public static final byte[] FONT_FOUR_DOUBLE_12 = {};
    public static final byte[] FONT_FOUR_DOUBLE_12_CANCEL = {};
    /**
     * Single shared target for selectCommand, printText, printTextWithLB, printRawBytes, CloseIS
     * and finish. It is replaced by every constructor call, and finish sets it to null, after
     * which those helpers need a new PrintUtils before they can write again.
     */
    private static OutputStream outputStream = null;
    public static final byte[] XL1 = {};
    public static final byte[] XL2 = {};
    public static final byte[] XL3 = {};
    public static final byte[] XL4 = {};
    public static final byte[] XL5 = {};
    public static final byte[] XL6 = {};
    public static final byte[] YL1 = {};
    public static final byte[] YL2 = {};
    public static final byte[] YL3 = {};
    public static final byte[] YL4 = {};
    public static final byte[] YL5 = {};
    /**
     * 斜体
     */
    public static final byte[] BX = {};

    /**
     * Precondition for every static writer: this constructor must run first. It throws if
     * charsetName is not supported by the platform, before the shared stream is replaced.
     */
    public PrintUtils(OutputStream outputStream, String charsetName) throws IOException {
        mWriter = new OutputStreamWriter(outputStream, charsetName);
        PrintUtils.outputStream = outputStream;
    }

    /**
     * Returns whatever stream the latest constructor stored, or null after finish().
     */
    public static OutputStream getOutputStream() {
        return outputStream;
    }

    // 每行字符字节byte
    public static int LINE_BYTE_SIZE = 116;

    // 左对齐的长度
    public static int LEFT_LENGTH = 58;
    // 右对齐的长度
    public static int RIGHT_LENGTH = 58;
    // 左边最大显示的长度，防止出错
    public static int LEFT_TEXT_MAX_LENGTH = 43;

    /**
     * 关闭输出流
     */
    public static void CloseIS() {
        // Closes the shared stream but keeps the reference, so later writes reach a closed stream
        // and fail inside the helpers, which print the IOException and carry on. Any exception
        // from close is printed and swallowed here as well.
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Context-free variant of the sales-order layout. With a null context, printHead skips the
     * logo bitmap, and everything else matches the context overload.
     */
    public static void printFormat(BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        print2(null, bluetoothSocket, datas);
    }

    /**
     * 下跌订单打印
     *
     * @param mContext
     * @param bluetoothSocket
     * @param datas
     * @throws IOException
     */
    public static void printFormat(Context mContext, BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        // Delegates to the paginated sales-order layout; the context is used only to load the logo
        // drawable in the header.
        print2(mContext, bluetoothSocket, datas);
    }

    /**
     * 退货单打印
     *
     * @param mContext
     * @param bluetoothSocket
     * @param datas
     * @throws IOException
     */
    public static void printFormatForReturnOrder(Context mContext, BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        // Delegates to the paginated return-order layout in print3, which uses its own header and
        // entry printers.
        print3(mContext, bluetoothSocket, datas);
    }

    /**
     * Single-page layout: all products go into one table with no page splitting and no page
     * subtotal.
     */
    public static void print(BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        print1(bluetoothSocket, datas);
    }

    /**
     * 简单的打印格式
     *
     * @param bluetoothSocket
     * @param datas
     * @throws IOException
     */
    public static void print1(BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        Log.d("TAG", "");
        // Constructing the instance redirects the static stream to this socket. Every
        // selectCommand and printText below relies on that side effect.
        PrintUtils pos = new PrintUtils(bluetoothSocket.getOutputStream(), "GBK");
        // Initialization is written first so that settings left by an earlier job do not affect
        // this one. The spacing and font commands follow in a fixed order before any text.
        selectCommand(RESET);
        selectCommand(PAPER_UNIT);
        // 行间距
        selectCommand(PAPER_LENGHT_1);
        selectCommand(VERTICAL_SPACING_0);
        selectCommand(FONT_FOUR_SPACE);
        selectCommand(FONT_FOUR_SPACE_2);

        // billEntryLength
        Map<String, Object> billEntry = new HashMap<String, Object>();
        billEntry.put("entryTotalAmount_1", datas.getResult().getData().getAmountWords());

        // 总长度(字节)
        int billEntryLength = 114;
        billEntry.put("billEntryLength", billEntryLength);
        // 列位数比例
        Integer[] billEntryColumnWidthRatio = new Integer[]{6,
                14, 14, 14, 8, 8, 8, 12, 10, 22};
        // Ten product-column widths in GBK bytes, summing to 116. Each product row must hold
        // exactly as many cells as this array has entries, because the padders index text[i] for
        // every width.
        billEntry.put("billEntryColumnWidthRatio", billEntryColumnWidthRatio);

        // 列位数比例
        Integer[] blankColumnWidthRatio = new Integer[]{6,
                50, 0, 0, 0, 16, 0, 22, 0, 22};
        // Widths for the two summary rows. A zero width makes any non-empty cell count as
        // overflowing in getTextOneLine, so zero columns only carry empty strings.
        billEntry.put("totalNumColumnWidthRatio", blankColumnWidthRatio);
        // Row order matters to printEntry: index 0 is centered as the heading row, indices 1 and 2
        // are printed last with the summary widths, and product rows start at index 3.
        List<String[]> billEntryDate = new ArrayList<String[]>();
        // 表头
        billEntryDate.add(new String[]{"", "", "",
                "", "", "", "", "", "", ""});
        // Summary row 1 puts the order quantity in column 1, the formatted total in column 7 and
        // the remarks in column 9. A null remark is replaced by an empty string so the byte-length
        // helpers do not receive null.
        billEntryDate.add(new String[]{"", datas.getResult().getData().getProductQty() + "", "", "", "",
                "", "",
                MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
        // 单页无分页小计，第二合计行留空
        billEntryDate.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
        // 表格数据
        for (int i = 0; i < datas.getResult().getProduct().size(); i++) {
            PrintOrderInfoBean.ProductEntity productEntity = datas.getResult().getProduct().get(i);
            // Product cell order: sequence number from 1, barcode, name, standard, quantity, unit
            // name, unit price, subtotal, free flag and note. Numbers are joined with "" to turn
            // them into strings.
            String[] billEntryOne = new String[]{(i + 1) + "", productEntity.getBarcode(), productEntity.getProductName(), productEntity.getProductStandard(),
                    productEntity.getProductQty() + "", productEntity.getUomName(), productEntity.getPriceUnit() + "", productEntity.getPriceSubtotal() + "", productEntity.getIsFree(),
                    productEntity.getNote() == null ? "" : productEntity.getNote()};
            billEntryDate.add(billEntryOne);
        }
        billEntry.put("billEntry", billEntryDate);
        // Called with no context and page 0 of 0, so the header has no logo, and its page text is
        // built from 1 and 0.
        printHead(null, pos, datas, 0, 0);

        // printEntry writes the heading, the products and then summary rows 1 and 2. printFooter
        // ends the slip with the page-exit command, so it must come last.
        printEntry(pos, billEntry, datas);
        printFooter(pos, datas);
    }

    /**
     * 普通格式的打印
     *
     * @param bluetoothSocket
     * @param datas
     * @throws IOException
     */
    public static void print2(Context mContext, BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        Log.d("TAG", "");
        // Same stream takeover and setup sequence as print1. This layout differs only in the table
        // contents and in printing one header, table and footer per page.
        PrintUtils pos = new PrintUtils(bluetoothSocket.getOutputStream(), "GBK");
        selectCommand(RESET);
        selectCommand(PAPER_UNIT);
        // 行间距
        selectCommand(PAPER_LENGHT_1);
        selectCommand(VERTICAL_SPACING_0);
        selectCommand(FONT_FOUR_SPACE);
        selectCommand(FONT_FOUR_SPACE_2);

        // billEntryLength
        Map<String, Object> billEntry = new HashMap<String, Object>();
        billEntry.put("entryTotalAmount_1", datas.getResult().getData().getAmountWords());

        // 总长度(字节)
        int billEntryLength = 116;
        // Product widths sum to 114, while summary widths sum to 116. Column 2 (32 bytes) is wide
        // enough for a 10-character name padded to the free-flag suffix.
        billEntry.put("billEntryLength", billEntryLength);
        // 列位数比例
        Integer[] billEntryColumnWidthRatio = new Integer[]{4,
                14, 32, 8, 6, 6, 8, 10, 12, 14};
        billEntry.put("billEntryColumnWidthRatio", billEntryColumnWidthRatio);

        // 列位数比例
        Integer[] totalNumColumnWidthRatio = new Integer[]{4,
                46, 14, 0, 0, 6, 14, 16, 0, 16};
        // The summary layout merges the sequence and name area into a 46-byte column 1, which
        // holds the print or create time. Columns 6 and 7 carry the discounted and original
        // amounts.
        billEntry.put("totalNumColumnWidthRatio", totalNumColumnWidthRatio);
        List<String[]> billEntryDate = new ArrayList<String[]>();
        // Six products fit on a page. pageCount is ceil(n / 6) with a minimum of 1. For example,
        // 14 products give ceil(2.33) = 3 pages, and 0 products still give one page of blank rows.
        int pageCount = 1;
        if (datas.getResult().getProduct().size() <= 6) {
            pageCount = 1;
        } else {
            pageCount = (int) Math.ceil(datas.getResult().getProduct().size() / 6.0);
        }
        // Every page except the last holds exactly six products: for k < pageCount - 1, 6k + 6 ≤
        // 6(pageCount - 1) < n, so the while loop below always reaches its break.
        for (int k = 0; k < pageCount; k++) {
            if (k != pageCount - 1) {//不是最后一页的
                // 表格数据
                billEntryDate = new ArrayList<String[]>();
                // Per-page running sums. They are reset for each page, so the inserted summary
                // line shows that page's quantity and amounts, while the order-level row shows
                // whole-order figures.
                double AmountTotal = 0;
                double AmountTotalOld = 0;
                int AmountTotalNum = 0;
                int AmountTotalQty = 0;
                // Row 0 is the centered heading row. The order-level row is added next at index 1,
                // but the page row inserted later at index 1 pushes it down to index 2.
                billEntryDate.add(new String[]{"", "", "",
                        "", "", "", "", "", "", ""});
                // An order counts as undiscounted only when the numeric total equals the parsed
                // old total exactly, using == on doubles. Any difference, however small, selects
                // the two-amount layout.
                if (datas.getResult().getData().getAmountTotal() == MathUtils.stringToDouble(datas.getResult().getData().getAmountTotalOld())) {//没有折扣情况下
                    // Remarks longer than 10 characters are split between the two summary lines.
                    // This order-level row gets the text from character 10 onward, and the page
                    // row gets the first 10. Because the page row prints first, the remark reads
                    // in order across the two lines.
                    if (datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10) {//订单备注大于10
                        // Pads the print time with spaces up to the 46-byte width of summary
                        // column 1. A 19-byte time gets 46 - 19 = 27 spaces; if the time is
                        // already wider, getBlankText adds nothing.
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", "",
                                MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", datas.getResult().getData().getRemarksInfo().substring(10, datas.getResult().getData().getRemarksInfo().length())});
                    } else {//订单备注不超过10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", "",
                                MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", ""});
                    }
                } else {//有折扣情况下
                    // In the discounted case, column 6 holds the formatted current total and
                    // column 7 holds the old total as received, not passed through
                    // priceDataFormat.
                    if (!(datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10)) {//订单备注小于10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "",
                                datas.getResult().getData().getAmountTotalOld() + "", "", ""});
                    } else {//订单备注大于10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "",
                                datas.getResult().getData().getAmountTotalOld() + "", "", datas.getResult().getData().getRemarksInfo().substring(10, datas.getResult().getData().getRemarksInfo().length())});
                    }
                }
                // b is this page's first product index. The last-page branch computes the same
                // start as k * 6.
                int b = MathUtils.multiplyInt(6, k);
                while (b < datas.getResult().getProduct().size()) {
                    AmountTotalNum++;
                    String Product = "";
                    PrintOrderInfoBean.ProductEntity productEntity = datas.getResult().getProduct().get(b);
                    // Names over 10 characters are cut to 10 so that the free-flag suffix still
                    // fits the 32-byte name column.
                    if (productEntity.getProductName() != null && productEntity.getProductName().length() > 10) {
                        // Pads between the name and "(flag)" so that the suffix ends at the
                        // column's right edge. For a 4-Chinese-character name (8 bytes) and a
                        // 3-byte suffix, 32 - 11 = 21 spaces are inserted.
                        String p_1 = getBlankText(((Integer[]) billEntry.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName().substring(0, 10), "(" + productEntity.getIsFree() + ")");
                        Product = productEntity.getProductName().substring(0, 10) + p_1 + "(" + productEntity.getIsFree() + ")";
                    } else {
                        String p_1 = getBlankText(((Integer[]) billEntry.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName(), "(" + productEntity.getIsFree() + ")");
                        Product = productEntity.getProductName() + p_1 + "(" + productEntity.getIsFree() + ")";
                    }
                    // Column 7 here is the old subtotal, and column 8 is the retail price, with
                    // empty text when the price is null. These differ from print1's row layout.
                    String[] billEntryOne = new String[]{(b + 1) + "", productEntity.getBarcode(), Product, productEntity.getProductStandard(), productEntity.getUomName(),
                            productEntity.getProductQty() + "", productEntity.getPriceUnit() + "", productEntity.getPriceSubtotalOld() + "", productEntity.getRetailPrice() == null ? "" : productEntity.getRetailPrice(), productEntity.getNote() == null ? "" : productEntity.getNote()};
                    b++;
                    billEntryDate.add(billEntryOne);
                    // Quantity and both amount sums feed the page summary line inserted after the
                    // loop. The amounts go through MathUtils.add rather than +.
                    AmountTotalQty += productEntity.getProductQty();
                    AmountTotal = MathUtils.add(AmountTotal, productEntity.getPriceSubtotal());
                    AmountTotalOld = MathUtils.add(AmountTotalOld, productEntity.getPriceSubtotalOld());
                    // Stops after the sixth product so that the next page starts at the following
                    // index.
                    if (AmountTotalNum == 6) {
                        break;
                    }
                }
                // Two amounts are shown only when the whole order is discounted and this page's
                // current and old sums differ. A page whose items have no price change gets the
                // single-amount line even on a discounted order.
                if (datas.getResult().getData().getAmountTotal() != MathUtils.stringToDouble(datas.getResult().getData().getAmountTotalOld()) && AmountTotal != AmountTotalOld) {//有折扣打印两行
                    if (!(datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10)) {//订单备注小于10
                        // Inserting at index 1 makes the page summary row 1 and shifts the order
                        // summary to row 2. The create date is followed by fixed padding inside
                        // column 1.
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                MathUtils.priceDataFormat(AmountTotal) + "", MathUtils.priceDataFormat(AmountTotalOld) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
                    } else {//订单备注大于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                MathUtils.priceDataFormat(AmountTotal) + "", MathUtils.priceDataFormat(AmountTotalOld) + "", "", datas.getResult().getData().getRemarksInfo().substring(0, 10)});
                    }
                } else {//没有折扣打印一行
                    if (!(datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10)) {//订单备注小于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
                    } else {//订单备注大于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo().substring(0, 10)});
                    }
                }
                // The same map is reused across pages, and its billEntry entry is replaced with
                // this page's rows before printing.
                billEntry.put("billEntry", billEntryDate);
                // The header prints k + 1 and pageCount as the page indicator, so k must be the
                // zero-based page index.
                printHead(mContext, pos, datas, k, pageCount);
                boolean zhekouPrint2 = false;
                boolean zhekouPrint3 = false;
                // Flags for printEntry3: zhekouPrint2 is true when this page has no price change,
                // and zhekouPrint3 is true when the order as a whole has none.
                if (AmountTotal == AmountTotalOld) {//没有折扣
                    zhekouPrint2 = true;
                }
                if (datas.getResult().getData().getAmountTotal() == MathUtils.stringToDouble(datas.getResult().getData().getAmountTotalOld())) {//没有折扣
                    zhekouPrint3 = true;
                }
                printEntry3(pos, billEntry, datas, zhekouPrint2, zhekouPrint3);
                printFooter(pos, datas);
                // Clears the list after printing. A fresh list is created at the start of each
                // page, so this only empties rows that have already been sent.
                billEntryDate.clear();
            } else {//最后一页
                // 表格数据
                billEntryDate = new ArrayList<String[]>();
                // The last page repeats the non-last page logic. The only differences are that it
                // takes all remaining products without a break and pads the table to six rows.
                double AmountTotal = 0;
                double AmountTotalOld = 0;
                int AmountTotalNum = 0;
                int AmountTotalQty = 0;
                billEntryDate.add(new String[]{"", "", "",
                        "", "", "", "", "", "", ""});
                if (datas.getResult().getData().getAmountTotal() == MathUtils.stringToDouble(datas.getResult().getData().getAmountTotalOld())) {//没有折扣情况下
                    if (datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10) {//订单备注大于10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", "",
                                MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", datas.getResult().getData().getRemarksInfo().substring(10, datas.getResult().getData().getRemarksInfo().length())});
                    } else {//订单备注不超过10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", "",
                                MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", ""});
                    }
                } else {//有折扣情况下
                    if (!(datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10)) {//订单备注小于10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "",
                                datas.getResult().getData().getAmountTotalOld() + "", "", ""});
                    } else {//订单备注大于10
                        billEntryDate.add(new String[]{"", datas.getResult().getData().getPrintTime() + getBlankText(((Integer[]) billEntry.get("totalNumColumnWidthRatio"))[1], datas.getResult().getData().getPrintTime() + "", ""),
                                "", "", "", datas.getResult().getData().getProductQty() + "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "",
                                datas.getResult().getData().getAmountTotalOld() + "", "", datas.getResult().getData().getRemarksInfo().substring(10, datas.getResult().getData().getRemarksInfo().length())});
                    }
                }
                // Runs from k * 6 to the end of the list. This gives 1 to 6 products, or none when
                // the order has no products.
                for (int i = k * 6; i < datas.getResult().getProduct().size(); i++) {
                    AmountTotalNum++;
                    String Product = "";
                    PrintOrderInfoBean.ProductEntity productEntity = datas.getResult().getProduct().get(i);
                    if (productEntity.getProductName() != null && productEntity.getProductName().length() > 10) {
                        String p_1 = getBlankText(((Integer[]) billEntry.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName().substring(0, 10), "(" + productEntity.getIsFree() + ")");
                        Product = productEntity.getProductName().substring(0, 10) + p_1 + "(" + productEntity.getIsFree() + ")";
                    } else {
                        String p_1 = getBlankText(((Integer[]) billEntry.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName(), "(" + productEntity.getIsFree() + ")");
                        Product = productEntity.getProductName() + p_1 + "(" + productEntity.getIsFree() + ")";
                    }
                    String[] billEntryOne = new String[]{(i + 1) + "", productEntity.getBarcode(), Product, productEntity.getProductStandard(), productEntity.getUomName(),
                            productEntity.getProductQty() + "", productEntity.getPriceUnit() + "", productEntity.getPriceSubtotalOld() + "", productEntity.getRetailPrice() == null ? "" : productEntity.getRetailPrice(), productEntity.getNote() == null ? "" : productEntity.getNote()};
                    billEntryDate.add(billEntryOne);
                    AmountTotalQty += productEntity.getProductQty();
                    AmountTotal = MathUtils.add(AmountTotal, productEntity.getPriceSubtotal());
                    AmountTotalOld = MathUtils.add(AmountTotalOld, productEntity.getPriceSubtotalOld());
                }
                // Pads the last page with blank product rows so every page prints six rows. With 2
                // products, AmountTotalNum starts the loop at 3 and adds rows 3 through 6, which
                // is 4 blank rows.
                if (AmountTotalNum < 6) {
                    for (AmountTotalNum++; AmountTotalNum <= 6; AmountTotalNum++) {
                        billEntryDate.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
                    }
                }
                // Same summary choice as on the other pages, made after the blank rows are
                // appended. Inserting at index 1 still places the page row ahead of all product
                // rows.
                if (datas.getResult().getData().getAmountTotal() != MathUtils.stringToDouble(datas.getResult().getData().getAmountTotalOld()) && AmountTotal != AmountTotalOld) {//有折扣打印两行
                    if (!(datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10)) {//订单备注小于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                MathUtils.priceDataFormat(AmountTotal) + "", MathUtils.priceDataFormat(AmountTotalOld) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
                    } else {//订单备注大于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                MathUtils.priceDataFormat(AmountTotal) + "", MathUtils.priceDataFormat(AmountTotalOld) + "", "", datas.getResult().getData().getRemarksInfo().substring(0, 10)});
                    }
                } else {//没有折扣打印一行
                    if (!(datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10)) {//订单备注小于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
                    } else {//订单备注大于10
                        billEntryDate.add(1, new String[]{"", datas.getResult().getData().getCreateDate() + "          ", "", "", "", AmountTotalQty + "",
                                "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo().substring(0, 10)});
                    }
                }

                billEntry.put("billEntry", billEntryDate);
                printHead(mContext, pos, datas, k, pageCount);
                // Passes the same two no-discount flags as the other pages, computed inline from
                // this page's sums and the order totals.
                printEntry3(pos, billEntry, datas, AmountTotal == AmountTotalOld, datas.getResult().getData().getAmountTotal() == MathUtils.stringToDouble(datas.getResult().getData().getAmountTotalOld()));
                printFooter(pos, datas);
                billEntryDate.clear();
            }
        }
    }

    /**
     * 退货单打印
     *
     * @param mContext
     * @param bluetoothSocket
     * @param datas
     * @throws IOException
     */
    public static void print3(Context mContext, BluetoothSocket bluetoothSocket, PrintOrderInfoBean datas) throws IOException {
        // Return-order layout: same setup and paging scheme as print2, but with no discount
        // columns, the return header and printEntryForReturnOrder.
        Log.d("TAG", "");
        PrintUtils pos = new PrintUtils(bluetoothSocket.getOutputStream(), "GBK");
        selectCommand(RESET);
        selectCommand(PAPER_UNIT);
        // 行间距
        selectCommand(PAPER_LENGHT_1);
        selectCommand(VERTICAL_SPACING_0);
        selectCommand(FONT_FOUR_SPACE);
        selectCommand(FONT_FOUR_SPACE_2);

        // billEntryLength
        Map<String, Object> billEntry = new HashMap<String, Object>();
        billEntry.put("entryTotalAmount_1", datas.getResult().getData().getAmountWords());

        // 总长度(字节)
        int billEntryLength = 116;
        billEntry.put("billEntryLength", billEntryLength);
        // 列位数比例
        Integer[] billEntryColumnWidthRatio = new Integer[]{4,
                14, 34, 10, 6, 6, 8, 12, 0, 20};
        // Product widths sum to 114. Column 8 is zero-width and its cell is left empty, and the
        // name column is 34 bytes, enough for the 15-character truncation below.
        billEntry.put("billEntryColumnWidthRatio", billEntryColumnWidthRatio);

        // 列位数比例
        Integer[] totalNumColumnWidthRatio = new Integer[]{4,
                14, 34, 10, 6, 6, 8, 12, 0, 20};
        // For return orders, the summary rows use the same widths as the product rows.
        billEntry.put("totalNumColumnWidthRatio", totalNumColumnWidthRatio);
        List<String[]> billEntryDate = new ArrayList<String[]>();
        // Six products per page and at least one page, computed as in print2.
        int pageCount = 1;
        if (datas.getResult().getProduct().size() <= 6) {
            pageCount = 1;
        } else {
            pageCount = (int) Math.ceil(datas.getResult().getProduct().size() / 6.0);
        }
        for (int k = 0; k < pageCount; k++) {
            if (k != pageCount - 1) {//不是最后一页的
                // 表格数据
                billEntryDate = new ArrayList<String[]>();
                double AmountTotal = 0;
                int AmountTotalNum = 0;
                int AmountTotalQty = 0;
                billEntryDate.add(new String[]{"", "", "",
                        "", "", "", "", "", "", ""});
                // On non-last pages the order-level row shows remarks from character 12 onward
                // when they exceed 12 characters. The page row below shows the first 10 when they
                // exceed 10.
                if (datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 12) {//如果订单备注大于12个字符
                    String remarks = datas.getResult().getData().getRemarksInfo().substring(12, datas.getResult().getData().getRemarksInfo().length());
                    billEntryDate.add(new String[]{"", "    ", "", "", "", datas.getResult().getData().getProductQty() + "",
                            "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", remarks + ""});
                } else {
                    billEntryDate.add(new String[]{"", "    ", "", "", "", datas.getResult().getData().getProductQty() + "",
                            "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "",
                            ""});
                }
                // Start index of this page's products; the last-page branch computes it as k * 6.
                int b = MathUtils.multiplyInt(6, k);
                while (b < datas.getResult().getProduct().size()) {
                    AmountTotalNum++;
                    String Product = "";
                    PrintOrderInfoBean.ProductEntity productEntity = datas.getResult().getProduct().get(b);
                    // Names over 15 characters are cut to 15, with no free-flag suffix in this
                    // layout.
                    if (productEntity.getProductName() != null && productEntity.getProductName().length() > 15) {
                        String p_1 = productEntity.getProductName().substring(0, 15);
                        Product = p_1;
                    } else {
                        String p_1 = productEntity.getProductName();
                        Product = p_1;
                    }
                    // Column 7 carries the current subtotal, and column 8 is always empty to match
                    // its zero width.
                    String[] billEntryOne = new String[]{(b + 1) + "", productEntity.getBarcode(), Product, productEntity.getProductStandard(),
                            productEntity.getUomName(), productEntity.getProductQty() + "", productEntity.getPriceUnit() + "", productEntity.getPriceSubtotal() + "", "",
                            productEntity.getNote() == null ? "" : productEntity.getNote() + ""};
                    billEntryDate.add(billEntryOne);
                    b++;
                    AmountTotalQty += productEntity.getProductQty();
                    AmountTotal = MathUtils.add(AmountTotal, productEntity.getPriceSubtotal());
                    if (AmountTotalNum == 6) {
                        break;
                    }
                }
                // Page summary row, inserted at index 1 ahead of the order-level row. It holds the
                // page quantity, the page amount in column 7 and the first 10 remark characters.
                if (datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10) {//订单备注大于10
                    billEntryDate.add(1, new String[]{"", "    ", "", "", "", AmountTotalQty + "",
                            "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo().substring(0, 10)});
                } else {//订单备注小于10
                    billEntryDate.add(1, new String[]{"", "    ", "", "", "", AmountTotalQty + "",
                            "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
                }
                billEntry.put("billEntry", billEntryDate);
                // Each page repeats the return header with the page number, then the table and
                // footer, so each page is self-contained.
                printHeadForReturnOrder(mContext, pos, datas, k, pageCount);
                printEntryForReturnOrder(pos, billEntry, datas);
                printFooter(pos, datas);
                billEntryDate.clear();
            } else {//最后一页
                // 表格数据
                billEntryDate = new ArrayList<String[]>();
                double AmountTotal = 0;
                int AmountTotalNum = 0;
                int AmountTotalQty = 0;
                billEntryDate.add(new String[]{"", "", "",
                        "", "", "", "", "", "", ""});
                // On the last page the order-level row splits remarks at character 10, matching
                // the page row's first-10 slice.
                if (datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10) {//如果订单备注大于10个字符
                    String remarks = datas.getResult().getData().getRemarksInfo().substring(10, datas.getResult().getData().getRemarksInfo().length());
                    billEntryDate.add(new String[]{"", "    ", "", "", "", datas.getResult().getData().getProductQty() + "",
                            "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "", remarks + ""});
                } else {
                    billEntryDate.add(new String[]{"", "    ", "", "", "", datas.getResult().getData().getProductQty() + "",
                            "", MathUtils.priceDataFormat(datas.getResult().getData().getAmountTotal()) + "", "",
                            ""});
                }
                // Takes every remaining product, from k * 6 to the end of the list.
                for (int i = k * 6; i < datas.getResult().getProduct().size(); i++) {
                    AmountTotalNum++;
                    String Product = "";
                    PrintOrderInfoBean.ProductEntity productEntity = datas.getResult().getProduct().get(i);
                    if (productEntity.getProductName() != null && productEntity.getProductName().length() > 15) {
                        String p_1 = productEntity.getProductName().substring(0, 15);
                        Product = p_1 + "";
                    } else {
                        String p_1 = productEntity.getProductName();
                        Product = p_1 + "";
                    }
                    String[] billEntryOne = new String[]{(i + 1) + "", productEntity.getBarcode(), Product + "", productEntity.getProductStandard(),
                            productEntity.getUomName(), productEntity.getProductQty() + "", productEntity.getPriceUnit() + "", productEntity.getPriceSubtotal() + "", "",
                            productEntity.getNote() == null ? "" : productEntity.getNote() + ""};
                    billEntryDate.add(billEntryOne);
                    AmountTotalQty += productEntity.getProductQty();
                    AmountTotal = MathUtils.add(AmountTotal, productEntity.getPriceSubtotal());
                }
                // Blank rows keep the last page at six product rows. For example, 5 products add
                // one blank row.
                if (AmountTotalNum < 6) {
                    for (AmountTotalNum++; AmountTotalNum <= 6; AmountTotalNum++) {
                        billEntryDate.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
                    }
                }
                if (datas.getResult().getData().getRemarksInfo() != null && datas.getResult().getData().getRemarksInfo().length() > 10) {//订单备注大于10
                    billEntryDate.add(1, new String[]{"", "    ", "", "", "", AmountTotalQty + "",
                            "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo().substring(0, 10)});
                } else {//订单备注小于10
                    billEntryDate.add(1, new String[]{"", "    ", "", "", "", AmountTotalQty + "",
                            "", MathUtils.priceDataFormat(AmountTotal) + "", "", datas.getResult().getData().getRemarksInfo() == null ? "" : datas.getResult().getData().getRemarksInfo()});
                }

                billEntry.put("billEntry", billEntryDate);
                // The last page gets the same header, entries and footer sequence as the other
                // pages.
                printHeadForReturnOrder(mContext, pos, datas, k, pageCount);
                printEntryForReturnOrder(pos, billEntry, datas);
                printFooter(pos, datas);
                billEntryDate.clear();
            }
        }
    }

    /**
     * 打印商品表单尾部
     *
     * @param pos
     * @param datas
     */
    private static void printFooter(PrintUtils pos, PrintOrderInfoBean datas) {
        // An all-empty three-column line still pads out to a full-width row of spaces, which
        // separates the table from the notice lines.
        printTextWithLB(printThreeData("", "", ""));
        selectCommand(LF);
        String Address = "";
        if (!TextUtils.isEmpty(datas.getResult().getData().getSupplierAddress())) {
            // Supplier addresses longer than 16 characters are shortened to their first 14 plus
            // "...". An empty or null address prints nothing after the label.
            if (datas.getResult().getData().getSupplierAddress().length() > 16) {
                Address = datas.getResult().getData().getSupplierAddress().substring(0, 14) + "...";
            } else {
                Address = datas.getResult().getData().getSupplierAddress();
            }
        }
        // The notice, the supplier phone and the address share one row: the notice on the left,
        // the phone centered around byte 58 and the address at the right edge.
        printTextWithLB(printThreeData(" 注意：收货请认真核对商品,有异常请联系经销商", " 经销商电话：" + datas.getResult().getData().getSupplierTel(), "经销商地址：" + Address));
        selectCommand(LF);
        // The business-scope text is cut to 43 characters plus ".." by printTwoData when longer.
        // The right column is only spaces.
        printTextWithLB(printTwoData(" 经销商主营业务： " + datas.getResult().getData().getBusinessScope(), "                            "));
        selectCommand(LF);
        // Sent last for each page. The constant is documented as printing and leaving page mode,
        // so nothing for this page may be written after it.
        selectCommand(OUT);
    }

    /**
     * 打印商品内容
     */
    private static void printEntry(PrintUtils mPrinter, Map<String, Object> connObj, PrintOrderInfoBean datas) {

        // billEntryTitle
        List<String[]> billEntryDate = (List<String[]>) connObj.get("billEntry");
        // billEntryColumnWidthRatio
        Integer[] billEntryColumnWidthRatio = (Integer[]) connObj
                .get("billEntryColumnWidthRatio");
        // Table printer for print1: heading row, product rows from index 3, then summary rows 1
        // and 2, then the operator line and the amount in words.
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        // Row 0 is centered cell by cell in its column widths, with one leading space.
        printText(getTextCenter(billEntryColumnWidthRatio,
                billEntryDate.get(0))
                + "\n");
        // Products start at index 3 because rows 1 and 2 are the summary lines printed after the
        // loop.
        for (int i = 3; i < billEntryDate.size(); i++) {
            printText("" + "\n");
            printText("");
            selectCommand(XL1);
            // Both branches print one line. Overflowing cells are cut down by getTextLeft rather
            // than carried to a second line.
            if (!getTextOneLine(billEntryColumnWidthRatio,
                    billEntryDate.get(i))) {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            } else {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            }
        }
        // The summary rows use their own width array, so columns can merge or vanish (zero width)
        // without touching product alignment.
        Integer[] totalNumColumnWidthRatio = (Integer[]) connObj
                .get("totalNumColumnWidthRatio");
        printText("" + "\n");
        printText("");
        selectCommand(XL1);
        // When any summary cell overflows, the row takes two lines: first the row with overflowing
        // cells cut to half their width in characters, then the remainders from getOtherLineData.
        if (!getTextOneLine(totalNumColumnWidthRatio,
                billEntryDate.get(1))) {
            // getLastTotalTextLeft keeps the first width / 2 characters of an overflowing
            // left-aligned cell, and getOtherLineData returns the text from that same index.
            // Together the two lines show the whole text.
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(1)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    getOtherLineData(
                            totalNumColumnWidthRatio,
                            billEntryDate.get(1)))
                    + "\n");
        } else {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(1)) + "\n");
        }
        printText("" + "\n");
        printText("");
        selectCommand(XL1);
        // Row 2 gets the same one-or-two-line treatment as row 1.
        if (!getTextOneLine(totalNumColumnWidthRatio,
                billEntryDate.get(2))) {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(2)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    getOtherLineData(
                            totalNumColumnWidthRatio,
                            billEntryDate.get(2)))
                    + "\n");
        } else {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(2)) + "\n");
        }

        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);

        // Operator and salesperson names are joined on the left, and the source stock goes on the
        // right. An empty stock name is replaced by spaces so the right column keeps its width.
        printTextWithLB(printThreeData(datas.getResult().getData().getOperatorName() + "" + datas.getResult().getData().getCountermanName() + "", "", (TextUtils.isEmpty(datas.getResult().getData().getFromStock()) ? "           " : datas.getResult().getData().getFromStock()) + "          "));
        printText("" + "\n");
        selectCommand(XL1);

        printText("");
        selectCommand(XL1);

        // Prints the amount-in-words value placed in the map under entryTotalAmount_1.
        // Concatenation turns a null value into the text "null".
        printTextWithLB(printTwoData(connObj.get("entryTotalAmount_1") + "", ""));
        printText("" + "\n");
    }

    /**
     * Table printer for print2, like printEntry but with per-page discount flags for the two
     * summary lines and with operator name shortening.
     */
    private static void printEntry3(PrintUtils mPrinter, Map<String, Object> connObj, PrintOrderInfoBean datas,
                                    boolean zhekouPrint2, boolean zhekouPrint3) {

        // billEntryTitle
        List<String[]> billEntryDate = (List<String[]>) connObj.get("billEntry");
        // billEntryColumnWidthRatio
        Integer[] billEntryColumnWidthRatio = (Integer[]) connObj
                .get("billEntryColumnWidthRatio");
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        printText(getTextCenter(billEntryColumnWidthRatio,
                billEntryDate.get(0))
                + "\n");
        // Products start at index 3 because print2 inserts the page summary at index 1, ahead of
        // the order summary at index 2.
        for (int i = 3; i < billEntryDate.size(); i++) {
            printText("" + "\n");
            printText("");
            selectCommand(XL1);
            if (!getTextOneLine(billEntryColumnWidthRatio,
                    billEntryDate.get(i))) {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            } else {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            }
        }
        // Rows 1 and 2 are laid out with the summary widths, where column 1 spans 46 bytes for the
        // date text.
        Integer[] totalNumColumnWidthRatio = (Integer[]) connObj
                .get("totalNumColumnWidthRatio");
        printText("" + "\n");
        if (zhekouPrint2) {//没有折扣
            printText("");
        } else {//有折扣
            printText("");
        }
        selectCommand(XL1);
        // The page summary row wraps onto a second line only when one of its cells exceeds its
        // summary width, for example a remark slice wider than the 16-byte column 9.
        if (!getTextOneLine(totalNumColumnWidthRatio,
                billEntryDate.get(1))) {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(1)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    getOtherLineData(
                            totalNumColumnWidthRatio,
                            billEntryDate.get(1)))
                    + "\n");
        } else {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(1)) + "\n");
        }
        printText("" + "\n");
        if (zhekouPrint3) {//没有折扣
            printText("");
        } else {//有折扣
            printText("");
        }
        selectCommand(XL1);
        // The order-level summary row gets the same overflow handling as row 1.
        if (!getTextOneLine(totalNumColumnWidthRatio,
                billEntryDate.get(2))) {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(2)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    getOtherLineData(
                            totalNumColumnWidthRatio,
                            billEntryDate.get(2)))
                    + "\n");
        } else {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(2)) + "\n");
        }

        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        String countman = "";
        if ("1".equals(datas.getResult().getData().getFloorKind())) {
            countman = "";
        } else {
            countman = "";
        }
        String operatorName = datas.getResult().getData().getOperatorName();
        // Operator names longer than 10 characters are shortened to 6 plus "...". For example, a
        // 12-character name prints as its first 6 characters followed by "...".
        if (!TextUtils.isEmpty(operatorName) && operatorName.length() > 10) {
            operatorName = operatorName.substring(0, 6) + "...";
        }
        // The countman text, followed by fixed spaces, fills the right column. It is chosen from
        // the floor kind, with "1" taking the first branch.
        printTextWithLB(printThreeData("" + operatorName + "" + datas.getResult().getData().getCountermanName() + "", "", countman + "        "));
        printText("" + "\n");
        selectCommand(XL1);

        printText("");
        selectCommand(XL1);

        // The amount in words ends the table, followed by a line feed before printFooter.
        printTextWithLB(printTwoData("" + connObj.get("entryTotalAmount_1") + "", ""));
        printText("" + "\n");
    }

    /**
     * 打印退货单商品内容
     */
    private static void printEntryForReturnOrder(PrintUtils mPrinter, Map<String, Object> connObj, PrintOrderInfoBean datas) {

        // billEntryTitle
        List<String[]> billEntryDate = (List<String[]>) connObj.get("billEntry");
        // billEntryColumnWidthRatio
        Integer[] billEntryColumnWidthRatio = (Integer[]) connObj
                .get("billEntryColumnWidthRatio");
        // Table printer for print3, with the same row indices and overflow handling as printEntry3
        // but no discount flags.
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        printText(getTextCenter(billEntryColumnWidthRatio,
                billEntryDate.get(0))
                + "\n");
        // Products are read from index 3 onward, after the page and order summary rows.
        for (int i = 3; i < billEntryDate.size(); i++) {
            printText("" + "\n");
            printText("");
            selectCommand(XL1);
            if (!getTextOneLine(billEntryColumnWidthRatio,
                    billEntryDate.get(i))) {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            } else {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            }
        }
        Integer[] totalNumColumnWidthRatio = (Integer[]) connObj
                .get("totalNumColumnWidthRatio");
        printText("" + "\n");
        printText("");
        selectCommand(XL1);
        // Summary rows 1 and 2 use the return layout's summary widths, which here equal the
        // product widths.
        if (!getTextOneLine(totalNumColumnWidthRatio,
                billEntryDate.get(1))) {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(1)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    getOtherLineData(
                            totalNumColumnWidthRatio,
                            billEntryDate.get(1)))
                    + "\n");
        } else {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(1)) + "\n");
        }
        printText("" + "\n");
        printText("");
        selectCommand(XL1);
        if (!getTextOneLine(totalNumColumnWidthRatio,
                billEntryDate.get(2))) {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(2)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    getOtherLineData(
                            totalNumColumnWidthRatio,
                            billEntryDate.get(2)))
                    + "\n");
        } else {
            printText(getLastTotalTextLeft(
                    totalNumColumnWidthRatio,
                    billEntryDate.get(2)) + "\n");
        }

        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        String countman = "";
        // The delivery type picks the countman prefix; per the existing comment, 0 means own
        // delivery and 1 means direct logistics.
        if ("1".equals(datas.getResult().getData().getDeliveryType())) {//发货类型（0自送货1物流直发
            countman = "";
        } else {
            countman = "";
        }
        // Operator names longer than 10 characters are cut to 6 plus "...", as in printEntry3.
        String operatorName = datas.getResult().getData().getOperatorName();
        if (!TextUtils.isEmpty(operatorName) && operatorName.length() > 10) {
            operatorName = operatorName.substring(0, 6) + "...";
        }
        // The right column shows the licence plate, or five spaces when it is empty, so the column
        // keeps a fixed width.
        printTextWithLB(printThreeData("" + operatorName + "" + datas.getResult().getData().getCountermanName() + "", "", countman + (TextUtils.isEmpty(datas.getResult().getData().getLicensePlate()) ? "     " : datas.getResult().getData().getLicensePlate())));
        printText("" + "\n");
        selectCommand(XL1);

        printText("");
        selectCommand(XL1);

        printTextWithLB(printTwoData("" + connObj.get("entryTotalAmount_1") + "", ""));
        printText("" + "\n");
    }

    /**
     * Variant that treats every row from index 1 as a body row and wraps overflowing rows onto a
     * continuation line. It does not use the separate summary widths.
     */
    private static void printEntry2(PrintUtils mPrinter, Map<String, Object> connObj, PrintOrderInfoBean datas) {

        // billEntryTitle
        List<String[]> billEntryDate = (List<String[]>) connObj.get("billEntry");
        // billEntryColumnWidthRatio
        Integer[] billEntryColumnWidthRatio = (Integer[]) connObj
                .get("billEntryColumnWidthRatio");
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        printText(getTextCenter(billEntryColumnWidthRatio,
                billEntryDate.get(0))
                + "\n");
        // Starts at row 1, so any summary rows are laid out with the product widths like the other
        // rows.
        for (int i = 1; i < billEntryDate.size(); i++) {
            printText("" + "\n");
            printText("");
            selectCommand(XL1);
            // On overflow it prints the truncated row, then a second row built from
            // getOtherLineData. Columns that fit come back empty on that second row, so only the
            // spilled text appears.
            if (!getTextOneLine(billEntryColumnWidthRatio,
                    billEntryDate.get(i))) {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
                printText("");
                selectCommand(XL1);
                printText(getTextLeft(billEntryColumnWidthRatio,
                        getOtherLineData(billEntryColumnWidthRatio,
                                billEntryDate.get(i)))
                        + "\n");
            } else {
                printText(getTextLeft(billEntryColumnWidthRatio,
                        billEntryDate.get(i))
                        + "\n");
            }
        }
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        // An empty stock name is replaced with a single space on the right.
        printTextWithLB(printThreeData("" + datas.getResult().getData().getOperatorName() + "" + datas.getResult().getData().getCountermanName() + "", "", TextUtils.isEmpty(datas.getResult().getData().getFromStock()) ? " " : datas.getResult().getData().getFromStock()));
        printText("" + "\n");
        selectCommand(XL1);

        printText("");
        selectCommand(XL1);

        printTextWithLB(printTwoData("" + connObj.get("entryTotalAmount_1") + "", ""));
        printText("" + "\n");
    }

    /**
     * Returns the spaces needed so that text1, the gap and text2 fill Length GBK bytes. When the
     * texts already fill or exceed Length, the loop does not run and an empty string is returned.
     */
    private static String getBlankText(int Length, String text1, String text2) {
        StringBuffer b = new StringBuffer("");
        // Byte length, not character count, so each Chinese character uses two of the Length
        // positions.
        int s = Length - getBytesLength(text1 + text2);
        for (int j = 0; j < s; j++) {
            b.append(" ");
        }
        return b.toString();
    }

    /**
     * Centers each cell in its column after one leading space. text must have at least as many
     * entries as colunmWidthRatio.
     */
    private static String getTextCenter(Integer[] colunmWidthRatio,
                                        String[] text) {
        StringBuffer b = new StringBuffer(" ");
        for (Integer i = 0; i < colunmWidthRatio.length; i++) {
            int textLength = getBytesLength(text[i]);
            // For width 14 and a 5-byte cell, 9 spare bytes give 4 spaces on each side plus 1
            // extra on the right, exactly 14.
            int number = colunmWidthRatio[i] - textLength;
            int number1 = number / 2;
            // When a cell is wider than its column, number is negative: the padding loops do not
            // run, and Java's remainder is 0 or -1, so no extra space is added and the cell pushes
            // later columns right.
            int number2 = number % 2;
            for (int j = 0; j < number1; j++) {
                b.append(" ");
            }
            b.append(text[i]);
            for (int j = 0; j < number1; j++) {
                b.append(" ");
            }
            if (number2 == 1) {
                b.append(" ");
            }
        }
        return b.toString();
    }

    /**
     * Lays out a product row: column 0 centered, column 1 left-aligned, columns 4 to 7 centered,
     * and the rest left-aligned. The result starts with one leading space.
     */
    private static String getTextLeft(Integer[] colunmWidthRatio, String[] text) {
        StringBuffer b = new StringBuffer(" ");
        for (Integer i = 0; i < colunmWidthRatio.length; i++) {
            // The sequence column is centered the same way as in getTextCenter.
            if (i == 0) {//居中
                int textLength = getBytesLength(text[i]);
                int number = colunmWidthRatio[i] - textLength;
                int number1 = number / 2;
                int number2 = number % 2;
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                b.append(text[i]);
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                if (number2 == 1) {
                    b.append(" ");
                }
            } else if (i == 1) {//居左
                int textLength = getBytesLength(text[i]);
                // Truncation only happens when some cell in the row overflows. A row that fits is
                // padded without any cutting.
                if (!getTextOneLine(colunmWidthRatio, text)) {
                    if (colunmWidthRatio[i] - textLength < 0) {
                        // An overflowing column 1 keeps its first width characters. For ASCII
                        // barcodes that is also width bytes, and the padding loop below adds
                        // nothing.
                        b.append(text[i].substring(0, colunmWidthRatio[i]));
                        int textLength2 = getBytesLength(text[i].substring(0, colunmWidthRatio[i]));
                        for (int j = 0; j < colunmWidthRatio[i] - textLength2; j++) {
                            b.append(" ");
                        }
                    } else {
                        int s = colunmWidthRatio[i] - textLength;
                        b.append(text[i]);
                        for (int j = 0; j < s; j++) {
                            b.append(" ");
                        }
                    }
                } else {
                    int s = colunmWidthRatio[i] - textLength;
                    b.append(text[i]);
                    for (int j = 0; j < s; j++) {
                        b.append(" ");
                    }
                }
            } else if (i == 4 || i == 5 || i == 6 || i == 7) {//居中
                // Columns 4 to 7 (unit, quantity, price and subtotal in print2) are centered
                // whether or not the row overflows. They are never cut.
                int textLength = getBytesLength(text[i]);
                if (!getTextOneLine(colunmWidthRatio, text)) {
                    int textLength2 = (colunmWidthRatio[i] - textLength) / 2;
                    int textLength3 = (colunmWidthRatio[i] - textLength) % 2;
                    for (int j = 0; j < textLength2; j++) {
                        b.append(" ");
                    }
                    b.append(text[i]);
                    for (int j = 0; j < textLength2; j++) {
                        b.append(" ");
                    }
                    if (textLength3 == 1) {
                        b.append(" ");
                    }
                } else {
                    int number = colunmWidthRatio[i] - textLength;
                    int number1 = number / 2;
                    int number2 = number % 2;
                    for (int j = 0; j < number1; j++) {
                        b.append(" ");
                    }
                    b.append(text[i]);
                    for (int j = 0; j < number1; j++) {
                        b.append(" ");
                    }
                    if (number2 == 1) {
                        b.append(" ");
                    }
                }
            } else {
                // Remaining columns, such as the name, standard, retail price and note, are
                // left-aligned and padded to their width.
                int textLength = getBytesLength(text[i]);
                if (!getTextOneLine(colunmWidthRatio, text)) {
                    if (colunmWidthRatio[i] - textLength < 0) {
                        // An overflowing cell keeps width / 2 characters, which fills the column
                        // when the text is double-byte. For example, a 20-character Chinese name
                        // in 32 bytes keeps 16 characters, exactly 32 bytes.
                        b.append(text[i].substring(0, colunmWidthRatio[i] / 2));
                        int textLength2 = getBytesLength(text[i].substring(0, colunmWidthRatio[i] / 2));
                        for (int j = 0; j < colunmWidthRatio[i] - textLength2; j++) {
                            b.append(" ");
                        }
                    } else {
                        int s = colunmWidthRatio[i] - textLength;
                        b.append(text[i]);
                        for (int j = 0; j < s; j++) {
                            b.append(" ");
                        }
                    }
                } else {
                    int s = colunmWidthRatio[i] - textLength;
                    b.append(text[i]);
                    for (int j = 0; j < s; j++) {
                        b.append(" ");
                    }
                }
            }
        }
        return b.toString();
    }

    /**
     * 合计
     *
     * @param colunmWidthRatio
     * @param text
     * @return
     */
    private static String getLastTotalTextLeft(Integer[] colunmWidthRatio, String[] text) {
        // Lays out a summary row: column 0 and amount columns 5 to 7 are centered, and the rest
        // are left-aligned. Overflowing left-aligned cells are cut at width / 2 characters so that
        // getOtherLineData can continue them.
        StringBuffer b = new StringBuffer(" ");
        for (Integer i = 0; i < colunmWidthRatio.length; i++) {
            if (i == 0) {//居中
                int textLength = getBytesLength(text[i]);
                int number = colunmWidthRatio[i] - textLength;
                int number1 = number / 2;
                int number2 = number % 2;
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                b.append(text[i]);
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                if (number2 == 1) {
                    b.append(" ");
                }
            } else if (i == 5 || i == 6 || i == 7) {//居中
                // Quantity and amount cells are centered without truncation, because they are
                // expected to fit their columns.
                int textLength2 = getBytesLength(text[i]);
                int number = colunmWidthRatio[i] - textLength2;
                int number1 = number / 2;
                int number2 = number % 2;
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                b.append(text[i]);
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                if (number2 == 1) {
                    b.append(" ");
                }
            } else {
                // Columns such as the date, the other amount columns and the remarks are
                // left-aligned. On overflow, the first line keeps width / 2 characters.
                int textLength = getBytesLength(text[i]);
                if (!getTextOneLine(colunmWidthRatio, text)) {
                    if (colunmWidthRatio[i] - textLength < 0) {
                        // For a 16-byte remark column holding 12 Chinese characters (24 bytes),
                        // this keeps characters 0 to 7 (16 bytes), and getOtherLineData supplies
                        // characters 8 to 11.
                        b.append(text[i].substring(0, colunmWidthRatio[i] / 2));
                        int textLength2 = getBytesLength(text[i].substring(0, colunmWidthRatio[i] / 2));
                        for (int j = 0; j < colunmWidthRatio[i] - textLength2; j++) {
                            b.append(" ");
                        }
                    } else {
                        int s = colunmWidthRatio[i] - textLength;
                        b.append(text[i]);
                        for (int j = 0; j < s; j++) {
                            b.append(" ");
                        }
                    }
                } else {
                    int s = colunmWidthRatio[i] - textLength;
                    b.append(text[i]);
                    for (int j = 0; j < s; j++) {
                        b.append(" ");
                    }
                }
            }
        }
        return b.toString();
    }

    /**
     * Converts a bitmap into a byte stream of 24-dot-high bands for the printer. It sets zero line
     * spacing first so that consecutive bands touch.
     */
    public static byte[] draw2PxPoint(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        // Each pixel column becomes one column of 3 bytes (24 vertical dots) in every band.
        int bytesWidth = width;
        // 3 bytes of line spacing, then per 24-dot band 5 command bytes, 3 per column and a line feed.
        byte[] data = new byte[3 + (height + 23) / 24 * (3 * bytesWidth + 6)];
        // Array size is 3 setup bytes plus, for each band, 5 header bytes, 3 bytes per column and
        // a line feed. A 384 × 50 image gives 3 + 3 × (3 × 384 + 6) = 3477 bytes.
        int k = 0;
        // 设置行距为0
        data[k++] = 0x1B;
        data[k++] = 0x33;
        data[k++] = 0x00;
        // 每次处理24点高的一行
        for (int j = 0; j < bmp.getHeight() / 24f; j++) {
            // Band header of five bytes; the loop condition height / 24f runs ceil(height / 24)
            // times, matching the allocation.
            data[k++] = 0x1B;
            data[k++] = 0x2A;// 星
            data[k++] = 0x21;// mode
            // Width is split into low and high bytes. For 384 columns, nL = 384 % 256 = 128 and nH
            // = 1; the byte cast keeps the bit pattern of 128.
            data[k++] = (byte) (bmp.getWidth() % 256); // nL
            data[k++] = (byte) (bmp.getWidth() / 256); // nH
            // 对于每一行的每一个点
            for (int i = 0; i < bmp.getWidth(); i++) {
                // 对24个竖点，分三次
                for (int m = 0; m < 3; m++) {
                    // 每次取8个竖点组成一个字节
                    for (int n = 0; n < 8; n++) {
                        // Rows past the bitmap's bottom edge come back as 0 from px2Byte, so the
                        // last partial band is padded with white dots.
                        byte b = px2Byte(i, j * 24 + m * 8 + n, bmp);
                        // This equals data[k] = 2 × data[k] + b, which shifts earlier dots left.
                        // The topmost of the 8 dots ends up as the high bit: dots 1,0,1,0,0,0,0,0
                        // give 0xA0. The byte narrowing keeps the bit pattern even when the value
                        // goes above 127.
                        data[k] += data[k] + b;
                    }
                    // Advances to the next 8-dot group only after all 8 bits are packed; three
                    // groups make one 24-dot column.
                    k++;
                }
            }
            // Ends the band with a line feed. With line spacing set to zero, the next band starts
            // directly below it.
            data[k++] = 10;// 换行
        }
        return data;
    }

    /**
     * Returns 1 for a dark pixel and 0 for a light or out-of-range one. The bounds check lets
     * callers ask for rows past the image bottom.
     */
    public static byte px2Byte(int x, int y, Bitmap bit) {
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getPixel(x, y);
            // Alpha is masked off, so transparency is ignored and only the RGB channels decide
            // darkness.
            int red = (pixel & 0x00ff0000) >> 16; // 取高两位
            int green = (pixel & 0x0000ff00) >> 8; // 取中两位
            int blue = pixel & 0x000000ff; // 取低两位
            int gray = RGB2Gray(red, green, blue);
            // The threshold is mid-gray: a gray value below 128 prints a dot. Pure red, at 0.299 ×
            // 255 ≈ 76, prints as black.
            if (gray < 128) {
                b = 1;
            } else {
                b = 0;
            }
            return b;
        }
        return 0;
    }

    /**
     * Weighted luma with weights 0.299, 0.587 and 0.114, truncated to an int. White (255, 255,
     * 255) gives 254 because of floating-point rounding before truncation, which is still light.
     */
    private static int RGB2Gray(int r, int g, int b) {
        int gray = (int) (0.29900 * r + 0.58700 * g + 0.11400 * b);  //灰度转化公式
        return gray;
    }

    /**
     * 首列居中，其余列居中，超宽时截断
     */
    private static String getTextLeft2(Integer[] colunmWidthRatio, String[] text) {
        // Like getTextLeft, but every column after the first is centered. Overflowing cells are
        // cut to width / 2 characters when the row does not fit.
        StringBuffer b = new StringBuffer(" ");
        for (Integer i = 0; i < colunmWidthRatio.length; i++) {
            if (i == 0) {//居中
                int textLength = getBytesLength(text[i]);
                int number = colunmWidthRatio[i] - textLength;
                int number1 = number / 2;
                int number2 = number % 2;
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                b.append(text[i]);
                for (int j = 0; j < number1; j++) {
                    b.append(" ");
                }
                if (number2 == 1) {
                    b.append(" ");
                }
            } else {
                // The overflow check covers the whole row, so one wide cell changes how every
                // other cell in that row is padded.
                int textLength = getBytesLength(text[i]);
                if (!getTextOneLine(colunmWidthRatio, text)) {
                    if (colunmWidthRatio[i] - textLength < 0) {
                        // The cut keeps width / 2 characters, which matches the start index
                        // getOtherLineData uses for the continuation line.
                        b.append(text[i].substring(0, colunmWidthRatio[i] / 2));
                        int textLength2 = getBytesLength(text[i].substring(0, colunmWidthRatio[i] / 2));
                        for (int j = 0; j < colunmWidthRatio[i] - textLength2; j++) {
                            b.append(" ");
                        }
                    } else {
                        // A cell that fits is centered, with the odd spare byte placed on the
                        // right.
                        int textLength2 = (colunmWidthRatio[i] - textLength) / 2;
                        int textLength3 = (colunmWidthRatio[i] - textLength) % 2;
                        for (int j = 0; j < textLength2; j++) {
                            b.append(" ");
                        }
                        b.append(text[i]);
                        for (int j = 0; j < textLength2; j++) {
                            b.append(" ");
                        }
                        if (textLength3 == 1) {
                            b.append(" ");
                        }
                    }
                } else {
                    int textLength2 = (colunmWidthRatio[i] - textLength) / 2;
                    int textLength3 = (colunmWidthRatio[i] - textLength) % 2;
                    for (int j = 0; j < textLength2; j++) {
                        b.append(" ");
                    }
                    b.append(text[i]);
                    for (int j = 0; j < textLength2; j++) {
                        b.append(" ");
                    }
                    if (textLength3 == 1) {
                        b.append(" ");
                    }
                }
            }
        }
        return b.toString();
    }

    /**
     * 判断是否只有1行
     */
    private static boolean getTextOneLine(Integer[] colunmWidthRatio, String[] text) {
        // Returns true when every cell's GBK byte length is at most its column width. It stops at
        // the first cell that is too wide.
        boolean isOneLine = true;
        int colunmWidth = 0;
        int textLength = 0;
        // text needs at least as many entries as the width array. Null cells make getBytesLength
        // throw, which is why callers replace null remarks and notes with empty strings.
        for (Integer i = 0; i < colunmWidthRatio.length; i++) {
            colunmWidth = colunmWidthRatio[i];
            textLength = getBytesLength(text[i]);
            Log.d("TAG", "colunmWidth " + colunmWidth + " textLength " + textLength);
            // The comparison is strictly greater, so a cell exactly as wide as its column still
            // counts as fitting.
            if (textLength > colunmWidth) {
                isOneLine = false;
                Log.d("TAG", "colunmWidth == textLength");
                break;
            }
        }
        return isOneLine;
    }

    /**
     * Builds the continuation row for a two-line print. Cells that fit become empty strings, and
     * overflowing cells keep only their unprinted tail.
     */
    private static String[] getOtherLineData(Integer[] colunmWidthRatio, String[] text) {
        String[] rowData = new String[colunmWidthRatio.length];
        for (Integer i = 0; i < colunmWidthRatio.length; i++) {
            int textLength = getBytesLength(text[i]);
            int colunmWidth = colunmWidthRatio[i];
            if (textLength > colunmWidth) {
                // Starts at character width / 2, the same point where the truncating layouts cut.
                // For width 16 this continues from character 8.
                String hasShow = text[i].substring(colunmWidthRatio[i] / 2);
                rowData[i] = hasShow;
            } else {
                rowData[i] = "";
            }
        }
        return rowData;
    }

    /**
     * 打印表单头部
     *
     * @param mContext
     * @param pos
     * @param datas
     * @param k
     * @param pageCount
     */
    private static void printHead(Context mContext, PrintUtils pos, PrintOrderInfoBean datas, int k, int pageCount) {
        // Feeds one line before the header; this is the same byte as LF.
        selectCommand(new byte[]{0x0A});
        selectCommand(FONT_FOUR_DOUBLE);
        String ShopName = datas.getResult().getData().getSupplierName();
        // A supplier name of 16 characters or fewer goes straight to printData, centered on the
        // 116-byte line.
        if (ShopName != null && ShopName.length() > 16) {
            if (ShopName.contains("")) {
                String[] arr = ShopName.split("");
                String First = arr[0].substring(0, 8) + "";
                String sanjiao = "" + arr[1];
                String sumValue = First + sanjiao;
                printText(printData(sumValue, 1));
            }
        } else {
            // printData with type 1 indents the name by a quarter of the spare width. See
            // printData for the arithmetic.
            printText(printData(datas.getResult().getData().getSupplierName(), 1));
        }

        selectCommand(FONT_FOUR_DOUBLE_CANCEL);
        selectCommand(XL1);
        // Page indicator placed on the right of a three-column row, built from the one-based page
        // number k + 1 and pageCount.
        printText(printThreeData("                         ", "                            ", "" + (k + 1) + "" + pageCount + "" + (k + 1) + "/" + pageCount + ")"));
        printTextWithLB("");
        selectCommand(LF);
        // Logo and banner share one try block. An exception from decoding or printing the logo is
        // printed, and the banner line after it is skipped.
        try {
            selectCommand(XL5);
            selectCommand(YL2);
            // A null context skips the logo, as print1 and the context-free printFormat do, but
            // the banner word is still printed.
            if (null != mContext) {
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_print_logo);
                new PrintImg().printBitmap(pos, bmp);
            }
            // The banner follows one leading space and a line break.
            printTextWithLB(" " + datas.getResult().getData().getBannerWord());
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectCommand(LF);
        selectCommand(new byte[]{});
        // Shop name on the left and order name at the right edge, padded to a 115-byte line by
        // printTwoData.
        printTextWithLB(printTwoData("" + datas.getResult().getData().getShopName(), "" + datas.getResult().getData().getOrderName()));
        selectCommand(LF);
        // Street address on the left, with the order kind and delivery type joined on the right.
        printTextWithLB(printTwoData("" + datas.getResult().getData().getAddressStreet(), "" + datas.getResult().getData().getOrderKind() + "" + datas.getResult().getData().getDeliveryType()));
        selectCommand(BX);
        selectCommand(new byte[]{});
    }

    /**
     * 打印表单头部
     *
     * @param mContext
     * @param pos
     * @param datas
     * @param k
     * @param pageCount
     */
    private static void printHeadForReturnOrder(Context mContext, PrintUtils pos, PrintOrderInfoBean datas, int k, int pageCount) {
        // Return-order header: same name, page and logo sequence as printHead, but without the
        // banner. Its two text rows carry the print time, the order name and the create date.
        selectCommand(new byte[]{0x0A});
        selectCommand(FONT_FOUR_DOUBLE);
        String ShopName = datas.getResult().getData().getSupplierName();
        if (ShopName != null && ShopName.length() > 16) {
            if (ShopName.contains("")) {
                String[] arr = ShopName.split("");
                String First = arr[0].substring(0, 8) + "";
                String sanjiao = "" + arr[1];
                String sumValue = First + sanjiao;
                printText(printData(sumValue, 1));
            }
        } else {
            printText(printData(datas.getResult().getData().getSupplierName(), 1));
        }

        selectCommand(FONT_FOUR_DOUBLE_CANCEL);
        selectCommand(XL1);
        // Page indicator built in the same form as in printHead, from k + 1 and pageCount.
        printText(printThreeData("                         ", "                            ", "" + (k + 1) + "" + pageCount + "" + (k + 1) + "/" + pageCount + ")"));
        printTextWithLB("");
        selectCommand(LF);
        // Logo failures are printed and ignored; nothing else sits inside this try block.
        try {
            selectCommand(XL5);
            selectCommand(YL2);
            if (null != mContext) {
                Bitmap bmp = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_print_logo);
                new PrintImg().printBitmap(pos, bmp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        selectCommand(LF);
        selectCommand(new byte[]{});
        // Shop name on the left and print time on the right.
        printTextWithLB(printTwoData("" + datas.getResult().getData().getShopName(), "" + datas.getResult().getData().getPrintTime()));
        selectCommand(LF);
        String Street = datas.getResult().getData().getAddressStreet();
        // The street must be non-null because its length is read directly. Streets over 15
        // characters become their first 13 plus "...", followed by the order name centered and the
        // create date on the right.
        printTextWithLB(printThreeData("" + (Street.length() > 15 ? Street.substring(0, 13) + "..." : Street), "" + datas.getResult().getData().getOrderName(), "" + datas.getResult().getData().getCreateDate()));
        selectCommand(BX);
        selectCommand(new byte[]{});
    }

    /**
     * 打印文字并换行
     */
    public static void printTextWithLB(String text) {
        byte[] send;
        try {
            // Adds the newline before encoding, so the text and the line break go out in one write
            // and one flush.
            send = (text + "\n").getBytes("GBK");
            // An IOException is printed and swallowed, so a failed write does not stop the
            // remaining steps of a slip.
            outputStream.write(send, 0, send.length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // =================================打印格式相关=================================

    /**
     * 打印单列表单内容
     *
     * @param data
     * @param type 0:左对齐 1：居中 2：右对齐
     * @return
     */
    public static String printData(String data, int type) {

        // Pads data on the left for alignment and adds nothing on the right. Type 1 centers, type
        // 2 right-aligns and any other value leaves the text unpadded.
        StringBuilder sb = new StringBuilder();
        // GBK bytes, so each Chinese character counts as 2.
        int nameLen = getBytesLength(data);
        //1 居中显示 2 右对齐 3 左对齐
        int start = 0;
        // Width is taken as twice the byte length; all offsets below are computed from that
        // doubled value.
        int width = nameLen * 2;
        if (type == 1) {
            // Example: an 8-character Chinese name is 16 bytes, so width is 32 and start = (116 -
            // 32) / 2 = 42, which gives 21 leading spaces after the halving below.
            start = (LINE_BYTE_SIZE - width) / 2;
        } else if (type == 2) {
            start = (LINE_BYTE_SIZE) - (width);
        } else {
            start = 0;
        }
        // Only start / 2 spaces are emitted. A negative start, for very long text, emits none.
        for (int i = 0; i < (start / 2); i++) {
            sb.append(" ");
        }
        sb.append(data);

        return sb.toString();
    }

    /**
     * 打印一列表单行
     *
     * @param data1
     * @return
     */
    public static String printOneData(String data1) {
        // Returns the text unchanged; null becomes the text "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder();
        sb.append(data1);
        return sb.toString();
    }

    /**
     * 打印三列表单行
     *
     * @param data1
     * @param data2
     * @param data3
     * @return
     */
    public static String printThreeData(String data1, String data2,
                                        String data3) {
        // Three-column row: data1 on the left, data2 centered on byte LEFT_LENGTH (58), and data3
        // ending at the line's right edge.
        StringBuilder sb = new StringBuilder();

        // Cuts by characters, not bytes. A left cell over 43 characters keeps 43 and gets ".."
        // appended.
        if (data1.length() > LEFT_TEXT_MAX_LENGTH) {
            data1 = data1.substring(0, LEFT_TEXT_MAX_LENGTH) + "..";
        }

        int length1 = getBytesLength(data1);
        int length2 = getBytesLength(data2);
        int length3 = getBytesLength(data3);

        sb.append(data1);
        int start = LEFT_LENGTH - length1;
        // Half of data2's byte width is subtracted on both sides so that its midpoint lands on
        // byte 58.
        int mstart = (length2 / 2);
        for (int i = 0; i < start - mstart; i++) {
            sb.append(" ");
        }
        sb.append(data2);
        int end = RIGHT_LENGTH;
        // Pads so that data3 ends near byte 116. For data1 of 2 bytes, data2 of 4 bytes and data3
        // of 6 bytes: 54 spaces, data2, then 50 spaces minus the one deleted below, for 115 bytes
        // in total.
        for (int i = 0; i < end - mstart - length3; i++) {
            sb.append(" ");
        }
        // Drops the last appended character before adding data3. When no padding was added, that
        // character is the last one of data2.
        sb.delete(sb.length() - 1, sb.length()).append(data3);

        return sb.toString();
    }

    /**
     * 打印两列表单行
     *
     * @param data1
     * @param data2
     * @return
     */
    public static String printTwoData(String data1, String data2) {
        // Two-column row: data1 on the left and data2 flush with byte 115, since the padding fills
        // 116 bytes and one character is then removed.
        StringBuilder sb = new StringBuilder();

        // The left cell is cut to 43 characters plus ".." when longer, measured in characters.
        if (data1.length() > LEFT_TEXT_MAX_LENGTH) {
            data1 = data1.substring(0, LEFT_TEXT_MAX_LENGTH) + "..";
        }

        int length1 = getBytesLength(data1);
        int length2 = getBytesLength(data2);

        sb.append(data1);
        int start = LEFT_LENGTH - length1;
        // Spaces equal 116 minus both byte lengths. For a 10-byte left cell and an 8-byte right
        // cell: 98 spaces, 97 after the deletion, for 115 bytes in total.
        for (int i = 0; i < (start + RIGHT_LENGTH - length2); i++) {
            sb.append(" ");
        }
        // Removes one trailing character before appending data2. If the texts already filled the
        // line, this removes data1's last character instead.
        sb.delete(sb.length() - 1, sb.length()).append(data2);

        return sb.toString();
    }


    /**
     * 获取数据长度
     *
     * @param msg
     * @return
     */
    public static int getBytesLength(String msg) {
        // All column arithmetic in this class uses this GBK byte count. msg must be non-null.
        return msg.getBytes(Charset.forName("GBK")).length;
    }

    /**
     * 选择事件
     */
    public static void selectCommand(byte[] command) {
        // Writes and flushes raw bytes on the shared stream. IOException is printed and swallowed,
        // and an empty array writes nothing.
        try {
            outputStream.write(command);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打印文字
     */
    public static void printText(String msg) {
        // Same as printTextWithLB without the trailing newline. Callers add "\n" themselves when a
        // row must end.
        byte[] send;
        try {
            send = msg.getBytes("GBK");
            outputStream.write(send, 0, send.length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes and clears the shared stream. IOException is ignored; after this, any static writer
     * needs a new PrintUtils before it is called.
     */
    public static void finish() {
        try {
            outputStream.close();
            outputStream = null;
        } catch (IOException e) {

        }
    }


    /**
     * Unlike the other writers, this passes IOException to the caller instead of swallowing it.
     */
    public static void printRawBytes(byte[] newByte) throws IOException {
        outputStream.write(newByte);
        outputStream.flush();
    }

    /**
     * Builds a three-byte command led by 0x1D 0x21. The last byte repeats num in both nibbles, so
     * 3 gives 0x33.
     */
    public static byte[] fontSizeSetBig(int num)//0<N<=7
    {
        byte realSize = 0;
        // Values outside 1 to 7 fall through the switch and leave the size byte at 0.
        switch (num) {
            case 1:
                realSize = 0X11;
                break;
            case 2:
                realSize = 0X22;
                break;
            case 3:
                realSize = 0X33;
                break;
            case 4:
                realSize = 0X44;
                break;
            case 5:
                realSize = 0X55;
                break;
            case 6:
                realSize = 0X66;
                break;
            case 7:
                realSize = 0X77;
                break;
        }
        // A new array is returned on each call, so callers may change it without affecting later
        // calls.
        byte[] fontbyte = new byte[]{0x1D, 0x21, realSize};
        return fontbyte;
    }
}
