/*
 * Bottom-sheet dialog that collects order search filters (a date range, order number, shop,
 * contact, product, barcode and a status code) and reports them to a listener. A caller may
 * prefill values with setData before the dialog is first shown. onCreate then inflates the layout,
 * binds views in initView, copies the stored values into the widgets in initData, and wires click
 * handlers in initEvent. Dates are held as slash-separated strings while the dialog is open and
 * converted from dash form in setData and back in the confirm handler. The confirm handler
 * validates the date pair and span, calls listener.sure and dismisses.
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
 * 查询 - 货单
 */
public class BottomQueryIndentGoodOrdersDialog extends Dialog {

    private LinearLayout ll_close;
    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;
    private LinearLayout ll_status;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private EditText et_sale_order;
    private EditText et_shop_name;
    private EditText et_contactName;
    private EditText et_product_name;
    private EditText et_barCode;
    private TextView tv_sure;
    private TextView tv_reset;
    private TextView tv_status;
    private Context mContext;
    private Calendar calendar;
    private int currentYear;
    private OnDialogClickListener listener;
    /**
     * Slash-separated dates shown in tv_start_time and tv_end_time; an empty string means no
     * bound, and confirming is allowed only when both are set or both are empty.
     */
    private String startTime = "";
    private String endTime = "";
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    private String shopName;
    private String orderNum;
    private String contactName;
    private String productName;
    private String bar;
    /**
     * Status code "1" to "5", or empty for no status filter; passed unchanged to the listener as
     * its last argument.
     */
    private String publish = "";
    /**
     * Wheel picker labels, filled in initData with "全部" first and then the labels for codes 1 to 5
     * in code order.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current status, used to preselect the matching row when the picker opens.
     */
    private String stateStr = "全部";
    public BottomQueryIndentGoodOrdersDialog(Context context, OnDialogClickListener listener) {
        // Applies the R.style.dialog theme; the listener given here can later be replaced through
        // setOnItemClickListener.
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_indent_order, null);
        setContentView(view);
        // Read only after setContentView, because the view was inflated without a parent and gets
        // its layout params when attached to the window; the width is then forced to the full
        // screen pixel width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        // Anchors the sheet to the bottom of the screen and uses the action-sheet animation for
        // showing and hiding.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // The order matters: initData and initEvent use the widgets bound here. Because onCreate
        // runs on the first show, setData must be called before show() for its values to appear.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_sale_order = view.findViewById(R.id.et_sale_order);
        et_shop_name = view.findViewById(R.id.et_shop_name);
        et_contactName = view.findViewById(R.id.et_contactName);
        et_barCode = view.findViewById(R.id.et_barCode);
        et_product_name = view.findViewById(R.id.et_product_name);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_status = view.findViewById(R.id.ll_status);
        tv_status = view.findViewById(R.id.tv_status);
    }

    /**
     * Dates are copied only when both are non-empty; otherwise the previous values (initially
     * empty) stay. Each date must have three dash-separated parts, e.g. "YYYY-MM-DD" becomes
     * "YYYY/MM/DD", the form the confirm handler splits on "/".
     */
    public void setData(String startTime, String endTime, String contactName, String orderNum, String shopName, String productName, String bar, String publish){
        //开始、结束时间由 yyyy-MM-dd 转为 yyyy/MM/dd
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        this.contactName = contactName;
        this.orderNum = orderNum;
        this.shopName = shopName;
        this.productName = productName;
        this.publish = publish;
        this.bar = bar;

    }

    private void initData(){
        try{
            // The current year is captured once, at creation, and the confirm handler's ten-year
            // limit uses it.
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            if(!TextUtils.isEmpty(contactName)){
                et_contactName.setText(contactName);
            }
            if(!TextUtils.isEmpty(orderNum)){
                et_sale_order.setText(orderNum);
            }
            if(!TextUtils.isEmpty(productName)){
                et_product_name.setText(productName);
            }
            if(!TextUtils.isEmpty(bar)){
                et_barCode.setText(bar);
            }
            if(!TextUtils.isEmpty(shopName)){
                et_shop_name.setText(shopName);
            }
            // Set without an emptiness check, so an empty date clears the label.
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            // Maps a status code to its label; an empty or unrecognised code shows "全部".
            if(!TextUtils.isEmpty(publish)){
                if("1".equals(publish)){
                    tv_status.setText("待审核");
                }else if("2".equals(publish)){
                    tv_status.setText("未提货");
                }else if("3".equals(publish)){
                    tv_status.setText("提货中");
                }else if("4".equals(publish)){
                    tv_status.setText("已完成");
                }else if("5".equals(publish)){
                    tv_status.setText("已取消");
                }else{
                    tv_status.setText("全部");
                }
            }else{
                tv_status.setText("全部");
            }


        }catch(Exception e){
            // Exceptions here are only logged, so execution continues and publishList is still
            // filled below.
            e.printStackTrace();
        }

        publishList.add("全部");
        publishList.add("待审核");
        publishList.add("未提货");
        publishList.add("提货中");
        publishList.add("已完成");
        publishList.add("已取消");
    }

    private void initEvent(){
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog without calling the listener, so the caller receives no
                // filters.
                dismiss();
            }
        });

        ll_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is created on each tap, over the same publishList.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Reverse mapping from picker label to code. Any other label, including
                        // "全部", clears publish so that no status filter is sent.
                        if("待审核".equals(str)){
                            publish = "1";
                            stateStr = "待审核";
                        }else if("未提货".equals(str)){
                            publish = "2";
                            stateStr = "未提货";
                        }else if("提货中".equals(str)){
                            publish = "3";
                            stateStr = "提货中";
                        }else if("已完成".equals(str)){
                            publish = "4";
                            stateStr = "已完成";
                        }else if("已取消".equals(str)){
                            publish = "5";
                            stateStr = "已取消";
                        }else{
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_status.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the date picker at the current start value; a cancel or a null result
                // leaves startTime unchanged.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String str) {
                        if(confirm &&  str != null){
                            try {
                                // Ordering is checked only when an end date already exists. A
                                // negative gap from DateUtil.getGapCount shows a toast and keeps
                                // the old start. A ParseException also leaves startTime unchanged.
                                if(!TextUtils.isEmpty(endTime)){
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(str), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if(day < 0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                startTime = str;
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
                // Mirror of the start-date handler: the new end date is accepted only if the gap
                // from the existing start, when there is one, is not negative.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String str) {
                        if(confirm &&  str != null){

                            try {
                                if(!TextUtils.isEmpty(startTime)){
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(str));
                                    if(day < 0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                endTime = str;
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
                try{
                    // Reset clears every filter but keeps the dialog open; nothing reaches the
                    // listener until confirm is pressed.
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);

                }catch(Exception e){
                    e.printStackTrace();
                }
                et_shop_name.setText("");
                et_sale_order.setText("");
                et_contactName.setText("");
                et_product_name.setText("");
                et_barCode.setText("");
                tv_status.setText("全部");
                publish = "";
                stateStr = "";


            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Having exactly one date set blocks confirmation with a toast. Both dates empty
                // passes through, and empty dates are then sent.
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){

                }else if(!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                    Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                    return;
                }else if(TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                    return;
                }


                //确定本身校验逻辑
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    // Each date is split into year, month and day strings, which are parsed as
                    // integers in the checks below.
                    String startYear = startTime.split("/")[0]; //开始年
                    String startMonth = startTime.split("/")[1]; //开始月
                    String startDay = startTime.split("/")[2]; //开始天

                    String endYear = endTime.split("/")[0]; //结束年
                    String endMonth = endTime.split("/")[1]; //结束月
                    String endDay = endTime.split("/")[2]; //结束天

                    //查询最大年限为近10年。
                    if(Integer.parseInt(startYear) < currentYear && currentYear - Integer.parseInt(startYear) > 10){
                        Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Within the same year the end must not fall before the start, comparing
                    // months and then days; equal dates pass.
                    if(Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0){
                        if(Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0){
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        }else if(Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0){
                            if(Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0){
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }else if(Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1){
                        if(Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0){
                            if(Integer.parseInt(endDay) - Integer.parseInt(startDay) > 0){
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }else if(Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0){
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }else{
                            if(Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0){

                            }
                        }
                    }else{
                        // Any other year difference, two or more or a negative one, ends here with
                        // the one-year message.
                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // With no listener set, the dialog still dismisses and the filters are discarded.
                if(listener != null){
                    // Converts back to dash form, so "YYYY/MM/DD" becomes "YYYY-MM-DD"; an empty
                    // date stays empty.
                    String st = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String et = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];

                    // Text fields are read at confirm time and stored back into the fields, so an
                    // empty entry is sent as "".
                    shopName = et_shop_name.getText().toString();
                    if(TextUtils.isEmpty(shopName))shopName = "";

                    orderNum = et_sale_order.getText().toString();
                    if(TextUtils.isEmpty(orderNum))orderNum = "";

                    contactName = et_contactName.getText().toString();
                    if(TextUtils.isEmpty(contactName))contactName = "";

                    productName = et_product_name.getText().toString();
                    if(TextUtils.isEmpty(productName))productName = "";

                    bar = et_barCode.getText().toString();
                    if(TextUtils.isEmpty(bar))bar = "";

                    // The argument order differs from setData: the order number is passed as
                    // saleOrder and the contact name as receiver.
                    listener.sure(st, et, orderNum, shopName, contactName, productName, bar,publish);
                }
                dismiss();
            }
        });
    }
    /**
     * Scratch value shared by both date callbacks; it is read only right after being assigned.
     */
    private int day;

    /**
     * Replaces whatever listener was passed to the constructor; a null listener means confirming
     * only dismisses the dialog.
     */
    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }

    public interface OnDialogClickListener{

        /**
         * start and end are dash-form dates or both empty; publish is "1" to "5" or empty for
         * every status.
         */
        void sure(String start, String end, String saleOrder, String shopName, String receiver, String productName, String barCode, String publish);

    }

}
