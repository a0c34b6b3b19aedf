/*
 * Shows a bottom-sheet filter dialog for retail orders that collects a date range, an order
 * number, a product name, a payment type and a receipt status, then hands them to a listener. The
 * caller may preload values with setData, which only fills fields. onCreate copies those fields
 * into the views once, so setData has to run before the dialog is first shown. The picker
 * listeners and the reset and confirm handlers all share the same string fields. Confirm checks
 * the date range, turns the stored slash-separated dates back into dash form, passes everything to
 * OnDialogClickListener.sure and dismisses the dialog.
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

/**
 * Filter state lives in the string fields below rather than in the views. For payment type and
 * status, the codes "1" to "3" pick a value, and "0", "" or null all display as 全部 (all).
 */
public class BottomQueryRetailOrderDialog extends Dialog {

    private LinearLayout ll_close;
    private Context mContext;
    private Calendar calendar;
    /**
     * Set in initData from the device calendar and used only by the ten-year limit in the confirm
     * handler.
     */
    private int currentYear;
    /**
     * Holds the last result of DateUtil.getGapCount. The date listeners treat a negative value as
     * an end date before the start date.
     */
    private int day;
    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private EditText et_sale_order;
    private EditText et_product_name;
    private TextView tv_sure;
    private TextView tv_reset;
    private LinearLayout ll_status;
    private TextView tv_status;
    private LinearLayout ll_pay_type;
    private TextView tv_pay_type;

    /**
     * Kept with "/" separators because the confirm handler splits them on "/". setData converts
     * incoming "-" dates into this form, and confirm converts them back before calling the
     * listener.
     */
    private String startTime = "";
    private String endTime = "";
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    private List<String> backList = new ArrayList<>();
    private String isBackOrder = "0";
    private List<String> payList = new ArrayList<>();
    /**
     * The payment code sent to the listener: "1" cash, "2" WeChat, "3" Alipay. Picking 全部 in the
     * wheel sets "", while the initial value is "0".
     */
    private String payState = "0";
    /**
     * Passed to the payment wheel as its preselected item. It starts empty and is set only by a
     * wheel choice or by reset.
     */
    private String payStateStr = "";
    private List<String> publishList = new ArrayList<>();
    /**
     * Passed to the status wheel as its preselected item, and kept in step with publish by the
     * status listener.
     */
    private String stateStr = "全部";
    /**
     * The receipt-status code sent to the listener as isAlready, using the same code scheme as the
     * comment in initData.
     */
    private String publish = "0";
    private String storeName;
    private String productName;
    private String orderNum;

