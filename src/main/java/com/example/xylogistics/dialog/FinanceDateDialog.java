/*
 * Shows a dialog anchored to the bottom of the screen for choosing either a whole year or a year
 * and month, with two toggle labels that switch between a year-only picker and a year-month
 * picker. The int type is the shared mode flag: 0 means year mode, and clicking the toggles sets
 * it to 0 or 1. The constructor's type and any values from setDate are read in initView during
 * onCreate, so both must be in place before the dialog is first shown. Confirm checks the choice
 * against the current date, then reports year, month and type through OnCloseListener.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.views.PickerViewTwo;

import java.util.Calendar;

public class FinanceDateDialog extends Dialog implements View.OnClickListener {

    private PickerViewTwo z_time;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Calendar calendar;
    private PickerViewTwo z_time_year;
    private TextView tv_type_month;
    private TextView tv_type_year;


    private Context mContext;
    private OnCloseListener listener;
    /**
     * Mode flag: 0 shows the year picker, initView treats any other value as month mode, and the
     * toggle handlers store only 0 or 1.
     */
    private int type;
    /**
     * Preselected year and month as numeric strings from setDate; they go through
     * Integer.parseInt, so non-numeric text throws NumberFormatException in initView.
     */
    private String year;
    private String month;

    public FinanceDateDialog(Context context, int type, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finance_time);
        setCanceledOnTouchOutside(false);
        setCanceledOnTouchOutside(true);
        setCancelable(true);

        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        initView();

    }

    /**
     * Call before the dialog is shown, because the values are only read when initView runs.
     */
    public void setDate(String year, String month) {
        this.year = year;
        this.month = month;
    }

    private void initView() {

        tv_type_month = findViewById(R.id.tv_type_month);
        tv_type_year = findViewById(R.id.tv_type_year);

        z_time = (PickerViewTwo) findViewById(R.id.z_time);
        z_time_year = (PickerViewTwo) findViewById(R.id.z_time_year);

        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);

        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        tv_type_month.setOnClickListener(this);
        tv_type_year.setOnClickListener(this);

        // The default styling marks month mode, and the type branch below restyles the toggles
        // when the dialog opens in year mode.
        tv_type_month.setBackgroundResource(R.drawable.bg_round_left_blue_2);
        tv_type_year.setBackgroundResource(R.drawable.bg_round_right_white_2);
        tv_type_month.setTextColor(Color.parseColor("#ffffff"));
        tv_type_year.setTextColor(Color.parseColor("#1677FF"));


        z_time.setNameFormat("年", "月", null, null, null, null, null);
        z_time.setFontSize(30, 50);
        z_time.setFontColor(Color.parseColor("#9c9c9c"), Color.parseColor("#000000"));
        z_time.setSeparateTvStyle(12,Color.parseColor("#000000"));

        // The current time captured here is also the reference point for the range checks on
        // submit.
        calendar = Calendar.getInstance();
        z_time.setYear(calendar.get(Calendar.YEAR));
        z_time.setMonth(calendar.get(Calendar.MONTH) + 1);

        z_time_year.setNameFormat("年", null, null, null, null, null, null);
        z_time_year.setFontSize(30, 50);
        z_time_year.setFontColor(Color.parseColor("#9c9c9c"), Color.parseColor("#000000"));
        z_time_year.setSeparateTvStyle(12,Color.parseColor("#000000"));
        // The year picker starts on the current year, so it already has a value if the user
        // switches over from month mode.
        z_time_year.setYear(calendar.get(Calendar.YEAR));

        if (type == 0){
            if (!TextUtils.isEmpty(year)){
                z_time_year.setYear(Integer.parseInt(year));
            }else {
                z_time_year.setYear(calendar.get(Calendar.YEAR));
            }

            tv_type_month.setBackgroundResource(R.drawable.bg_round_left_white_2);
            tv_type_year.setBackgroundResource(R.drawable.bg_round_right_blue_2);
            tv_type_month.setTextColor(Color.parseColor("#1677FF"));
            tv_type_year.setTextColor(Color.parseColor("#ffffff"));
            z_time_year.setVisibility(View.VISIBLE);
            z_time.setVisibility(View.GONE);
        }else {
            // Month mode uses the setDate values only when both year and month are non-empty;
            // otherwise it falls back to the current year and month.
            if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month)) {
                z_time.setYear(Integer.parseInt(year));
                z_time.setMonth(Integer.parseInt(month));
            } else {
                z_time.setYear(calendar.get(Calendar.YEAR));
                z_time.setMonth(calendar.get(Calendar.MONTH) + 1);
            }
            tv_type_month.setBackgroundResource(R.drawable.bg_round_left_blue_2);
            tv_type_year.setBackgroundResource(R.drawable.bg_round_right_white_2);
            tv_type_month.setTextColor(Color.parseColor("#ffffff"));
            tv_type_year.setTextColor(Color.parseColor("#1677FF"));
            z_time_year.setVisibility(View.GONE);
            z_time.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                String date = "" + z_time.getYear();
                String fYear = "";
                String fMonth = "";
                // The year comes from the picker that matches the mode; fMonth stays empty in year
                // mode and is parsed only when type is 1.
                if (type == 0) {
                    fYear = "" + z_time_year.getYear();
                } else {
                    fYear = "" + z_time.getYear();
                    fMonth = "" + z_time.getMonth();
                }
                String fCalendarYear = "" + calendar.get(Calendar.YEAR);
                String fCalendarMonth = "" + (calendar.get(Calendar.MONTH) + 1);

                // Year difference 0: month mode rejects a month after the current one. Difference
                // 10: month mode rejects only a month before the current one. Difference above 10
                // is always rejected. With today in June 2024, month mode accepts 2014-06 and
                // 2014-08 but rejects 2014-05 and 2024-07, and year mode accepts 2014 but rejects
                // 2013. A year after the current one matches no branch and is accepted.
                if (Integer.parseInt(fCalendarYear) - Integer.parseInt(fYear) == 0) {

                    if (type == 1) {
                        int f = Integer.parseInt(fCalendarMonth) - Integer.parseInt(fMonth);
                        if (f < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                } else if (Integer.parseInt(fCalendarYear) - Integer.parseInt(fYear) == 10) {

                    if (type == 1){
                        int f = Integer.parseInt(fCalendarMonth) - Integer.parseInt(fMonth);
                        if (f != 0) {
                            if (f > 0) {
                                Toast.makeText(mContext, "查询时间不能超过十年", Toast.LENGTH_SHORT).show();
                                return;
                            }else{
                                int cc = Integer.parseInt(fCalendarMonth);
                                int mm = Integer.parseInt(fMonth);
                            }
                        }
                    }

                } else if (Integer.parseInt(fCalendarYear) - Integer.parseInt(fYear) >= 10) {
                    Toast.makeText(mContext, "查询时间不能超过十年", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == 1){
                    // The month is sent without padding, e.g. "6"; in year mode the month is an
                    // empty string.
                    listener.onClick(this, true, z_time.getYear() + "", z_time.getMonth() + "", type);
                }else {
                    listener.onClick(this, true, z_time_year.getYear() + "", "", type);
                }
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    // Cancel always reports type 0 and empty strings with confirm false.
                    listener.onClick(this, false, "", "", 0);
                }
                dismiss();
                break;

            case R.id.tv_type_month:
                // Switching updates type at once, so the next submit checks and reports the picker
                // now on screen; the shown picker's initView is re-run on each switch.
                type = 1;
                tv_type_month.setBackgroundResource(R.drawable.bg_round_left_blue_2);
                tv_type_year.setBackgroundResource(R.drawable.bg_round_right_white_2);
                tv_type_month.setTextColor(Color.parseColor("#ffffff"));
                tv_type_year.setTextColor(Color.parseColor("#1677FF"));
                z_time.setVisibility(View.VISIBLE);
                z_time.initView();
                z_time_year.setVisibility(View.GONE);
                break;
            case R.id.tv_type_year:
                type = 0;
                tv_type_month.setBackgroundResource(R.drawable.bg_round_left_white_2);
                tv_type_year.setBackgroundResource(R.drawable.bg_round_right_blue_2);
                tv_type_month.setTextColor(Color.parseColor("#1677FF"));
                tv_type_year.setTextColor(Color.parseColor("#ffffff"));
                z_time.setVisibility(View.GONE);
                z_time_year.setVisibility(View.VISIBLE);
                z_time_year.initView();
                break;
        }

    }

    /**
     * Receives year and month as strings plus the mode; the month is empty when type is 0.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String year, String month, int type);
    }
}
