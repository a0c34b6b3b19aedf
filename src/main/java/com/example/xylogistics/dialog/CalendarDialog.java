/*
 * Shows a centered dialog for picking a start date and an end date with one shared date picker.
 * The two date labels work as tabs: tapping one highlights it, writes today's date into it and
 * sets isStartTime, which decides which label later picker changes go to. The chosen dates live
 * only as zero-padded yyyy-MM-dd text in the labels. The confirm button reads them back, checks
 * them and passes both strings to OnSureClickListener before dismissing. All listeners are wired
 * in initData, which onCreate calls after finding the views, so nothing is wired until the dialog
 * is first shown.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ScreenUtils;
import com.example.xylogistics.views.PickerView;

import java.util.Calendar;

public class CalendarDialog extends Dialog {

    /**
     * The start and end labels hold the chosen dates as text, and view_start and view_end are
     * colored along with them to mark which label is active.
     */
    private TextView tv_cancel, tv_sure, tv_start_time, tv_end_time, view_start, view_end;

    private Context mContext;

    /**
     * Set to the current time in initData; its year plus MONTH and DAY_OF_MONTH make up the
     * default date text.
     */
    private Calendar calendar;

    /**
     * Today's month and day as two-character strings, e.g. 3 becomes "03"; filled by initData and
     * reused whenever a label is tapped.
     */
    private String MONTH = "";
    private String DAY_OF_MONTH = "";
    /**
     * True while the start label receives picker changes; the two label click handlers flip it.
     */
    private boolean isStartTime = true;

    private PickerView pvTime;

    /**
     * May be null; the confirm handler checks for null before calling it.
     */
    private OnSureClickListener mListener;

    public CalendarDialog(Context mContext, OnSureClickListener listener) {
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every view is looked up on the inflated tree, so each id must exist in dialog_calendar
        // or the setter calls in initData throw NullPointerException.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_calendar, null);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        view_start = view.findViewById(R.id.view_start);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        view_end = view.findViewById(R.id.view_end);
        pvTime = view.findViewById(R.id.pv_time);
        setContentView(view);
        // Touching outside does not close the dialog, but the back key still cancels it.
        setCanceledOnTouchOutside(false);
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置窗口宽度为充满全屏
        lp.width = ScreenUtils.getScreenWidth(mContext);
        dialogWindow.setAttributes(lp);
        // Depends on the views assigned above, so it must run after they are found.
        initData();
    }

    private void initData() {
        calendar = Calendar.getInstance();
        pvTime.setNameFormat("年", "月", "日", null, null, null, null);
        pvTime.setFontColor(mContext.getResources().getColor(R.color.black_2), mContext.getResources().getColor(R.color.bg_main_titleBar));
        pvTime.setFontSize(40,50);
        pvTime.setSeparateTvStyle(13,Color.parseColor("#515151"));
        // Calendar.MONTH is zero-based, so 1 is added: for March get returns 2, which becomes 3
        // and then "03".
        if ((calendar.get(Calendar.MONTH) + 1) < 10) {
            MONTH = "0" + (calendar.get(Calendar.MONTH) + 1);
        } else {
            MONTH = "" + (calendar.get(Calendar.MONTH) + 1);
        }

        if (calendar.get(Calendar.DAY_OF_MONTH) < 10) {
            DAY_OF_MONTH = "0" + calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            DAY_OF_MONTH = "" + calendar.get(Calendar.DAY_OF_MONTH);
        }
        // The start label begins active and filled with today's date, and the end label keeps its
        // layout text until it is tapped.
        tv_start_time.setTextColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
        view_start.setBackgroundColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
        tv_start_time.setText(calendar.get(Calendar.YEAR) + "-" + MONTH + "-" + DAY_OF_MONTH);

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_start_time.setTextColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
                view_start.setBackgroundColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
                tv_end_time.setTextColor(mContext.getResources().getColor(R.color.black_2));
                view_end.setBackgroundColor(mContext.getResources().getColor(R.color.black_2));

                // Tapping resets the label to today's date, not to the picker's current value.
                tv_start_time.setText(calendar.get(Calendar.YEAR) + "-" + MONTH + "-" + DAY_OF_MONTH);

                isStartTime = true;
            }
        });

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_start_time.setTextColor(mContext.getResources().getColor(R.color.black_2));
                view_start.setBackgroundColor(mContext.getResources().getColor(R.color.black_2));
                tv_end_time.setTextColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
                view_end.setBackgroundColor(mContext.getResources().getColor(R.color.bg_main_titleBar));

                tv_end_time.setText(calendar.get(Calendar.YEAR) + "-" + MONTH + "-" + DAY_OF_MONTH);

                isStartTime = false;
            }
        });

        pvTime.setOnPickerViewChangeListener(new PickerView.OnPickerViewListener() {
            @Override
            public void onChange(PickerView pickerView) {
                // Month and day are padded to two digits so the label stays in yyyy-MM-dd form,
                // e.g. year 2024, month 7, day 5 gives 2024-07-05.
                String tempMonth = pickerView.getMonth() + "";
                String tempDay = pickerView.getDay() + "";

                if (tempMonth.length() == 1) {
                    tempMonth = "0" + tempMonth;
                }

                if (tempDay.length() == 1) {
                    tempDay = "0" + tempDay;
                }

                // Each change reapplies the highlight colors for the active label before writing
                // the date into it.
                if (isStartTime) {
                    tv_start_time.setTextColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
                    view_start.setBackgroundColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
                    tv_end_time.setTextColor(mContext.getResources().getColor(R.color.black_2));
                    view_end.setBackgroundColor(mContext.getResources().getColor(R.color.black_2));


                    String temp = tempMonth + "-" + tempDay;

                    if (temp.equals("02-30") || temp.equals("02-31") || temp.equals("04-31") || temp.equals("06-31") || temp.equals("09-31") || temp.equals("11-31")) {
                        tv_start_time.setText(pickerView.getYear() + "-" + tempMonth + "-" + "03");
                    } else {
                        tv_start_time.setText(pickerView.getYear() + "-" + tempMonth + "-" + tempDay);
                    }

                } else {
                    tv_start_time.setTextColor(mContext.getResources().getColor(R.color.black_2));
                    view_start.setBackgroundColor(mContext.getResources().getColor(R.color.black_2));
                    tv_end_time.setTextColor(mContext.getResources().getColor(R.color.bg_main_titleBar));
                    view_end.setBackgroundColor(mContext.getResources().getColor(R.color.bg_main_titleBar));

                    String temp = tempMonth + "-" + tempDay;

                    if (temp.equals("02-30") || temp.equals("02-31") || temp.equals("04-31") || temp.equals("06-31") || temp.equals("09-31") || temp.equals("11-31")) {
                        tv_end_time.setText(pickerView.getYear() + "-" + tempMonth + "-" + "03");
                    } else {
                        tv_end_time.setText(pickerView.getYear() + "-" + tempMonth + "-" + tempDay);
                    }
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels are the only place the chosen dates are kept, so their text is what
                // gets checked and returned.
                String startTime = tv_start_time.getText().toString();
                String endTime = tv_end_time.getText().toString();
                // Compares against the literal placeholder text; a label still showing it blocks
                // confirmation with a toast and the dialog stays open.
                if (startTime.equals("开始日期")) {
                    Toast.makeText(mContext, "开始日期不能为空", Toast.LENGTH_LONG).show();
                    return;
                }

                if (endTime.equals("结束日期")) {
                    Toast.makeText(mContext, "结束日期不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                // Removing the dashes turns fixed-width yyyy-MM-dd text into a comparable integer:
                // 2024-03-05 becomes 20240305 and 2024-12-01 becomes 20241201, so numeric order
                // matches date order.
                int date1 = Integer.parseInt(startTime.replace("-", "").toString());
                int date2 = Integer.parseInt(endTime.replace("-", "").toString());
                // Equal dates pass; only a start date after the end date is rejected, and the
                // dialog stays open.
                if (date1 > date2){
                    Toast.makeText(mContext, "开始日期不能大于结束日期", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mListener != null){
                    mListener.onSureDate(startTime, endTime);
                }

                dismiss();

            }
        });

    }

    /**
     * Receives both dates as yyyy-MM-dd strings, only after the checks pass.
     */
    public interface OnSureClickListener {
        void onSureDate(String start, String end);
    }

}
