/*
 * Bottom-sheet filter dialog for querying sale orders: the caller seeds earlier filter values
 * through setData before the dialog is shown, then onCreate builds the views, initData copies
 * those values into them, and initEvent wires the pickers and buttons. The order-type,
 * delivery-type and warehouse pickers each keep a numeric string code ("0" meaning all) beside the
 * label they show. On confirm the date range is checked, the slash dates are turned back into dash
 * form, and the codes and typed text go to the OnDialogClickListener before the dialog closes.
 * Reset clears both views and codes but reports nothing to the listener.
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
import java.util.List;

public class BottomQuerySaleOrderDialog extends Dialog {

    private Context mContext;
    /**
     * Held in slash-separated year/month/day form, the form setData produces and the confirm
     * handler splits on "/"; an empty string means no date was chosen.
     */
    private String startTime = "",endTime = "";
    private String defaultStartTime = "", defaultEndTime = "";
    /**
     * 开始时间，结束时间，控件
     */
    private LinearLayout ll_close, ll_start_time, ll_end_time,ll_back,ll_warehouse,ll_send_type;
    private TextView tv_start_time, tv_end_time,tv_back,tv_warehouse,tv_send_type,tv_sure,tv_reset;
    private EditText et_sale_order,et_store_name,et_product_name;
    /**
     * Filled in initData; only its year is read, as currentYear, for the ten-year limit in the
     * confirm handler.
     */
    private Calendar calendar;
    /**
     * day holds the last gap result from DateUtil.getGapCount in the date pickers, where a
     * negative value rejects the pick.
     */
    private int currentYear, day;
    private OnDialogClickListener listener;
    private List<String> backList = new ArrayList<>();
    /**
     * Order-type code: "0" all, "1" and "2" for the two order kinds listed in backList; it is sent
     * unchanged to the listener.
     */
    private String isBackOrder = "0";
    private List<String> sendList = new ArrayList<>();
    /**
     * Delivery code: "0" all, "1" to "3" for the labels in sendList, in list order.
     */
    private String deliveryType = "0";
    private String orderNum,storeName,productName;
    /**
     * Labels for the warehouse picker; publish holds the matching code "0", "1" or "2" and
     * stateStr the label last picked.
     */
    private List<String> publishList = new ArrayList<>();
    private String stateStr = "全部";
    private String publish = "0";

    public BottomQuerySaleOrderDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, then widened to the full screen width so the sheet spans
        // the bottom edge.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_sale_order, null);
        setContentView(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        getWindow().setGravity(Gravity.BOTTOM);//设置窗口显示位置
        //设置窗口动画
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // initView must run first because initData and initEvent write to and listen on the views
        // it looks up.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);

        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_sale_order = view.findViewById(R.id.et_sale_order);
        et_store_name = view.findViewById(R.id.et_store_name);
        et_product_name = view.findViewById(R.id.et_product_name);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_back = view.findViewById(R.id.ll_back);
        tv_back = view.findViewById(R.id.tv_back);
        ll_warehouse = view.findViewById(R.id.ll_warehouse);
        tv_warehouse = view.findViewById(R.id.tv_warehouse);
        ll_send_type = view.findViewById(R.id.ll_send_type);
        tv_send_type = view.findViewById(R.id.tv_send_type);

    }

    /**
     * Must be called before the dialog is first shown, because initData reads these fields only
     * once, from onCreate. Parameter order differs from the listener's sure callback, so check the
     * order when passing values through. Both dates are turned from dash to slash form only when
     * both are non-empty, and each must split on "-" into at least three parts.
     */
    public void setData(String startTime,String endTime,String productName,String storeName,String OrderNum,String isBackOrder,String deliveryType,String publish){
        if (!TextUtils.isEmpty(endTime)&&!TextUtils.isEmpty(startTime)){
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        this.productName = productName;
        this.storeName = storeName;
        this.orderNum = OrderNum;
        this.isBackOrder = isBackOrder;
        this.deliveryType = deliveryType;
        this.publish = publish;

    }

    /**
     * The try block only covers copying the seeded values into the views; the three picker lists
     * are filled after it, so a failure there still leaves the pickers usable.
     */
    private void initData() {
        try {
            //日历控件初始化
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // Empty or null seeded text is skipped so the edit fields keep their empty layout
            // state.
            if (!TextUtils.isEmpty(productName)){
                et_product_name.setText(productName);
            }

            if (!TextUtils.isEmpty(orderNum)){
                et_sale_order.setText(orderNum);
            }

            if (!TextUtils.isEmpty(storeName)){
                et_store_name.setText(storeName);
            }

            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // Any code other than "1" or "2", including null, shows the all label, matching the
            // "0" default.
            if ("2".equals(isBackOrder)){
                tv_back.setText("销售单");
            }else if ("1".equals(isBackOrder)){
                tv_back.setText("订货单");
            }else {
                tv_back.setText("全部");
            }

            // Each delivery code maps back to its label in sendList.
            if ("1".equals(deliveryType)){
                tv_send_type.setText("共享配送");
            }else if ("2".equals(deliveryType)){
                tv_send_type.setText("客户自提");
            }else if ("3".equals(deliveryType)){
                tv_send_type.setText("商行配送");
            }else {
                tv_send_type.setText("全部");
            }

            // Null, empty and unknown publish codes all fall back to the all label.
            if (!TextUtils.isEmpty(publish)){
                if ("1".equals(publish)){
                    tv_warehouse.setText("共享仓");
                }else if ("2".equals(publish)){
                    tv_warehouse.setText("商行仓");
                }else {
                    tv_warehouse.setText("全部");
                }
            }else {
                tv_warehouse.setText("全部");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


        publishList.add("全部");
        publishList.add("共享仓");
        publishList.add("商行仓");

        sendList.add("全部");
        sendList.add("共享配送");
        sendList.add("客户自提");
        sendList.add("商行配送");

        backList.add("全部");
        backList.add("销售单");
        backList.add("订货单");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //选择类型
        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //共享仓和商行仓弹框
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String value) {
                        // Unknown values fall through to code "0", so the all entry and anything
                        // else both clear the warehouse filter.
                        if ("共享仓".equals(value)) {
                            publish = "1";
                            stateStr = "共享仓";
                        } else if ("商行仓".equals(value)) {
                            publish = "2";
                            stateStr = "商行仓";
                        } else{
                            publish = "0";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(stateStr);
            }
        });

        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext,backList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String value) {
                        // The picked label is shown as is, while the code is chosen here; a label
                        // outside the two known kinds maps to "0".
                        if ("销售单".equals(value)){
                            isBackOrder = "2";
                        }else if ("订货单".equals(value)){
                            isBackOrder = "1";
                        }else {
                            isBackOrder = "0";
                        }

                        tv_back.setText(value);
                    }
                });
                dialog.show();
                dialog.setSelectItem("");
            }
        });

        ll_send_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext,sendList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String value) {
                        // Codes follow sendList order: the second entry is "1", the third "2", the
                        // fourth "3", and the first (all) is "0".
                        if ("共享配送".equals(value)){
                            deliveryType = "1";
                        }else if ("客户自提".equals(value)){
                            deliveryType = "2";
                        }else if ("商行配送".equals(value)){
                            deliveryType = "3";
                        }else {
                            deliveryType = "0";
                        }

                        tv_send_type.setText(value);
                    }
                });
                dialog.show();
                dialog.setSelectItem("");
            }
        });

        //选择开始时间
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current start date; if it is empty the initial date is
                // whatever DateDialog picks.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String dateStr) {
                        if (confirm) {
                            if (null != dateStr) {
                                try {
                                    // The start pick is only checked against an end date that
                                    // already exists; a negative gap from start to end shows a
                                    // toast and returns, leaving the old start in place.
                                    if (!TextUtils.isEmpty(endTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(dateStr),
                                                DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    // Assigned only after the gap check, so a ParseException also
                                    // leaves startTime unchanged.
                                    startTime = dateStr;
                                    tv_start_time.setText(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
                dialog.setCurrentDate(startTime).show();
            }
        });

        //选择结束时间
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String dateStr) {
                        if (confirm) {
                            if (null != dateStr) {
                                try {
                                    // Mirrors the start picker: the new end is checked against an
                                    // existing start, and a negative gap keeps the old end date.
                                    if (!TextUtils.isEmpty(startTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(dateStr));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    endTime = dateStr;
                                    tv_end_time.setText(endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    }
                });
                dialog.setCurrentDate(endTime).show();
            }
        });

        // Only clears the dialog's state and views; nothing reaches the listener until confirm is
        // pressed.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = "";
                startTime = "";
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
                et_product_name.setText("");
                et_sale_order.setText("");
                et_store_name.setText("");
                tv_back.setText("全部");
                isBackOrder = "0";
                tv_send_type.setText("全部");
                deliveryType = "0";
                tv_warehouse.setText("全部");
                publish = "0";
                stateStr = "";

            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both dates set triggers the range checks below; exactly one set is rejected with
                // a toast; neither set skips the checks and sends empty dates.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String startYear = startTime.split("/")[0];
                    String startMonth = startTime.split("/")[1];
                    String startDay = startTime.split("/")[2];
                    String endYear = endTime.split("/")[0];
                    String endMonth = endTime.split("/")[1];
                    String endDay = endTime.split("/")[2];

                    //最长查询近十年时间
                    if (Integer.parseInt(startYear) < currentYear) {
                        if (currentYear - Integer.parseInt(startYear) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Same year: end month before start month is rejected; same month with end day
                    // before start day is rejected. For example, Y/10/12 to Y/10/11 is refused,
                    // but Y/10/12 to Y/10/12 is accepted.
                    if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                        if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0 && Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                        //距离一年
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

                // With no listener the dialog still closes, but the chosen filters are dropped.
                if (listener != null) {
                    //startTime 2020/10/12 转化成2020-10-12
                    String start = TextUtils.isEmpty(startTime) ? ""
                            : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String end = TextUtils.isEmpty(endTime) ? ""
                            : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];

                    // Edit text is read only at confirm time, overwriting any value seeded by
                    // setData, and empty input is passed as "".
                    productName = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(productName)){
                        productName = "";
                    }

                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)){
                        orderNum = "";
                    }

                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)){
                        storeName = "";
                    }

                    listener.sure(start, end, isBackOrder,orderNum,storeName,productName,deliveryType,publish);
                }
                // Reached only when validation passes; every rejected case above returns early and
                // leaves the dialog open.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor; only the last one set receives sure.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * Dates arrive in dash form or as ""; the three codes use "0" for all, and the text fields
         * are never null.
         */
        void sure(String startTime, String endTime, String isBackOrder,String orderNum,String storeName, String productName,String deliveryType,String publish);
    }
}
