/*
 * Shows a full-width bottom-sheet form for filtering an outbound report by date range, store name,
 * product name, barcode and warehouse type, and passes the checked values to an
 * OnDialogClickListener. Callers call setData before the first show. When shown, onCreate binds
 * the views, fills them from the stored fields, then wires the handlers. The startTime, endTime
 * and publish fields are state shared by the date pickers, the warehouse wheel, reset and confirm.
 * Dates are held slash-separated while the dialog is open and are converted to dash-separated
 * strings only when sure is called.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.xylogistics.ui.use.ui.OutboundReportActivity;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.PermissionHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Holds the dialog's filter values in fields rather than reading them back from the views. The
 * date and warehouse rules in the handlers therefore act on the last accepted values.
 */
public class BottomQueryOutboundReportDialog extends Dialog {
    /**
     * The click handlers cast this context to BaseActivity, Activity and OutboundReportActivity,
     * so it must be an OutboundReportActivity for the barcode and scan handlers to work.
     */
    private Context mContext;
    private OnDialogClickListener listener;
    /**
     * The calendar year captured in initData, used by the confirm handler's ten-year limit.
     */
    private int currentYear;
    /**
     * Slash-separated dates; the confirm handler splits them on "/" and reads index 0 as year, 1
     * as month and 2 as day.
     */
    private String startTime = "";
    private String endTime = "";
    private Calendar calendar;
    private int day;
    private TextView tv_reset, tv_sure;

    private LinearLayout ll_close;
    private TextView tv_start_time, tv_end_time;//开始和结束的时间
    private EditText et_product_name, et_store_name;//产品名称，店铺名称

    private String name;
    private String partner;
    private TextView tv_warehouse;
    private LinearLayout ll_start_time, ll_end_time, ll_warehouse;
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current warehouse choice, kept in step with publish and used to preselect the
     * wheel.
     */
    private String stateStr = "全部";
    /**
     * Empty means no warehouse filter; the wheel sets "1" or "2" for the other two labels.
     */
    private String publish = "";
    private EditText et_barCode;//条码
    private String barcode;
    private String defaultStartTime;
    private String defaultEndTime;
    private ImageView iv_scan;

    public BottomQueryOutboundReportDialog(Context context, OnDialogClickListener listener) {
        // Views are not created here; they exist only after the first show triggers onCreate.
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_outbound_report, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Forces the content to the full screen width so that, with bottom gravity, it reads as a
        // bottom sheet.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // Order matters: initData writes into the views bound by initView, and initEvent attaches
        // handlers to them.
        initView(contentView);
        initData();
        initEvent();
    }

    /**
     * Must be called before the first show, because only initData copies these fields into the
     * views. A later call changes the fields but not what is displayed. Incoming dates are
     * dash-separated and are rewritten with slashes to match the internal format.
     */
    public void setData(String startTime, String stoptime, String partner, String name, String publish, String barcode) {
        // Only when both dates are empty does the default window apply: six days back through
        // today, seven calendar days inclusive.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(stoptime)) {//没有传递日期，则使用默认日期
            try {
                this.startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Rebuilds the date from its first three dash-separated parts, so year-month-day input
            // becomes year/month/day.
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = stoptime.split("-")[0] + "/" + stoptime.split("-")[1] + "/" + stoptime.split("-")[2];
        }
        this.partner = partner;
        this.name = name;
        this.publish = publish;
        this.barcode = barcode;
    }

    /**
     * Fills the barcode and product name fields from a scan lookup. It needs the views bound, so
     * call it only after the dialog has been shown.
     */
    public void seBarCodeInfo(ReportScanBarcodeBean reportScanBarcodeBean) {
        et_barCode.setText(reportScanBarcodeBean.getBarcode());
        et_product_name.setText(reportScanBarcodeBean.getName());
    }

