/*
 * Shows a bottom-sheet filter for a product sales report, with a start and end date, a product
 * name and a barcode, and passes the chosen values to an OnDialogClickListener. The caller seeds
 * the filter with setData before the first show, because onCreate copies those fields into the
 * views. The date pickers keep the start no later than the end. The confirm button applies further
 * range rules and turns the internal slash-separated dates back into dash-separated ones for the
 * listener. The barcode can also come from the keyboard action or from a camera scan, whose result
 * the host activity sends back through seBarCodeInfo.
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
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.ui.scan.ui.ScanCodeActivity;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.PermissionHelper;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class BottomQueryProductSaleReportDialog extends Dialog {
    private LinearLayout ll_close, ll_start_time, ll_end_time;
    private TextView tv_start_time, tv_end_time, tv_reset, tv_sure;
    private EditText et_name, et_barCode;
    private Context mContext;


    /**
     * Dates are kept as year/month/day strings split on "/"; the confirm handler needs exactly
     * three numeric parts in that order.
     */
    private String startTime = "", endTime = "";
    /**
     * name starts null and barcode starts empty; both are rewritten from the text fields on
     * confirm and cleared on reset.
     */
    private String name, barcode = "";
    private Calendar calendar;
    private int currentYear;  //当前年
    /**
     * Gap returned by the most recent date-picker check; a negative value means the start falls
     * after the end.
     */
    private int day;  //相差的天数
    private String defaultEndTime, defaultStartTime;
    private OnDialogClickListener listener;
    private ImageView iv_scan;

    /**
     * Must run before the dialog is first shown, since initData copies these fields into the views
     * only in onCreate. When both dates are empty it defaults to the current month's start through
     * today; otherwise each date must have three dash-separated parts, which are rejoined with
     * "/".
     */
    public void setData(String startTime, String endTime, String name, String barCode) {
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            try {
                this.startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }

        this.name = name;
        this.barcode = barCode;
    }

    /**
     * Touches the text fields directly, so it only works after onCreate has run, which happens on
     * the first show.
     */
    public void seBarCodeInfo(ReportScanBarcodeBean bean) {
        et_barCode.setText(bean.getBarcode());
        et_name.setText(bean.getName());
    }


    /**
     * The context must be a BaseActivity, because the keyboard and scan handlers cast it to one.
     */
    public BottomQueryProductSaleReportDialog(Context context,
                                              OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_product_sale_report, null);
        setContentView(view);

        // After setContentView the view has layout params; widening them to the full screen width
        // lets the sheet span the bottom edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        //获得dialog的window窗口
        Window window = getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        //设置dialog弹出时的动画效果，从屏幕底部向上弹出
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_name = view.findViewById(R.id.et_name);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
        et_barCode = view.findViewById(R.id.et_barCode);
        iv_scan = view.findViewById(R.id.iv_scan);
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance(); //获得当前系统时间
            // Captured once when the dialog is created; the ten-year check on confirm compares
            // against this year, not the year at the moment of confirming.
            currentYear = calendar.get(Calendar.YEAR);
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getThisMonthStart("yyyy/MM/dd");


            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            // Empty values leave the fields untouched, so any hint in the layout stays visible.
            if (!TextUtils.isEmpty(name)) {
                et_name.setText(name);
            }

            if (!TextUtils.isEmpty(barcode)) {
                et_barCode.setText(barcode);
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    private void initEvent() {

        // Any editor action, such as pressing done or enter, sends the trimmed barcode to the
        // listener and hides the keyboard; returning false still lets the default action run.
        et_barCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String input = et_barCode.getText().toString().trim();
                if (BottomQueryProductSaleReportDialog.this.listener != null) {
                    BottomQueryProductSaleReportDialog.this.listener.onBarcodeIuput(input);
                }
                ((BaseActivity) mContext).hideSoftInputWindow();

                return false;
            }
        });


        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current start date. A start later than the end shows a
                // toast and keeps the old value, while the same day (gap 0) is accepted.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currDate) {
                        if (confirm && currDate != null) {
                            try {
                                if (!TextUtils.isEmpty(endTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(currDate), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                startTime = currDate;
                                tv_start_time.setText(startTime);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime).show();
            }
        });

        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start picker: the new end is checked against the current start, and
                // an end earlier than the start is rejected.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currDate) {
                        if (confirm && currDate != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(currDate));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                endTime = currDate;
                                tv_end_time.setText(endTime);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });


        // Restores the default range of this month's start through today and clears both text
        // fields and their stored values; the listener is not notified until confirm.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_name.setText("");
                name = "";

                et_barCode.setText("");
                barcode = "";
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The rules apply only when both dates are set. Each early return leaves the
                    // dialog open, so the user can correct the range.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startTime1 = startTime.split("/")[0];
                        String startTime2 = startTime.split("/")[1];
                        String startTime3 = startTime.split("/")[2];

                        String endTime1 = endTime.split("/")[0];
                        String endTime2 = endTime.split("/")[1];
                        String endTime3 = endTime.split("/")[2];

                        // The start year may be at most ten years before currentYear: with current
                        // year Y, a start in Y-11 is rejected and one in Y-10 passes.
                        if (Integer.parseInt(startTime1) < currentYear) {
                            if (currentYear - Integer.parseInt(startTime1) > 10) {
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // Within one year the end may not come before the start: months are
                        // compared first, and days only when the months match, so equal dates
                        // pass.
                        if (Integer.parseInt(endTime1) - Integer.parseInt(startTime1) == 0) {
                            if (Integer.parseInt(endTime2) - Integer.parseInt(startTime2) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(endTime2) - Integer.parseInt(startTime2) == 0) {
                                if (Integer.parseInt(endTime3) - Integer.parseInt(startTime3) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if (Integer.parseInt(endTime1) - Integer.parseInt(startTime1) == 1) {
                            if (Integer.parseInt(endTime2) - Integer.parseInt(startTime2) == 0) {
                                if (Integer.parseInt(endTime3) - Integer.parseInt(startTime3) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(endTime2) - Integer.parseInt(startTime2) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(endTime2) - Integer.parseInt(startTime2) < 0) {

                            }
                        } else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }


                    }

                    // Turns the slash form back into dash form, the reverse of setData; an empty
                    // date is sent as an empty string.
                    String startTime4 = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String endTime4 = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];

                    // Name and barcode are read from the text fields, not from the stored values,
                    // so manual edits and scan results are included.
                    name = et_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }

                    barcode = et_barCode.getText().toString();
                    if (TextUtils.isEmpty(barcode)) {
                        barcode = "";
                    }

                    listener.sure(startTime4, endTime4, name, barcode);
                }
                // Runs even when no listener is set; only the validation returns above keep the
                // dialog open.
                dismiss();
            }
        });

        iv_scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera is opened only once the permission is granted; the context is the
                // report screen, which receives the scan result through onActivityResult with
                // request code 17.
                PermissionHelper.INSTANCE.request((BaseActivity) mContext, PermissionHelper.INSTANCE.getCameraPermissions(),
                        () -> {
                            Intent intent = new Intent(mContext, ScanCodeActivity.class);
                            intent.putExtra("type", 1);
                            ((Activity) mContext).startActivityForResult(intent, 17);
                            // The permission callback must return a value, so the lambda returns
                            // null once the scan screen has been started.
                            return null;
                        });
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; a null listener turns off the barcode
     * callback and the confirm callback.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * Receives dates as dash-separated year-month-day strings, or empty strings, and a name
         * and barcode that are never null.
         */
        void sure(String startTime, String endTime, String name, String barcode);

        /**
         * Called on each editor action in the barcode field with its trimmed text, which may be
         * empty.
         */
        void onBarcodeIuput(String barcode);
    }
}
