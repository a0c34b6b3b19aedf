/*
 * Bottom-anchored search-filter dialog that collects a date range, a product name, a store name, a
 * return-order number and a type, then passes them to an OnDialogClickListener. A caller may
 * pre-fill values with setData before the dialog is first shown. onCreate then builds the views,
 * copies those values into them through initData, and wires the click handlers through initEvent.
 * Dates are held in startTime/endTime as slash-separated year/month/day strings and are checked on
 * every picker confirm and again on the confirm button. They are turned back into dash-separated
 * strings for the callback. The type is stored as a code "1" to "4", or "" for all.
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

/**
 * A Dialog subclass, so the layout is inflated and the fields are filled in onCreate, which runs
 * the first time show() is called. Any state set earlier through setData is applied at that point.
 */
public class BottomQuerySendCargoDialog extends Dialog {

    /**
     * Context used for inflating, for screen metrics, for the child picker dialogs and for toasts.
     */
    private Context mContext;

    private LinearLayout ll_close;//点击关闭图标
    private TextView tv_sure;//确定
    private TextView tv_reset;//重置

    private LinearLayout ll_start_time;//开始时间
    private LinearLayout ll_end_time;//结束时间
    private TextView tv_start_time;//开始时间
    private TextView tv_end_time;//结束时间
    private TextView tv_order_tip;//订单提醒

    private EditText et_product_name;//商品名称
    private EditText et_store_name;//门店名称
    private EditText et_back_library_order;//返仓单号

    private LinearLayout ll_pink_type;//类型
    private TextView tv_pink_type;//类型

    /**
     * Receives the final filter values from the confirm button. It is set by the constructor and
     * can be replaced through setOnItemClickListener. When it is null, the confirm button only
     * dismisses the dialog.
     */
    private OnDialogClickListener listener;
    /**
     * Start and end dates in slash form such as "2024/03/05". The empty string means "not chosen",
     * and every check in initEvent tests for that with TextUtils.isEmpty.
     */
    private String startTime = "";
    private String endTime = "";
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    private String backLibraryOrder;
    private String productName;
    private String storeName;
    /**
     * Type code: "1" PC, "2" dealer, "3" salesman, "4" store, or "" for all. It is sent to the
     * listener as is.
     */
    private String pinkType = "";
    /**
     * Year read from the device clock in initData. The range checks use it to refuse start years
     * more than one year back.
     */
    private int currentYear;

    /**
     * Labels offered by the type wheel, filled in initData in the order all, PC, dealer, salesman,
     * store.
     */
    private List<String> mPinkList = new ArrayList<>();
    /**
     * Label of the current wheel choice. It is passed to WheelViewDialog.setSelectItem so the
     * wheel opens on that label.
     */
    private String pinkStr = "全部";

    private Calendar calendar;//用于存储当前系统时间
    /**
     * Last value returned by DateUtil.getGapCount in a picker callback. Only its sign is used: a
     * negative value rejects the picked date.
     */
    private int day;

