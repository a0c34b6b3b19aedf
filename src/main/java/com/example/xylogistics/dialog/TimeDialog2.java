/*
 * Shows the same bottom hour and minute dialog as TimeDialog, built on PickerViewTwoTime2, with an
 * optional starting time set through setCurrentDate. setCurrentDate has to be called before the
 * dialog is first shown, because initView reads currentDate inside onCreate. On submit the minute
 * is snapped to a half hour, so the listener receives strings such as "09:00" or "09:30". Cancel
 * reports false with an empty string.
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
import com.example.xylogistics.views.PickerViewTwoTime2;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimeDialog2 extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;
    private Context mContext;
    private TextView submitTxt,cancelTxt;
    private PickerViewTwoTime2 z_time;
    private Calendar calendar;
    private String currentDate;

    public TimeDialog2(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time2);
        setCanceledOnTouchOutside(false);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        initView();
    }

    /**
     * 设置当前时间
     */
    public Dialog setCurrentDate(String currentDate) {
        // Empty or null input leaves any earlier value in place, and returning this lets the call
        // be chained after the constructor.
        if(TextUtils.isEmpty(currentDate)){
            return this;
        }
        this.currentDate = currentDate;
        return this;
    }

    private void initView() {
        z_time = findViewById(R.id.z_time);
        z_time.setNameFormat(null, null, null, "时", "分",null, null);
        z_time.setFontSize(30,50);
        z_time.setFontColor(Color.parseColor("#9c9c9c"), Color.parseColor("#000000"));
        z_time.setSeparateTvStyle(12, Color.parseColor("#000000"));
        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);

        //当前年月日
        calendar = Calendar.getInstance();

        //如果传了时间，那么用传的时间
        if(!TextUtils.isEmpty(currentDate)){
            try {
                // DateUtil.getDateForMM_DD parses the string; on a ParseException the stack trace
                // is printed and the picker is not preset.
                Date date = DateUtil.getDateForMM_DD(currentDate);
                calendar.setTime(date);
                // Only the hour comes from the supplied time; the minute column is not set on this
                // path.
                z_time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }else{
            //当前小时数往后增加一个
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            z_time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            z_time.setMinute(calendar.get(Calendar.MINUTE));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                String hour;
                String minute;
                if (z_time.getHour() < 10) {
                    hour="0"+z_time.getHour();
                }else {
                    hour=z_time.getHour()+"";
                }

                // Minutes below 10 map to "00" and all others to "30", so a picked 5 gives ":00"
                // and 20 gives ":30". The result therefore always falls on the hour or the half
                // hour.
                if (z_time.getMinute() < 10) {
                    minute="00";
                }else {
                    minute="30";
                }

                listener.onClick(this, true, hour+":"+minute);
                this.dismiss();
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false, "");
                }
                this.dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String result);
    }

}
