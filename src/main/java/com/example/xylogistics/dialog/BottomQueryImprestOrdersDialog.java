/*
 * Bottom sheet that collects filter values for an order query and hands them back to the caller.
 * The caller may prefill it with setData before it is shown. onCreate inflates the layout, copies
 * those values into the widgets and wires the click handlers. Dates are kept internally as
 * yyyy/MM/dd strings and converted from and to yyyy-MM-dd only in setData and on confirm. Status
 * is tracked twice: publish holds the code sent to the listener, and stateStr holds the label used
 * to preselect the wheel picker. The picker callbacks write back into these shared fields.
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 底部弹出的预付款单查询筛选弹窗
 */

public class BottomQueryImprestOrdersDialog extends Dialog {
    /**
     * Context passed to the constructor, used to inflate the layout, to build the picker dialogs
     * and to show toasts.
     */
    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close,ll_start_time,ll_end_time,ll_status;
    private TextView tv_reset, tv_sure,tv_status,tv_start_time,tv_end_time;
    private EditText et_sale_order,et_userName,et_shop_name,et_contactName;
    /**
     * Read only once in initData, to capture the current year for the ten-year limit on confirm.
     */
    private Calendar calendar;//日历
    /**
     * day holds the last gap computed by a date picker callback; a negative value there rejects
     * the pick.
     */
    private int currentYear,day;
    /**
     * startTime and endTime are displayed directly in the text views, so they stay in yyyy/MM/dd
     * form; an empty string means that bound is not set.
     */
    private String startTime = "", endTime = "",defaultStartTime = "",defaultEndTime = "";

    /**
     * Picker labels filled in initData; index 0 is "all" and indexes 1 to 3 match publish codes
     * "1" to "3".
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current status choice, passed to the wheel picker so it opens on that entry.
     */
    private String stateStr="全部"; //筛选时选中的类型
    /**
     * publish starts as "0", which matches none of the codes in initData, so the status view shows
     * the "all" label until setData or the picker changes it.
     */
    private String contactName,orderNum,shopName,userName,publish="0";

    /**
     * The listener may be null; confirm then only dismisses. It can also be replaced later through
     * setOnItemClickListener.
     */
    public BottomQueryImprestOrdersDialog(Context context,  OnDialogClickListener listener){
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with a null parent, so the width set below is what makes the
        // sheet span the whole screen.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_imprest_order, null);
        setContentView(view);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        Window window = getWindow();
        // Bottom gravity plus the slide animation style make the dialog appear as an action sheet.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // initView must run first because initData and initEvent read the widget fields it
        // assigns.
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
        et_shop_name = view.findViewById(R.id.et_shop_name);
        et_contactName = view.findViewById(R.id.et_contactName);
        et_userName = view.findViewById(R.id.et_userName);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_status = view.findViewById(R.id.ll_status);
        tv_status = view.findViewById(R.id.tv_status);
    }

