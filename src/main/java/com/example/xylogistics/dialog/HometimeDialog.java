/*
 * Shows a full-width dialog at the bottom of the screen with two PickerView wheels, and reports a
 * start month-day and an end month-day chosen on them. onCreate sets the layout and window size,
 * then initView styles both pickers the same way, starts them at today's date and wires both
 * buttons to onClick. On submit, onClick turns each picker's month and day into a zero-padded
 * "MM-dd" string and replaces days the month lacks. It passes both strings to the OnCloseListener
 * with true and then dismisses. Cancel reports false with two empty strings.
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
import com.example.xylogistics.views.PickerView;

import java.util.Calendar;

//预计到家时间选择
public class HometimeDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Receives the result; the cancel path checks it for null before calling it.
     */
    private OnCloseListener listener;

    private TextView submitTxt;
    private TextView cancelTxt;
private PickerView z_time,y_time;
    /**
     * Read once in initView to seed both pickers with the current date.
     */
    private Calendar calendar;




    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String z_time,String y_time);
    }

    public HometimeDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_hometime);
        setCanceledOnTouchOutside(false);
        // The later call wins, so a touch outside the dialog closes it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);//可以改变显示的位置

        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前的参数值
        // The width has to be written back through setAttributes below before it takes effect, so
        // the dialog spans the full screen width.
        p.width = ScreenUtils.getScreenWidth(mContext); //宽度设置为屏幕

        dialogWindow.setAttributes(p);
        initView();
    }

    private void initView() {
        //年月日
        z_time = findViewById(R.id.z_time);
        y_time = findViewById(R.id.y_time);

        // Both pickers get identical labels, font sizes, colours and separator style, so start and
        // end look the same.
        z_time.setNameFormat(null,"月","日",null,null,null,null);
        z_time.setFontSize(30,50);
        z_time.setFontColor(Color.parseColor("#9c9c9c"),Color.parseColor("#000000"));
        z_time.setSeparateTvStyle(12,Color.parseColor("#000000"));

        y_time.setNameFormat(null,"月","日",null,null,null,null);
        y_time.setFontSize(30,50);
        y_time.setFontColor(Color.parseColor("#9c9c9c"),Color.parseColor("#000000"));
        y_time.setSeparateTvStyle(12,Color.parseColor("#000000"));

        submitTxt = findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        //默认显示当前时间
        calendar = Calendar.getInstance();
        z_time.setYear(calendar.get(Calendar.YEAR));
        // Calendar.MONTH counts from 0, so March (2) is shown as 3; the year is set on the picker,
        // but only month and day are reported.
        z_time.setMonth(calendar.get(Calendar.MONTH) + 1);
        z_time.setDay(calendar.get(Calendar.DAY_OF_MONTH));

        y_time.setYear(calendar.get(Calendar.YEAR));
        y_time.setMonth(calendar.get(Calendar.MONTH) + 1);
        y_time.setDay(calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false,"","");
                }
                dismiss();
                break;
            case R.id.submit:
                String start_str;
                String end_str;

                // Single digits get a leading zero, so month 3 and day 7 give "03" and "07", and
                // the start string "03-07".
                String smm =  z_time.getMonth()+"";
                String sdd  =   z_time.getDay()+"";
                if(smm.length() ==1){
                    smm ="0"+ smm;
                }
                if(sdd.length() ==1){
                    sdd ="0"+ sdd;
                }

                String emm =  y_time.getMonth()+"";
                String edd  =  y_time.getDay()+"";
                if(emm.length() ==1){
                    emm ="0"+ emm;
                }
                if(edd.length() ==1){
                    edd ="0"+ edd;
                }
                start_str= smm+ "-" +sdd;
                end_str= emm+ "-" +edd;


                // A day of 30 or 31 that the month does not have keeps its month but gets the day
                // "03". For example "02-30" becomes "02-03" and "04-31" becomes "04-03". "02-29"
                // is not in the list and passes unchanged; the else branch rebuilds the same
                // string.
                if (start_str.equals("02-30") || start_str.equals("02-31") || start_str.equals("04-31") || start_str.equals("06-31") || start_str.equals("09-31") || start_str.equals("11-31")) {
                    start_str = smm+ "-" +"03";
                }else{
                    start_str= smm+ "-" +sdd;
                }

                if (end_str.equals("02-30") || end_str.equals("02-31") || end_str.equals("04-31") || end_str.equals("06-31") || end_str.equals("09-31") || end_str.equals("11-31")) {
                    end_str = emm+ "-" +"03";
                }else{
                    end_str= emm+ "-" +edd;
                }

                    // The caller receives confirm=true with both "MM-dd" strings, and the dialog
                    // then closes itself.
                    listener.onClick(this, true, start_str,end_str);
                dismiss();
                break;
            default:
                break;
        }
    }


}