    /**
     * The listener given here can later be replaced through setOnItemClickListener.
     */
    public BottomQueryRetailOrderDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated without a parent, so its layout params are read only after
        // setContentView, which attaches it to the window.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_retail_order, null);
        setContentView(rootView);
        ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
        // Full screen width combined with bottom gravity makes the dialog look like an action
        // sheet rising from the bottom.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        rootView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // The order matters: initData writes into views that initView looks up, and initEvent
        // wires listeners to those same views.
        initView(rootView);
        initData();
        initEvent();
    }

    private void initView(View rootView) {
        ll_close = rootView.findViewById(R.id.ll_close);
        ll_start_time = rootView.findViewById(R.id.ll_start_time);//起始时间
        ll_end_time = rootView.findViewById(R.id.ll_end_time);//结束时间
        tv_start_time = rootView.findViewById(R.id.tv_start_time);
        tv_end_time = rootView.findViewById(R.id.tv_end_time);
        et_sale_order = rootView.findViewById(R.id.et_sale_order);
        et_product_name = rootView.findViewById(R.id.et_product_name);
        tv_sure = rootView.findViewById(R.id.tv_sure);
        tv_reset = rootView.findViewById(R.id.tv_reset);
        ll_status = rootView.findViewById(R.id.ll_status);
        tv_status = rootView.findViewById(R.id.tv_status);
        ll_pay_type = rootView.findViewById(R.id.ll_pay_type);//支付方式
        tv_pay_type = rootView.findViewById(R.id.tv_pay_type);
    }

    /**
     * Both dates must be non-empty, or the stored range is left as it was. Each date is split on
     * "-" and rejoined with "/", so "a-b-c" becomes "a/b/c". A date with fewer than three parts
     * throws ArrayIndexOutOfBoundsException. The other four values are stored as given, including
     * null.
     */
    public void setData(String starTime, String endTime,String productName,String orderNum,String payState,String publish) {
        if (!TextUtils.isEmpty(starTime)&& !TextUtils.isEmpty(endTime)){
            String[] split = starTime.split("-");
            String[] split1 = endTime.split("-");
            this.startTime = split[0] + "/" + split[1] + "/" + split[2];
            this.endTime = split1[0] + "/" + split1[1] + "/" + split1[2];
        }
        this.productName = productName;
        this.payState = payState;
        this.orderNum = orderNum;
        this.publish = publish;
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // The edit texts are filled only when a value exists, so an empty or null value leaves
            // the field as the layout defines it.
            if (!TextUtils.isEmpty(productName)) {
                et_product_name.setText(productName);
            }
            if (!TextUtils.isEmpty(orderNum)) {
                et_sale_order.setText(orderNum);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            //-----支付方式
            if ("1".equals(payState)){
                tv_pay_type.setText("现金");
            }else  if ("2".equals(payState)){
                tv_pay_type.setText("微信");
            }else if ("3".equals(payState)){
                tv_pay_type.setText("支付宝");
            }else {
                tv_pay_type.setText("全部");
            }
            //----小票状态
            //0=全部
            //1=待提交
            //2=已完成
            //3=已取消
            if (!TextUtils.isEmpty(publish)){
                if ("1".equals(publish)){
                    tv_status.setText("待提交");
                }else if ("2".equals(publish)){
                    tv_status.setText("已完成");
                }else if ("3".equals(publish)){
                    tv_status.setText("已取消");
                }else {
                    tv_status.setText("全部");
                }
            }else {
                tv_status.setText("全部");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // These entries must match the strings compared in the wheel listeners exactly. A mismatch
        // falls into the else branch and resets the code to all.
        publishList.add("全部");
        publishList.add("待提交");
        publishList.add("已完成");
        publishList.add("已取消");

        payList.add("全部");
        payList.add("现金");
        payList.add("微信");
        payList.add("支付宝");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //销售小票状态
        ll_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new wheel is built on each click, so only the shared fields carry the
                // selection from one opening to the next.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String s) {
                        if ("待提交".equals(s)) {
                            publish = "1";
                            stateStr = "待提交";
                        } else if ("已完成".equals(s)) {
                            publish = "2";
                            stateStr = "已完成";
                        } else if ("已取消".equals(s)) {
                            publish = "3";
                            stateStr = "已取消";
                        } else {
                            // Choosing 全部 sets publish to "", not "0". initData shows both as 全部,
                            // but the listener receives "".
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_status.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // The preselected item is set after show(), using the label stored from the last
                // choice.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        //支付方式
        ll_pay_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, payList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String s) {
                        if ("现金".equals(s)) {
                            payState = "1";
                            payStateStr = "现金";
                        } else if ("微信".equals(s)) {
                            payState = "2";
                            payStateStr = "微信";
                        } else if ("支付宝".equals(s)) {
                            payState = "3";
                            payStateStr = "支付宝";
                        } else {
                            payState = "";
                            payStateStr = "全部";
                        }
                        tv_pay_type.setText(payStateStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(payStateStr);
            }
        });
        //--------起始时间
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current start date, which may be empty when no range is
                // set.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String s) {
                        if (confirm) {
                            if (s != null) {
                                try {
                                    // The order check runs only when an end date already exists. A
                                    // start date after the end date gives a negative gap, shows a
                                    // toast and keeps the previous start date.
                                    if (!TextUtils.isEmpty(endTime)) {
                                        // If either date fails to parse, the ParseException is
                                        // caught below before the assignment, so startTime stays
                                        // unchanged.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(s), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    startTime = s;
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
        //--------结束时间
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String s) {
                        if (confirm) {
                            if (s != null) {
                                try {
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // This mirrors the start-date check. A chosen end date
                                        // before the current start date gives a negative gap and
                                        // is rejected, and a parse failure leaves endTime
                                        // unchanged.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(s));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    endTime = s;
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
        //----------重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Reset clears only the local state and views. It neither notifies the
                    // listener nor closes the dialog, so the cleared values take effect only after
                    // confirm.
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                et_sale_order.setText("");
                tv_status.setText("全部");
                payState = "";
                payStateStr = "全部";
                tv_pay_type.setText("全部");
                // publish goes back to "0" and stateStr to "", so the next status wheel opens with
                // an empty preselected label.
                publish = "0";
                stateStr = "";
            }
        });
        //----------确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parts 0, 1 and 2 are year, month and day for each date, and each part is parsed
                // with Integer.parseInt. A non-numeric part throws NumberFormatException.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String s = startTime.split("/")[0];
                    String s1 = startTime.split("/")[1];
                    String s2 = startTime.split("/")[2];
                    String s3 = endTime.split("/")[0];
                    String s4 = endTime.split("/")[1];

                    String s5 = endTime.split("/")[2];
                    // Only the start year is checked against the current year. A gap of 11 years
                    // is rejected and a gap of exactly 10 passes.
                    if (Integer.parseInt(s) < currentYear) {
                        if ((currentYear - Integer.parseInt(s)) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Within one year, an earlier end month is rejected. In the same month an
                    // earlier end day is rejected, so equal start and end dates pass.
                    if ((Integer.parseInt(s3) - Integer.parseInt(s)) == 0) {//同一年
                        if ((Integer.parseInt(s4) - Integer.parseInt(s1)) < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        } else if ((Integer.parseInt(s4) - Integer.parseInt(s1)) == 0) {
                            if ((Integer.parseInt(s5) - Integer.parseInt(s2)) < 0) {//同一月
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else if ((Integer.parseInt(s3) - Integer.parseInt(s)) == 1) {
                        if ((Integer.parseInt(s4) - Integer.parseInt(s1)) == 0) {
                            if (((Integer.parseInt(s5) - Integer.parseInt(s2))) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if ((Integer.parseInt(s4) - Integer.parseInt(s1) <= 0)) {
                            if (Integer.parseInt(s4) <= Integer.parseInt(s1)) {

                            }
                        } else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // A range with only one end set triggers a prompt. With neither date set, the
                    // check is skipped and both dates go out as empty strings.
                    if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                if (listener != null) {
                    // The date is converted back to "-" form for the listener, so "a/b/c" becomes
                    // "a-b-c", and an empty date stays "".
                    String s = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String s1 = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    // Product name and order number are read from the edit texts at confirm time,
                    // so typing alone changes nothing until confirm is pressed.
                    productName = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(productName)){
                        productName = "";
                    }
                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)){
                        orderNum = "";
                    }
                    // Arguments are passed in the interface's order: orderNum comes before
                    // productName, and publish fills the isAlready parameter.
                    listener.sure(s, s1,orderNum,productName, payState,publish);
                }
                // The dialog dismisses even with no listener. Only the validation returns above
                // keep it open.
                dismiss();
            }
        });
    }

    private OnDialogClickListener listener;

    /**
     * Replaces the listener set by the constructor. It is read only when confirm is pressed.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * Dates arrive as "-" separated strings or "". payState and isAlready carry the codes
         * described at their fields, with "" or "0" meaning all.
         */
        void sure(String startDate, String endDate,String orderNum,String productName,String payState,String isAlready);
    }
}
