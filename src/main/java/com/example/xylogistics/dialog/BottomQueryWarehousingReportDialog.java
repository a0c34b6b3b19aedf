/*
 * Shows a full-width bottom sheet of filters for a warehousing report: a date range, product name,
 * barcode, warehouse and order type. The host calls setData before showing it, and onCreate then
 * builds the views and fills them from those values. Picker dialogs and the reset button change
 * the fields, and the confirm button checks the date range before handing every filter to
 * OnDialogClickListener.sure. A barcode can be typed, which reports it through onBarcodeIuput, or
 * scanned through ScanCodeActivity, after which the host fills the fields back in with
 * seBarCodeInfo.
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
import com.example.xylogistics.ui.use.ui.InWarehouseReportActivity;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.PermissionHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomQueryWarehousingReportDialog extends Dialog {
    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close;
    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;
    private Calendar calendar;
    /**
     * Dates are kept as year/month/day strings split on "/" (the confirm handler depends on this),
     * and are converted to "-" form only when reported.
     */
    private String startTime = "", endTime = "";
    /**
     * The seven-day range ending today, computed in initData.
     */
    private String defaultStartTime, defaultEndTime;
    private TextView tv_start_time, tv_end_time, tv_reset, tv_sure;
    /**
     * Gap in days from the last date-picker check; a negative value means the end falls before the
     * start.
     */
    private int day;
    /**
     * Read once in initData and used by the ten-year limit on confirm.
     */
    private int currentYear;
    /**
     * orderTypr holds the code sent to the listener ("1" to "4", or "" for all), and orderTyprStr
     * holds the label shown in tv_type.
     */
    private String orderTypr, name, orderTyprStr = "";
    private EditText et_product_name;
    /**
     * Labels offered by the warehouse wheel; index order matters only for display.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label currently chosen for the warehouse, passed to the wheel so it opens on it.
     */
    private String stateStr = "全部";
    /**
     * Warehouse code reported on confirm: "1" for 共享仓, "2" for 商行仓, "" for all.
     */
    private String publish = "";
    private LinearLayout ll_warehouse;
    private TextView tv_warehouse;
    private LinearLayout ll_type;
    private TextView tv_type;
    private EditText et_barCode;
    private ImageView iv_scan;
    /**
     * Initial barcode from setData; on confirm the value is read from et_barCode, not from this
     * field.
     */
    private String barcode = "";
    private List<String> typeList = new ArrayList<>();

    /**
     * Only stores the context and listener; views are built later in onCreate. The context must be
     * a BaseActivity, and for scanning an InWarehouseReportActivity, because the handlers cast it.
     */
    public BottomQueryWarehousingReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;

    }

    /**
     * Must be called before the dialog is first shown, since initData reads these fields in
     * onCreate. Dates arrive in "-" form and are stored in "/" form.
     */
    public void setData(String startTime, String endTime, String orderTypr, String name, String publish, String barcode) {
        // When both dates are empty, the range covers today and the six days before it, seven days
        // in all.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {//没有选择时间，则时间范围为近七天
            try {
                this.startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());//传入当天
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Each hyphen is replaced by a slash by splitting into three parts, so "Y-03-05"
            // becomes "Y/03/05". The input is expected to have exactly three hyphen-separated
            // parts.
            this.startTime = (startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2]);//转换时间格式
            this.endTime = (endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2]);
        }
        this.orderTypr = orderTypr;
        this.name = name;
        this.publish = publish;
        this.barcode = barcode;
    }
    /**
     * Only valid after onCreate has run, because it writes straight into the edit texts that
     * initView creates.
     */
    public void  seBarCodeInfo(ReportScanBarcodeBean bean){
        et_barCode.setText(bean.getBarcode());
        et_product_name.setText(bean.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent still yields layout params after setContentView, so the
        // width can be forced to the full screen width.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_warehouse_report, null);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        // Anchoring to the bottom makes the dialog open as a sheet that slides up.
        getWindow().setGravity(Gravity.BOTTOM);
        //设置弹窗进入和退出动画效果
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // A tap outside closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        // initView must come first because initData and initEvent write into and attach to the
        // views it looks up.
        initView(rootView);
        initData();
        initEvent();
    }

    private void initView(View rootView) {
        ll_close = (LinearLayout) rootView.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) rootView.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) rootView.findViewById(R.id.ll_end_time);
        tv_start_time = rootView.findViewById(R.id.tv_start_time);
        tv_end_time = rootView.findViewById(R.id.tv_end_time);
        et_product_name = rootView.findViewById(R.id.et_product_name);
        tv_reset = rootView.findViewById(R.id.tv_reset);
        tv_sure = rootView.findViewById(R.id.tv_sure);

        ll_warehouse = rootView.findViewById(R.id.ll_warehouse);
        tv_warehouse = rootView.findViewById(R.id.tv_warehouse);
        ll_type = rootView.findViewById(R.id.ll_type);
        tv_type = rootView.findViewById(R.id.tv_type);
        et_barCode = rootView.findViewById(R.id.et_barCode);
        iv_scan = rootView.findViewById(R.id.iv_scan);
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);//获取当前年份

            // Fills only the start when it is still empty; the end keeps whatever setData
            // produced.
            if (TextUtils.isEmpty(startTime)) {
                startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            }
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());//传入当天
            defaultStartTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            if (!TextUtils.isEmpty(name)) {
                et_product_name.setText(name);
            }
            if(!TextUtils.isEmpty(barcode)){
                et_barCode.setText(barcode);
            }

            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // A publish value of "1" shows 共享仓, any other non-empty value shows 商行仓, and an empty
            // value shows 全部.
            if (!TextUtils.isEmpty(publish)) {
                if ("1".equals(publish)) {
                    tv_warehouse.setText("共享仓");
                } else {
                    tv_warehouse.setText("商行仓");
                }
            } else {
                tv_warehouse.setText("全部");
            }
            // Any value outside "1" to "4", null included, is reset to "" with the 全部 label, so
            // later code can rely on orderTypr never being null.
            if ("1".equals(orderTypr)) {
                orderTypr = "1";
                orderTyprStr = "正常";
            } else if ("2".equals(orderTypr)) {
                orderTypr = "2";
                orderTyprStr = "退货";
            } else if ("3".equals(orderTypr)) {
                orderTypr = "3";
                orderTyprStr = "拒收";
            } else if ("4".equals(orderTypr)) {
                orderTypr = "4";
                orderTyprStr = "回库";
            } else {
                orderTypr = "";
                orderTyprStr = "全部";
            }
            tv_type.setText(orderTyprStr);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Wheel labels are added after the try block, so they are filled even when date parsing
        // throws.
        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");

        typeList.add("全部");
        typeList.add("正常");
        typeList.add("退货");
        typeList.add("拒收");
        typeList.add("回库");
    }

    private void initEvent() {
        // Any editor action on the barcode field, such as the keyboard's done or search key,
        // passes the trimmed text to the listener at once, before confirm, and then hides the
        // keyboard.
        et_barCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                String trim = et_barCode.getText().toString().trim();
                if(null!=listener){
                    listener.onBarcodeIuput(trim);
                }
                ((BaseActivity)mContext).hideSoftInputWindow();
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        //关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Opens a wheel over publishList; the selected label is mapped back to a code, and any
        // label not recognised falls back to all.
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String select) {
                        // The label 共享仓 maps to code "1" and 商行仓 to "2"; anything else resets to
                        // "" and 全部.
                        if ("共享仓".equals(select)) {
                            publish = "1";
                            stateStr = "共享仓";
                        } else if ("商行仓".equals(select)) {
                            publish = "2";
                            stateStr = "商行仓";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }

                        tv_warehouse.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // The wheel is preselected with the current label after show(), so it opens on the
                // current choice.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        // Works like the warehouse picker, but maps the type labels to codes "1" to "4" and back.
        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, typeList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String select) {
                        // The order here matches the one in initData, so a code set by setData
                        // shows the same label the wheel returns.
                        if ("正常".equals(select)) {
                            orderTypr = "1";
                            orderTyprStr = "正常";
                        } else if ("退货".equals(select)) {
                            orderTypr = "2";
                            orderTyprStr = "退货";
                        } else if ("拒收".equals(select)) {
                            orderTypr = "3";
                            orderTyprStr = "拒收";
                        } else if ("回库".equals(select)) {
                            orderTypr = "4";
                            orderTyprStr = "回库";
                        } else {
                            orderTypr = "";
                            orderTyprStr = "全部";
                        }

                        tv_type.setText(orderTyprStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(orderTyprStr);
            }
        });
        //选择开始时间
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            // The start picker opens on the current start and accepts a new date only if it is not
            // after the current end.
            @Override
            public void onClick(View view) {
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        // A cancelled picker or a null date leaves the start unchanged.
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(endTime)) {
                                    // Gap counted from the picked start to the current end:
                                    // picking a start two days after the end gives -2, so it is
                                    // rejected with a toast. An equal date gives 0 and is
                                    // accepted.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date),
                                            DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startTime = date;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dateDialog.setCurrentDate(startTime).show();
            }
        });

        //选择结束时间
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            // Mirrors the start picker: the picked end is compared against the current start, and
            // the picker opens on the current end.
            @Override
            public void onClick(View view) {
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    // The argument order is reversed here, so a gap of zero or
                                    // more means the end is not before the start.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime),
                                            DateUtil.getDateForYYYY_MM_DD2(date));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                endTime = date;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dateDialog.setCurrentDate(endTime).show();
            }
        });

        //重置

        tv_reset.setOnClickListener(new View.OnClickListener() {
            // Restores the seven-day range and the 全部 choices and clears name and barcode. Nothing
            // is reported until confirm is pressed.
            @Override
            public void onClick(View view) {

                try {
                    // If parsing throws, the dates are left as they were, but the text and choice
                    // fields below are still cleared.
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());//传入当天
                    startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(),
                            -6));
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                et_barCode.setText("");
                name = "";
                publish = "";
                stateStr = "全部";
                tv_warehouse.setText(stateStr);

                orderTypr = "";
                orderTyprStr = "全部";
                tv_type.setText(orderTyprStr);
                barcode = "";
                et_barCode.setText("");
            }
        });

        //确定事件

        tv_sure.setOnClickListener(new View.OnClickListener() {
            // Confirm validates the range only when a listener is set and both dates are present.
            // Each failed check shows a toast and returns without dismissing, so the user can
            // correct the dates.
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];
                        // The ten-year limit applies only to the start year: with current year C,
                        // a start in C-10 passes and one in C-11 is rejected.
                        if (Integer.parseInt(startYear) < currentYear) {//所选时间不为本年度的情况
                            if (currentYear - Integer.parseInt(startYear) > 10) {//最近十年
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        //两个时间在同一年
                        if ((Integer.parseInt(endYear) - Integer.parseInt(startYear)) == 0) {
                            // In the same year, the month is compared first and the day only when
                            // the months are equal, so an end on the same day as the start passes.
                            if ((Integer.parseInt(endMonth)) - Integer.parseInt(startMonth) < 0) {

                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if ((Integer.parseInt(endMonth)) - Integer.parseInt(startMonth) == 0) {
                                if ((Integer.parseInt(endDay)) - Integer.parseInt(startDay) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }


                        } else if ((Integer.parseInt(endYear) - Integer.parseInt(startYear)) == 1) {//两个时间在相邻年
                            // In adjacent years, the same month is allowed only if the end day is
                            // not later. With a start of month 3, day 10: an end of month 3, day
                            // 10 passes, an end of month 3, day 12 fails, an end of month 2
                            // passes, and an end of month 4 fails.
                            if ((Integer.parseInt(endMonth)) - Integer.parseInt(startMonth) == 0) {
                                if ((Integer.parseInt(endDay)) - Integer.parseInt(startDay) > 0) {

                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if ((Integer.parseInt(endMonth)) - Integer.parseInt(startMonth) > 0) {

                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else if ((Integer.parseInt(endMonth)) - Integer.parseInt(startMonth) < 0) {

                            }


                        } else {
                            // Reached when the end year is two or more years after the start, or
                            // earlier than the start; both are rejected with the one-year message.
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }


                    }
                    // Converts back to "-" form by splitting on "/"; an empty date is reported as
                    // "".
                    String sTime = TextUtils.isEmpty(startTime) ? "" : (startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2]);
                    String eTime = TextUtils.isEmpty(endTime) ? "" : (endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2]);

                    // The name is read from the edit text at confirm time, so typed changes count
                    // even though the name field is updated only here and in reset.
                    name = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    if (TextUtils.isEmpty(orderTypr)) {
                        orderTypr = "";
                    }

                    // The barcode is the trimmed current text, which may differ from the value
                    // given in setData or sent by onBarcodeIuput.
                    listener.sure(sTime, eTime, name, orderTypr, publish,et_barCode.getText().toString().trim());
                }

                // Dismisses after a successful confirm and also whenever no listener is set.
                dismiss();
            }
        });

        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //扫码
                PermissionHelper permissionHelper = PermissionHelper.INSTANCE;
                // Requests the camera permission through the shared PermissionHelper, giving it a
                // callback that starts ScanCodeActivity for a result. The result code comes back
                // to the host activity, which is why the context must be an
                // InWarehouseReportActivity.
                permissionHelper.request((InWarehouseReportActivity) mContext, permissionHelper.getCameraPermissions(), () -> {
                    Intent intent = new Intent(mContext, ScanCodeActivity.class);
                    intent.putExtra("type",1);
                    ((Activity) mContext).startActivityForResult(intent,InWarehouseReportActivity.SCAN_BARCODE_CODE);
                    return null;
                });
            }
        });


    }

    /**
     * Replaces the listener given to the constructor; a null listener makes confirm simply close
     * the dialog.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * dialog监听器
     */
    public interface OnDialogClickListener {
        /**
         * sure receives dates in "-" form or "", the product name, the type code, the warehouse
         * code and the trimmed barcode. onBarcodeIuput fires on each editor action of the barcode
         * field.
         */
        void sure(String startTime, String endTime, String name, String orderTypr, String publish,String barCode);
        void onBarcodeIuput(String barcode);
    }


}
