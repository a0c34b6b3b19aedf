/*
 * Shows a bottom-sheet form for filtering 退货单 or 还货单 records by date range, order number, store
 * name and product name, then hands the normalized values to an OnDialogClickListener. Callers may
 * prefill the form through setData, but must do so before the dialog is first shown, because
 * onCreate copies the fields into the views once, through initView, initData and initEvent in that
 * order. The two date rows open a DateDialog and refuse a pick that puts the end before the start.
 * The sure button checks range and text rules, converts slash-separated dates back to hyphenated
 * ones and calls sure; any failed check shows a toast and keeps the dialog open.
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
import android.view.Window;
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

/**
 * 描述：底部查询退货单/还货单弹窗
 */
public class BottomQueryBackOrderDialog extends Dialog {
    private TextView tv_start_time,tv_end_time,tv_order_tip,tv_sure,tv_reset;
    private LinearLayout ll_close,ll_start_time,ll_end_time;
    private EditText et_sale_order,et_store_name,et_product_name;
    private Context mContext;
    private OnDialogClickListener listener;
    /**
     * Selects the order-number wording in initData: 1 means 还货单, and any other value means 退货单.
     */
    private int type;
    /**
     * Held in slash-separated form, as in year/month/day; an empty string means no date has been
     * chosen. The sure handler splits these on "/" and reads three parts.
     */
    private String startTime="",endTime ="";
    private String productName,storeName,orderNum;
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    private Calendar calendar;

    /**
     * Day gap from the most recent date pick. The start and end handlers share it, and only its
     * sign is used.
     */
    private int day;
    /**
     * Year taken in initData and used as the reference point for the ten-year lookback check in
     * the sure handler.
     */
    private int currentYear;
    private List<String> mPinkList = new ArrayList<>();

    private String pinkStr = "全部"; // 默认是"全部"
    private String pinkType = "";