    /**
     * Must be called before the dialog is first shown, because initData copies these fields into
     * the widgets during onCreate. Each date must be yyyy-MM-dd, and both are applied only when
     * both are non-empty. For example, "2021-04-02" is stored as "2021/04/02".
     */
    public void setData(String startTime, String endTime,String contactName,String orderNum,String shopName,String userName,String publish) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            //格式由2021-04-02转为2021/04/02展示
            String start = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            String end = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
            this.startTime = start;
            this.endTime = end;
        }
        // Null or empty text values are accepted here; initData skips empty ones, so the matching
        // inputs stay blank.
        this.contactName = contactName;
        this.orderNum = orderNum;
        this.shopName = shopName;
        this.userName = userName;
        this.publish = publish;
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            // Only non-empty prefill values are written, so layout defaults such as hints stay
            // visible otherwise.
            if(!TextUtils.isEmpty(contactName)){
                et_contactName.setText(contactName);
            }
            if(!TextUtils.isEmpty(orderNum)){
                et_sale_order.setText(orderNum);
            }
            if(!TextUtils.isEmpty(userName)){
                et_userName.setText(userName);
            }
            if(!TextUtils.isEmpty(shopName)){
                et_shop_name.setText(shopName);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            // Maps codes 1, 2 and 3 to their labels; anything else, including the initial "0",
            // shows the "all" label.
            if(!TextUtils.isEmpty(publish)){
                if("1".equals(publish))tv_status.setText("待审核");
                else if("2".equals(publish))tv_status.setText("已审核");
                else if("3".equals(publish))tv_status.setText("已取消");
                else tv_status.setText("全部");
            }else {
                tv_status.setText("全部");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Added after the try block so the picker list is filled even if the widget setup above
        // throws.
        publishList.add("全部");
        publishList.add("待审核");
        publishList.add("已审核");
        publishList.add("已取消");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a wheel picker over the status labels; the selection callback rewrites
                // both publish and stateStr.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String select) {
                        if("待审核".equals(select)){
                            publish = "1";
                            stateStr="待审核";
                        }else if("已审核".equals(select)){
                            publish = "2";
                            stateStr="已审核";
                        }else if("已取消".equals(select)){
                            publish = "3";
                            stateStr="已取消";
                        }else {
                            // Choosing "all" sends an empty publish code, not the initial "0".
                            publish = "";
                            stateStr="全部";
                        }
                        tv_status.setText(stateStr);

                    }
                });
                dialog.show();
                // The current label is applied after show(), so the picker opens on the previous
                // choice.
                dialog.setSelectItem(stateStr);
            }
        });

        // 时间选择
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A picked start date is accepted only if no end date is set or the gap from the
                // picked start to the end date is not negative, so equal dates pass. A rejected or
                // unparsable pick leaves the previous start unchanged.
                new  DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String info) {
                        if (confirm&&info != null) {
                            try {
                                if(!TextUtils.isEmpty(endTime)){
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(info), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext,"结束时间必须大于开始时间",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startTime = info;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(startTime).show();
            }
        });
        // 时间选择
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the start picker: the new end date is kept only when the gap from the
                // current start to it is zero or more.
                new  DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String info) {
                        if (confirm && info != null) {
                            try {
                                if(!TextUtils.isEmpty(startTime)){
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(info));
                                    if (day < 0) {
                                        Toast.makeText(mContext,"结束时间必须大于开始时间",Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                endTime = info;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });

        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clears every filter in the UI only; the listener is not called and the sheet
                    // stays open until confirm or close.
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                }catch (Exception e){
                    e.printStackTrace();
                }
                et_shop_name.setText("");
                et_sale_order.setText("");
                et_contactName.setText("");
                et_userName.setText("");
                tv_status.setText("全部");
                publish = "";
                // With stateStr empty, the next status picker opens without a matching preselected
                // label.
                stateStr = "";
            }
        });


        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Range checks run only when both bounds are set; they compare year, month and day
                // numbers split from the yyyy/MM/dd strings.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String starYeatr = startTime.split("/")[0];
                    String starMonth = startTime.split("/")[1];
                    String starDay = startTime.split("/")[2];
                    String endYeatr = endTime.split("/")[0];
                    String endMonth = endTime.split("/")[1];
                    String endDay = endTime.split("/")[2];

                    // A start more than ten years before the current year is rejected. For
                    // example, with 2024 as the current year, 2013 fails (gap 11) and 2014 passes.
                    if (Integer.parseInt(starYeatr) < currentYear) {//开始年份早于今年超过十年，则不支持查询
                        if (((currentYear - Integer.parseInt(starYeatr)) > 10)) {
                            Toast.makeText(mContext,"最长查询时间为近十年",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    //如果开始年份和结束年份相等
                    if ((Integer.parseInt(endYeatr) - Integer.parseInt(starYeatr)) == 0) {
                        if ((Integer.parseInt(endMonth) - Integer.parseInt(starMonth)) < 0) {
                            Toast.makeText(mContext,"结束日期需大于开始日期",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if ((Integer.parseInt(endMonth) - Integer.parseInt(starMonth)) == 0) {//同月，则比较日期
                            if (Integer.parseInt(endDay) - Integer.parseInt(starDay) < 0) {
                                Toast.makeText(mContext,"结束日期需大于开始日期",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else if ((Integer.parseInt(endYeatr) - Integer.parseInt(starYeatr)) != 1) {//相等全部通过；差一年的部分通过；其余情况提示用户
                        Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        //如果结束年份比起始年份大一年，则比较月份和天
                        int endMonth1 = Integer.parseInt(endMonth);
                        int starMonth1 = Integer.parseInt(starMonth);

                        if ((endMonth1 - starMonth1) == 0) {//同月，则比较日期
                            if ((Integer.parseInt(endDay) - Integer.parseInt(starDay)) > 0) {
                                Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if ((endMonth1 - starMonth1) > 0) {
                            //结束月份晚于开始月份，跨度超过一年
                            Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    //设置了开始时间,没设置结束时间
                    Toast.makeText(mContext,"请选择结束时间",Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    Toast.makeText(mContext,"请选择开始时间",Toast.LENGTH_SHORT).show();
                    return;
                }

                // Validation failures return early and keep the sheet open; only a passing state
                // reaches this point.
                if (listener != null) {
                    // Converts back to yyyy-MM-dd for the caller, so "2021/04/02" becomes
                    // "2021-04-02"; an unset bound is sent as an empty string.
                    String start = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String end = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    // The text fields are refreshed from the inputs, so edits made after setData
                    // are what the listener receives.
                    shopName = et_shop_name.getText().toString();
                    if(TextUtils.isEmpty(shopName))shopName="";
                    orderNum = et_sale_order.getText().toString();
                    if(TextUtils.isEmpty(orderNum))orderNum="";
                    contactName = et_contactName.getText().toString();
                    if(TextUtils.isEmpty(contactName))contactName="";
                    userName = et_userName.getText().toString();
                    if(TextUtils.isEmpty(userName))userName="";
                    // Argument order follows the interface: dates first, then order number, shop
                    // name, contact name, user name and the status code.
                    listener.sure(start, end,orderNum,shopName,contactName,userName,publish);
                }
                // Dismisses after a successful confirm whether or not a listener is set.
                dismiss();
            }
        });

    }


    /**
     * Replaces any listener passed to the constructor; the last one set before confirm is the one
     * called.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * The dates arrive as yyyy-MM-dd or empty, and the text filters are never null. publish is
     * "1", "2", "3" or empty after a picker choice or reset; otherwise it is whatever setData
     * supplied, or "0" by default.
     */
    public interface OnDialogClickListener {
        /**
         * sure 确定
         *
         * @param orderTime  开始时间
         * @param timeout  结束时间
         * @param orderNum 订单号
         * @param shopName 商家名称
         * @param contactName 联系人
         * @param userName 审批人
         * @param publish 状态
         */
        void sure(String orderTime, String timeout, String orderNum,String shopName, String contactName, String userName, String publish);

    }

}
