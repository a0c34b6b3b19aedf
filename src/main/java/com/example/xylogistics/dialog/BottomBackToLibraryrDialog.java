/*
 * Collects a query filter in a bottom-sheet dialog and hands it to an OnDialogClickListener on
 * confirm. The filter has a date range, a return order number, a sales order number, a store name
 * and a warehouse type. Callers may pass earlier values through setData before the dialog is first
 * shown; onCreate then builds the view, and initData copies those fields into the widgets. While
 * the dialog is open, dates are kept as slash-separated year/month/day text, and they are
 * converted from and back to dash-separated text at setData and at confirm. The start picker, the
 * end picker and the confirm button each run the same range checks, which reject an end before the
 * start or a span longer than one year.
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
import com.example.xylogistics.util.StringUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

//底部弹出的查询条件的dialog
public class BottomBackToLibraryrDialog extends Dialog {


    private Context mContext;
    private LinearLayout     ll_close;
    private LinearLayout     ll_start_time;
    private LinearLayout     ll_end_time;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_order_tip;
    private EditText et_sale_order;
    private EditText et_back_library_order;
    private EditText et_store_name;
    private LinearLayout ll_warehouse;
    private TextView tv_warehouse;
    private TextView tv_sure;
    private TextView tv_reset;

    /**
     * Both dates are held in slash form such as "2024/03/05" because every check splits them on
     * "/"; an empty string means no date is chosen and turns off all range checks for the other
     * side.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Holds the last gap that DateUtil.getGapCount computed from start to end; a negative value
     * means the end falls before the start.
     */
    private int day;
    private Calendar calendar;
    /**
     * Read from the device clock in initData; the range checks allow the start year to be at most
     * one year before it.
     */
    private int currentYear;
    private String orderNum;
    private String storeName;
    private String backLibraryOrder;
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    /**
     * Filled with the three wheel labels in initData; these labels must match the strings compared
     * in the wheel callback, or a choice falls through to "all".
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * Label of the current warehouse choice, passed to the wheel dialog so it opens on that item.
     */
    private String stateStr = "全部";
    /**
     * Warehouse code passed to the listener: "" for all, "1" or "2" for a single warehouse type.
     */
    private String publish = "";//共享仓1 商行仓2

    private OnDialogClickListener listener;

    /**
     * The listener may be null; confirm then skips every check and only dismisses.
     */
    public BottomBackToLibraryrDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated without a parent, so the layout params come from setContentView; the width is
        // then forced to the full screen width so the sheet spans the display.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_back_to_library, null);
        setContentView(dialogView);

        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        dialogView.setLayoutParams(layoutParams);

        // Together with the window animation, this makes the dialog slide in as a sheet anchored
        // to the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // initView must run first because initData and initEvent both dereference the view fields
        // it assigns.
        initView(dialogView);
        initData();
        initEvent();
    }


    /**
     * 参数回显
     * @param startTime
     * @param endTime
     * @param storeName
     */
    public void setData(String startTime, String endTime, String backLibraryOrder, String storeName, String orderNum, String publish) {

        // Must be called before the dialog is first shown, since values reach the widgets only
        // through initData in onCreate. Dates are converted only when both are non-empty, so a
        // lone date is dropped and the previous pair kept. Example: "2024-03-05" becomes
        // "2024/03/05". A date string with fewer than two dashes throws
        // ArrayIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
            this.startTime=startTime.split("-")[0]+"/"+startTime.split("-")[1]+"/"+startTime.split("-")[2];
            this.endTime=endTime.split("-")[0]+"/"+endTime.split("-")[1]+"/"+endTime.split("-")[2];
        }
        // Stored as given; null is tolerated because initData tests each with TextUtils.isEmpty
        // before filling its field.
        this.backLibraryOrder=backLibraryOrder;
        this.storeName=storeName;
        this.orderNum=orderNum;
        this.publish = publish;
    }


    private void initView(View dialogView) {

        ll_close = (LinearLayout) dialogView.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) dialogView.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) dialogView.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) dialogView.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) dialogView.findViewById(R.id.tv_end_time);
        tv_order_tip = (TextView) dialogView.findViewById(R.id.tv_order_tip);
        et_sale_order = (EditText) dialogView.findViewById(R.id.et_sale_order);
        et_store_name = (EditText) dialogView.findViewById(R.id.et_store_name);
        et_back_library_order = (EditText) dialogView.findViewById(R.id.et_back_library_order);
        ll_warehouse = (LinearLayout) dialogView.findViewById(R.id.ll_warehouse);
        tv_warehouse = (TextView) dialogView.findViewById(R.id.tv_warehouse);
        tv_sure = (TextView) dialogView.findViewById(R.id.tv_sure);
        tv_reset = (TextView) dialogView.findViewById(R.id.tv_reset);

    }
    private void initData() {

        try {
            calendar=Calendar.getInstance();//获取当前年
            currentYear=calendar.get(Calendar.YEAR);
            // Only non-empty values are written, so a field left blank keeps the layout's hint.
            if (!TextUtils.isEmpty(backLibraryOrder)) {
                et_back_library_order.setText(backLibraryOrder);
            }
            if (!TextUtils.isEmpty(orderNum)) {
                et_sale_order.setText(orderNum);
            }
            if (!TextUtils.isEmpty(storeName)) {
                et_store_name.setText(storeName);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // Code "1" shows the first warehouse label; any other non-empty code, including "2",
            // shows the second; empty or null shows "all".
            if (!TextUtils.isEmpty(publish)){
                if ("1".equals(publish)){
                    tv_warehouse.setText("共享仓");
                }else {
                    tv_warehouse.setText("商行仓");
                }
            }else {
                tv_warehouse.setText("全部");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try block so the wheel always gets its three options, even when filling
        // widgets failed.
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
                // The wheel callback maps the chosen label to a publish code and refreshes the
                // label shown on the sheet.
                WheelViewDialog dialog = new WheelViewDialog(mContext,publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String text) {
                        if ("共享仓".equals(text)) {
                            publish = "1";
                            stateStr = "共享仓";
                        } else if ("商行仓".equals(text)) {
                            publish = "2";
                            stateStr = "商行仓";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse.setText(stateStr);
                    }
                });
                dialog.show();
                // Called after show so the wheel opens on the current choice.
                dialog.setSelectItem(stateStr);
            }
        });
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On confirm, the picked start is checked against the current end; every failing
                // check shows a toast and returns without storing the date.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        // A cancelled picker or a null date leaves startTime unchanged.
                        if (confirm && date!=null){

                            try {
                                // With no end chosen yet, any start date is accepted without
                                // checks.
                                if (!TextUtils.isEmpty(endTime)){
                                    // The picked date is passed first, so the gap is positive when
                                    // the end is later; for example, start 2024/03/10 with end
                                    // 2024/03/05 gives -5 and is rejected.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day<0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    String ys=date.split("/")[0];
                                    String ms=date.split("/")[1];
                                    String ds=date.split("/")[2];
                                    String ye=endTime.split("/")[0];
                                    String me=endTime.split("/")[1];
                                    String de=endTime.split("/")[2];

                                    // Only the start year is compared with the current year. With
                                    // current year 2024, a start in 2022 gives 2 and is rejected,
                                    // while any date in 2023 passes this step.
                                    if (Integer.parseInt(ys)<currentYear && (currentYear-Integer.parseInt(ys))>1){
                                        Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    // Same year: an earlier end month is rejected; with equal
                                    // months, an earlier end day is rejected.
                                    if (Integer.parseInt(ye)-Integer.parseInt(ys)==0){
                                        //结束日期必须大于开始日期
                                        if (Integer.parseInt(me)-Integer.parseInt(ms)<0){
                                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        if (Integer.parseInt(me)-Integer.parseInt(ms)==0){
                                            if ((Integer.parseInt(de)-Integer.parseInt(ds))<0){
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                    }else if(Integer.parseInt(ye)-Integer.parseInt(ys)==1){
                                        if (Integer.parseInt(me)-Integer.parseInt(ms)==0){
                                            if (Integer.parseInt(de)-Integer.parseInt(ds)>0){
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }else if (Integer.parseInt(me)-Integer.parseInt(ms)>0){
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                        }else if (Integer.parseInt(me)-Integer.parseInt(ms)<0){
                                             if (!(Integer.parseInt(me)+12-Integer.parseInt(ms)<12)){
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }
                                    }else {
                                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                }

                                // Reached only when all checks pass or no end is set; the new
                                // start is then stored and displayed.
                                startTime = date;
                                tv_start_time.setText(startTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });
                // The picker opens on the current start, which is empty when none is chosen.
                dialog.setCurrentDate(startTime).show();


            }
        });
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mirrors the start picker with roles swapped: the picked date is the end, and the
                // stored startTime is the start.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date!=null){

                            try {
                                // With no start chosen, any end date is accepted without checks.
                                if (!TextUtils.isEmpty(startTime)){
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(date));
                                    if (day<0){
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    String ys=startTime.split("/")[0];
                                    String ms=startTime.split("/")[1];
                                    String ds=startTime.split("/")[2];
                                    String ye=date.split("/")[0];
                                    String me=date.split("/")[1];
                                    String de=date.split("/")[2];



                                    // Still based on the stored start year, so an old start blocks
                                    // every end until it is changed.
                                    if (Integer.parseInt(ys)<currentYear && (currentYear-Integer.parseInt(ys))>1){
                                        Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                    if (Integer.parseInt(ye)-Integer.parseInt(ys)==0){
                                        //结束日期必须大于开始日期
                                          if (Integer.parseInt(me)-Integer.parseInt(ms)<0){
                                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                          if (Integer.parseInt(me)-Integer.parseInt(ms)==0){
                                            if ((Integer.parseInt(de)-Integer.parseInt(ds))<0){
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                          }
                                    }else if(Integer.parseInt(ye)-Integer.parseInt(ys)==1){
                                        if (Integer.parseInt(me)-Integer.parseInt(ms)==0){
                                            if (Integer.parseInt(de)-Integer.parseInt(ds)>0){
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }else if (Integer.parseInt(me)-Integer.parseInt(ms)>0){
                                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }else if (Integer.parseInt(me)-Integer.parseInt(ms)<0){
                                            if (!(Integer.parseInt(me)+12-Integer.parseInt(ms)<12)){
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                        }

                                    }else {
                                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }

                                }

                                // Stored only after every check passes, in the same slash form as
                                // the start.
                                endTime = date;
                                tv_end_time.setText(endTime);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dialog.setCurrentDate(endTime).show();


            }
        });

        // Clears both dates, all text fields and the warehouse code without notifying the listener
        // or closing; a later confirm then sends empty values.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = "";
                startTime = "";
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
                et_back_library_order.setText("");
                et_sale_order.setText("");
                et_store_name.setText("");
                tv_warehouse.setText("全部");//状态
                publish = "";
            }
        });
        // Confirm re-runs the range checks, converts the dates back to dash form, reads the text
        // fields and calls the listener once before dismissing.
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener!=null){//返回选中key

                    // The checks are repeated here because a pair restored through setData never
                    // went through the pickers.
                    if (!TextUtils.isEmpty(startTime)&& !TextUtils.isEmpty(endTime)){
                        String ys=startTime.split("/")[0];
                        String ms=startTime.split("/")[1];
                        String ds=startTime.split("/")[2];
                        String ye=endTime.split("/")[0];
                        String me=endTime.split("/")[1];
                        String de=endTime.split("/")[2];

                        if (Integer.parseInt(ys)<currentYear && (currentYear-Integer.parseInt(ys))>1){
                            Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (Integer.parseInt(ye)-Integer.parseInt(ys)==0){
                            //结束日期必须大于开始日期
                             if (Integer.parseInt(me)-Integer.parseInt(ms)<0){
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                              if (Integer.parseInt(me)-Integer.parseInt(ms)==0){
                                if ((Integer.parseInt(de)-Integer.parseInt(ds))<0){
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                              }
                        }else if(Integer.parseInt(ye)-Integer.parseInt(ys)==1){
                            if (Integer.parseInt(me)-Integer.parseInt(ms)==0){
                                if (Integer.parseInt(de)-Integer.parseInt(ds)>0){
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }else if (Integer.parseInt(me)-Integer.parseInt(ms)>0){
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }else if (Integer.parseInt(me)-Integer.parseInt(ms)<0){
                                if (!(Integer.parseInt(me)+12-Integer.parseInt(ms)<12)){
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else if (!TextUtils.isEmpty(startTime)&& TextUtils.isEmpty(endTime)){
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    }else if (TextUtils.isEmpty(startTime)&& !TextUtils.isEmpty(endTime)){
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Converts back to dash form, for example "2024/03/05" to "2024-03-05"; an
                    // unset date stays empty.
                    String ss="";
                    if (TextUtils.isEmpty(startTime)){
                        ss="";
                    }else {
                        String ys=startTime.split("/")[0];
                        String ms=startTime.split("/")[1];
                        String ds=startTime.split("/")[2];
                        ss=ys+"-"+ms+"-"+ds;
                    }

                    String es="";
                    if (TextUtils.isEmpty(endTime)){
                        es="";
                    }else {
                        String ye=endTime.split("/")[0];
                        String me=endTime.split("/")[1];
                        String de=endTime.split("/")[2];
                        es=ye+"-"+me+"-"+de;
                    }

                    // The text fields are read only at confirm time, so typed values are not kept
                    // in the fields until here.
                    backLibraryOrder = et_back_library_order.getText().toString();
                    if (TextUtils.isEmpty(backLibraryOrder)) {
                        backLibraryOrder = "";
                    }
                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)){
                        orderNum = "";
                    }
                    // Only the sales order number goes through StringUtils.inputJudge; a true
                    // result blocks confirm with a toast and leaves the dialog open.
                    if (StringUtils.inputJudge(orderNum)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)){
                        storeName = "";
                    }

                    // Arguments follow the interface order: orderNum becomes saleNo, storeName
                    // becomes retailer, backLibraryOrder becomes backReceiptCode.
                    listener.sure(ss,es,orderNum,storeName,backLibraryOrder, publish);
                }

                // Reached after the callback, or at once when no listener is set; every failed
                // check has already returned.
                dismiss();
            }
        });

    }


    /**
     * Replaces the listener passed to the constructor; confirm uses whichever one is set last.
     */
    public void setOnItemClickListener(OnDialogClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    /**
     * sure receives dates in dash form or empty strings, free text as typed, and a publish code of
     * "", "1" or "2".
     */
    public interface OnDialogClickListener{
        void sure(String startTime,String endTime,String saleNo,String retailer,String backReceiptCode, String publish);
    }

}
