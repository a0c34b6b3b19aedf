/*
 * Shows a bottom-anchored, full-width filter sheet for an unsalable-goods report: a start and end
 * date, product name, barcode and a warehouse choice, with reset and confirm buttons. A caller may
 * prefill it with setData before it is first shown, since onCreate copies those fields into the
 * views only once, through initView, initData and initEvent in that order. Date pickers and a
 * wheel picker update shared fields such as startTime, endTime and publish. On confirm the sheet
 * checks the date range, turns the dates back into dash-separated form, and hands every value to
 * the listener.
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
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Its own mutable fields are the state shared between setData, the click handlers and the confirm
 * step.
 */
public class BottomQueryUnsalableReportDialog extends Dialog{
    private Context mContext;
    /**
     * Receives the final filter values; when it is null, confirm only dismisses the sheet.
     */
    private BottomQueryUnsalableReportDialog.OnDialogClickListener listener;
    private TextView tv_start_time,tv_end_time;

    private LinearLayout ll_start_time,ll_end_time,ll_warehouse;
    private EditText et_product_name;
    private EditText et_barCode;
    private TextView tv_sure,tv_warehouse;
    private TextView tv_reset;
    private LinearLayout ll_close;
    private String inventUser;
    private Calendar calendar;
    /**
     * Both dates are kept as slash-separated yyyy/MM/dd text while the sheet is open; they stay
     * empty until setData or a picker fills them.
     */
    private String startTime = "";
    private String endTime = "";
    private int currentYear;
    private int day;
    private String defaultEndTime,defaultStartTime;
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current warehouse choice, used to preselect the wheel; it is kept in step with
     * publish by the wheel and reset handlers.
     */
    private String stateStr = "全部";
    private String name;
    private String barCode;
    /**
     * Warehouse code sent to the listener: "1" for "共享仓", "2" for "商行仓", empty for "全部".
     */
    private String publish = "";

