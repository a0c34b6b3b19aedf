/*
 * Bottom-sheet filter dialog that collects a date range, bar code, product name, inventUser, floor
 * name and a warehouse type, then passes them to an OnDialogClickListener on confirm. The caller
 * should call setData before the dialog is first shown, because onCreate runs initData once and
 * copies those fields into the views. Dates are held internally as slash-separated yyyy/MM/dd
 * strings. They are converted back to dash-separated form only when handed to the listener. The
 * WheelViewDialog and DateDialog pickers write into the shared fields startTime, endTime, publish
 * and stateStr, which the reset and confirm handlers then read.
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

public class BottomQueryOverflowReportDialog extends Dialog {
    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close;
    private LinearLayout ll_warehouse;
    private TextView tv_warehouse;

    private LinearLayout ll_start_time,ll_end_time;
    private TextView tv_start_time, tv_end_time;
    /**
     * currentYear is the year at creation time and anchors the ten-year limit on confirm; day only
     * keeps the last gap computed by a date picker.
     */
    private int currentYear, day;
    private Calendar calendar;
    /**
     * Both stay empty until setData runs, and they are always stored in the slash form yyyy/MM/dd.
     */
    private String startTime = "", endTime = "";
    private String defaultStartTime, defaultEndTime;
    private EditText et_barCode, et_product_name, et_inventUser, et_floor_name;
    private String name, barCode, inventUser, floorname;

    private TextView tv_reset, tv_sure;

    //共享仓
    private List<String> publishList = new ArrayList<>();
    /**
     * stateStr is the label shown in the warehouse row and preselected in the wheel; publish is
     * the matching code sent to the listener: "1", "2", or empty for all.
     */
    private String stateStr = "全部";
    private String publish = "";

    /**
     * The listener may be null here and replaced later through setOnItemClickListener; confirm
     * skips the callback while it is null.
     */
    public BottomQueryOverflowReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_overflow_report, null);
        setContentView(view);

        // Layout params are read only after setContentView, which attaches the view to the window
        // and gives it params; read earlier they could be absent.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Forcing the root to the full screen width makes the sheet span edge to edge instead of
        // wrapping its content.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        //设置Dialog从底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // initView must run first, since initData and initEvent both dereference the view fields
        // it assigns.
        initView(view);
        initData();
        initEvent();
    }


    /**
     * When both dates are empty, the range defaults to the first day of this month through today.
     * Otherwise each date must have at least three dash-separated parts, and yyyy-MM-dd becomes
     * yyyy/MM/dd.
     */
    public void setData(String startTime, String endTime, String barCode, String name, String inventUser, String publish, String floorname) {
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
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
        this.barCode = barCode;
        this.name = name;
        this.publish = publish;
        this.inventUser = inventUser;
        this.floorname = floorname;
    }


    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time =  view.findViewById(R.id.ll_start_time);
        ll_end_time =  view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_barCode = view.findViewById(R.id.et_barCode);
        et_product_name = view.findViewById(R.id.et_product_name);
        et_inventUser = view.findViewById(R.id.et_inventUser);
        et_floor_name = view.findViewById(R.id.et_floor_name);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
    }

    /**
     * Pushes the values stored by setData into the views. Empty text values leave the EditTexts
     * untouched, so their layout defaults remain.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getThisMonthStart("yyyy/MM/dd");

            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            if(!TextUtils.isEmpty(barCode)){
                et_barCode.setText(barCode);
            }
            if(!TextUtils.isEmpty(name)){
                et_product_name.setText(name);
            }
            if(!TextUtils.isEmpty(inventUser)){
                et_inventUser.setText(inventUser);
            }
            if(!TextUtils.isEmpty(floorname)){
                et_floor_name.setText(floorname);
            }
            // publish "1" shows the shared-warehouse label, any other non-empty code shows the
            // other label, and an empty code shows the all label.
            if(!TextUtils.isEmpty(publish)){
                if("1".equals(publish)){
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
        // The list is filled outside the try, so the wheel has its three options even if date
        // parsing failed; their order is the wheel's order.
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
                // A fresh wheel is built on each tap, so it always starts from the current
                // stateStr.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {

                    @Override
                    public void wheelViewSelect(String str) {
                        // Maps the chosen label back to its code; any label other than the two
                        // named ones resets to all with an empty code.
                        if("共享仓".equals(str)){
                            publish = "1";
                            stateStr = "共享仓";
                        }else if("商行仓".equals(str)){
                            publish = "2";
                            stateStr = "商行仓";
                        }else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(stateStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current startTime; a cancel or null date leaves
                // everything unchanged.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && null != date) {
                            try {
                                if (!TextUtils.isEmpty(endTime)) {
                                    // A negative gap from the new start to the current end means
                                    // the start would fall after the end, so the pick is rejected
                                    // with a toast and the old start is kept.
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
                }).setCurrentDate(startTime).show();
            }
        });

        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && null != date) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    // The same check as for the start date, mirrored: an end
                                    // earlier than the current start is refused and endTime keeps
                                    // its old value.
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
                }).setCurrentDate(endTime).show();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Reset yields a seven-day window: today and the six days before it.
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                et_product_name.setText("");
                name = "";
                barCode = "";
                et_barCode.setText("");
                et_inventUser.setText("");
                et_floor_name.setText("");
                inventUser = "";
                publish = "";
                stateStr = "全部";
                tv_warehouse.setText(stateStr);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // The range checks run only when both dates are set; otherwise the empty date
                    // is passed on as an empty string.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        //判断时间范围
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];

                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];

                        // Compares years only: a start 11 years before currentYear is rejected,
                        // while one 10 years back passes regardless of month.
                        if (Integer.parseInt(startYear) < currentYear && (currentYear - Integer.parseInt(startYear)) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Same year: an earlier end month, or the same month with an earlier end
                        // day, is rejected; equal dates pass.
                        if ((Integer.parseInt(endYear) - Integer.parseInt(startYear)) == 0) {
                            //判断月
                            if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) == 0) {
                                //判断日
                                if ((Integer.parseInt(endDay) - Integer.parseInt(startDay)) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if ((Integer.parseInt(endYear) - Integer.parseInt(startYear)) == 1) {
                            //没有超过一年
                            //判断月
                            if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) == 0) {
                                //判断日
                                if ((Integer.parseInt(endDay) - Integer.parseInt(startDay)) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if ((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(endMonth) < Integer.parseInt(startMonth)) {
                                //正确
                            } else if (Integer.parseInt(endMonth) == Integer.parseInt(startMonth)) {
                                //判断日
                            }
                        } else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Converts the slash form back to dashes for the listener, so yyyy/MM/dd
                    // becomes yyyy-MM-dd.
                    String startTime2 = "";
                    String endTime2 = "";
                    if (TextUtils.isEmpty(startTime)) {
                        startTime2 = "";
                    } else {
                        startTime2 = startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    }
                    if (TextUtils.isEmpty(endTime)) {
                        endTime2 = "";
                    } else {
                        endTime2 = endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    }
                    // Text fields are read from the EditTexts at confirm time, so edits typed
                    // after setData are what the listener receives.
                    name = et_product_name.getText().toString();
                    if(TextUtils.isEmpty(name)){
                        name = "";
                    }
                    barCode = et_barCode.getText().toString();
                    if(TextUtils.isEmpty(barCode)){
                        barCode = "";
                    }
                    inventUser = et_inventUser.getText().toString();
                    if(TextUtils.isEmpty(inventUser)){
                        inventUser = "";
                    }
                    floorname = et_floor_name.getText().toString();
                    if(TextUtils.isEmpty(floorname)){
                        floorname = "";
                    }
                    listener.sure(startTime2, endTime2, name, barCode,inventUser,publish,floorname);
                }
                // The dialog closes after confirm even with no listener; failed range checks
                // return earlier, so the dialog stays open for correction.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; the new one is used on the next confirm.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for confirm; dates arrive as yyyy-MM-dd or empty, and text values are never null.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime, String name, String barCode, String inventUser,String publish,String floorna);
    }
}
