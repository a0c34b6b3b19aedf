/*
 * Shows a full-width sheet pinned to the bottom of the screen that filters an employee performance
 * report by date range, name and role. It validates the range and then passes the choices to an
 * OnDialogClickListener. Callers should call setData before the first show, because onCreate runs
 * initData, which copies startTime, endTime, name and publish into the views. Dates are kept
 * inside as slash-separated year/month/day strings and are changed to dash-separated form only on
 * the way in (setData) and on the way out (the confirm button). The role is kept as publish: "1"
 * for the salesperson entry and empty for all.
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomQueryEmployeePerformanceReportDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_start_time,ll_end_time,ll_close,ll_role;
    private EditText et_name;
    private TextView tv_reset,tv_sure,tv_start_time,tv_end_time,tv_role;
    /**
     * Currently selected range in yyyy/MM/dd form, shown in tv_start_time and tv_end_time; stays
     * empty until setData or a date pick fills it.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Filled in initData; currentYear is the reference year for the ten-year limit checked on
     * confirm.
     */
    private Calendar calendar;
    private int currentYear;
    /**
     * Holds the day gap from the latest date pick; only its sign is used, to reject an end date
     * before the start date.
     */
    private int day;
    private String defaultStartTime;
    private String defaultEndTime;
    private String name;
    /**
     * Options for the role wheel; initData appends both entries, so they are added again on each
     * onCreate.
     */
    private List<String> publishList=new ArrayList<String>();
    /**
     * Label of the chosen role; also used to preselect the wheel when it opens.
     */
    private String stateStr = "全部";
    private String publish="";

    /**
     * The listener may be null; the confirm button then skips validation and the callback and only
     * dismisses.
     */
    public BottomQueryEmployeePerformanceReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext=context;
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_employee_performance_report, null);
        setContentView(view);
        // Layout params are read only after setContentView has attached the view; the width is
        // then forced to the screen width so the sheet spans edge to edge.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // initView must run first because initData writes into the views it looks up, and
        // initEvent attaches listeners to them.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Incoming dates are expected in dash form with three parts and are stored with slashes. When
     * both are empty, the range defaults to the first day of the current month through today, the
     * same defaults the reset button restores.
     */
    public void setData(String startTime,String endTime,String name,String publish) {
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
            try {
                // The confirm handler later splits these values on '/', so the default strings
                // must use that separator.
                this.startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else {
            // Each part is kept as given, so leading zeros and field order pass through unchanged;
            // only the separator changes.
            this.startTime=startTime.split("-")[0]+"/"+startTime.split("-")[1]+"/"+startTime.split("-")[2];
            this.endTime=endTime.split("-")[0]+"/"+endTime.split("-")[1]+"/"+endTime.split("-")[2];
        }
        this.name=name;
        this.publish=publish;
    }

    private void initView(View view) {
        ll_close=(LinearLayout)view.findViewById(R.id.ll_close);
        ll_start_time=(LinearLayout)view.findViewById(R.id.ll_start_time);
        ll_end_time=(LinearLayout)view.findViewById(R.id.ll_end_time);
        tv_start_time=(TextView)view.findViewById(R.id.tv_start_time);
        tv_end_time=(TextView)view.findViewById(R.id.tv_end_time);
        et_name=(EditText)view.findViewById(R.id.et_name);
        tv_reset=(TextView)view.findViewById(R.id.tv_reset);
        tv_sure=(TextView)view.findViewById(R.id.tv_sure);
        ll_role=(LinearLayout)view.findViewById(R.id.ll_role);
        tv_role=(TextView)view.findViewById(R.id.tv_role);
    }

    /**
     * Defaults are computed here, but the views are filled from the fields setData stored.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear= calendar.get(Calendar.YEAR);
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            if (!TextUtils.isEmpty(name)){
                et_name.setText(name);
            }
            // A publish of "1" shows the salesperson label; any other non-empty value leaves the
            // role text as the layout defines it.
            if (!TextUtils.isEmpty(publish)){
                if ("1".equals(publish)){
                    tv_role.setText("业务员");
                }
            }else {
                tv_role.setText("全部");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        publishList.add("全部");
        publishList.add("业务员");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomQueryEmployeePerformanceReportDialog.this.dismiss();
            }
        });
        ll_role.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a wheel over publishList; picking the salesperson entry sets publish to
                // "1", and any other pick clears it back to all.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String text) {
                        if ("业务员".equals(text)){
                            publish="1";
                            stateStr="业务员";
                        }else {
                            publish="";
                            stateStr="全部";
                        }
                        tv_role.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(stateStr);
            }
        });
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a date picker preset to the current start. A confirmed pick is accepted
                // only if its gap to the current end is zero or more, so the same day on both
                // sides is allowed. A rejected pick leaves the old start in place.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm,String data) {
                        if (confirm && data!=null){
                            try {
                                if (!TextUtils.isEmpty(endTime)){
                                    day =DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(data),DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day<0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startTime=data;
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
                // Mirror of the start picker: a new end is accepted only when it is not before the
                // current start; otherwise a toast is shown and endTime is kept.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm,String data) {
                        if (confirm && data!=null){
                            try {
                                if (!TextUtils.isEmpty(startTime)){
                                    day =DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime),DateUtil.getDateForYYYY_MM_DD2(data));
                                    if (day<0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                endTime=data;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });
        // Restores the same defaults as an empty setData and clears the name and role; nothing is
        // sent to the listener until confirm.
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
                name="";
                publish="";
                stateStr="全部";
                tv_role.setText(stateStr);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All range checks run only when both dates are set; a missing date skips them and
                // is sent as an empty string.
                if (listener != null) {

                    /**时间判断筛选**/
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {

                        // Each date must split into exactly year, month and day on '/', or
                        // indexing past the array throws.
                        String start_year = startTime.split("/")[0];
                        String start_month = startTime.split("/")[1];
                        String start_day = startTime.split("/")[2];

                        String end_year = endTime.split("/")[0];
                        String end_month = endTime.split("/")[1];
                        String end_day = endTime.split("/")[2];

                        // Only start years before the current one are checked: with current year
                        // Y, a start in Y-11 is rejected while Y-10 passes.
                        if (Integer.parseInt(start_year)<currentYear){
                            //选择时间为10年前
                            if ((currentYear-Integer.parseInt(start_year))>10){
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // 年之间差值为 0
                        if (Integer.parseInt(end_year) - Integer.parseInt(start_year) == 0) {
                            // 月之间差值小于0
                            if (Integer.parseInt(end_month) - Integer.parseInt(start_month) < 0) {
                                // Same year and an earlier end month means the end comes before
                                // the start.
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(end_month) - Integer.parseInt(start_month) == 0 && Integer.parseInt(end_day) - Integer.parseInt(start_day) < 0) {
                                // Same year and month: an earlier end day is rejected, while an
                                // equal day passes as a one-day range.
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // 年之间差值为 1
                        } else if (Integer.parseInt(end_year) - Integer.parseInt(start_year) == 1) {
                            // 月之间差值为0
                            if (Integer.parseInt(end_month) - Integer.parseInt(start_month) == 0) {
                                // Consecutive years with the same month: a later end day goes past
                                // one year, while an equal day (for example day 10 to day 10) is
                                // exactly one year and passes.
                                if (Integer.parseInt(end_day) - Integer.parseInt(start_day) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // 月之间差值大于0
                            } else if (Integer.parseInt(end_month) - Integer.parseInt(start_month) > 0) {
                                // Consecutive years with a later end month go past one year; an
                                // earlier end month is under a year and falls through as valid.
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // 月之间差值小于0
                                int end = Integer.parseInt(end_month);
                                // 选择月分
                                int start = Integer.parseInt(start_month);

                            }
                        } else {
                            // Reached when the years differ by two or more, or when the end year
                            // is before the start year; both get the one-year message.
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Converts the slash dates back to dash form for the listener; an empty date
                    // stays an empty string.
                    String start="";
                    String end="";

                    if (!TextUtils.isEmpty(startTime)){
                        start=startTime.split("/")[0]+"-"+startTime.split("/")[1]+"-"+startTime.split("/")[2];
                    }
                    if (!TextUtils.isEmpty(endTime)){
                        end=endTime.split("/")[0]+"-"+endTime.split("/")[1]+"-"+endTime.split("/")[2];
                    }
                    name=et_name.getText().toString();
                    if (TextUtils.isEmpty(name)){
                        name="";
                    }
                    // Sends dash dates or empty strings, the typed name, and publish as "1" or
                    // empty.
                    listener.sure(start,end,name,publish);
                }
                // Dismisses after a successful callback, or straight away when no listener is set;
                // a failed check returns earlier and leaves the sheet open.
                BottomQueryEmployeePerformanceReportDialog.this.dismiss();
            }
        });
    }

    /**
     * Replaces any listener passed to the constructor; only the latest one is called on confirm.
     */
    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener=listener;
    }

    /**
     * Receives the confirmed filter: start and end in dash-separated form or empty, the name as
     * typed, and publish as "1" or empty.
     */
    public interface OnDialogClickListener{
        void sure(String start,String end,String name,String publish);
    }
}
