/*
 * Bottom-anchored filter sheet for a sales plan query: it collects a start and end date, a product
 * name, a barcode, a shop name and a category, checks the date range, and passes the values to an
 * OnDialogClickListener. Callers pass earlier values through setData before the dialog is first
 * shown, because onCreate runs initData once and only then copies those fields into the views.
 * Dates are held with '/' separators inside the dialog and converted to and from '-' in setData
 * and in the confirm handler. The two date pickers and the category wheel write the shared
 * startTime, endTime and publish fields that the confirm handler reads.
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

public class BottomQuerySalePlanDialog extends Dialog {

    private Context mContext;
    private LinearLayout ll_close;
    private LinearLayout ll_start_time;
    private LinearLayout ll_end_time;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private LinearLayout ll_status;
    private TextView tv_status;
    private EditText et_product_name;
    private EditText et_barCode;
    private EditText et_shop_name;
    private TextView tv_sure;
    private TextView tv_reset;
    private int currentYear;
    private Calendar calendar;
    /**
     * Empty means no bound has been chosen; otherwise the confirm handler splits the value on '/'
     * into year, month and day.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Gap computed by the last date-picker check; only its sign is used.
     */
    private int day;
    private String defaultStartTime = "";
    private String defaultEndTime = "";
    private OnDialogClickListener listener;
    private String barcode;
    private String product;
    private String shopName;
    private List<String> publishList = new ArrayList<>();
    private String stateStr= "全部";
    /**
     * Category code: "1" amount, "2" quantity, "3" customer, empty for all; initData shows any
     * other non-empty value from setData as customer.
     */
    private String publish = "0";

    /**
     * The context is kept for inflating the layout and showing toasts.
     */
    public BottomQuerySalePlanDialog(Context context, OnDialogClickListener onDialogClickListener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = onDialogClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_bottom_query_sale_plan, null);
        setContentView(view);

        // Read after setContentView, which attaches the view and gives it layout params; setting
        // the width to the display width makes the sheet span the full screen.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);

        // Anchors the window to the bottom edge, with the action-sheet animation style.
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        this.setCanceledOnTouchOutside(true);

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
        ll_status = view.findViewById(R.id.ll_status);
        tv_status = view.findViewById(R.id.tv_status);
        et_shop_name = view.findViewById(R.id.et_shop_name);
        et_product_name = view.findViewById(R.id.et_product_name);
        et_barCode = view.findViewById(R.id.et_barCode);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);

    }

    /**
     * Turns '-' separated dates into the '/' form used inside the dialog; each date needs at least
     * three parts, or the split index throws. If either date is empty, neither is stored, so the
     * range stays fully open. The other values are stored as given, possibly null, and initData
     * treats null like empty.
     */
    public void setData(String startTime, String endTime,String product, String barCode,String shopName, String publish) {
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        this.barcode = barCode;
        this.product = product;
        this.shopName = shopName;
        this.publish = publish;
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            // Fields are filled only when a value is present, so the layout's default text stays
            // otherwise.
            if(!TextUtils.isEmpty(product)){
                et_product_name.setText(product);
            }
            if(!TextUtils.isEmpty(barcode)){
                et_barCode.setText(barcode);
            }
            if(!TextUtils.isEmpty(shopName)){
                et_shop_name.setText(shopName);
            }
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // A non-empty code other than "1" or "2" falls through to the customer label, so both
            // "3" from the wheel and any unknown value show as customer.
            if(!TextUtils.isEmpty(publish)){
                if("1".equals(publish)){
                    tv_status.setText("金额");
                }else if("2".equals(publish)){
                    tv_status.setText("数量");
                }else {
                    tv_status.setText("客户");
                }
            }else {
                tv_status.setText("全部");
            }

            // Wheel entries in display order; the wheel handler maps these labels back to codes.
            publishList.add("全部");
            publishList.add("客户");
            publishList.add("金额");
            publishList.add("数量");
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                // Opens at the current start; a confirmed date is rejected with a toast when an
                // end is set and the gap from the new start to that end is negative, leaving
                // startTime unchanged. A ParseException also leaves it unchanged.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentDate) {
                        if (confirm) {
                            if (currentDate != null) {
                                try {
                                    if (!TextUtils.isEmpty(endTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(currentDate),
                                                DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    startTime = currentDate;
                                    tv_start_time.setText(startTime);
                                } catch (ParseException parseException) {
                                    parseException.printStackTrace();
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
                // Same check in the other direction: the new end is measured against the existing
                // start, and a negative gap keeps the old end.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String currentDate) {
                        if (confirm) {
                            if (currentDate != null) {
                                try {
                                    if (!TextUtils.isEmpty(startTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime),
                                                DateUtil.getDateForYYYY_MM_DD2(currentDate));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    endTime = currentDate;
                                    tv_end_time.setText(endTime);
                                } catch (ParseException parseException) {
                                    parseException.printStackTrace();
                                }
                            }

                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });

        ll_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection updates both the code sent to the listener and the visible label.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {

                        if("金额".equals(str)){
                            publish = "1";
                        }else if("数量".equals(str)){
                            publish= "2";
                        }else if("客户".equals(str)){
                            publish = "3";
                        }else {
                            publish = "";
                        }

                        tv_status.setText(str);
                    }
                });
                wheelViewDialog.show();
                wheelViewDialog.setSelectItem("");
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing both dates returns the dialog to an open range, which the confirm
                // handler accepts without date checks.
                try {
                    endTime = "";
                    startTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                et_shop_name.setText("");
                et_barCode.setText("");
                et_product_name.setText("");
                // An empty code matches the "all" label, the same state the wheel produces for
                // that entry.
                publish = "";
                stateStr = "";
                tv_status.setText("全部");
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With both dates set, the range is checked field by field on the split year,
                // month and day rather than as parsed dates.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String syear = startTime.split("/")[0];
                    String smonth = startTime.split("/")[1];
                    String sday = startTime.split("/")[2];

                    String eyear = endTime.split("/")[0];
                    String emonth = endTime.split("/")[1];
                    String eday = endTime.split("/")[2];
                    // Only the start year is measured against the current year: with current year
                    // N, a start in year N-11 is rejected while N-10 passes.
                    if(Integer.parseInt(syear) < currentYear && (currentYear - Integer.parseInt(syear)) > 10){
                        Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Same year: the end month must not be earlier, and within the same month the
                    // end day must not be earlier; equal dates pass.
                    if (Integer.parseInt(eyear) - Integer.parseInt(syear) == 0) {
                        if (Integer.parseInt(emonth) - Integer.parseInt(smonth) < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(emonth) - Integer.parseInt(smonth) == 0) {
                            if (Integer.parseInt(eday) - Integer.parseInt(sday) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else if (Integer.parseInt(eyear) - Integer.parseInt(syear) == 1) {
                        // Next year: the span may reach the same month and day but not beyond.
                        // Start month 3 day 10 with end month 3 day 15 gives a day gap of 5 and is
                        // rejected; end day 10 gives 0 and passes; an earlier end month passes.
                        if (Integer.parseInt(emonth) - Integer.parseInt(smonth) == 0) {
                            if (Integer.parseInt(eday) - Integer.parseInt(sday) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (Integer.parseInt(emonth) - Integer.parseInt(smonth) > 0) {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        } else {
                            int i = Integer.parseInt(emonth) - Integer.parseInt(smonth);
                        }


                    } else {
                        // Every other year difference, both two or more years apart and an end
                        // year before the start year, lands here.
                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // A single bound is rejected with a prompt for the missing one; both empty
                    // falls through and confirms with no date filter.
                    if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();

                        return;
                    }
                }

                // Without a listener the values are not sent, but the dialog still dismisses after
                // the checks pass.
                if(listener != null){
                    // Converts back to the '-' form that setData accepts, so the same strings can
                    // be fed in when the dialog is reopened.
                    String str_start = TextUtils.isEmpty(startTime)?"":(startTime.split("/")[0]+"-"+startTime.split("/")[1]+"-"+startTime.split("/")[2]);
                    String str_end = TextUtils.isEmpty(endTime)?"":(endTime.split("/")[0]+"-"+endTime.split("/")[1]+"-"+endTime.split("/")[2]);

                    // The fields are refreshed from the edit boxes, so what the user typed
                    // overrides the values from setData.
                    shopName = et_shop_name.getText().toString();
                    if(TextUtils.isEmpty(shopName)){
                        shopName = "";
                    }

                    barcode = et_barCode.getText().toString();
                    if(TextUtils.isEmpty(barcode)){
                        barcode = "";
                    }

                    product = et_product_name.getText().toString();
                    if(TextUtils.isEmpty(product)){
                        product = "";
                    }

                    // The order is product then shop then barcode, unlike setData, which takes
                    // barcode before shop name.
                    listener.sure(str_start,str_end,product,shopName,barcode,publish);
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener passed to the constructor; the confirm handler reads the field at
     * click time, so a later call still takes effect.
     */
    public void setOnItemClickListener(OnDialogClickListener onDialogClickListener) {
        this.listener = onDialogClickListener;
    }

    /**
     * Receives the confirmed filter; dates are '-' separated or empty, and the text fields are
     * never null.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime,String product,String shop,String barcode,String publish);
    }
}
