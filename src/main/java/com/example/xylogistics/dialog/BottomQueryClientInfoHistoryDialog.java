/*
 * A bottom-sheet filter dialog that collects a start date, an end date, an order-number text and a
 * document type, then hands them to OnDialogClickListener.sure. Callers call setData before the
 * first show, because onCreate builds the views, and initData copies the stored values into them
 * only once. The date pickers, the wheel picker and the reset button all update shared fields:
 * startTime, endTime, pinkType and pinkStr. The confirm button checks those fields and calls sure
 * only when every check passes, then closes the dialog.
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

public class BottomQueryClientInfoHistoryDialog extends Dialog {

    private Context mContext;
    private int type;
    /**
     * Receives the confirmed filter; when it is null, the confirm button closes the dialog without
     * running any check.
     */
    private OnDialogClickListener listener;
    private LinearLayout ll_close,ll_start_time,ll_end_time;
    private TextView tv_start_time,tv_end_time,tv_pink_type,tv_reset,tv_sure;
    private String productName,orderNum,storeName;
    private EditText et_sale_order;
    /**
     * Held as slash-separated parts (year/month/day), because the confirm handler splits on "/";
     * an empty string means no date is chosen.
     */
    private String startTime = "";
    private String endTime = "";
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    private LinearLayout ll_pink_type;
    private Calendar calendar;
    /**
     * Holds the last gap returned by DateUtil.getGapCount; a picker rejects a date when this is
     * negative.
     */
    private int day;
    /**
     * Set in initData and used by the confirm handler's ten-year limit.
     */
    private int currentYear;
    /**
     * Labels shown in the wheel picker; filled once in initData.
     */
    private List<String> mPinkList = new ArrayList<>();
    /**
     * Label of the chosen type, passed to the wheel picker so it opens on the current choice.
     */
    private String pinkStr = "全部";
    /**
     * Type code sent to the listener: "1" to "3" for the wheel choices, and an empty string for
     * 全部.
     */
    private String pinkType = "";

    public BottomQueryClientInfoHistoryDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is pinned to the bottom and its content is stretched to the full screen
        // width, so the dialog opens as a sheet that slides in with its animation.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_client_info_history, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // initView must run first because initData and initEvent both use the views it looks up.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Turns hyphenated dates into the slash form used internally, so "a-b-c" becomes "a/b/c". Both
     * dates are stored only when both are non-empty; otherwise the previous values stay. Because
     * this only sets fields, it changes the display only if called before onCreate.
     */
    public BottomQueryClientInfoHistoryDialog setData(String startTime, String endTime, String orderNum,String pinkType){
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            String str1[] = startTime.split("-");
            this.startTime = str1[0] + "/" +  str1[1] + "/" + str1[2];

            String str2[] = endTime.split("-");
            this.endTime = str2[0] + "/" +  str2[1] + "/" + str2[2];
        }
        this.orderNum = orderNum;
        this.pinkType = pinkType;
        return this;
    }


    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        et_sale_order = view.findViewById(R.id.et_sale_order);
        tv_pink_type = view.findViewById(R.id.tv_pink_type);
        ll_pink_type = view.findViewById(R.id.ll_pink_type);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
    }



    /**
     * Fills the views from the values given to setData. The type code "1" to "4" chooses the shown
     * label, and any other code, including an empty one, shows 全部.
     */
    private void initData() {
        try {
            calendar = Calendar.getInstance();// 日历对象
            currentYear = calendar.get(Calendar.YEAR);

        if(!TextUtils.isEmpty(orderNum)){
            et_sale_order.setText(orderNum);
        }
         tv_start_time.setText(startTime);
         tv_end_time.setText(endTime);
         if ("1".equals(pinkType)){
             tv_pink_type.setText("销售单");
         }else if ("2".equals(pinkType)){
             tv_pink_type.setText("退货单");
         }else if ("3".equals(pinkType)){
             tv_pink_type.setText("拒收单");
         }else if ("4".equals(pinkType)){
             tv_pink_type.setText("预收单");
         }else {
             tv_pink_type.setText("全部");
         }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The wheel list holds four labels; the handler for ll_pink_type maps only these back to
        // codes.
        mPinkList.add("全部");
        mPinkList.add("销售单");
        mPinkList.add("退货单");
        mPinkList.add("拒收单");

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
                // Opens a date picker preset to the current start date; a confirmed date is kept
                // only if it does not come after the chosen end date.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm) {
                            try {
                                if (date != null) {
                                    if (!TextUtils.isEmpty(endTime)){
                                        // A negative gap from the new start date to endTime means
                                        // the end would fall before the start, so the old start
                                        // date stays and a toast explains why.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0){
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    startTime = date;
                                    tv_start_time.setText(startTime);
                                }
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
                        if (confirm) {
                            try {
                                if (date != null) {
                                    if (!TextUtils.isEmpty(startTime)){
                                        // Mirror of the start check: the gap from startTime to the
                                        // new end date must not be negative.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(date));
                                        if (day < 0){
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }


                                    endTime = date;
                                    tv_end_time.setText(endTime);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });

        ll_pink_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog wheelViewDialog  = new WheelViewDialog(mContext, mPinkList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String data) {
                        // Maps the chosen label back to its type code; any other label resets the
                        // filter to 全部 with an empty code.
                        if ("销售单".equals(data)) {
                            pinkType = "1";
                            pinkStr = "销售单";
                        }else if ("退货单".equals(data)){
                            pinkType = "2";
                            pinkStr = "退货单";
                        }else if ("拒收单".equals(data)){
                            pinkType = "3";
                            pinkStr = "拒收单";
                        }else {
                            pinkType = "";
                            pinkStr = "全部";
                        }
                        tv_pink_type.setText(pinkStr);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem(pinkStr);
            }
        });

        // Clears every filter field and its view, but neither calls the listener nor closes the
        // dialog.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                et_sale_order.setText("");
                pinkType = "";
                pinkStr = "全部";
                tv_pink_type.setText(pinkStr);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //再次查询并验证查询时间不能超过一年

                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                        String year1 = startTime.split("/")[0];
                        String month1 = startTime.split("/")[1];
                        String day1 = startTime.split("/")[2];
                        String year2 = endTime.split("/")[0];
                        String month2 = endTime.split("/")[1];
                        String day2 = endTime.split("/")[2];
                        // Ten-year limit: a start year more than ten years before currentYear is
                        // rejected, so eleven years back fails and ten years back passes.
                        if(Integer.parseInt(year1)<currentYear){
                            if((currentYear - Integer.parseInt(year1))>10){
                                Toast.makeText(mContext,"最长查询时间为近十年",Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Within one year, the end must not come before the start, compared by
                        // month first and then by day: start 3/10 with end 3/9 is rejected, and
                        // end 3/10 passes.
                        if((Integer.parseInt(year2) - Integer.parseInt(year1)) == 0){
                            if((Integer.parseInt(month2) - Integer.parseInt(month1)) < 0){
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }else if((Integer.parseInt(month2) - Integer.parseInt(month1)) == 0){
                                if((Integer.parseInt(day2) - Integer.parseInt(day1)) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }}
                        }else if ((Integer.parseInt(year2) - Integer.parseInt(year1)) == 1 ){
                            if((Integer.parseInt(month2) - Integer.parseInt(month1)) == 0){
                                if((Integer.parseInt(day2) - Integer.parseInt(day1)) > 0) {
                                    Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }else if((Integer.parseInt(month2) - Integer.parseInt(month1)) > 0){
                                Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
                                return;
                            }else {
                                int aa=  Integer.parseInt(month2);
                                int bb= Integer.parseInt(month1);
                                if(aa +12 - bb >= 12){
                                    if((Integer.parseInt(month2) - Integer.parseInt(month1)) == 0){
                                        if((Integer.parseInt(day2) - Integer.parseInt(day1)) > 0) {
                                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }else{
                            Toast.makeText(mContext,"查询时间不能超过一年",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else {
                        if ( !TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                            Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                            return;
                        }else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                            Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Converts the slash form back to hyphens for the listener; an unset date is
                    // sent as an empty string.
                    String tempStartTime = "";
                    if (!TextUtils.isEmpty(startTime)){
                        tempStartTime = startTime.split("/")[0] + "-" +  startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    }

                    String tempEndTime = "";
                    if (!TextUtils.isEmpty(endTime)){
                        tempEndTime = endTime.split("/")[0] + "-" +  endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    }
                    // The order number is read from the text box at confirm time, so typing in it
                    // changes nothing until confirm.
                    orderNum = et_sale_order.getText().toString();
                    if (TextUtils.isEmpty(orderNum)){
                        orderNum = "";
                    }

                 // When StringUtils.inputJudge returns true, the dialog shows a toast and stays
                 // open without calling the listener.
                 boolean result = StringUtils.inputJudge(orderNum);
                 if(result){
                     Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                     return;
                 }
                    listener.sure(tempStartTime, tempEndTime, orderNum, pinkType);
                }
                // Reached only when no check returned early, or when no listener is set.
                dismiss();
            }
        });
    }




    /**
     * Replaces the listener given to the constructor; it takes effect on the next confirm click.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure(String startTime, String endTime,String orderNum,String pinkType);
    }
}