    private void initView(View view) {
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        et_store_name = (EditText) view.findViewById(R.id.et_store_name);
        et_product_name = (EditText) view.findViewById(R.id.et_product_name);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        ll_warehouse = (LinearLayout) view.findViewById(R.id.ll_warehouse);
        tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
        et_barCode = (EditText) view.findViewById(R.id.et_barCode);
        iv_scan = (ImageView) view.findViewById(R.id.iv_scan);
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // Fills in the default start when setData supplied none. endTime is not defaulted
            // here, so without setData the end field stays blank.
            if (TextUtils.isEmpty(startTime)) {
                startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            }
            this.defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            if (!TextUtils.isEmpty(partner)) {
                et_store_name.setText(partner);
            }
            if (!TextUtils.isEmpty(name)) {
                et_product_name.setText(name);
            }
            if (!TextUtils.isEmpty(barcode)) {
                et_barCode.setText(barcode);
            }
            // Maps the stored publish code back to a label: "1" selects the second label, any
            // other non-empty code the third, and empty the first.
            if (!TextUtils.isEmpty(publish)) {
                if ("1".equals(publish)) {
                    tv_warehouse.setText("共享仓");
                } else {
                    tv_warehouse.setText("商行仓");
                }
            } else {
                tv_warehouse.setText("全部");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The list order (all, then the two warehouse labels) is the order the wheel shows. It is
        // filled on each onCreate, which normally runs once per dialog instance.
        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");
    }

    private void initEvent() {
        // Sends the trimmed barcode to the listener when the keyboard action key is pressed, then
        // hides the keyboard through the host BaseActivity.
        et_barCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String s = et_barCode.getText().toString().trim();
                if (listener != null) {
                    listener.onBarcodeIuput(s);
                }
                ((BaseActivity) mContext).hideSoftInputWindow();
                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs.
                return false;
            }
        });
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new wheel over publishList. The selection callback updates
                // publish, stateStr and the label together.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String name) {
                        // Any name other than the two warehouse labels, including the first entry,
                        // clears the filter to an empty publish.
                        if ("共享仓".equals(name)) {
                            publish = "1";
                            stateStr = "共享仓";
                        } else if ("商行仓".equals(name)) {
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
                // Preselects the wheel on the label currently in effect, so reopening it starts
                // where the user left off.
                dialog.setSelectItem(stateStr);
            }
        });
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker's startTime parameter shadows the field, so the qualified
                // this.startTime writes the accepted value to the dialog.
                DateDialog dialog1 = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String startTime) {
                        if (confirm) {
                            if (startTime != null) {
                                try {
                                    // A negative gap from getGapCount between the picked start and
                                    // the current end is taken as the end coming before the start.
                                    // The pick is then rejected and the old start kept.
                                    if (!TextUtils.isEmpty(endTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    BottomQueryOutboundReportDialog.this.startTime = startTime;
                                    tv_start_time.setText(BottomQueryOutboundReportDialog.this.startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                // The picker opens at the current start date.
                dialog1.setCurrentDate(startTime).show();
            }
        });
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start picker: the chosen end is checked against the current start
                // before it is stored.
                DateDialog dialog1 = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String endTime) {
                        if (confirm) {
                            if (endTime != null) {
                                try {
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // The start is still the first argument, so a negative gap
                                        // means the picked end is before the start.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    BottomQueryOutboundReportDialog.this.endTime = endTime;
                                    tv_end_time.setText(BottomQueryOutboundReportDialog.this.endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                dialog1.setCurrentDate(endTime).show();
            }
        });
        // Resets the form only and calls no listener; a new query is sent only when the user
        // confirms.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    //重置恢复到进来默认的时间
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                et_barCode.setText("");
                name = "";
                partner = "";
                et_store_name.setText("");
                publish = "";
                stateStr = "全部";
                tv_warehouse.setText(stateStr);
                barcode = "";
                et_barCode.setText("");
            }
        });
        // Checks the date range and reports all filters to the listener, then always dismisses,
        // even when no listener is set. A failed check returns before dismiss, so the dialog stays
        // open for correction.
        tv_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The range checks run only when both dates are present; with either missing,
                    // the filters are still sent with an empty date string.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String str = "";
                        String str1 = "";
                        String str2 = "";
                        String str3 = "";
                        String str4 = "";
                        String str5 = "";
                        str = startTime.split("/")[0];
                        str1 = startTime.split("/")[1];
                        str2 = startTime.split("/")[2];
                        str3 = endTime.split("/")[0];
                        str4 = endTime.split("/")[1];
                        str5 = endTime.split("/")[2];
                        // Rejects a start year more than ten years back. With current year Y, a
                        // start in Y-10 passes and a start in Y-11 shows the toast.
                        if (Integer.parseInt(str) < currentYear) {
                            if (currentYear - Integer.parseInt(str) > 10) {
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // With both dates in the same year, the end month before the start month
                        // is rejected. In the same month, an end day before the start day is
                        // rejected.
                        if (Integer.parseInt(str3) - Integer.parseInt(str) == 0) {
                            if (Integer.parseInt(str4) - Integer.parseInt(str1) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(str4) - Integer.parseInt(str1) == 0) {
                                if (Integer.parseInt(str5) - Integer.parseInt(str2) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if (Integer.parseInt(str3) - Integer.parseInt(str) == 1) {
                            if (Integer.parseInt(str4) - Integer.parseInt(str1) == 0) {
                                if (Integer.parseInt(str5) - Integer.parseInt(str2) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(str4) - Integer.parseInt(str1) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else if ((Integer.parseInt(str4) - Integer.parseInt(str1)) < 0) {
                            }
                        } else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    String s = "";
                    String s1 = "";
                    if (TextUtils.isEmpty(startTime)) {
                    } else {
                        // Converts back to dash-separated dates for the listener, the reverse of
                        // the conversion in setData.
                        s = startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    }
                    if (TextUtils.isEmpty(endTime)) {
                    } else {
                        s1 = endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    }
                    // Product and store names are read from the fields at confirm time, so edits
                    // made after setData are included.
                    name = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    partner = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(partner)) {
                        partner = "";
                    }
                    // The arguments run: start, end, product name, store name, publish code and
                    // trimmed barcode.
                    listener.sure(s, s1, name, partner, publish, et_barCode.getText().toString().trim());
                }
                dismiss();
            }
        });
        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫描商品条码
                PermissionHelper.INSTANCE.request((OutboundReportActivity) mContext, PermissionHelper.INSTANCE.getCameraPermissions(), () -> {
                    Intent intent = new Intent(mContext, ScanCodeActivity.class);
                    // Passes type 1 to ScanCodeActivity.
                    intent.putExtra("type", 1);
                    ((Activity) mContext).startActivityForResult(intent, OutboundReportActivity.SCAN_BARCODE_CODE);
                    // The permission callback must return a value, so it returns null after
                    // launching the scanner.
                    return null;
                });
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; the handlers read the field on each event,
     * so a new one takes effect at once.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the dialog sends to its host: the confirmed filter set and a barcode entered with
     * the keyboard action key.
     */
    public interface OnDialogClickListener {
        /**
         * 确认查询条件
         */
        void sure(String startTime, String endTime, String productName, String name, String publish, String barcode);

        /**
         * 条码
         */
        void onBarcodeIuput(String barcode);
    }
}
