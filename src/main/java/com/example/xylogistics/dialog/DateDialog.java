/*
 * Shows a full-width single-date picker anchored to the bottom of the screen and reports the
 * chosen date through OnCloseListener. An optional starting date given to setCurrentDate is read
 * when onCreate builds the views, so it must be set before the dialog is first shown; otherwise
 * the picker opens on today. Confirm reports the date as a padded yyyy/MM/dd string with confirm
 * true, cancel reports an empty string with confirm false, and both then dismiss the dialog.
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

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.views.PickerView;

import java.text.ParseException;
import java.util.Calendar;

public class DateDialog extends Dialog implements View.OnClickListener {

    private PickerView z_time;
    private TextView submitTxt;
    private TextView cancelTxt;
    private Calendar calendar;


    private Context mContext;
    private OnCloseListener listener;
    /**
     * The date text to preselect; stays null unless setCurrentDate receives a non-empty value.
     */
    private String currentDate;

    public DateDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_date);
        setCanceledOnTouchOutside(false);
        // The later call wins, so touching outside the dialog cancels it.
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

    private void initView() {
        z_time = (PickerView) findViewById(R.id.z_time);
        z_time.setNameFormat("年", "月", "日", null, null, null, null);
        z_time.setFontSize(30, 50);
        z_time.setFontColor(Color.parseColor("#9c9c9c"), Color.parseColor("#000000"));
        z_time.setSeparateTvStyle(12,Color.parseColor("#000000"));

        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);

        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);


        calendar = Calendar.getInstance();

        if (!TextUtils.isEmpty(currentDate)) {
            try {
                // If DateUtil cannot parse the text, the ParseException is only printed and none
                // of the picker setters run.
                calendar.setTime(DateUtil.getDateForYYYY_MM_DD2(currentDate));
                z_time.setYear(calendar.get(Calendar.YEAR));
                // Picker months run from 1 while Calendar months run from 0, hence the +1;
                // updateDay then receives the year and month as strings.
                z_time.setMonth(calendar.get(Calendar.MONTH) + 1);
                z_time.setDay(calendar.get(Calendar.DAY_OF_MONTH));
                z_time.updateDay(calendar.get(Calendar.YEAR) + "", (calendar.get(Calendar.MONTH) + 1) + "");

            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            z_time.setYear(calendar.get(Calendar.YEAR));
            z_time.setMonth(calendar.get(Calendar.MONTH) + 1);
            z_time.setDay(calendar.get(Calendar.DAY_OF_MONTH));
            z_time.updateDay(calendar.get(Calendar.YEAR) + "", (calendar.get(Calendar.MONTH) + 1) + "");
        }
    }

    /**
     * Returns this for chaining; null or empty input leaves any earlier value unchanged.
     */
    public DateDialog setCurrentDate(String currentDate) {
        if (TextUtils.isEmpty(currentDate)) {
            return this;
        }
        this.currentDate = currentDate;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:

                String month = z_time.getMonth() + "";
                String day = z_time.getDay() + "";
                // Single-digit values get a leading zero, so year 2024, month 3, day 7 is reported
                // as "2024/03/07".
                if (month.length() == 1) {
                    month = "0" + month;
                }
                if (day.length() == 1) {
                    day = "0" + day;
                }

                String time = month + "/" + day;

                listener.onClick(this, true, z_time.getYear() + "/" + time);
                dismiss();
                break;
            case R.id.cancel:
                if (listener != null){
                    // Cancel reports confirm false with an empty value.
                    listener.onClick(this, false, "");
                }
                dismiss();
                break;
        }

    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String value);
    }
}