    /**
     * Applies the R.style.dialog theme and keeps the context and listener. No view work happens
     * here, because the layout is only inflated in onCreate.
     */
    public BottomQuerySendCargoDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);

        this.mContext = context;

        this.listener = listener;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is inflated with a null parent, so it has no layout params until setContentView
        // attaches it to the window's content frame.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_send_cargo, null);
        setContentView(view);


        // This read must come after setContentView. Before that call the inflated view's params
        // would still be null.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Stretches the sheet to the full screen width in pixels. Together with the bottom gravity
        // below, it shows as an edge-to-edge bottom sheet.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels; //设置宽度

        view.setLayoutParams(params);

        getWindow().setGravity(Gravity.BOTTOM); //让Dialog靠近底部显示
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);// 外部点击取消

        // The order matters: initView looks up the widgets, initData writes the stored values into
        // them, and initEvent attaches the handlers that read and change them.
        initView(view);

        initData();

        initEvent();
    }


    /**
     * Pre-fills the filter. The dates are expected in dash form and are converted to slash form;
     * for example, "2024-03-05" becomes "2024/03/05". The dates are replaced only when both are
     * non-empty, so passing one empty date keeps the previous pair. The values only reach the
     * screen if this is called before the dialog's first show(), because initData runs once, from
     * onCreate.
     */
    public void setData(String startTime, String endTime, String backLibraryOrder, String storeName, String productName, String  pinkType){

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            // Each date string needs at least two dashes; otherwise, indexing the split result
            // past its length throws.
            this.startTime = startTime.split("-")[0]+"/"+startTime.split("-")[1]+"/"+startTime.split("-")[2];
            this.endTime = endTime.split("-")[0]+"/"+endTime.split("-")[1]+"/"+endTime.split("-")[2];
        }
        this.backLibraryOrder = backLibraryOrder;
        this.storeName = storeName;
        this.productName = productName;
        this.pinkType = pinkType;
    }


    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);

        //开始时间、结束时间、订单提醒
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        tv_order_tip = view.findViewById(R.id.tv_order_tip);

        et_product_name = view.findViewById(R.id.et_product_name);
        et_store_name = view.findViewById(R.id.et_store_name);
        et_back_library_order = view.findViewById(R.id.et_back_library_order);

        tv_pink_type = view.findViewById(R.id.tv_pink_type);//类型
        ll_pink_type = view.findViewById(R.id.ll_pink_type);//类型

        tv_sure = view.findViewById(R.id.tv_sure);//确定
        tv_reset = view.findViewById(R.id.tv_reset);//重置
    }

    /**
     * Copies the values stored by setData into the widgets and builds the wheel list. The try
     * block only wraps the field copying, so the list is filled even if that part throws.
     */
    private void initData() {
        try {
            //获取系统时间
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            // The text fields are set only for non-empty values, so the layout's own empty state
            // stays in place otherwise.
            if (!TextUtils.isEmpty(backLibraryOrder)){
                et_back_library_order.setText(backLibraryOrder);
            }
            if (!TextUtils.isEmpty(productName)){
                et_product_name.setText(productName);
            }
            if (!TextUtils.isEmpty(storeName)){
                et_store_name.setText(storeName);
            }

            // The dates are written without an emptiness check, so an unset date shows as blank
            // text.
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // Turns the stored type code into its label. An empty or unknown code falls through to
            // the "all" label.
            if ("1".equals(pinkType)){
                tv_pink_type.setText("PC");
            } else if ("2".equals(pinkType)){
                tv_pink_type.setText("经销商");
            }else if ("3".equals(pinkType)){
                tv_pink_type.setText("业务员");
            }else if ("4".equals(pinkType)){
                tv_pink_type.setText("门店");
            } else {
                tv_pink_type.setText("全部");
            }

        } catch (Exception e) {

            e.printStackTrace();
        }

        // The labels must match the strings compared in the wheel callback in initEvent, because
        // that callback maps them back to codes.
        mPinkList.add("全部");
        mPinkList.add("PC");
        mPinkList.add("经销商");
        mPinkList.add("业务员");
        mPinkList.add("门店");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //类型选择
        ll_pink_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a wheel picker over mPinkList. The callback turns the chosen label into a
                // code: "PC" gives "1", the dealer label "2", the salesman label "3", the store
                // label "4", and anything else gives "" together with the "all" label.
                WheelViewDialog dialog = new WheelViewDialog(mContext,mPinkList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String pink) {
                        if ("PC".equals(pink)){
                            pinkType = "1";
                            pinkStr = "PC";
                        } else if ("经销商".equals(pink)){
                            pinkType = "2";
                            pinkStr = "经销商";
                        }  else if ("业务员".equals(pink)){
                            pinkType = "3";
                            pinkStr = "业务员";
                        } else if ("门店".equals(pink)){
                            pinkType = "4";
                            pinkStr = "门店";
                        } else {
                            pinkType = "";
                            pinkStr = "全部";
                        }
                        tv_pink_type.setText(pinkStr);
                    }
                });
                dialog.show();//显示dialog
                // This runs after show(), so the wheel opens on the label held in pinkStr.
                dialog.setSelectItem(pinkStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Start-date picker. A confirmed, non-null pick is stored only if it passes the
                // checks against endTime. When no end date is set yet, any date is accepted
                // without checks.
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentYearMonthDay) {
                        //开始时间
                        if (confirm){
                            //这个是确定的按钮判断是否是空，不能为空
                            if (currentYearMonthDay != null){
                                try {
                                    if (!TextUtils.isEmpty(endTime)) {
                                        //这个地方是用来判断开始时间和结束时间之间的差值，必须大于0，不能为负数
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(currentYearMonthDay), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // Picker results and the stored dates are both
                                        // slash-separated, so index 0 is the year, 1 the month and
                                        // 2 the day. Integer.parseInt accepts leading zeros, so
                                        // "03" compares as 3.
                                        String selectYear = currentYearMonthDay.split("/")[0];
                                        String selectMonth = currentYearMonthDay.split("/")[1];
                                        String selectDay = currentYearMonthDay.split("/")[2];

                                        String endYear = endTime.split("/")[0];
                                        String endMonth = endTime.split("/")[1];
                                        String endDay = endTime.split("/")[2];

                                        //第一步将当前年份和开始时间年份进行比较，开始年份最多比当前年份早一年
                                        if (Integer.parseInt(selectYear) < currentYear && currentYear - Integer.parseInt(selectYear) > 1){
                                            Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // Same-year range: an end month earlier than the start
                                        // month is refused. When the months are equal, an end day
                                        // earlier than the start day is refused. Equal dates are
                                        // allowed.
                                        if (Integer.parseInt(endYear) - Integer.parseInt(selectYear) == 0) {
                                            //如果结束时间和开始时间的年份相同，那么进行月份比较
                                            int endValueMonth = Integer.parseInt(endMonth) - Integer.parseInt(selectMonth);
                                            //这个区域表示开始时间比结束时间大，那么提示结束时间需要大于开始时间
                                            if (endValueMonth < 0){
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            }else {
                                                int dayValue = Integer.parseInt(endMonth) - Integer.parseInt(selectMonth);
                                                if (dayValue == 0){
                                                    int dayMuch = Integer.parseInt(endDay) - Integer.parseInt(selectDay);
                                                    if (dayMuch < 0){
                                                        Toast.makeText(mContext,  "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }

                                            }



                                        } else if (Integer.parseInt(endYear) - Integer.parseInt(selectYear) == 1){
                                            //如果结束时间和开始时间相差一年，那么比较月份和日期
                                            int endMuch = Integer.parseInt(endMonth) - Integer.parseInt(selectMonth);

                                            if (endMuch == 0) {
                                                int dayMuch = Integer.parseInt(endDay) - Integer.parseInt(selectDay);

                                                if (dayMuch > 0){
                                                    //如果相差一年，但是月份是0，并且天数比开始时间多，那么不让选择结束时间
                                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            } else if (endMuch > 0){
                                                //如果相差一年，并且月份比开始时间大，那么不让选择结束时间，因为已经超过一年了
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else {
                                                //相差一年，但结束月份比开始月份小，未超过一年
                                                int endValue = Integer.parseInt(endMonth) - Integer.parseInt(selectMonth);
                                            }
                                        } else {
                                            //如果选择的结束时间和开始时间相差距离大于1年，那么提示不能查询超过1年的记录
                                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                    }
                                    // The picked date is kept only after every check above has
                                    // passed without returning. The field and the label are
                                    // updated together.
                                    startTime = currentYearMonthDay;
                                    tv_start_time.setText(startTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                // The picker opens on the current start value, which is the empty string when no
                // start date has been chosen.
                dateDialog.setCurrentDate(startTime).show();
            }
        });

        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // End-date picker. It mirrors the start-date picker with the roles swapped: the
                // picked date is checked against startTime, and when no start date is set, any end
                // date is accepted as is.
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentYearMonthDay) {
                        //结束时间
                        if (confirm){
                            //这个是确定的按钮判断是否是空，不能为空
                            if (currentYearMonthDay != null){
                                try {
                                    //这个地方是用来判断开始时间和结束时间之间的差值
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // The start date is passed first here, so a pick before
                                        // the stored start date gives a negative gap and is
                                        // refused.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(currentYearMonthDay));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        String startYear = startTime.split("/")[0];
                                        String startMonth = startTime.split("/")[1];
                                        String startDay = startTime.split("/")[2];

                                        String selectYear = currentYearMonthDay.split("/")[0];
                                        String selectMonth = currentYearMonthDay.split("/")[1];
                                        String selectDay = currentYearMonthDay.split("/")[2];

                                        //第一步将当前年份和开始时间年份进行比较，开始年份最多比当前年份早一年
                                        if (Integer.parseInt(startYear) < currentYear && currentYear - Integer.parseInt(startYear) > 1){
                                            Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // Same-year and next-year rules are identical to the start
                                        // picker, with the picked date acting as the end. For
                                        // example, a start of 2024/01/15 allows an end date
                                        // anywhere from 2024/01/15 through 2025/01/15.
                                        if (Integer.parseInt(selectYear) - Integer.parseInt(startYear) == 0) {
                                            //如果结束时间和开始时间的年份相同，那么进行月份比较
                                            int endValueMonth = Integer.parseInt(selectMonth) - Integer.parseInt(startMonth);
                                            //这个区域表示开始时间比结束时间大，那么提示结束时间需要大于开始时间
                                            if (endValueMonth < 0){
                                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                return;
                                            }else {
                                                int dayValue = Integer.parseInt(selectMonth) - Integer.parseInt(startMonth);
                                                if (dayValue == 0){
                                                    int dayMuch = Integer.parseInt(selectDay) - Integer.parseInt(startDay);
                                                    if (dayMuch < 0){
                                                        Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                                        return;
                                                    }
                                                }

                                            }



                                        } else if (Integer.parseInt(selectYear) - Integer.parseInt(startYear) == 1){
                                            //如果结束时间和开始时间相差一年，那么比较月份和日期
                                            int endMuch = Integer.parseInt(selectMonth) - Integer.parseInt(startMonth);

                                            if (endMuch == 0) {
                                                int dayMuch = Integer.parseInt(selectDay) - Integer.parseInt(startDay);

                                                if (dayMuch > 0){
                                                    //如果相差一年，但是月份是0，并且天数比开始时间多，那么不让选择结束时间
                                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                    return;
                                                }
                                            } else if (endMuch > 0){
                                                //如果相差一年，并且月份比开始时间大，那么不让选择结束时间，因为已经超过一年了
                                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                                return;
                                            } else {
                                                //相差一年，但结束月份比开始月份小，未超过一年
                                                int endValue = Integer.parseInt(selectMonth) - Integer.parseInt(startMonth);
                                            }
                                        } else {
                                            //如果选择的结束时间和开始时间相差距离大于1年，那么提示不能查询超过1年的记录
                                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    // Stored only after all checks pass. An early return leaves
                                    // the previous end date and its label in place.
                                    endTime = currentYearMonthDay;
                                    tv_end_time.setText(endTime);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
                // Opens the picker on the current end value, which is "" when none has been
                // chosen.
                dateDialog.setCurrentDate(endTime).show();
            }
        });

        // Clears every filter input, and sets the type back to code "" with the "all" label. The
        // dialog stays open so a new filter can be entered.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endTime = "";
                startTime = "";
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
                et_back_library_order.setText("");
                et_product_name.setText("");
                et_store_name.setText("");
                tv_pink_type.setText("全部");
                pinkType = "";
            }
        });

        //确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // The checks are repeated here because setData can store dates that never went
                    // through a picker. They run only when both dates are set.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){

                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];

                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];

                        //第一步将当前年份和开始时间年份进行比较，开始年份最多比当前年份早一年
                        if (Integer.parseInt(startYear) < currentYear && currentYear - Integer.parseInt(startYear) > 1){
                            Toast.makeText(mContext, "最长查询时间为近一年", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Same-year and one-year-gap rules identical to the pickers. Together they
                        // cap the range at one year to the same day and require the end to be on
                        // or after the start.
                        if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                            //如果结束时间和开始时间的年份相同，那么进行月份比较
                            int endValueMonth = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);
                            //这个区域表示开始时间比结束时间大，那么提示结束时间需要大于开始时间
                            if (endValueMonth < 0){
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }else {
                                int dayValue = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);
                                if (dayValue == 0){
                                    int dayMuch = Integer.parseInt(endDay) - Integer.parseInt(startDay);
                                    if (dayMuch < 0){
                                        Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                            }



                        } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1){
                            //如果结束时间和开始时间相差一年，那么比较月份和日期
                            int endMuch = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);

                            if (endMuch == 0) {
                                int dayMuch = Integer.parseInt(endDay) - Integer.parseInt(startDay);

                                if (dayMuch > 0){
                                    //如果相差一年，但是月份是0，并且天数比开始时间多，那么不让选择结束时间
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (endMuch > 0){
                                //如果相差一年，并且月份比开始时间大，那么不让选择结束时间，因为已经超过一年了
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                //相差一年，但结束月份比开始月份小，未超过一年
                                int endValue = Integer.parseInt(endMonth) - Integer.parseInt(startMonth);
                            }
                        } else {
                            //如果选择的结束时间和开始时间相差距离大于1年，那么提示不能查询超过1年的记录
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }


                    }else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)){
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Converts the slash form back to dash form for the listener. For example,
                    // "2024/03/05" becomes "2024-03-05", the same form setData accepts, so values
                    // passed back in by a caller round-trip. An unset date is sent as "".
                    String start;
                    if (TextUtils.isEmpty(startTime)){
                        start = "";
                    }else {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];

                        start = startYear+"-"+startMonth+"-"+startDay;
                    }


                    String end;
                    if (TextUtils.isEmpty(endTime)){
                        end = "";
                    } else {
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];

                        end = endYear+"-"+endMonth+"-"+endDay;
                    }


                    // Text fields are read at confirm time, so edits made after setData win. An
                    // empty field is sent as "".
                    backLibraryOrder = et_back_library_order.getText().toString();
                    if (TextUtils.isEmpty(backLibraryOrder)){
                        backLibraryOrder = "";
                    }

                    productName = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(productName)) {
                        productName = "";
                    }
                    // Text for which StringUtils.inputJudge returns true is refused with the
                    // special-character toast. The store name is checked the same way below. The
                    // return-order number is not passed through this check.
                    if (StringUtils.inputJudge(productName)){
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)) {
                        storeName = "";
                    }
                    if (StringUtils.inputJudge(storeName)){
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Arguments are passed in the order start, end, product, store, return order,
                    // type code. This matches the parameter order declared in
                    // OnDialogClickListener.sure.
                    listener.sure(start , end, productName, storeName, backLibraryOrder, pinkType);
                }

                // This runs after a successful callback, or straight away when no listener is set,
                // in which case no validation takes place.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor. Only the value held when confirm is tapped
     * receives the result.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }


    /**
     * Callback for the confirm button. Dates arrive dash-separated or empty, text values are never
     * null, and the type code is "1" to "4" or "" for all.
     */
    public interface OnDialogClickListener {
        void sure(String startTime , String endTime, String productName, String storeName, String backLibraryOrder, String pinkType);

    }

}
