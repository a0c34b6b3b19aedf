/*
 * Shows a bottom sheet with two date pickers, the first for the start of a range and the second
 * for its end, both preset to today. On submit, each picker's year, month and day are joined into
 * a yyyy-MM-dd string and the span between them is checked with DateUtil. The two strings then go
 * to OnCloseListener before the dialog closes. A negative span, or one above 366, keeps the dialog
 * open and shows a toast instead, while cancel reports false with empty strings.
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
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.views.PickerView;

import java.text.ParseException;
import java.util.Calendar;

/**
 * 自定义弹框 指定时间段
 */
public class TheDateFilterDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private OnCloseListener listener;
    private TextView cancelTxt;
    private TextView submitTxt;
    private PickerView z_time;
    private PickerView y_time;
    private Calendar calendar;
    /**
     * Holds the span computed on the last submit; it is read only inside onClick.
     */
    private int day;

    public TheDateFilterDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定布局
        setContentView(R.layout.dialog_hometime);
        //点击外部不取消
        setCanceledOnTouchOutside(false);
        //点击外部可取消
        setCanceledOnTouchOutside(true);
        //点击返回键可取消
        setCancelable(true);
        //设置window属性
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); //可设置dialog的位置
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); //获取对话框当前的参数值
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        initView();
    }

    private void initView() {
        z_time = (PickerView) findViewById(R.id.z_time);
        y_time = (PickerView) findViewById(R.id.y_time);
        // Both pickers share the same labels, font sizes, colours and separator style, so changes
        // here should be mirrored for y_time.
        z_time.setNameFormat("年", "月", "日", null, null, null, null);
        z_time.setFontSize(26, 40);//第一个字体默认大小，被选中的字体大小
        z_time.setFontColor(Color.parseColor("#9c9c9c"), Color.parseColor("#000000"));//默认字体颜色， 被选中字体颜色

        int dp = 12;//字体大小
        z_time.setSeparateTvStyle(dp, Color.parseColor("#000000"));//分隔符固定样式


        y_time.setNameFormat("年", "月", "日", null, null, null, null);
        y_time.setFontSize(26, 40);//第一个字体默认大小，被选中的字体大小
        y_time.setFontColor(Color.parseColor("#9c9c9c"), Color.parseColor("#000000"));//默认字体颜色， 被选中字体颜色

        y_time.setSeparateTvStyle(dp, Color.parseColor("#000000"));//分隔符固定样式
        submitTxt = (TextView) findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = (TextView) findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        calendar = Calendar.getInstance();
        z_time.setYear(calendar.get(Calendar.YEAR));
        // Calendar months are zero-based, so one is added to give a month value from 1 to 12.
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
                    // Cancel still notifies the listener, with isAffirm false and two empty
                    // strings, before closing.
                    listener.onClick(TheDateFilterDialog.this, false, "", "");
                }
                dismiss();
                break;
            case R.id.submit:
                String m = z_time.getMonth() + "";
                String b = z_time.getDay() + "";


                // Single-digit values are padded so the string parses as yyyy-MM-dd: month 3 and
                // day 7 become "03" and "07".
                if (m.length() == 1) {
                    m = "0" + m;
                }
                if (b.length() == 1) {
                    b = "0" + b;
                }
                String m2 = y_time.getMonth() + "";

                String b2 = y_time.getDay() + "";
                if (m2.length() == 1) {
                    m2 = "0" + m2;
                }
                if (b2.length() == 1) {
                    b2 = "0" + b2;

                }
                String ints = m + "-" + b;
                String yyy = m2 + "-" + b2;

                String date = "";
                String yxDate = "";
                // Month-day pairs that do not exist in any year are rewritten with day 03 in the
                // same month, so a start of Y-02-30 becomes Y-02-03; 02-29 is not in this list and
                // is passed on unchanged.
                if (ints.equals("02-30") ||
                        ints.equals("02-31") ||
                        ints.equals("04-31") ||
                        ints.equals("06-31") ||
                        ints.equals("09-31") ||
                        ints.equals("11-31")) {
                    date = z_time.getYear() + "-" + m + "-03";
                } else {
                    date = z_time.getYear() + "-" + m + "-" + b;
                }

                if (yyy.equals("02-30") ||
                        yyy.equals("02-31") ||
                        yyy.equals("04-31") ||
                        yyy.equals("06-31") ||
                        yyy.equals("09-31") ||
                        yyy.equals("11-31")) {
                    yxDate = y_time.getYear() + "-" + m2 + "-03";
                } else {
                    yxDate = y_time.getYear() + "-" + m2 + "-" + b2;
                }

                try {
                    // getGapCount receives the start date first and the end date second; its
                    // result decides whether the range is accepted.
                    int day_num = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD(date), DateUtil.getDateForYYYY_MM_DD(yxDate));
                    day = day_num;
                    // Returning here leaves the dialog open so the user can adjust the pickers.
                    if (day < 0) {

                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (day > 366) {
                        // Spans up to and including 366 pass, so a full leap year is allowed.
                        Toast.makeText(mContext, "暂不支持跨度超过1年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // Reached when the span is between 0 and 366 or when parsing failed; the listener
                // gets the start string first and the end string second.
                listener.onClick(TheDateFilterDialog.this, true, date, yxDate);

                dismiss();
                break;
        }
    }


    /**
     * 设置按钮的监听接口
     */
    public interface OnCloseListener {
        //isAffirm 判断取消还是点击确定
        void onClick(Dialog dialog, boolean isAffirm, String text1, String text2);
    }

}
