/*
 * Bottom sheet for filtering a customer order report by date range, a name and a client name.
 * setData turns incoming yyyy-MM-dd dates into the yyyy/MM/dd form that the labels and pickers
 * use, or defaults to the first of this month through today. It must run before the first show,
 * because initData copies the fields into the views. Each DateDialog picker rejects a choice that
 * would put the start after the end. Confirm checks the range against a ten-year and a one-year
 * limit, converts the dates back to dashes and reports them with the two text fields to the
 * listener.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * 底部弹出菜单--客户订单报表查询
 */
public class BottomQueryClientOrderReportDialog extends Dialog {
    private Context mContext;
    private OnDialogClickListener listener;

    private LinearLayout ll_close;//关闭
    private LinearLayout ll_start_time;//开始时间
    private TextView tv_start_time;//开始时间
    private LinearLayout ll_end_time;//结束时间
    private TextView tv_end_time;//结束时间
    private EditText et_name;
    private EditText et_client_name;//客户名称
    private TextView tv_reset;//重置
    private TextView tv_sure;//确认

    private String name;
    private String clientName = "";
    /**
     * Year taken from the device calendar when the dialog is created; confirm uses it for the
     * ten-year limit.
     */
    private int currentYear;
    /**
     * Last day gap computed by either date picker; both pickers share it and read it right after
     * setting it.
     */
    private int day;
    private Calendar calendar;
    private String defaultStartTime;
    private String defaultEndTime;

    /**
     * Start date in yyyy/MM/dd form, as shown; when either date is empty, confirm skips all range
     * checks.
     */
    private String startTime = "";
    private String endTime = "";

    public BottomQueryClientOrderReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_client_order_report, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // 初始化数据
        initView(view);
        initData();
        initEvent();
    }

    /**
     * If both dates are empty, the range defaults to this month's first day through today.
     * Otherwise each date must have three dash-separated parts, which are rejoined with "/", so
     * yyyy-MM-dd becomes yyyy/MM/dd.
     */
    public void setData(String startTime, String endTime, String name, String clientName) {
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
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
        this.clientName = clientName;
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
        et_client_name = view.findViewById(R.id.et_client_name);
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getThisMonthStart("yyyy/MM/dd");

            // The dates are always written, even when empty, while the two name fields are filled
            // only when non-empty.
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            if (!TextUtils.isEmpty(name)){
                et_name.setText(name);
            }
            if (!TextUtils.isEmpty(clientName)){
                et_client_name.setText(clientName);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    private void initEvent() {
        //关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //开始时间
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the new start with the current end via DateUtil.getGapCount; a negative
                // gap shows a toast and keeps the old start. With no end set, any start is
                // accepted, and a cancelled pick or a null date changes nothing.
                DateDialog startDateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(endTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date), DateUtil.getDateForYYYY_MM_DD2(endTime));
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
                // The picker opens on the current start value.
                startDateDialog.setCurrentDate(startTime).show();
            }
        });

        //结束时间
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog endDateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    // Mirrors the start check, with the gap running from the
                                    // current start to the new end.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(date));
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
                endDateDialog.setCurrentDate(endTime).show();
            }
        });

        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Restores the default range instead of clearing it, so a confirm after reset
                    // still sends dates.
                    startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_name.setText("");
                name = "";
                et_client_name.setText("");
                clientName = "";
            }
        });

        //确认
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The year, month and day are parsed by position from the slash-separated
                    // parts.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        int startYear = Integer.parseInt(startTime.split("/")[0]);
                        int startMonth = Integer.parseInt(startTime.split("/")[1]);
                        int startDay = Integer.parseInt(startTime.split("/")[2]);
                        int endYear = Integer.parseInt(endTime.split("/")[0]);
                        int endMonth = Integer.parseInt(endTime.split("/")[1]);
                        int endDay = Integer.parseInt(endTime.split("/")[2]);
                        // Rejects a start year more than ten years back: with a current year of N,
                        // a start year of N-11 fails and N-10 passes.
                        if (startYear < currentYear && (currentYear - startYear) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            // In the same year, the end month must not come before the start
                            // month, and within the same month the end day must not come before
                            // the start day; equal dates pass.
                            if ((endYear - startYear) == 0) {
                                if ((endMonth - startMonth) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if ((endMonth - startMonth) == 0) {
                                    if ((endDay - startDay) < 0) {
                                        Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            } else if ((endYear - startYear) == 1) {
                                // In adjacent years the span may reach but not pass one year.
                                // Example: start month 3 day 15 with end month 3 day 15 gives gaps
                                // of 0 and passes, end day 16 gives a day gap of 1 and fails, end
                                // month 4 fails, and end month 2 passes.
                                if ((endMonth - startMonth) == 0) {
                                    if ((endDay - startDay) > 0) {
                                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else if ((endMonth - startMonth) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                // Any other year gap, two or more or with the end year before the
                                // start year, gets the one-year message.
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // Converts yyyy/MM/dd back to yyyy-MM-dd for the listener; an empty date stays
                    // empty.
                    String sTime = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String eTime = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    // The text fields are copied into the fields only here, at confirm.
                    name = et_name.getText().toString();
                    if (TextUtils.isEmpty(name)){
                        name = "";
                    }
                    clientName = et_client_name.getText().toString();
                    if (TextUtils.isEmpty(clientName)){
                        clientName = "";
                    }

                    // Reached only when every range check passed; a failed check returns before
                    // dismiss, so the sheet stays open for correction.
                    listener.sure(sTime, eTime, name, clientName);
                }
                // Dismisses also when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * Dates arrive in yyyy-MM-dd form or as empty strings.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime, String name, String clientName);
    }
}
