/*
 * Formats an order and streams it to a Bluetooth receipt printer as GBK-encoded text mixed with
 * raw command bytes. A print job constructs one instance on the socket's output stream, and that
 * stores the stream in a static field. Every static helper (selectCommand, printText,
 * printTextWithLB) writes to and flushes that field, so construction must come before any helper
 * call, and a new instance redirects all of them. print1 and print2 build a map of column-width
 * tables plus rows of ten string cells, then call printHead, printEntry and printFooter in that
 * order. Row layout relies on GBK byte counts from getBytesLength, and the row helpers pad,
 * center, cut and split cells that are wider than their columns.
 */
package com.example.xylogistics.print;

import android.bluetooth.BluetoothSocket;
import android.text.TextUtils;
import android.util.Log;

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

/** 蓝牙打印 **/
public class PrintBackOrderUtils {

    /**
     * First byte of the three-byte command built by fontSizeSetBig.
     */
    public static final byte GS = 0x1D;
    /** 初始化打印机 **/
    public static final byte[] RESET = new byte[] {
            0x1b, 0x40
    };
    /** 换页 **/
    public static final byte[] OUT = new byte[] {
            0x0C
    };
    /**
     * Sent before the supplier name in printHead and paired with FONT_FOUR_DOUBLE_CANCEL after it;
     * printData, used for that name, counts each byte twice when positioning it.
     */
    public static final byte[] FONT_FOUR_DOUBLE = new byte[] {
    };
    /**
     * Sent once per job together with FONT_FOUR_SPACE_2, after the line-spacing command and before
     * the first page.
     */
    public static final byte[] FONT_FOUR_SPACE = new byte[] {
    };
    public static final byte[] FONT_FOUR_SPACE_2 = new byte[] {
    };
    public static final byte[] FONT_FOUR_DOUBLE_12 = new byte[] {
    };
    public static final byte[] FONT_FOUR_DOUBLE_12_CANCEL = new byte[] {
    };
    public static final byte[] FONT_FOUR_DOUBLE_CANCEL = new byte[] {
    };
    /** 下载打印 换行 **/
    public static final byte[] LF = new byte[] {
            0x0a
    };
    /** 下载打印 设置默认行距 **/
    public static final byte[] VERTICAL_SPACING_0 = new byte[] {
            0x1b, 0x32
    };
    /**
     * Sent right after RESET at the start of both print1 and print2, followed by PAPER_LENGHT_1,
     * so the paper settings are in place before any text.
     */
    public static final byte[] PAPER_UNIT = new byte[] {
    };
    public static final byte[] PAPER_LENGHT_1 = new byte[] {
    };
    public static final byte[] LINE_CONNECT = new byte[] {
    };
    public static final byte[] LINE_CONNECT_CANCEL = new byte[] {
    };
    /**
     * Shared by every static helper. The constructor assigns it and finish sets it to null, so
     * helpers throw NullPointerException if called before construction or after finish.
     */
    private static OutputStream outputStream = null;

    /**
     * Wraps the constructor's stream with the given encoding; the print helpers write to the
     * static outputStream and encode text as GBK themselves.
     */
    private OutputStreamWriter mWriter = null;
    /** --------------------Esc/Pos command set---------------------- */
    public static final byte[] XL1 = new byte[] {
    };
    public static final byte[] XL2 = new byte[] {
    };
    public static final byte[] XL3 = new byte[] {
    };
    public static final byte[] XL4 = new byte[] {
    };
    public static final byte[] XL5 = new byte[] {
    };
    public static final byte[] YL1 = new byte[] {
    };
    public static final byte[] YL2 = new byte[] {
    };
    public static final byte[] YL3 = new byte[] {
    };
    public static final byte[] YL4 = new byte[] {
    };
    public static final byte[] YL5 = new byte[] {
    };

    /**
     * Sent at the end of printHead, after the address line and before the entry rows.
     */
    public static final byte[] BX = new byte[] {
    };
    /**
     * 设置纸宽 (size:byte)
     */
    public static int LINE_BYTE_SIZE = 116;
    /**
     * Byte budgets for printTwoData and printThreeData. The left text plus its padding fills
     * LEFT_LENGTH bytes and the right side fills RIGHT_LENGTH, which together match LINE_BYTE_SIZE
     * of 116. These are mutable statics, so changing one affects every line printed after the
     * change.
     */
    public static int LEFT_LENGTH = 58;
    public static int RIGHT_LENGTH = 58;
    /**
     * Character limit, not a byte limit, for the left text in printTwoData and printThreeData;
     * longer text is cut to this many characters and gets a two-dot suffix.
     */
    public static int LEFT_TEXT_MAX_LENGTH = 43;

    /**
     * Stores the stream in the static field used by all helpers, so the most recently constructed
     * instance decides where every static print call goes. An unsupported encoding makes the
     * writer constructor throw before the field is set.
     */
    public PrintBackOrderUtils(OutputStream outputStream, String encoding) throws IOException {
        mWriter = new OutputStreamWriter(outputStream, encoding);
        PrintBackOrderUtils.outputStream = outputStream;
    }

    /**
     * get output stream
     *
     * @return
     */
    public static OutputStream getOutputStream() {
        // Returns whatever the last constructor call stored, or null after finish.
        return outputStream;
    }