    public BottomQueryUnsalableReportDialog(Context context, BottomQueryUnsalableReportDialog.OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the view has no layout params until setContentView attaches
        // it; that is why getLayoutParams is read only afterwards.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_unsalable_report, null);
        setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        layoutParams.width = screenWidth;


        view.setLayoutParams(layoutParams);

        // 设置显示动画
        Window window = getWindow();
        // Pins the sheet to the bottom of the screen and gives it a slide-style window animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        // 设置点击外围解散
        setCanceledOnTouchOutside(true);
        // initView must run first because initData and initEvent use the view fields it assigns.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Expects dates as dash-separated year-month-day text and must be called before the first
     * show, because the views are filled only in onCreate.
     */
    public void setData(String startTime,String endTime,String barCode,String name,String publish) {
        // When both dates are empty, the range falls back to DateUtil's start of this month
        // through today, both formatted with slashes.
        if (TextUtils.isEmpty(startTime)&&TextUtils.isEmpty(endTime)){
            try {
                this.startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            // Rebuilds each dash-separated date with slashes, so yyyy-MM-dd becomes yyyy/MM/dd and
            // matches what the pickers and the confirm check split on.
            this.startTime=startTime.split("-")[0]+"/"+startTime.split("-")[1]+"/"+startTime.split("-")[2];
            this.endTime=endTime.split("-")[0]+"/"+endTime.split("-")[1]+"/"+endTime.split("-")[2];
        }
        this.barCode = barCode;
        this.name = name;
        this.publish = publish;
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_barCode = view.findViewById(R.id.et_barCode);
        et_product_name = view.findViewById(R.id.et_product_name);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
    }

    /**
     * Calendar.YEAR from the current time gives currentYear, the reference for the ten-year limit
     * on confirm.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            if (!TextUtils.isEmpty(barCode))et_barCode.setText(barCode);
            if (!TextUtils.isEmpty(name))et_product_name.setText(name);
            // Any non-empty code other than "1" is labelled "商行仓"; an empty code shows "全部".
            if (!TextUtils.isEmpty(publish)){
                if ("1".equals(publish)){
                    tv_warehouse.setText("共享仓");
                }else {
                    tv_warehouse.setText("商行仓");
                }
            }else {
                tv_warehouse.setText("全部");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The labels must match the strings wheelViewSelect compares against, or a choice would
        // fall through to "全部".
        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a wheel over publishList; the chosen label is mapped back to a publish
                // code.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // An unmatched label, including "全部", clears publish so that no warehouse
                        // filter is sent.
                        if ("共享仓".equals(str)) {
                            publish = "1";
                            stateStr = "共享仓";
                        }else if ("商行仓".equals(str)){
                            publish = "2";
                            stateStr = "商行仓";
                        }else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // Called after show so the wheel opens on the current label.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String time) {
                        if (confirm && time != null) {
                            try {
                                // A new start date is checked against the current end date; when
                                // no end date is set yet, any start is accepted.
                                if (!TextUtils.isEmpty(endTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(time), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    // A negative gap means the start would fall after the end, so
                                    // the toast is shown and the old start is kept.
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                }
                                // startTime changes only after the gap check passes, so the field
                                // and its label never hold a rejected date.
                                startTime = time;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime)
                        .show();
            }
        });
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String time) {
                        if (confirm && time != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    // Same rule from the other side: the gap runs from the current
                                    // start to the picked end, and a negative gap is refused.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime),DateUtil.getDateForYYYY_MM_DD2(time));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                }
                                endTime = time;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime)
                        .show();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // Reset restores the same default range setData uses, clears both text inputs
                    // and their fields, and sets the warehouse back to "全部" with an empty code.
                    startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                name = "";
                barCode = "";
                et_barCode.setText("");
                publish = "";
                stateStr = "全部";
                tv_warehouse.setText(stateStr);
            }
        });
        // Range checks run only when both dates are set; a failed check returns early, so the
        // sheet stays open and the listener is not called.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];
                        // A start more than ten years before the current year is refused; with
                        // currentYear Y, a start year of Y-11 gives 11 > 10 and is rejected, while
                        // Y-10 passes.
                        if (Integer.parseInt(startYear) < currentYear) {
                            if ((currentYear - Integer.parseInt(startYear)) > 10) {
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Within one calendar year only the order matters: an earlier end month,
                        // or the same month with an earlier end day, is refused.
                        if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                            if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) == 0) {
                                if ((Integer.parseInt(endDay) - Integer.parseInt(startDay)) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                            // One year apart: with the same month, an end day after the start day
                            // is over a year, so start 3/10 and end 3/11 of the next year are
                            // refused, while 3/10 to 3/10 passes.
                            if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) == 0) {
                                if ((Integer.parseInt(endDay) - Integer.parseInt(startDay)) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                // A later end month in the following year exceeds a year, so start
                                // month 3 and end month 4 are refused, while end month 2 passes.
                                if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) > 0) {
                                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Any other year difference, whether two or more or negative, is
                            // refused as longer than a year.
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Dates go back to the listener in dash form, so yyyy/MM/dd becomes
                    // yyyy-MM-dd; an unset date is sent as an empty string.
                    String start = "";
                    String end = "";
                    if (TextUtils.isEmpty(startTime)) {
                        start = "";
                    } else {
                        start = startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    }
                    if (TextUtils.isEmpty(endTime)) {
                        end = "";
                    } else {
                        end = endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    }
                    // The text fields are read only here, at confirm time, so typing needs no
                    // listener of its own.
                    name = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(name)) name = "";
                    barCode = et_barCode.getText().toString();
                    if (TextUtils.isEmpty(barCode)) barCode = "";
                    // Arguments go in the order start, end, name, barcode, publish code.
                    listener.sure(start, end,name,barCode,publish);
                }
                // The sheet closes whether or not a listener was set.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnItemClickListener(BottomQueryUnsalableReportDialog.OnDialogClickListener listen) {
        this.listener = listen;
    }

    /**
     * Called once per confirm with the validated filter values.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String end,String productName,String barCode,String publish);
    }
}
