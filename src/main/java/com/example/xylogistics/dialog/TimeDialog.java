/*
 * Shows a full-width dialog at the bottom of the screen where the user picks an hour and minute on
 * a PickerViewTwoTime. The picker starts one hour from now, and the choice is reported as a
 * zero-padded "HH:mm" string. onCreate sizes the window and then calls initView, which must run
 * after setContentView because it looks up views from the inflated layout. Submit and cancel both
 * call the OnCloseListener with the dialog, a confirm flag and the result, and then the dialog
 * dismisses itself.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.views.PickerViewTwoTime;

import java.util.Calendar;

public class TimeDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;
    private Context mContext;
    private TextView submitTxt,cancelTxt;
    private PickerViewTwoTime z_time;
    private Calendar calendar;

    public TimeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time);
        setCanceledOnTouchOutside(false);
        // The later call wins, so a tap outside the dialog cancels it without invoking the
        // listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // ScreenUtils supplies the full screen width, and bottom gravity pins the picker across
        // the lower edge.
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        initView();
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
        //当前小时数往后增加一个
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        // Adding one hour can roll over the day: at 23:40 the calendar becomes 00:40 of the next
        // day, so the picker shows hour 0 and minute 40.
        z_time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        z_time.setMinute(calendar.get(Calendar.MINUTE));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
            String hour;
            String minute;
            // Single digits are padded by hand: hour 7 and minute 5 give "07" and "05", so the
            // result is "07:05".
            if (z_time.getHour() < 10) {
                hour="0"+z_time.getHour();
            }else {
                hour=z_time.getHour()+"";
            }

            if (z_time.getMinute() < 10) {
                minute="0"+z_time.getMinute();
            }else {
                minute=z_time.getMinute()+"";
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