    /**
     * close the connection with bluetooth printer.
     */
    public static void CloseIS() {
        // Closes the shared stream but, unlike finish, leaves the field pointing at it. Any
        // exception, including NullPointerException when no stream was set, is printed and
        // swallowed.
        try {
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 打印格式化
     *
     * @param bluetoothSocket
     * @param orderInfoBean
     * @throws IOException
     */
    public static void printFormat(BluetoothSocket bluetoothSocket, PrintOrderInfoBean orderInfoBean) throws IOException {
        // Paged layout: delegates to print2.
        print2(bluetoothSocket, orderInfoBean);
    }

    public static void print(BluetoothSocket bluetoothSocket, PrintOrderInfoBean orderInfoBean) throws IOException {
        // Single-page layout: delegates to print1.
        print1(bluetoothSocket, orderInfoBean);
    }

    /**
     * 单页打印全部商品
     */
    public static void print1(BluetoothSocket bluetoothSocket, PrintOrderInfoBean orderInfoBean) throws IOException {
        Log.d("TAG", "");
        // GBK matches getBytesLength and the text helpers, so padding counted in bytes lines up
        // with the bytes actually sent. Constructing also redirects the static stream to this
        // socket.
        PrintBackOrderUtils printUtils = new PrintBackOrderUtils(bluetoothSocket.getOutputStream(), "GBK");
        //重置
        printUtils.selectCommand(RESET);
        //设置打印纸长度和单位
        printUtils.selectCommand(PAPER_UNIT);
        printUtils.selectCommand(PAPER_LENGHT_1);
        //s设置行距
        printUtils.selectCommand(VERTICAL_SPACING_0);
        // RESET is sent first so that the paper, spacing and font commands after it shape the
        // first page.
        printUtils.selectCommand(FONT_FOUR_SPACE);
        printUtils.selectCommand(FONT_FOUR_SPACE_2);
        // Carries the width tables and rows to printEntry, which reads the keys billEntry,
        // billEntryColumnWidthRatio, totalNumColumnWidthRatio and entryTotalAmount_1.
        Map<String, Object> map = new HashMap<>();
        //单据金额分录
            map.put("entryTotalAmount_1", orderInfoBean.getResult().getData().getAmountWords());

        //单据分录	行长度
        map.put("billEntryLength", 114);
        //单据分录	列宽占比
        map.put("billEntryColumnWidthRatio", new Integer[]{6, 14, 14, 14, 8, 8, 8, 12, 10, 22});
        //单据分录	总列数字段合计列宽占比
        map.put("totalNumColumnWidthRatio", new Integer[]{6, 50, 0, 0, 0, 16, 0, 22, 0, 22});

        // Rows follow printEntry's fixed positions: index 0 is the header row, 1 and 2 are total
        // rows printed after the products with the totals width table, and products start at index
        // 3. Each row needs ten non-null cells, because the layout helpers index up to the table
        // length and take the byte length of every cell.
        List<String[]> entry = new ArrayList<>();
        entry.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
        // Order total row: quantity goes in column 1 and the formatted amount in column 7, both
        // centered by getLastTotalTextLeft, with remarks in column 9.
        entry.add(new String[]{"", orderInfoBean.getResult().getData().getProductQty() + "",
                "",
                "",
                "",
                "",
                "",
                MathUtils.priceDataFormat(orderInfoBean.getResult().getData().getAmountTotal()) + "",
                "",
                orderInfoBean.getResult().getData().getRemarksInfo() == null ? "" : orderInfoBean.getResult().getData().getRemarksInfo()
        });
        //单页无分页小计，第二合计行留空
        entry.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
        // Every product goes on this one page, numbered from 1 across the whole order, in the
        // column order of this method's width table.
        for (int j = 0; j < orderInfoBean.getResult().getProduct().size(); j++) {
            PrintOrderInfoBean.ProductEntity productEntity = orderInfoBean.getResult().getProduct().get(j);
            entry.add(new String[]{(j + 1) + "",
                    productEntity.getBarcode(),
                    productEntity.getProductName(),
                    productEntity.getProductStandard(),
                    productEntity.getProductQty() + "",
                    productEntity.getUomName(),
                    productEntity.getPriceUnit() + "",
                    productEntity.getPriceSubtotal() + "",
                    productEntity.getIsFree(),
                    productEntity.getNote() == null ? "" : productEntity.getNote()
            });
        }

        //单据分录 内容
        map.put("billEntry", entry);
        // Header, entries and footer are sent once, and printFooter ends with the page-eject
        // command. Passing 0 and 0 builds the page text from 1 and 0.
        printUtils.printHead(printUtils, orderInfoBean, 0, 0);
        printUtils.printEntry(printUtils, map, orderInfoBean);
        printUtils.printFooter(printUtils, orderInfoBean);

    }

    //    分页打印，每页最多6行商品
    public static void print2(BluetoothSocket bluetoothSocket, PrintOrderInfoBean orderInfoBean) throws IOException {
        Log.d("TAG", "");
        PrintBackOrderUtils printUtils = new PrintBackOrderUtils(bluetoothSocket.getOutputStream(), "GBK");
        //重置
        printUtils.selectCommand(RESET);
        //设置打印纸长度和单位
        printUtils.selectCommand(PAPER_UNIT);
        printUtils.selectCommand(PAPER_LENGHT_1);
        //设置行距
        printUtils.selectCommand(VERTICAL_SPACING_0);
        printUtils.selectCommand(FONT_FOUR_SPACE);
        printUtils.selectCommand(FONT_FOUR_SPACE_2);
        // These widths sum to 114 bytes, plus the leading space each row builder adds. Column 8
        // has width 0, so product rows leave it blank and put the free marker inside the name
        // column instead.
        Map<String, Object> map = new HashMap<>();
        //单据金额分录
            map.put("entryTotalAmount_1", orderInfoBean.getResult().getData().getAmountWords());

        //单据分录	行长度
        map.put("billEntryLength", 116);
        //单据分录	列宽占比
        map.put("billEntryColumnWidthRatio", new Integer[]{4, 14, 34, 10, 6, 6, 8, 12, 0, 20});
        //单据分录	总列数字段合计列宽占比
        map.put("totalNumColumnWidthRatio", new Integer[]{4, 64, 0, 0, 0, 6, 8, 12, 0, 20});

        // Six products per page. For example, 14 products give ceil(14 / 6.0) = 3 pages holding 6,
        // 6 and 2 products. An empty product list still gives one page, which the last-page branch
        // fills with six numbered blank rows.
        int pages;
        if (orderInfoBean.getResult().getProduct().size() <= 6) {
            pages = 1;
        } else {
            pages = (int) Math.ceil(orderInfoBean.getResult().getProduct().size() / 6.0);//向上取整
        }
        for (int i = 0; i < pages; i++) {
            // Page subtotal, reset for every page and built up with MathUtils.add from each
            // product's subtotal.
            double amountTotal = 0;
            //单据分录	实体行数据（每行10个字段）
            if (i != pages - 1) {
                // Pages before the last always hold six products, since more than six remain from
                // this page's start, so they need no padding rows.
                List<String[]> entry = new ArrayList<>();
                entry.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
                // Remarks longer than 10 characters are split across the two total rows:
                // characters 10 onward go on this order-total row, and the first 10 go on the
                // page-subtotal row inserted at index 1 below. A 25-character remark therefore
                // prints 10 characters on the subtotal row and 15 on the order-total row.
                if (orderInfoBean.getResult().getData().getRemarksInfo() != null && orderInfoBean.getResult().getData().getRemarksInfo().length() > 10) {
                    entry.add(new String[]{"", "", "", "",
                            "",
                            orderInfoBean.getResult().getData().getProductQty() + "",
                            "",
                            MathUtils.priceDataFormat(orderInfoBean.getResult().getData().getAmountTotal()) + "",
                            "",
                            orderInfoBean.getResult().getData().getRemarksInfo().substring(10, orderInfoBean.getResult().getData().getRemarksInfo().length())
                    });
                } else {
                    entry.add(new String[]{"", "", "", "",
                            "",
                            orderInfoBean.getResult().getData().getProductQty() + "",
                            "",
                            MathUtils.priceDataFormat(orderInfoBean.getResult().getData().getAmountTotal()) + "",
                            "",
                            ""
                    });
                }
                // count numbers the rows 1 to 6 within the page and ends the loop at 6; countNum
                // sums product quantities for the page subtotal row.
                int count = 0;//计 page内行
                int countNum = 0;//计 page内数量
                // Starts at this page's first product index, which MathUtils.multiplyInt computes
                // from 6 and the page number; the last-page branch uses i * 6 directly.
                for (int j = MathUtils.multiplyInt(6, i); j < orderInfoBean.getResult().getProduct().size(); j++) {
                    count++;
                    PrintOrderInfoBean.ProductEntity productEntity = orderInfoBean.getResult().getProduct().get(j);
                    String yongtu = "";
                    // Names longer than 15 characters are cut to 15. getBlankText then pads up to
                    // the name-column width (34 bytes here) minus the name and the parenthesised
                    // free marker, so the marker ends at the column edge. A 5-byte name with a
                    // 3-byte marker gets 26 spaces: 5 + 26 + 3 = 34. If name plus marker exceed 34
                    // bytes, no spaces are added.
                    if (productEntity.getProductName() != null && productEntity.getProductName().length() > 15) {
                        yongtu = getBlankText(((Integer[]) map.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName().substring(0, 15), "(" + productEntity.getIsFree() + ")");//将名称长度控制
                        yongtu = productEntity.getProductName().substring(0, 15) + yongtu + "(" + productEntity.getIsFree() + ")";
                    } else {
                        yongtu = getBlankText(((Integer[]) map.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName(), "(" + productEntity.getIsFree() + ")");
                        yongtu = productEntity.getProductName() + yongtu + "(" + productEntity.getIsFree() + ")";
                    }
                    // Column order differs from print1: the unit goes in column 4 and the quantity
                    // in column 5. getTextLeft centers columns 4 to 7.
                    entry.add(new String[]{(count) + "",// 序号
                            productEntity.getBarcode(),
                            yongtu,
                            productEntity.getProductStandard(),
                            productEntity.getUomName(),
                            productEntity.getProductQty() + "",
                            productEntity.getPriceUnit() + "",
                            productEntity.getPriceSubtotal() + "",
                            "",
                            productEntity.getNote() == null ? "" : productEntity.getNote()
                    });
                    countNum += productEntity.getProductQty();
                    amountTotal = MathUtils.add(amountTotal, productEntity.getPriceSubtotal());
                    // Caps the page at six products; without this break the page would take every
                    // remaining product.
                    if (count == 6) {
                        break;
                    }
                }
                // Inserted at index 1 after the products are added, so the subtotal covers this
                // page only. The order-total row shifts to index 2 and the products start at index
                // 3, which is the layout printEntry expects. Remarks of 10 characters or fewer go
                // on this row whole.
                if (orderInfoBean.getResult().getData().getRemarksInfo() != null && orderInfoBean.getResult().getData().getRemarksInfo().length() > 10) {
                    entry.add(1, new String[]{"", "", "", "", "", countNum + "", "",
                            MathUtils.priceDataFormat(amountTotal) + "",
                            "",
                            orderInfoBean.getResult().getData().getRemarksInfo().substring(0, 10)
                    });
                } else {
                    entry.add(1, new String[]{"", "", "", "", "", countNum + "", "",
                            MathUtils.priceDataFormat(amountTotal) + "",
                            "",
                            orderInfoBean.getResult().getData().getRemarksInfo() == null ? "" : orderInfoBean.getResult().getData().getRemarksInfo()
                    });
                }
                //单据分录 内容
                map.put("billEntry", entry);
                // Each page is sent as header, entries, footer, and the footer's page eject
                // separates the pages. The header shows the 1-based page number, for example 2/3
                // for i = 1 of 3 pages.
                printUtils.printHead(printUtils, orderInfoBean ,i ,pages);
                printUtils.printEntry(printUtils, map, orderInfoBean);
                printUtils.printFooter(printUtils,orderInfoBean);
                // Empties this page's list after printing; the next page builds a new list and
                // replaces billEntry in the map.
                entry.clear();
            } else {
                // Last page: same row layout as the other pages, but the product loop runs to the
                // end of the list and the page is then padded to six rows.
                List<String[]> entry2 = new ArrayList<String[]>();
                entry2.add(new String[]{"", "", "", "", "", "", "", "", "", ""});
                if (orderInfoBean.getResult().getData().getRemarksInfo() != null && orderInfoBean.getResult().getData().getRemarksInfo().length() > 10) {
                    entry2.add(new String[]{"", "", "", "",
                            "",
                            orderInfoBean.getResult().getData().getProductQty() + "",
                            "",
                            MathUtils.priceDataFormat(orderInfoBean.getResult().getData().getAmountTotal()) + "",
                            "",
                            orderInfoBean.getResult().getData().getRemarksInfo().substring(10, orderInfoBean.getResult().getData().getRemarksInfo().length())
                    });
                } else {
                    entry2.add(new String[]{"", "", "", "",
                            "",
                            orderInfoBean.getResult().getData().getProductQty() + "",
                            "",
                            MathUtils.priceDataFormat(orderInfoBean.getResult().getData().getAmountTotal()) + "",
                            "",
                            ""
                    });
                }
                int count2 = 0;
                int countNum2 = 0;
                // Runs from i * 6 to the end. At most six products remain because each earlier
                // page took six, so no break is needed.
                for (int j = i * 6; j < orderInfoBean.getResult().getProduct().size(); j++) {
                    count2++;
                    PrintOrderInfoBean.ProductEntity productEntity = orderInfoBean.getResult().getProduct().get(j);
                    String yongtu = "";
                    if (productEntity.getProductName() != null && productEntity.getProductName().length() > 15) {
                        yongtu = getBlankText(((Integer[]) map.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName().substring(0, 15), "(" + productEntity.getIsFree() + ")");//将名称长度控制
                        yongtu = productEntity.getProductName().substring(0, 15) + yongtu + "(" + productEntity.getIsFree() + ")";
                    } else {
                        yongtu = getBlankText(((Integer[]) map.get("billEntryColumnWidthRatio"))[2], productEntity.getProductName(), "(" + productEntity.getIsFree() + ")");//将名称长度控制
                        yongtu = productEntity.getProductName() + yongtu + "(" + productEntity.getIsFree() + ")";
                    }
                    entry2.add(new String[]{(count2) + "",// 序号
                            productEntity.getBarcode(),
                            yongtu,
                            productEntity.getProductStandard(),
                            productEntity.getUomName(),
                            productEntity.getProductQty() + "",
                            productEntity.getPriceUnit() + "",
                            productEntity.getPriceSubtotal() + "",
                            "",
                            productEntity.getNote() == null ? "" : productEntity.getNote()
                    });
                    countNum2 += productEntity.getProductQty();
                    amountTotal = MathUtils.add(amountTotal, productEntity.getPriceSubtotal());
                }

                // Fills unused slots with rows that hold only a sequence number, so every page
                // prints six product lines; with 2 products, rows 3 to 6 are added. These rows are
                // added before the subtotal insert, which still lands at index 1.
                if (count2 < 6) {
                    for (int j = count2 + 1; j <= 6; j++) {
                        entry2.add(new String[]{j + "", "", "", "", "", "", "", "", "", ""});
                    }
                }

                if (orderInfoBean.getResult().getData().getRemarksInfo() != null && orderInfoBean.getResult().getData().getRemarksInfo().length() > 10) {
                    entry2.add(1, new String[]{"", "", "", "", "", countNum2 + "", "",
                            MathUtils.priceDataFormat(amountTotal) + "",
                            "",
                            orderInfoBean.getResult().getData().getRemarksInfo().substring(0, 10)
                    });
                } else {
                    entry2.add(1, new String[]{"", "", "", "", "", countNum2 + "", "",
                            MathUtils.priceDataFormat(amountTotal) + "",
                            "",
                            orderInfoBean.getResult().getData().getRemarksInfo() == null ? "" : orderInfoBean.getResult().getData().getRemarksInfo()
                    });
                }
                //单据分录 内容
                map.put("billEntry", entry2);

                // The page index and count let the header mark the final page, for example 3/3.
                printUtils.printHead(printUtils,orderInfoBean,i, pages);
                printUtils.printEntry(printUtils, map, orderInfoBean);
                printUtils.printFooter(printUtils, orderInfoBean);
                entry2.clear();
            }
        }
    }

    /**
     * 页尾
     *
     * @param printUtils
     */
    private static void printFooter(PrintBackOrderUtils printUtils, PrintOrderInfoBean orderInfoBean) {
        // Prints the delivery and receiving signature line, then a line feed and OUT, which ends
        // the page; print1 and print2 both rely on this to separate pages.
        printTextWithLB(printTwoData("", " 送货人：             收货人：              "));

        selectCommand(LF);
        selectCommand(OUT);
    }

    /**
     * 页身--分录
     *
     * @param printUtils
     * @param map
     */
    private static void printEntry(PrintBackOrderUtils printUtils, Map<String, Object> map, PrintOrderInfoBean orderInfoBean) {

        // Relies on the row order set up by print1 and print2: index 0 is the header, 1 and 2 are
        // totals, 3 onward are products. The casts throw ClassCastException if the map holds other
        // types under these keys.
        List<String[]> billEntry = (List<String[]>) map.get("billEntry");
        Integer[] colunmWidth = (Integer[]) map.get("billEntryColumnWidthRatio");

        //首行
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        // The header row is centered cell by cell using the product width table.
        printText(getTextCenter(colunmWidth, billEntry.get(0)) + "\n");
        // Starts at index 3, so the two total rows are skipped here and printed afterwards under
        // the totals width table.
        for (int i = 3; i < billEntry.size(); i++) {
            printText("" + "\n");
            printText("");
            selectCommand(XL1);
            // Both branches print a single line, so product cells cut by getTextLeft get no
            // continuation line, unlike the total rows below.
            if (!getTextOneLine(colunmWidth, billEntry.get(i))) {
                printText(getTextLeft(colunmWidth, billEntry.get(i)) + "\n");
            } else {
                printText(getTextLeft(colunmWidth, billEntry.get(i)) + "\n");
            }
        }
        // The totals table makes column 1 as wide as columns 1 to 4 of the product table combined
        // (64 = 14 + 34 + 10 + 6 in print2) and sets columns 2 to 4 to zero.
        colunmWidth = (Integer[]) map.get("totalNumColumnWidthRatio");
        printText("" + "\n");
        printText("");
        selectCommand(XL1);
        // If any cell is wider than its column, the first line shows the cut cells, and a second
        // line shows the rest from getOtherLineData, blank in the columns that fit.
        if (!getTextOneLine(colunmWidth, billEntry.get(1))) {
            printText(getLastTotalTextLeft(colunmWidth, billEntry.get(1)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(colunmWidth, getOtherLineData(colunmWidth, billEntry.get(1))) + "\n");
        } else {
            printText(getLastTotalTextLeft(colunmWidth, billEntry.get(1)) + "\n");
        }

        printText("" + "\n");
        printText("");
        selectCommand(XL1);
        if (!getTextOneLine(colunmWidth, billEntry.get(2))) {
            printText(getLastTotalTextLeft(colunmWidth, billEntry.get(2)) + "\n");
            printText("");
            selectCommand(XL1);
            printText(getLastTotalTextLeft(colunmWidth, getOtherLineData(colunmWidth, billEntry.get(2))) + "\n");
        } else {
            printText(getLastTotalTextLeft(colunmWidth, billEntry.get(2)) + "\n");
        }
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        // Operator and counterman names are joined on the left; an empty source-stock value is
        // replaced by spaces so the right part still has width.
        printTextWithLB(printThreeData(orderInfoBean.getResult().getData().getOperatorName() + "" + orderInfoBean.getResult().getData().getCountermanName(),
                "",
                "" +
                        (TextUtils.isEmpty(orderInfoBean.getResult().getData().getFromStock()) ? "           " : orderInfoBean.getResult().getData().getFromStock()) +
                        "          "));
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        // The amount in words, placed on its own line through printTwoData.
        printTextWithLB(printTwoData(map.get("entryTotalAmount_1") + "",
                ""));
        printText(new StringBuilder().append("").append("\n").toString());
    }

    /**
     * Variant of printEntry that uses one width table for every row. It prints the header, then
     * every row from index 1 in list order, adding a continuation line from getOtherLineData for
     * any row that overflows a column. It then prints the staff and stock line and the
     * amount-in-words line.
     */
    private static void printEntry2(PrintBackOrderUtils printUtils, Map<String, Object> map, PrintOrderInfoBean orderInfoBean) {

        List<String[]> billEntry = (List<String[]>) map.get("billEntry");
        Integer[] colunmWidth = (Integer[]) map.get("billEntryColumnWidthRatio");

        //首行
        selectCommand(XL1);
        selectCommand(new byte[]{});
        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        printText(getTextCenter(colunmWidth, billEntry.get(0)) + "\n");
        for (int i = 1; i < billEntry.size(); i++) {
            printText("" + "\n");
            printText("");
            selectCommand(XL1);
            if (!getTextOneLine(colunmWidth, billEntry.get(i))) {
                printText(getTextLeft(colunmWidth, billEntry.get(i)) + "\n");
                printText("");
                selectCommand(XL1);
                printText(getTextLeft(colunmWidth, getOtherLineData(colunmWidth, billEntry.get(i))) + "\n");
            } else {
                printText(getTextLeft(colunmWidth, billEntry.get(i)) + "\n");
            }
        }

        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);

        printTextWithLB(printThreeData(orderInfoBean.getResult().getData().getOperatorName() + "" + orderInfoBean.getResult().getData().getCountermanName(),
                "",
                "" + (TextUtils.isEmpty(orderInfoBean.getResult().getData().getFromStock()) ? " " : orderInfoBean.getResult().getData().getFromStock()) + ""));


        printText("" + "\n");
        selectCommand(XL1);
        printText("");
        selectCommand(XL1);
        printTextWithLB(printTwoData(map.get("entryTotalAmount_1") + "",
                ""));
        printText(new StringBuilder().append("").append("\n").toString());
    }


    /**
     * 获取补足列宽所需的空格
     *
     * @param openCode 列宽
     * @param str      实体内容
     * @param leftText 附加内容
     * @return
     */
    private static String getBlankText(int openCode, String str, String leftText) {
        // Returns openCode minus the GBK byte length of str and leftText together, as that many
        // spaces; a zero or negative difference yields no spaces. A null str is concatenated as
        // the text null and measured as such.
        StringBuffer stringBuffer = new StringBuffer("");
        int LegacyLength = openCode - getBytesLength(str + leftText);

        for (int i = 0; i < LegacyLength; i++) {
            stringBuffer.append(" ");
        }
        return stringBuffer.toString();
    }

    /**
     * 根据规定的每行自负数量，居中排列
     *
     * @param colunmWidth
     * @param billEntry
     * @return
     */
    private static String getTextCenter(Integer[] colunmWidth, String[] billEntry) {
        // Starts with one space, then centers each cell in its column: floor((width - bytes) / 2)
        // spaces on each side, plus one more when the difference is odd. Width 4 with a 1-byte
        // cell gives 1 + 1 + 1 + 1 = 4 bytes. A cell wider than its column gets no padding,
        // because the loops do not run for a negative count and the Java remainder is then 0 or
        // -1, never 1.
        StringBuffer stringBuffer = new StringBuffer(" ");
        for (int i = 0; i < colunmWidth.length; i++) {
            int length = getBytesLength(billEntry[i]);//字符长度
            int padding = (colunmWidth[i] - length) / 2;
            int remainder = (colunmWidth[i] - length) % 2;
            for (int j = 0; j < padding; j++) {
                stringBuffer.append(" ");
            }
            stringBuffer.append(billEntry[i]);
            for (int j = 0; j < padding; j++) {
                stringBuffer.append(" ");
            }
            if (remainder == 1) {
                stringBuffer.append(" ");
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Builds one fixed-width row: columns 0 and 4 to 7 are centered, and every other column is
     * left-aligned and padded on the right. Overflowing cells are cut only when some cell in the
     * row overflows (getTextOneLine is false): column 1 to its width in characters, every other
     * column to width / 2 characters, where getOtherLineData picks up.
     */
    private static String getTextLeft(Integer[] colunmWidth, String[] billEntry) {
        StringBuffer stringBuffer = new StringBuffer(" ");
        for (int i = 0; i < colunmWidth.length; i++) {
            if (i == 0) {
                int length = getBytesLength(billEntry[i]);//字符长度
                int padding = (colunmWidth[i] - length) / 2;
                int remainder = (colunmWidth[i] - length) % 2;
                for (int j = 0; j < padding; j++) {
                    stringBuffer.append(" ");
                }
                stringBuffer.append(billEntry[i]);
                for (int j = 0; j < padding; j++) {
                    stringBuffer.append(" ");
                }
                if (remainder == 1) {
                    stringBuffer.append(" ");
                }
            } else if (i == 1) {
                int length = getBytesLength(billEntry[i]);//字符长度
                if (!getTextOneLine(colunmWidth, billEntry)) {
                    if (colunmWidth[i] - length < 0) {
                        // Keeps the first width characters of column 1; the padding loop then
                        // fills by bytes and adds nothing if the kept text is still over width
                        // bytes.
                        String s = billEntry[i].substring(0, colunmWidth[i]);
                        stringBuffer.append(s);//填入数据
                        length = getBytesLength(billEntry[i].substring(0, colunmWidth[i]));//字符长度
                        for (int j = 0; j < colunmWidth[i] - length; j++) {
                            stringBuffer.append(" ");//填入空格
                        }
                    } else {
                        int padding = colunmWidth[i] - length;
                        stringBuffer.append(billEntry[i]);
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");//填入空格
                        }
                    }
                } else {
                    int padding = colunmWidth[i] - length;
                    stringBuffer.append(billEntry[i]);
                    for (int j = 0; j < padding; j++) {
                        stringBuffer.append(" ");//填入空格
                    }
                }
            } else {
                if (i == 4 || i == 5 || i == 6 || i == 7) {
                    int length = getBytesLength(billEntry[i]);//字符长度
                    if (!getTextOneLine(colunmWidth, billEntry)) {
                        if (colunmWidth[i] - length < 0) {
                            // Cutting to width / 2 characters fits the column whatever mix of 1-
                            // and 2-byte GBK characters the cell holds; with width 12, 6
                            // characters are at most 12 bytes. Because the cell is over width
                            // bytes, it has more than width / 2 characters, so the substring stays
                            // in range.
                            String s = billEntry[i].substring(0, colunmWidth[i] / 2);
                            stringBuffer.append(s);//填入数据
                            length = getBytesLength(billEntry[i].substring(0, colunmWidth[i] / 2));//字符长度
                            for (int j = 0; j < colunmWidth[i] - length; j++) {
                                stringBuffer.append(" ");//填入空格
                            }
                        } else {
                            int padding = (colunmWidth[i] - length) / 2;
                            int remainder = (colunmWidth[i] - length) % 2;
                            for (int j = 0; j < padding; j++) {
                                stringBuffer.append(" ");
                            }
                            stringBuffer.append(billEntry[i]);
                            for (int j = 0; j < padding; j++) {
                                stringBuffer.append(" ");
                            }
                            if (remainder == 1) {
                                stringBuffer.append(" ");
                            }
                        }
                    } else {
                        int padding = (colunmWidth[i] - length) / 2;
                        int remainder = (colunmWidth[i] - length) % 2;
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");
                        }
                        stringBuffer.append(billEntry[i]);
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");
                        }
                        if (remainder == 1) {
                            stringBuffer.append(" ");
                        }
                    }
                } else {
                    int length = getBytesLength(billEntry[i]);//字符长度
                    if (!getTextOneLine(colunmWidth, billEntry)) {
                        if (colunmWidth[i] - length < 0) {
                            String s = billEntry[i].substring(0, colunmWidth[i] / 2);
                            stringBuffer.append(s);//填入数据
                            length = getBytesLength(billEntry[i].substring(0, colunmWidth[i] / 2));//字符长度
                            for (int j = 0; j < colunmWidth[i] - length; j++) {
                                stringBuffer.append(" ");//填入空格
                            }
                        } else {
                            int padding = colunmWidth[i] - length;
                            stringBuffer.append(billEntry[i]);
                            for (int j = 0; j < padding; j++) {
                                stringBuffer.append(" ");//填入空格
                            }
                        }
                    } else {
                        int padding = colunmWidth[i] - length;
                        stringBuffer.append(billEntry[i]);
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");//填入空格
                        }
                    }
                }
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Formats a total row. Columns 0, 1, 5 and 7 are always centered and never cut, so long totals
     * widen the line. The other columns are left-aligned and, when the row overflows, cut to width
     * / 2 characters like in getTextLeft. For example, a 25-character remark tail in print2's
     * 20-byte column 9 prints 10 characters here and the other 15 on the continuation line.
     */
    private static String getLastTotalTextLeft(Integer[] colunmWidth, String[] billEntry) {
        StringBuffer stringBuffer = new StringBuffer(" ");
        for (int i = 0; i < colunmWidth.length; i++) {
            if (i == 0) {
                int length = getBytesLength(billEntry[i]);//字符长度
                int padding = (colunmWidth[i] - length) / 2;
                int remainder = (colunmWidth[i] - length) % 2;
                for (int j = 0; j < padding; j++) {
                    stringBuffer.append(" ");
                }
                stringBuffer.append(billEntry[i]);
                for (int j = 0; j < padding; j++) {
                    stringBuffer.append(" ");
                }
                if (remainder == 1) {
                    stringBuffer.append(" ");
                }
            } else {
                if (i == 1 || i == 5 || i == 7) {
                    int length = getBytesLength(billEntry[i]);//字符长度
                    int padding = (colunmWidth[i] - length) / 2;
                    int remainder = (colunmWidth[i] - length) % 2;
                    for (int j = 0; j < padding; j++) {
                        stringBuffer.append(" ");
                    }
                    stringBuffer.append(billEntry[i]);
                    for (int j = 0; j < padding; j++) {
                        stringBuffer.append(" ");
                    }
                    if (remainder == 1) {
                        stringBuffer.append(" ");
                    }
                } else {
                    int length = getBytesLength(billEntry[i]);//字符长度
                    if (!getTextOneLine(colunmWidth, billEntry)) {
                        if (colunmWidth[i] - length < 0) {
                            String s = billEntry[i].substring(0, colunmWidth[i] / 2);
                            stringBuffer.append(s);//填入数据
                            length = getBytesLength(billEntry[i].substring(0, colunmWidth[i] / 2));//字符长度
                            for (int j = 0; j < colunmWidth[i] - length; j++) {
                                stringBuffer.append(" ");//填入空格
                            }
                        } else {
                            int padding = colunmWidth[i] - length;
                            stringBuffer.append(billEntry[i]);
                            for (int j = 0; j < padding; j++) {
                                stringBuffer.append(" ");//填入空格
                            }
                        }
                    } else {
                        int padding = colunmWidth[i] - length;
                        stringBuffer.append(billEntry[i]);
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");//填入空格
                        }
                    }
                }
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Like getTextLeft, except every column after 0 is centered, and an overflowing row cuts every
     * overflowing column, including column 1, to width / 2 characters.
     */
    private static String getTextLeft2(Integer[] colunmWidth, String[] billEntry) {
        StringBuffer stringBuffer = new StringBuffer(" ");
        for (int i = 0; i < colunmWidth.length; i++) {
            if (i == 0) {
                int length = getBytesLength(billEntry[i]);//字符长度
                int padding = (colunmWidth[i] - length) / 2;
                int remainder = (colunmWidth[i] - length) % 2;
                for (int j = 0; j < padding; j++) {
                    stringBuffer.append(" ");
                }
                stringBuffer.append(billEntry[i]);
                for (int j = 0; j < padding; j++) {
                    stringBuffer.append(" ");
                }
                if (remainder == 1) {
                    stringBuffer.append(" ");
                }
            } else {
                int length = getBytesLength(billEntry[i]);//字符长度
                if (!getTextOneLine(colunmWidth, billEntry)) {
                    if (colunmWidth[i] - length < 0) {
                        String s = billEntry[i].substring(0, colunmWidth[i] / 2);
                        stringBuffer.append(s);//填入数据
                        length = getBytesLength(billEntry[i].substring(0, colunmWidth[i] / 2));//字符长度
                        for (int j = 0; j < colunmWidth[i] - length; j++) {
                            stringBuffer.append(" ");//填入空格
                        }
                    } else {
                        int padding = (colunmWidth[i] - length) / 2;
                        int remainder = (colunmWidth[i] - length) % 2;
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");
                        }
                        stringBuffer.append(billEntry[i]);
                        for (int j = 0; j < padding; j++) {
                            stringBuffer.append(" ");
                        }
                        if (remainder == 1) {
                            stringBuffer.append(" ");
                        }
                    }
                } else {
                    int padding = (colunmWidth[i] - length) / 2;
                    int remainder = (colunmWidth[i] - length) % 2;
                    for (int j = 0; j < padding; j++) {
                        stringBuffer.append(" ");
                    }
                    stringBuffer.append(billEntry[i]);
                    for (int j = 0; j < padding; j++) {
                        stringBuffer.append(" ");
                    }
                    if (remainder == 1) {
                        stringBuffer.append(" ");
                    }

                }
            }
        }

        return stringBuffer.toString();
    }

    /**
     * Returns true only when every cell's GBK byte length is at most its column width, stopping at
     * the first overflow; a cell exactly as wide as its column still fits. Logs each comparison.
     * billEntry needs at least as many cells as the width table.
     */
    private static boolean getTextOneLine(Integer[] colunmWidth, String[] billEntry) {

        boolean isFullnull = true;
        for (int i = 0; i < colunmWidth.length; i++) {
            int colunmWidth1 = colunmWidth[i];
            int textLength = getBytesLength(billEntry[i]);
            Log.d("TAG", "colunmWidth " + colunmWidth1 + " textLength " + textLength);
            if (textLength > colunmWidth1) {
                Log.d("TAG", "colunmWidth == textLength");
                isFullnull = false;
                break;
            }
        }
        return isFullnull;
    }

    /**
     * Continuation cells for a row that overflowed. Each cell over its width yields the text from
     * character width / 2 on, which is where the row builders cut it, and every other cell is
     * blank. With width 20 and a 25-character ASCII cell, the first line shows characters 0 to 9
     * and this returns the remaining 15. The remainder is not checked again before it is printed.
     */
    private static String[] getOtherLineData(Integer[] colunmWidth, String[] billEntry) {
        String[] otherLineData = new String[colunmWidth.length];
        for (int i = 0; i < colunmWidth.length; i++) {
            int colunmWidth1 = colunmWidth[i];
            int textLength = getBytesLength(billEntry[i]);
            if (textLength > colunmWidth1) {
                String string = billEntry[i].substring(colunmWidth[i] / 2);
                otherLineData[i] = string;
            } else {
                otherLineData[i] = "";
            }
        }
        return otherLineData;
    }

    /**
     * 页头
     *
     * @param printUtils
     * @param orderInfoBeans
     * @param i     当前页（从0开始）
     * @param pages 总页数
     */
    private static void printHead(PrintBackOrderUtils printUtils, PrintOrderInfoBean orderInfoBeans, int i, int pages) {
        // Page header, in this order: supplier name centered in the doubled font, the page line,
        // shop name with print time, then address, order name and creation date, closed by BX. The
        // address must be non-null because its length is read directly, and it is cut to 15
        // characters.
        selectCommand(LF);
        selectCommand(FONT_FOUR_DOUBLE);
        printText(printData(orderInfoBeans.getResult().getData().getSupplierName(), 1));
        selectCommand(FONT_FOUR_DOUBLE_CANCEL);
        selectCommand(XL1);
        // The right text carries the 1-based page index and page count, ending with 2/3) on the
        // second of three pages.
        printText(printThreeData("                         ",
                "                            ",
                (i + 1) + "" + pages + "" + (i + 1) + "/" + pages + ")"));
        printTextWithLB("");
        selectCommand(LF);
        selectCommand(new byte[]{});
        printTextWithLB(printTwoData("" + orderInfoBeans.getResult().getData().getShopName(), "" + orderInfoBeans.getResult().getData().getPrintTime()));
        selectCommand(LF);
        String addressStreet = orderInfoBeans.getResult().getData().getAddressStreet();
        printTextWithLB(printThreeData("" + (addressStreet.length() > 15 ? addressStreet.substring(0, 15) : addressStreet),
                orderInfoBeans.getResult().getData().getOrderName() + "",
                orderInfoBeans.getResult().getData().getCreateDate() + ""));
        selectCommand(BX);
        selectCommand(new byte[]{});
    }

    /**
     * Appends a newline, encodes as GBK and writes to the shared stream, flushing on each call.
     * IOExceptions are printed and swallowed, so the rest of a job keeps writing after one write
     * fails.
     */
    public static void printTextWithLB(String textToPrint) {
        try {
            byte[] bytes = (textToPrint + "\n").getBytes("GBK");
            outputStream.write(bytes, 0, bytes.length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 制表符
     *
     * @param text 待打印数据
     * @return 返回制表符
     */
    public static String printData(String text, int index) {
        // Positions text by GBK bytes counted twice: index 1 centers it, index 2 right-aligns it,
        // and any other index adds no indent. Only half the computed gap is used as indent; a
        // 10-byte name gives length 20, then (116 - 20) / 2 = 48, then 24 leading spaces. A
        // negative gap gives no spaces.
        StringBuilder builder = new StringBuilder();
        int length = getBytesLength(text) * 2;
        int printlength = 0;
        if (index == 1) {
            //居中
            printlength = (LINE_BYTE_SIZE - length) / 2;
        } else if (index == 2) {
            printlength = LINE_BYTE_SIZE - length;
        }
        for (int i = 0; i < printlength / 2; i++) {
            builder.append(" ");
        }
        builder.append(text);
        return builder.toString();
    }

    /**
     * Pads the left text to LEFT_LENGTH bytes less half the middle text, adds the middle text,
     * then adds spaces up to RIGHT_LENGTH less half the middle and the right text. One trailing
     * character is removed before the right text. With 10-, 4- and 8-byte parts this gives 46
     * spaces, then 48 less 1, so 10 + 46 + 4 + 47 + 8 = 115 bytes.
     */
    public static String printThreeData(String leftText, String middleText, String rightText) {
        StringBuilder sb = new StringBuilder();
        //左边超长截断
        if (leftText.length() > LEFT_TEXT_MAX_LENGTH) {
            leftText = leftText.substring(0, LEFT_TEXT_MAX_LENGTH) + "..";
        }
        int leftTextLength = getBytesLength(leftText);//左字符长度
        int middleTextLength = getBytesLength(middleText);//中间字符长度
        int rightTextLength = getBytesLength(rightText);//右字符长度
        sb.append(leftText);//填入实际内容左
        int leftBlank = LEFT_LENGTH - leftTextLength;
        for (int i = 0; i < leftBlank - (middleTextLength / 2); i++) {
            sb.append(" ");//填入空格
        }
        sb.append(middleText);//填入实际内容中
        // 计算右侧的缩进
        int startRight = RIGHT_LENGTH - middleTextLength / 2;
        int blankNum_right = startRight - rightTextLength;
        for (int i = 0; i < blankNum_right; i++) {
            sb.append(" ");// 输出右侧空格
        }
        // 去掉最后一个空格并添加右侧文字
        int endSize = sb.length() - 1;
        sb.delete(endSize, sb.length()).append(rightText);
        return sb.toString();
    }

    /**
     * Puts the left text at the start and ends the right text at byte 115. The spaces fill
     * LEFT_LENGTH + RIGHT_LENGTH minus both byte lengths, less the one removed before appending. A
     * 10-byte left and a 19-byte right give 48 + 39 - 1 = 86 spaces, so 10 + 86 + 19 = 115 bytes.
     */
    public static String printTwoData(String leftText, String rightText) {
        StringBuilder sb = new StringBuilder();
        //左边超长截断
        if (leftText.length() > LEFT_TEXT_MAX_LENGTH) {
            leftText = leftText.substring(0, LEFT_TEXT_MAX_LENGTH) + "..";
        }
        int leftTextLength = getBytesLength(leftText);//左字符长度
        int rightTextLength = getBytesLength(rightText);//右字符长度
        sb.append(leftText);//填入实际内容左
        int leftBlank = LEFT_LENGTH - leftTextLength;
        int rightBlank = RIGHT_LENGTH - rightTextLength;

        for (int i = 0; i < leftBlank + rightBlank; i++) {
            sb.append(" ");//填入空格
        }
        sb.delete(sb.length() - 1, sb.length()).append(rightText);
        return sb.toString();
    }

    /**
     * 计算字节数
     *
     * @param string
     * @return
     */
    public static int getBytesLength(String string) {
        // GBK byte count, which the layout treats as print width: ASCII counts 1 and Chinese
        // characters count 2. Throws NullPointerException for null, so cells passed to the layout
        // helpers must be non-null.
        return string.getBytes(Charset.forName("GBK")).length;
    }

    /**
     * Writes raw command bytes and flushes, swallowing IOExceptions like the text helpers.
     */
    public static void selectCommand(byte[] command) {
        try {
            outputStream.write(command);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as printTextWithLB without the newline; callers append a newline themselves to end a
     * row.
     */
    public static void printText(String text) {
        try {
            byte[] bytes = text.getBytes("GBK");
            outputStream.write(bytes, 0, bytes.length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes and clears the shared stream; a failed close is ignored and leaves the field set.
     * Helper calls after this need a new instance.
     */
    public static void finish() {
        try {
            outputStream.close();
            outputStream = null;
        } catch (IOException e) {
        }

    }


    /**
     * Unlike selectCommand, lets IOExceptions propagate to the caller.
     */
    public static void printRawBytes(byte[] data) throws IOException {
        outputStream.write(data); // 直接写入原始字节数据
        outputStream.flush(); // 刷新输出流
    }

    /**
     * GS ! n 设置字体放大倍数
     *
     * @param fontsize 1-7，其他值为正常大小
     * @return size bytes
     */
    public static byte[] fontSizeSetBig(int fontsize) {
        // Builds a three-byte command starting with GS. For sizes 1 to 7 the last byte repeats the
        // size in both hex digits, so 3 gives 0x33; 0 and any other value give 0x00.
        byte[] command = new byte[3];
        int fontSize = 0;
        command[0] = GS;
        command[1] = 33;
        switch (fontsize) {
            case 0:
                fontSize = 0x00;
                break;
            case 1:
                fontSize = 0x11;
                break;
            case 2:
                fontSize = 0x22;
                break;
            case 3:
                fontSize = 0x33;
                break;
            case 4:
                fontSize = 0x44;
                break;
            case 5:
                fontSize = 0x55;
                break;
            case 6:
                fontSize = 0x66;
                break;
            case 7:
                fontSize = 0x77;
                break;
            default:
                break;
        }
        command[2] = (byte) fontSize;
        return command;
    }
}
