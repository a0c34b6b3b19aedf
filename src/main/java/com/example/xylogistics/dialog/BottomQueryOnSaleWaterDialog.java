/*
 * Presents a bottom-sheet filter for inventory movement records, covering a date range, product
 * name, barcode, warehouse category and movement type, and hands the chosen filter back through
 * OnDialogClickListener. The host seeds it with setData before it is first shown, because onCreate
 * runs initView, initData and initEvent in that order and initData copies those fields into the
 * views. Dates enter and leave as dash-separated year-month-day strings, but inside the dialog
 * they are held and checked in slash-separated form. Warehouse and type choices are each kept as a
 * displayed label plus a code string, where an empty code stands for the "全部" (all) option.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.ui.OnSaleWaterActivity;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.PermissionHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomQueryOnSaleWaterDialog extends Dialog {
    /**
     * Must be an Activity for the handlers to work: it is cast to BaseActivity when hiding the
     * keyboard, to OnSaleWaterActivity for the permission request, and to Activity to start the
     * scanner.
     */
    private Context mContext;
    private OnDialogClickListener listener;

    private LinearLayout ll_close;
    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private EditText et_product_name;
    private LinearLayout ll_warehouse;
    private TextView tv_warehouse;
    private LinearLayout ll_type;
    private TextView tv_type;
    private TextView tv_sure;
    private TextView tv_reset;
    private EditText et_barCode;
    private ImageView iv_scan;

    /**
     * Only used once, in initData, to read currentYear, which stays fixed for the dialog's life
     * and anchors the "at most about a year back" rule.
     */
    private Calendar calendar;
    private int currentYear;
    /**
     * Slash-form start and end dates; an empty string means "not set", and the pickers then skip
     * range checks against the missing side.
     */
    private String startTime = "";
    private String endTime = "";
    private String defaultStartTime;
    private String defaultEndTime;
    /**
     * Day gap from the last picker check; negative means the end would fall before the start.
     */
    private int day;
    private String productName;

    /**
     * Warehouse labels shown in the wheel; publish holds the matching code ("1", "2" or "" for
     * all) and stateStr the label currently shown.
     */
    private List<String> publishList = new ArrayList<>();
    private String stateStr = "全部";
    private String publish = "";

    /**
     * Type labels in wheel order; type holds the code "1" to "12" matching the label's position
     * after "全部", or "" for all.
     */
    private List<String> typeList = new ArrayList<>();
    private String typeStr = "全部";
    private String type = "";

    /**
     * Set by setData and seBarCodeInfo and cleared by reset, but sure sends the barcode text box
     * contents rather than this field.
     */
    private String barcode = "";

    /**
     * Uses R.style.dialog as the theme; the listener may be null, in which case confirming only
     * dismisses.
     */
    public BottomQueryOnSaleWaterDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the width is forced below to the full screen pixel width
        // to make the sheet span the screen.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_on_sale_water, null);
        setContentView(view);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        view.setLayoutParams(params);

        // Anchors the window to the bottom edge and applies the action-sheet enter and exit
        // animation.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);

        setCanceledOnTouchOutside(true);

        // Views must be found before initData writes into them, and initEvent attaches handlers to
        // those same views.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Must be called before the first show: Dialog.onCreate runs only once per instance, so later
     * calls change the fields but not the views. Both dates must be non-null with at least two
     * dashes, or split throws; any pieces past the third are dropped.
     */
    public void setData(String startTime, String endTime, String productName, String type, String publish, String barcode) {
        // Rebuilds the date with slashes, so "Y-MM-DD" becomes "Y/MM/DD", the form every picker
        // and check below splits on.
        this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
        this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        this.productName = productName;
        this.type = type;
        this.publish = publish;
        this.barcode = barcode;
    }

    /**
     * Needs the views from onCreate, so it can only run after the dialog has been shown; it
     * replaces whatever product name the user typed.
     */
    public void seBarCodeInfo(ReportScanBarcodeBean barCodeInfo) {
        et_barCode.setText(barCodeInfo.getBarcode());
        barcode = barCodeInfo.getBarcode();
        et_product_name.setText(barCodeInfo.getName());
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_product_name = view.findViewById(R.id.et_product_name);

        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
        ll_type = view.findViewById(R.id.ll_type);
        tv_type = view.findViewById(R.id.tv_type);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        et_barCode = view.findViewById(R.id.et_barCode);
        iv_scan = view.findViewById(R.id.iv_scan);
    }

    /**
     * Runs once from onCreate and turns the fields from setData, or their defaults, into view
     * contents.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // With no preset start, the start becomes six days before today, so together with
            // today the default range spans seven calendar days. No default is filled in for an
            // empty end date, so the end view then stays blank.
            if (TextUtils.isEmpty(startTime)) {
                startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            }
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            // Empty values leave the edit boxes untouched rather than writing empty text.
            if (!TextUtils.isEmpty(productName)) {
                et_product_name.setText(productName);
            }
            if (!TextUtils.isEmpty(barcode)) {
                et_barCode.setText(barcode);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Wheel contents are built here; because onCreate runs once per instance, the lists are
        // not filled twice. These labels must match the strings compared in the selection
        // handlers.
        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");

        typeList.add("全部");
        typeList.add("正常入库");
        typeList.add("退货入库");
        typeList.add("拒收入库");
        typeList.add("分拣出库");
        typeList.add("盘盈");
        typeList.add("盘亏");
        typeList.add("库位调拨入库");
        typeList.add("库位调拨出库");
        typeList.add("移库入库");
        typeList.add("移库出库");
        typeList.add("到期处理");
        typeList.add("回库入库");

        // Normalises the preset warehouse code: "1" and "2" keep their label, and anything else,
        // such as "3" or null, falls back to "全部" with an empty code.
        if ("1".equals(publish)) {
            this.publish = "1";
            stateStr = "共享仓";
        } else if ("2".equals(publish)) {
            this.publish = "2";
            stateStr = "商行仓";
        } else {
            this.publish = "";
            stateStr = "全部";
        }
        tv_warehouse.setText(stateStr);

        // Same normalisation for the movement type: "1" to "12" map to typeList entries 1 to 12 in
        // order, and any other value resets to "全部" and "".
        if ("1".equals(type)) {
            this.type = "1";
            typeStr = "正常入库";
        } else if ("2".equals(type)) {
            this.type = "2";
            typeStr = "退货入库";
        } else if ("3".equals(type)) {
            this.type = "3";
            typeStr = "拒收入库";
        } else if ("4".equals(type)) {
            this.type = "4";
            typeStr = "分拣出库";
        } else if ("5".equals(type)) {
            this.type = "5";
            typeStr = "盘盈";
        } else if ("6".equals(type)) {
            this.type = "6";
            typeStr = "盘亏";
        } else if ("7".equals(type)) {
            this.type = "7";
            typeStr = "库位调拨入库";
        } else if ("8".equals(type)) {
            this.type = "8";
            typeStr = "库位调拨出库";
        } else if ("9".equals(type)) {
            this.type = "9";
            typeStr = "移库入库";
        } else if ("10".equals(type)) {
            this.type = "10";
            typeStr = "移库出库";
        } else if ("11".equals(type)) {
            this.type = "11";
            typeStr = "到期处理";
        } else if ("12".equals(type)) {
            this.type = "12";
            typeStr = "回库入库";
        } else {
            this.type = "";
            typeStr = "全部";
        }
        tv_type.setText(typeStr);
    }

    private void initEvent() {
        // Fires on any editor action from the barcode box, such as the keyboard's done key, and
        // passes the trimmed text straight to the listener without changing the barcode field.
        et_barCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String barcodeInput = et_barCode.getText().toString().trim();
                if (null != listener)
                    listener.onBarcodeIuput(barcodeInput);
                ((BaseActivity) mContext).hideSoftInputWindow();
                // Returning false leaves the event unconsumed, so the keyboard's default handling
                // for the action still runs.
                return false;
            }
        });

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Opens a fresh wheel picker each time and preselects the label currently shown.
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Maps the picked label back to its code; any label not listed resets to
                        // the all option.
                        if ("共享仓".equals(str)) {
                            publish = "1";
                            stateStr = "共享仓";
                        } else if ("商行仓".equals(str)) {
                            publish = "2";
                            stateStr = "商行仓";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(stateStr);
            }
        });

        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the warehouse picker, over the twelve movement types plus "全部".
                final WheelViewDialog dialog = new WheelViewDialog(mContext, typeList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Each label sets the code that initData maps back, so a preset restored
                        // through setData shows the same label the user picked.
                        if ("正常入库".equals(str)) {
                            type = "1";
                            typeStr = "正常入库";
                        } else if ("退货入库".equals(str)) {
                            type = "2";
                            typeStr = "退货入库";
                        } else if ("拒收入库".equals(str)) {
                            type = "3";
                            typeStr = "拒收入库";
                        } else if ("分拣出库".equals(str)) {
                            type = "4";
                            typeStr = "分拣出库";
                        } else if ("盘盈".equals(str)) {
                            type = "5";
                            typeStr = "盘盈";
                        } else if ("盘亏".equals(str)) {
                            type = "6";
                            typeStr = "盘亏";
                        } else if ("库位调拨入库".equals(str)) {
                            type = "7";
                            typeStr = "库位调拨入库";
                        } else if ("库位调拨出库".equals(str)) {
                            type = "8";
                            typeStr = "库位调拨出库";
                        } else if ("移库入库".equals(str)) {
                            type = "9";
                            typeStr = "移库入库";
                        } else if ("移库出库".equals(str)) {
                            type = "10";
                            typeStr = "移库出库";
                        } else if ("到期处理".equals(str)) {
                            type = "11";
                            typeStr = "到期处理";
                        } else if ("回库入库".equals(str)) {
                            type = "12";
                            typeStr = "回库入库";
                        } else {
                            type = "";
                            typeStr = "全部";
                        }
                        tv_type.setText(typeStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(typeStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The date picker opens on the current start date; the new value is stored only
                // after every check passes, and each rejection shows a toast and returns, keeping
                // the old start.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String str) {
                        // Cancel, or a confirm without a value, leaves the start unchanged.
                        if (confirm && null != str) {
                            try {
                                // With no end date set, any start is accepted without checks.
                                if (!TextUtils.isEmpty(endTime)) {
                                    // Both dates are parsed back to Date values, and a negative
                                    // day count means the new start lies after the end; a parse
                                    // failure lands in the catch and the start is kept.
                                    day = DateUtil.getGapCount(
                                            DateUtil.getDateForYYYY_MM_DD2(str),
                                            DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // The rest of the checks compare year, month and day as
                                    // integers taken from the slash form.
                                    String sy = str.split("/")[0], sm = str.split("/")[1], sd = str.split("/")[2];
                                    String ey = endTime.split("/")[0], em = endTime.split("/")[1], ed = endTime.split("/")[2];
                                    // Rejects starts two or more calendar years before the current
                                    // year; with current year Y, a start in Y-1 passes but one in
                                    // Y-2 is refused.
                                    if (Integer.parseInt(sy) < currentYear && currentYear - Integer.parseInt(sy) > 1) {
                                        Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        // Within one year, the end month or, in the same month,
                                        // the end day must not be smaller.
                                        if (Integer.parseInt(ey) - Integer.parseInt(sy) == 0) {
                                            if (Integer.parseInt(em) - Integer.parseInt(sm) < 0) {
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else if (Integer.parseInt(em) - Integer.parseInt(sm) == 0 &&
                                                    Integer.parseInt(ed) - Integer.parseInt(sd) < 0) {
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        } else if (Integer.parseInt(ey) - Integer.parseInt(sy) == 1) {
                                            if (Integer.parseInt(em) - Integer.parseInt(sm) == 0) {
                                                if (Integer.parseInt(ed) - Integer.parseInt(sd) > 0) {
                                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            } else if (Integer.parseInt(em) - Integer.parseInt(sm) > 0) {
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        } else {
                                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                                // Only reached when all checks pass, or when no end is set.
                                startTime = str;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime).show();
            }
        });

        // Mirrors the start picker with roles swapped: the picked value is the end and is checked
        // against the stored start.
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String str) {
                        if (confirm && null != str) {
                            try {
                                // With no start date set, any end is accepted without checks.
                                if (!TextUtils.isEmpty(startTime)) {
                                    day = DateUtil.getGapCount(
                                            DateUtil.getDateForYYYY_MM_DD2(startTime),
                                            DateUtil.getDateForYYYY_MM_DD2(str));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    String sy = startTime.split("/")[0], sm = startTime.split("/")[1], sd = startTime.split("/")[2];
                                    String ey = str.split("/")[0], em = str.split("/")[1], ed = str.split("/")[2];
                                    if (Integer.parseInt(sy) < currentYear && currentYear - Integer.parseInt(sy) > 1) {
                                        Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    } else {
                                        if (Integer.parseInt(ey) - Integer.parseInt(sy) == 0) {
                                            if (Integer.parseInt(em) - Integer.parseInt(sm) < 0) {
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else if (Integer.parseInt(em) - Integer.parseInt(sm) == 0 &&
                                                    Integer.parseInt(ed) - Integer.parseInt(sd) < 0) {
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        } else if (Integer.parseInt(ey) - Integer.parseInt(sy) == 1) {
                                            if (Integer.parseInt(em) - Integer.parseInt(sm) == 0) {
                                                if (Integer.parseInt(ed) - Integer.parseInt(sd) > 0) {
                                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            } else if (Integer.parseInt(em) - Integer.parseInt(sm) > 0) {
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        } else {
                                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                                // Stored in the same slash form the picker returned, so later
                                // splits on "/" still work.
                                endTime = str;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });

        // Restores the seven-day default ending today and clears every other filter, without
        // notifying the listener or closing the dialog.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike initData, reset also fills in the end date, so after a reset both dates
                // are always set.
                try {
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Clears both the barcode field and its box, so neither a later confirm nor a
                // later scan starts from the old barcode.
                et_product_name.setText("");
                publish = "";
                stateStr = "全部";
                tv_warehouse.setText(stateStr);
                type = "";
                typeStr = "全部";
                tv_type.setText(typeStr);
                barcode = "";
                et_barCode.setText("");
            }
        });

        // Validates the range again, converts it back to dash form and reports it; a failed check
        // returns before dismiss, so the dialog stays open for correction.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener nothing is checked or sent, and the dialog just closes.
                if (null != listener) {
                    // Checks run only when both dates are set; if either is empty, it is sent as
                    // an empty string.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String sy = startTime.split("/")[0], sm = startTime.split("/")[1], sd = startTime.split("/")[2];
                        String ey = endTime.split("/")[0], em = endTime.split("/")[1], ed = endTime.split("/")[2];
                        // Same year-window rules as the pickers but without the day-gap check; an
                        // end year before the start year, such as start in N and end in N-1, falls
                        // to the last branch and is refused as longer than a year.
                        if (Integer.parseInt(sy) < currentYear && currentYear - Integer.parseInt(sy) > 1) {
                            Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            if (Integer.parseInt(ey) - Integer.parseInt(sy) == 0) {
                                if (Integer.parseInt(em) - Integer.parseInt(sm) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if (Integer.parseInt(em) - Integer.parseInt(sm) == 0 &&
                                        Integer.parseInt(ed) - Integer.parseInt(sd) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(ey) - Integer.parseInt(sy) == 1) {
                                if (Integer.parseInt(em) - Integer.parseInt(sm) == 0) {
                                    if (Integer.parseInt(ed) - Integer.parseInt(sd) > 0) {
                                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else if (Integer.parseInt(em) - Integer.parseInt(sm) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // Turns "Y/MM/DD" back into "Y-MM-DD", the form setData expects, so the host
                    // can hand the values back unchanged when it reopens the dialog.
                    String startTimes = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String endTimes = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    productName = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(productName)) {
                        productName = "";
                    }
                    // The barcode comes from the text box, trimmed, so typed edits count even when
                    // no editor action fired.
                    listener.sure(startTimes, endTimes, productName, type, publish, et_barCode.getText().toString().trim());
                }
                // Reached after a successful confirm or when there is no listener.
                dismiss();
            }
        });

        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requests the camera permissions through the host activity and, once they are
                // granted, starts ScanCodeActivity for a result so that the host activity, not
                // this dialog, receives the scan.
                PermissionHelper.INSTANCE.request(((OnSaleWaterActivity) mContext),
                        PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                            Intent intent = new Intent(mContext, ScanCodeActivity.class);
                            // The extra "type" = 1 and the request code
                            // OnSaleWaterActivity.SCAN_BARCODE_CODE are what the scanner and the
                            // host see for this request.
                            intent.putExtra("type", 1);
                            ((Activity) mContext).startActivityForResult(intent, OnSaleWaterActivity.SCAN_BARCODE_CODE);
                            // The permission callback has to return a value; null is returned here
                            // and nothing else is done.
                            return null;
                        });
            }
        });
    }

    /**
     * Replaces the listener given to the constructor, and null switches confirming to a plain
     * dismiss.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the host: one for a confirmed filter, one for a barcode entered from the
     * keyboard.
     */
    public interface OnDialogClickListener {
        /**
         * Dates arrive in dash form or empty, type and publish as codes with "" for all, and the
         * product name is never null.
         */
        void sure(String startTime, String endTime, String productName, String type, String publish, String barcode);

        /**
         * Receives the trimmed barcode box text each time an editor action fires, possibly empty.
         */
        void onBarcodeIuput(String barcode);
    }
}