    public BottomQueryBackOrderDialog(Context context, int type, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.type  = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent. Its layout params exist only after setContentView
        // attaches it, so the width can be read and overwritten only after that call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_back_order, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels, so the bottom-gravity window
        // spans edge to edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        //获得窗体对象
        Window window = getWindow();
        //设置窗体显示位置      -> 底部显示
        window.setGravity(Gravity.BOTTOM);
        //设置动画
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);//外部点击取消
        initView(view);
        initData();
        initEvent();
    }
    /**
     * 设置数据
     */
    public void setData(String startTime,String endTime,String productName,String storeName,String orderNum) {
        // Dates are converted only when both are non-empty, so passing one date alone leaves the
        // stored pair unchanged. Each input must contain at least two hyphens, or indexing [2]
        // throws. For example, the hyphenated year, month and day Y-05-07 is stored as Y/05/07.
        if(!TextUtils.isEmpty(startTime)&& !TextUtils.isEmpty(endTime)) {
            this.startTime =startTime.split("-")[0]+"/"+startTime.split("-")[1]+"/"+startTime.split("-")[2];
            this.endTime = endTime.split("-")[0]+"/"+endTime.split("-")[1]+"/"+endTime.split("-")[2];
        }
        // Stored for initData to copy into the EditTexts. Calling this after the dialog has been
        // created does not update the visible fields.
        this.productName = productName;
        this.storeName = storeName;
        this.orderNum = orderNum;
    }
    private void initView(View view) {
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) view.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) view.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        tv_order_tip = (TextView) view.findViewById(R.id.tv_order_tip);
        et_sale_order = (EditText) view.findViewById(R.id.et_sale_order);
        et_store_name = (EditText) view.findViewById(R.id.et_store_name);
        et_product_name = (EditText) view.findViewById(R.id.et_product_name);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);

    }
    private void initData() {
        // Only the label and hint change with type; the validation and the callback are the same
        // for both order kinds.
        if (type == 1) {
            tv_order_tip.setText("还货单号");
            et_sale_order.setHint("请输入还货单号");
        } else {
            tv_order_tip.setText("退货单号");
            et_sale_order.setHint("请输入退货单号");
        }
        try {

            //获取当前时间
            calendar = Calendar.getInstance();
            currentYear = (calendar.get(Calendar.YEAR));
            // Prefills only non-empty values, so a null from setData leaves the field blank
            // instead of showing "null".
            if (!TextUtils.isEmpty(productName)) {
                et_product_name.setText(productName);
            }
            if (!TextUtils.isEmpty(orderNum)) {
                et_sale_order.setText(orderNum);
            }
            if (!TextUtils.isEmpty(storeName)) {
                et_store_name.setText(storeName);
            }
            // Both date TextViews are set even when empty, so the rows show no stale text.
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

        } catch (Exception e) {
            e.printStackTrace();
        }

        mPinkList.add("共享配送");
        mPinkList.add("商行配送");

    }

    private void initEvent() {
        ll_close.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                dismiss();
            }
        });

        ll_start_time.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // The picker is seeded with the current start value, which may be empty. The
                // chosen date is kept only if it does not fall after an existing end date.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    public void onClick(Dialog dialog, boolean confirm, String dateStr) {
                        if (confirm) {
                            if (dateStr == null) return;
                            try {

                                if (!TextUtils.isEmpty(endTime)) {
                                    // getGapCount is given start then end; a negative result means
                                    // the end date comes before the picked start. In that case the
                                    // pick is dropped and startTime keeps its old value.
                                    day = DateUtil.getGapCount(
                                            DateUtil.getDateForYYYY_MM_DD2(dateStr),
                                            DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startTime = dateStr;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime).show();

            }
        });

        ll_end_time.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    public void onClick(Dialog dialog, boolean confirm, String dateStr) {
                        if (confirm) {
                            if (dateStr == null) return;
                            try {

                                // Mirrors the start handler with the arguments in the same
                                // start-then-end order, so a negative gap again rejects an end
                                // date earlier than the start.
                                if (!TextUtils.isEmpty(startTime)) {
                                    day = DateUtil.getGapCount(
                                            DateUtil.getDateForYYYY_MM_DD2(startTime),
                                            DateUtil.getDateForYYYY_MM_DD2(dateStr));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                endTime=dateStr;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();

            }
        });

        tv_reset.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // Clears the stored dates as well as the views, because the sure handler validates
                // startTime and endTime and not the TextView text.
                endTime="";
                startTime="";
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
                et_product_name.setText("");
                et_sale_order.setText("");
                et_store_name.setText("");

            }
        });

        tv_sure.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(android.view.View v) {
                // 确定按钮
                if (listener != null) {

                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];
                        // The lookback check applies only when the start year is before the
                        // current year. A start year that is current year minus 11 is rejected,
                        // while current year minus 10 passes.
                        if (Integer.parseInt(startYear) < currentYear) {
                            if (currentYear - Integer.parseInt(startYear) > 10) {
                                Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        // 开始年份和结束年份必须是同一年或相差一年
                        if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {// 如果是为同一年的话
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                            // 可以限定时间不能超过一年
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //搜索
                    String start_date = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String end_date = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    // The text fields are read only now, so edits made after opening are used, and
                    // the class fields are overwritten even when a later check fails.
                    productName = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(productName)) {
                        productName ="";
                    }
                    // The fields are checked in order: product, then order, then store. The first
                    // one that StringUtils.inputJudge flags stops submission, and the dialog stays
                    // open.
                    if (StringUtils.inputJudge(productName)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)) {
                        orderNum="";
                    }
                    if (StringUtils.inputJudge(orderNum)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)) {
                        storeName ="";
                    }
                    if (StringUtils.inputJudge(storeName)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The argument order is dates, then order number, store and product. This
                    // differs from the product, store, order order that setData takes.
                    listener.sure(start_date,end_date,orderNum, storeName, productName);
                }
                dismiss();
            }
        });
    }



    /**
     * Replaces the listener passed to the constructor. Passing null makes the sure button dismiss
     * without a callback.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        public void sure(String start_date,String end_date,String orderNum, String storeName, String productName);
    }
}
