/*
 * Collects the filters for a client-visit report query in a bottom sheet: a date range, store,
 * customer and visitor names, and a check-in status of all, normal or abnormal. setData seeds the
 * fields before the first show(), and onCreate then builds the views while initData copies the
 * fields into them. Dates are held as slash-separated year/month/day strings, picked through
 * DateDialog and checked on each pick, and the status is picked through WheelViewDialog. On
 * confirm the range is validated, the dates are turned back into dash form, and the typed names
 * plus the status code go to OnDialogClickListener.sure before the dialog closes.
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

public class BottomQueryClientVisitReportDialog extends Dialog {

    private Context mContext;
    private Calendar calendar;
    /**
     * startTime and endTime hold slash-separated year/month/day strings or are empty. The confirm
     * handler splits them on "/" and reads three parts, so any other non-empty form throws there.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Year read once in initData; the confirm handler measures the start year against it.
     */
    private int currentYear;
    private LinearLayout ll_close;
    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private EditText et_store_name;
    private EditText et_client_name;
    private TextView tv_reset;
    private TextView tv_sure;
    private String storeName;
    private String pserson;
    private EditText et_visit_name;
    private String visitName;
    private String defaultEndTime;
    private String defaultStartTime;
    /**
     * Holds the result of DateUtil.getGapCount in the date pickers; a negative value rejects the
     * pick.
     */
    private int day;
    /**
     * Wheel entries, added in initData in the order all, normal, abnormal. The wheel hands back
     * the chosen label, and the status listener maps it to a code.
     */
    private List<String> publishList = new ArrayList<>();
    private LinearLayout ll_card_status;
    private TextView tv_card_status;
    /**
     * Label of the current status, passed to the wheel so it opens on that row.
     */
    private String stateStr = "全部";
    /**
     * Status code sent to the listener: "1" for normal check-in, "2" for abnormal check-in, empty
     * for all.
     */
    private String publish = "";

    /**
     * Receives the confirmed query and can be replaced through setOnItemClickListener. When it is
     * null, confirm only closes the dialog.
     */
    private OnDialogClickListener listener;

    public BottomQueryClientVisitReportDialog(Context context, OnDialogClickListener clickListener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_client_visist_report, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        //一定要重新设置才能生效
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//设置窗口弹出动画
        setCanceledOnTouchOutside(true);

        initView(contentView);
        initData();
        initEvent();
    }

    /**
     * startTime and endTime come in as "yyyy-MM-dd" and are stored as "yyyy/MM/dd", the form used
     * by the views and the date checks. If both are empty, the range defaults to the first day of
     * this month through today. If only one is empty, it is stored as empty.
     */
    public void setData(String startTime, String endTime, String storeName, String customerName, String visitName, String state) {
        // If DateUtil throws ParseException, it is logged and the fields keep their previous
        // values, which start as empty strings.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            try {
                this.startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // A non-empty argument needs at least three dash-separated parts or the index access
            // throws. For example "yyyy-MM-dd" becomes "yyyy/MM/dd", and any parts after the third
            // are dropped.
            this.startTime = TextUtils.isEmpty(startTime) ? "" : startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = TextUtils.isEmpty(endTime) ? "" : endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        // Names and state are stored as given, null included; initData copies only the non-empty
        // ones into the views.
        this.storeName = storeName;
        this.pserson = customerName;
        this.visitName = visitName;
        this.publish = state;
    }

    private void initView(View view) {

        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        et_store_name = (EditText) view.findViewById(R.id.et_store_name);
        et_client_name = (EditText) view.findViewById(R.id.et_client_name);
        et_visit_name = (EditText) view.findViewById(R.id.et_visit_name);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        ll_card_status = (LinearLayout) view.findViewById(R.id.ll_card_status);
        tv_card_status = (TextView) view.findViewById(R.id.tv_card_status);

    }

    private void initData() {

        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
            // Dates are shown exactly as stored, so an empty field shows an empty view.
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // 填充查询内容
            if (!TextUtils.isEmpty(pserson)) {
                et_client_name.setText(pserson);
            }
            if (!TextUtils.isEmpty(storeName)) {
                et_store_name.setText(storeName);
            }
            if (!TextUtils.isEmpty(visitName)) {
                et_visit_name.setText(visitName);
            }
            // 打卡状态 若当前为正常打卡或异常打卡 则直接设置
            if (!TextUtils.isEmpty(this.publish)) {
                // 正常打卡
                if ("1".equals(publish)) {
                    tv_card_status.setText("正常打卡");
                 // 异常打卡
                } else if ("2".equals(publish)) {
                    tv_card_status.setText("异常打卡");
                } else {
                    // 全部
                    tv_card_status.setText("全部");
                }
            } else {
                tv_card_status.setText("全部");
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // These labels must match the strings the wheel listener in initEvent compares against; a
        // renamed entry would fall through to the all branch.
        publishList.add("全部");
        publishList.add("正常打卡");
        publishList.add("异常打卡");

    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_card_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new wheel dialog is built on each tap, and the choice reaches this dialog only
                // through the callback.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String data) {
                        if ("正常打卡".equals(data)) {
                            publish = "1";
                            stateStr = "正常打卡";
                        } else if ("异常打卡".equals(data)) {
                            publish = "2";
                            stateStr = "异常打卡";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_card_status.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // Preselects the row from stateStr, which the callback above and the reset handler
                // keep in step with publish.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm) {
                            if (date != null) {
                                try {
                                    //验证开始日期和结束日期
                                    if (!TextUtils.isEmpty(endTime)) {
                                        // A picked start is checked against the current end. A
                                        // negative gap from the picked start to endTime shows a
                                        // toast and leaves startTime unchanged. With no end set,
                                        // any start is accepted.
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
                        if (confirm) {
                            if (date != null) {
                                try {
                                    //验证开始日期和结束日期
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // Same check for a picked end: only a negative gap from
                                        // startTime to the picked end is rejected, and with no
                                        // start set any end is accepted.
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
                    }
                }).setCurrentDate(endTime).show();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 时间重置为最初时间
                try {
                    // Reset restores the range from the first day of this month through today and
                    // clears the names and the status. It neither notifies the listener nor closes
                    // the dialog.
                    startTime = DateUtil.getThisMonthStart("yyyy/MM/dd");
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_store_name.setText("");
                et_client_name.setText("");
                pserson = "";
                storeName = "";
                et_client_name.setText("");
                et_visit_name.setText("");
                visitName = "";
                publish = "";
                stateStr = "全部";
                tv_card_status.setText(stateStr);
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener, nothing is validated or sent, but the dialog still closes
                // below.
                if (listener != null) {
                    // Range checks run only when both dates are set. If either is empty, the query
                    // goes out with that side empty.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        // 以"/"为分隔符获取年月日
                        String start_year = startTime.split("/")[0];
                        String start_month = startTime.split("/")[1];
                        String start_day = startTime.split("/")[2];
                        String end_year = endTime.split("/")[0];
                        String end_month = endTime.split("/")[1];
                        String end_day = endTime.split("/")[2];
                        // A start year more than ten years before currentYear is rejected: 11
                        // years back fails and exactly 10 passes. A start year later than
                        // currentYear is not checked here.
                        if (Integer.parseInt(start_year) < currentYear) {
                            if (currentYear - Integer.parseInt(start_year) > 10) {
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Across years, only a step of exactly one year is allowed, and the end
                        // must not pass the start's month and day. Start month 3 day 5 to month 3
                        // day 5 of the next year passes; day 6 or month 4 fails; month 2 passes. A
                        // year gap of 2, or a negative one, fails with the same toast.
                        if ((Integer.parseInt(end_year) - Integer.parseInt(start_year)) != 0) {
                            if ((Integer.parseInt(end_year) - Integer.parseInt(start_year)) != 1) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            if ((Integer.parseInt(end_month) - Integer.parseInt(start_month)) != 0) {
                                if ((Integer.parseInt(end_month) - Integer.parseInt(start_month)) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                } else {
                                    int i = Integer.parseInt(end_month) - 1;
                                    int j = Integer.parseInt(start_month);
                                }
                            } else {
                                if ((Integer.parseInt(end_day) - Integer.parseInt(start_day)) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else {
                            // Within one year the end month may not be earlier, and in the same
                            // month the end day may not be earlier, so equal dates pass.
                            if ((Integer.parseInt(end_month) - Integer.parseInt(start_month)) != 0) {
                                if ((Integer.parseInt(end_month) - Integer.parseInt(start_month)) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else {
                                if ((Integer.parseInt(end_day) - Integer.parseInt(start_day)) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                    }
                    // Dates go back to dash form for the listener, so "yyyy/MM/dd" becomes
                    // "yyyy-MM-dd"; empty stays empty.
                    String transStartTime = "";
                    String transEndTime = "";
                    if (TextUtils.isEmpty(startTime)) {
                        transStartTime = "";
                    } else {
                        transStartTime = startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    }
                    if (TextUtils.isEmpty(endTime)) {
                        transEndTime = "";
                    } else {
                        transEndTime = endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    }
                    // Names are read from the edit fields at confirm time, so typed text replaces
                    // whatever setData supplied, and the fields are refreshed to match what is
                    // sent.
                    pserson = et_client_name.getText().toString();
                    if (TextUtils.isEmpty(pserson)) {
                        pserson = "";
                    }
                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)) {
                        storeName = "";
                    }
                    visitName = et_visit_name.getText().toString();
                    if (TextUtils.isEmpty(visitName)) {
                        visitName = "";
                    }
                    // state is the publish code. A value from setData other than "1" or "2" is
                    // shown as all but is passed on unchanged unless the wheel was used.
                    listener.sure(transStartTime, transEndTime, storeName, pserson, visitName,publish);
                }

                // Reached after every send and whenever there is no listener. A failed range check
                // returns earlier and keeps the dialog open.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; later confirms use the new one.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the confirmed filter. Dates come in dash form or empty, the three names are
     * never null, and state is the publish code.
     */
    public interface OnDialogClickListener {

        void sure(String startTime, String endTime, String storeName, String pserson, String visitName, String state);

    }

}
