/*
 * A bottom-sheet search form for rejection orders: it collects a date range, four text filters and
 * a delivery-type code, checks them, and hands them to an OnDialogClickListener. Callers pass in
 * earlier filters through setData before the dialog is shown, because onCreate runs initView,
 * initData and initEvent in that order and initData copies those fields into the views. Dates live
 * in the fields startTime and endTime as "yyyy/MM/dd". They go out as "yyyy-MM-dd" when the
 * confirm button passes validation. The pickers, the reset button and the confirm handler all read
 * and write the same startTime, endTime and pinkType fields.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import com.example.xylogistics.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BottomQueryRejectionOrderDialog extends Dialog {

    private Context mContext;
    private OnDialogClickListener listener;

    private LinearLayout ll_close, ll_start_time, ll_end_time, ll_send_type;
    private TextView tv_start_time, tv_end_time, tv_order_tip, tv_send_type, tv_sure, tv_reset;
    private EditText et_rejection_order, et_sale_order, et_store_name, et_product_name;

    /**
     * Either empty or "yyyy/MM/dd". The confirm handler splits them on "/" and reads three parts,
     * so any other shape would throw there.
     */
    private String startTime = "";
    private String endTime = "";

    private int currentYear;
    private Calendar calendar;
    private String defaultStartTime, defaultEndTime;
    /**
     * Holds the day gap from the latest picker check. Only its sign is used, right after it is
     * computed.
     */
    private int day;

    private int type;
    private String productName;
    private String storeName;
    private String orderNum;
    private String refuseName;

    /**
     * Labels offered by the delivery-type wheel. They are filled at the end of initData.
     */
    private List<String> mPinkList = new ArrayList<>();
    private String pinkStr = "全部";
    /**
     * Delivery-type code sent to the listener: "1", "3" or "" for the "全部" choice. It can also
     * come from setData.
     */
    private String pinkType = "";

    /**
     * The listener given here may later be replaced through setOnItemClickListener. The type value
     * is only stored.
     */
    public BottomQueryRejectionOrderDialog(Context context, int type, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_rejection_order, null);
        setContentView(view);

        // Stretches the inflated root to the full screen width so the sheet spans the bottom edge.
        // This relies on setContentView having given the view layout params.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        params.width = dm.widthPixels;
        view.setLayoutParams(params);

        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        this.setCanceledOnTouchOutside(true);

        // The views must exist before initData fills them and before initEvent attaches click
        // handlers.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Takes dates as "yyyy-MM-dd" and turns them into the dialog's "yyyy/MM/dd" form. Both dates
     * must be non-empty, otherwise the existing dates stay as they are. Call this before the first
     * show, because initData reads these fields only once, during onCreate.
     */
    public void setData(String startTime, String endTime, String productName, String storeName,
                        String orderNum, String refuseName, String payStyle) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // For example, "2020-03-05" is split on "-" and rejoined with "/". A string with fewer
            // than two dashes throws ArrayIndexOutOfBoundsException here.
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        this.productName = productName;
        this.storeName = storeName;
        this.orderNum = orderNum;
        this.pinkType = payStyle;
        this.refuseName = refuseName;
    }

    private void initView(View view) {
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        et_rejection_order = (EditText) view.findViewById(R.id.et_rejection_order);
        tv_order_tip = (TextView) view.findViewById(R.id.tv_order_tip);
        et_sale_order = (EditText) view.findViewById(R.id.et_sale_order);

        et_store_name = (EditText) view.findViewById(R.id.et_store_name);
        et_product_name = (EditText) view.findViewById(R.id.et_product_name);

        ll_send_type = (LinearLayout) view.findViewById(R.id.ll_send_type);
        tv_send_type = (TextView) view.findViewById(R.id.tv_send_type);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);

    }

    /**
     * Copies any values from setData into the inputs and shows the stored delivery code as its
     * label. An exception while filling the views is printed and the rest of the try block is
     * skipped, but the wheel labels are still added.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            defaultStartTime = "";
            defaultEndTime = "";

            if (!TextUtils.isEmpty(productName)) {
                et_product_name.setText(productName);
            }
            if (!TextUtils.isEmpty(refuseName)) {
                et_rejection_order.setText(refuseName);
            }
            if (!TextUtils.isEmpty(orderNum)) {
                et_sale_order.setText(orderNum);
            }
            if (!TextUtils.isEmpty(storeName)) {
                et_store_name.setText(storeName);
            }

            // An empty start date shows a hint instead of text. The end view is set directly, so
            // an empty end date simply shows blank.
            if (TextUtils.isEmpty(startTime)) {
                tv_start_time.setHint("请选择");
            } else {
                tv_start_time.setText(startTime);
            }
            tv_end_time.setText(endTime);
            // Only codes "1" and "3" have their own label. Every other value, empty included, is
            // shown as "全部".
            if ("1".equals(pinkType)) {
                tv_send_type.setText("共享配送");
            } else if ("3".equals(pinkType)) {
                tv_send_type.setText("商行配送");
            } else {
                tv_send_type.setText("全部");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        mPinkList.add("全部");
        mPinkList.add("共享配送");
        mPinkList.add("商行配送");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start picker opens on the current startTime. A confirmed date is kept only
                // if it does not come after an existing end date. DateUtil.getGapCount(start, end)
                // below zero means the start is later, so a toast is shown and the old value
                // stays.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date != null) {
                            try {
                                // With no end date chosen yet, any start date is accepted.
                                if (!TextUtils.isEmpty(endTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date),
                                            DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startTime = date;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                // A date that DateUtil cannot parse leaves startTime unchanged.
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
                // Mirrors the start picker. Here the new date is the end of the gap, so an end
                // earlier than the chosen start is rejected.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime),
                                            DateUtil.getDateForYYYY_MM_DD2(date));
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

        ll_send_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a new wheel dialog over the same label list.
                WheelViewDialog dialog = new WheelViewDialog(mContext, mPinkList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String text) {
                        // Turns the chosen label back into the code sent on confirm. Any label
                        // without a match, "全部" included, clears the code.
                        if ("共享配送".equals(text)) {
                            pinkType = "1";
                        } else if ("客户自提".equals(text)) {
                            pinkType = "2";
                        } else if ("商行配送".equals(text)) {
                            pinkType = "3";
                        } else {
                            pinkType = "";
                        }

                        tv_send_type.setText(text);
                    }
                });
                dialog.show();
                dialog.setSelectItem("");
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both dates, all four text inputs and the delivery code, so confirming
                // after a reset sends empty strings for every filter.
                endTime = "";
                startTime = "";
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);

                et_product_name.setText("");
                et_sale_order.setText("");
                et_store_name.setText("");
                et_rejection_order.setText("");
                pinkType = "";
                tv_send_type.setText("全部");
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, validation is skipped and the dialog just closes.
                if (listener != null) {
                    String startReallyTime, endReallyTime;
                    // dates are "yyyy/MM/dd"; range must be within ten years back and at most one year long
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];

                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];

                        // Rejects a start year more than ten years before the year read in
                        // initData. For example, if currentYear is 2024, a start year of 2013
                        // differs by 11 and fails, while 2014 passes.
                        if (Integer.parseInt(startYear) < currentYear) {
                            if (currentYear - Integer.parseInt(startYear) > 10) {
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // The range check compares year, month and day parts separately instead of
                        // whole dates. If the years are equal, the end month must not be earlier,
                        // and within the same month the end day must not be earlier.
                        if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) >= 0) {
                                if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                    if (Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0) {
                                        Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                            } else {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                            // If the end is in the next year, the end month may not be later than
                            // the start month. In the same month, the end day may not be later
                            // than the start day. For example, start 3/15 and end 3/15 of the next
                            // year passes, but end 3/16 gives a day difference of 1 and is
                            // rejected. An end month earlier than the start month passes.
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                if (Integer.parseInt(endMonth) <= Integer.parseInt(startMonth)) {

                                }
                            }
                        } else {
                            // A year gap of two or more, or an end year before the start year, is
                            // rejected.
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        // A date range must have both ends or neither. When both are empty, no
                        // date check runs and empty strings are sent.
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Converts back to "yyyy-MM-dd", the same form that setData accepts.
                    if (TextUtils.isEmpty(startTime)) {
                        startReallyTime = "";
                    } else {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];
                        startReallyTime = startYear + "-" + startMonth + "-" + startDay;
                    }

                    if (TextUtils.isEmpty(endTime)) {
                        endReallyTime = "";
                    } else {
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];
                        endReallyTime = endYear + "-" + endMonth + "-" + endDay;
                    }

                    // Values are read from the inputs only on confirm, so the fields always hold
                    // the last confirmed or preset text.
                    productName = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(productName)) {
                        productName = "";
                    }
                    // Submission stops at the first input that StringUtils.inputJudge flags.
                    // Fields updated before that point keep their new values.
                    if (StringUtils.inputJudge(productName)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)) {
                        orderNum = "";
                    }
                    if (StringUtils.inputJudge(orderNum)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)) {
                        storeName = "";
                    }
                    if (StringUtils.inputJudge(storeName)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The rejection order number is sent without the inputJudge check.
                    refuseName = et_rejection_order.getText().toString();
                    if (TextUtils.isEmpty(refuseName)) {
                        refuseName = "";
                    }

                    // The argument order is start, end, rejection order, sale order, store,
                    // product, delivery code. It matches the parameters of sure.
                    listener.sure(startReallyTime, endReallyTime, refuseName,
                            orderNum,
                            storeName,
                            productName,
                            pinkType);
                }
                // The dialog closes after a successful send, or right away when there is no
                // listener. A failed check returns early and leaves it open.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor. The confirm handler reads the field on each
     * click, so a late change still applies.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the confirmed filters. Empty dates and filters arrive as "", and dates are in
     * "yyyy-MM-dd" form.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime, String refuseName, String orderNum,
                  String storeName, String goodsName, String payStyle);
    }
}
