/*
 * A bottom sheet that gathers filters for an order query: a start and end date, an order number, a
 * product name, a barcode and a status code. A caller may call setData before the dialog is first
 * shown, because onCreate runs initData, which copies those values into the views once. Dates come
 * in dash-separated, are held internally as slash-separated year/month/day strings, and are turned
 * back into dash form when the confirm button passes them to the listener. The two date pickers
 * each check the new date against the other bound, and confirm adds its own range checks before
 * handing the fields to the listener's sure callback.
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

public class BottomQueryMainOrdersDialog extends Dialog{

    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close, ll_start_time, ll_end_time, ll_status;
    private TextView tv_start_time, tv_end_time, tv_sure, tv_reset, tv_status;
    private EditText et_sale_order, et_product_name, et_barCode;
    private Calendar calendar;
    /**
     * Slash-separated year/month/day strings; an empty string means that bound is not set. The
     * confirm handler splits them on "/" and reads parts 0 to 2, so every value stored here must
     * keep that shape.
     */
    private String startTime = "", endTime = "";
    /**
     * day holds the gap last computed by a date picker; currentYear is read in initData and drives
     * the ten-year limit on confirm.
     */
    private int day, currentYear;
    private String defaultStartTime = "", defaultEndTime = "";
    private String barCode;
    /**
     * Status labels offered by the wheel picker, filled in initData in the same order as the
     * codes, with the catch-all label first.
     */
    private List<String> publishList = new ArrayList<>();
    /**
     * stateStr is the label the wheel preselects; publish is the status code sent to the listener,
     * "1" to "5" for the five statuses and "" after the catch-all label is picked or after a
     * reset.
     */
    private String stateStr = "全部", publish = "0";
    private String productName;
    private String orderNum;

    public BottomQueryMainOrdersDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_main_order, null);
        setContentView(view);
        // setContentView has already given the root view layout params, so they can be read here;
        // setting their width to the screen width makes the sheet span the full display.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // initView must run first, because initData writes into the views it looks up and
        // initEvent attaches listeners to them.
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
        et_product_name = view.findViewById(R.id.et_product_name);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_status = view.findViewById(R.id.ll_status);
        tv_status = view.findViewById(R.id.tv_status);
        et_barCode = view.findViewById(R.id.et_barCode);
    }

    /**
     * Note the argument order: productName comes before orderNum here, while sure passes orderNum
     * first. The dates are converted only when both are non-empty, so a single date is ignored and
     * earlier values stay. Each date must split into at least three dash parts, or indexing part 2
     * throws; "Y-M-D" becomes "Y/M/D".
     */
    public void setData(String startTime, String endTime, String productName, String orderNum, String barCode, String publish) {
        if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            this.startTime = startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2];
        }
        this.productName = productName;
        this.orderNum = orderNum;
        this.barCode = barCode;
        // publish is copied even when null or empty; initData then shows the catch-all label for
        // it.
        this.publish = publish;
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            if(!TextUtils.isEmpty(productName)) {
                et_product_name.setText(productName);
            }
            if(!TextUtils.isEmpty(orderNum)) {
                et_sale_order.setText(orderNum);
            }
            if(!TextUtils.isEmpty(barCode)) {
                et_barCode.setText(barCode);
            }
            // Empty strings leave the date fields blank, which the confirm handler treats as no
            // date filter.
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            // Codes map to labels in the same order as publishList; any other value, such as the
            // initial "0", shows the catch-all label.
            if(!TextUtils.isEmpty(publish)) {
                if("1".equals(publish)) {
                    tv_status.setText("待审核");
                } else if("2".equals(publish)) {
                    tv_status.setText("已审核");
                } else if("3".equals(publish)) {
                    tv_status.setText("已接单");
                } else if("4".equals(publish)) {
                    tv_status.setText("已投放");
                } else if("5".equals(publish)) {
                    tv_status.setText("已取消");
                } else {
                    tv_status.setText("全部");
                }
            } else {
                tv_status.setText("全部");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is appended to on each initData call, and initData runs from onCreate.
        publishList.add("全部");
        publishList.add("待审核");
        publishList.add("已审核");
        publishList.add("已接单");
        publishList.add("已投放");
        publishList.add("已取消");
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new wheel is built on each click, showing the labels in publishList.
                WheelViewDialog wheelViewDialog = new WheelViewDialog(mContext, publishList);
                wheelViewDialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String str) {
                        // Maps the picked label back to its code, mirroring the mapping in
                        // initData; any other label, including the catch-all one, clears publish
                        // to "".
                        if("待审核".equals(str)) {
                            publish = "1";
                            stateStr = "待审核";
                        } else if("已审核".equals(str)) {
                            publish = "2";
                            stateStr = "已审核";
                        } else if("已接单".equals(str)) {
                            publish = "3";
                            stateStr = "已接单";
                        } else if("已投放".equals(str)) {
                            publish = "4";
                            stateStr = "已投放";
                        } else if("已取消".equals(str)) {
                            publish = "5";
                            stateStr = "已取消";
                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_status.setText(stateStr);
                    }
                });
                wheelViewDialog.show();
                // The current label is preselected after show() is called on the wheel.
                wheelViewDialog.setSelectItem(stateStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String changeTime) {
                        if(confirm) {
                            try {
                                if(null != changeTime) {
                                    // With an end date set, the gap from the new start to the end
                                    // is computed; a negative gap means the start falls after the
                                    // end, so it is rejected with a toast and the old start is
                                    // kept. A gap of 0 (same day) is accepted.
                                    if(!TextUtils.isEmpty(endTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(changeTime), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if(day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    // The field and its label change only after the check passes
                                    // or when no end date is set.
                                    startTime = changeTime;
                                    tv_start_time.setText(startTime);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // The picker opens at the current start value.
                dateDialog.setCurrentDate(startTime).show();
            }
        });
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog1, boolean confirm, String changeTime) {
                        if(confirm) {
                            try {
                                if(null != changeTime) {
                                    // Mirror of the start picker: the new end is checked against
                                    // an existing start, and a negative gap keeps the old end.
                                    if(!TextUtils.isEmpty(startTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(changeTime));
                                        if(day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    endTime = changeTime;
                                    tv_end_time.setText(endTime);
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dateDialog.setCurrentDate(endTime).show();
            }
        });

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Clearing both bounds means confirm will send no date range.
                    startTime = "";
                    endTime = "";
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                et_sale_order.setText("");
                et_barCode.setText("");
                tv_status.setText("全部");
                // Reset leaves the dialog open and sends the catch-all code "" on the next
                // confirm; stateStr becomes empty, so the wheel opens with no matching preselected
                // label.
                publish = "";
                stateStr = "";
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks below compare only whole-number year, month and day parts, with no
                // calendar arithmetic.
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String startYear = startTime.split("/")[0];
                    String startMonth = startTime.split("/")[1];
                    String startDay = startTime.split("/")[2];
                    String endYear = endTime.split("/")[0];
                    String endMonth = endTime.split("/")[1];
                    String endDay = endTime.split("/")[2];
                    // A start year more than ten years before the current year is rejected: eleven
                    // years back fails, ten years back passes.
                    if(Integer.parseInt(startYear) < currentYear) {
                        if((currentYear - Integer.parseInt(startYear)) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // Same year: an earlier end month fails, and within the same month an earlier
                    // end day fails; an equal day passes.
                    if((Integer.parseInt(endYear) - Integer.parseInt(startYear)) == 0) {
                        if((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        } else if((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) == 0) {
                            if((Integer.parseInt(endDay) - Integer.parseInt(startDay)) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else if((Integer.parseInt(endYear) - Integer.parseInt(startYear)) == 1) {
                        if((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) == 0) {
                            if((Integer.parseInt(endDay) - Integer.parseInt(startDay)) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if((Integer.parseInt(endMonth) - Integer.parseInt(startMonth)) > 0) {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else {
                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // Only one bound set prompts for the other; with both empty the query goes
                    // ahead with no date range.
                    if(!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择结束时间", Toast.LENGTH_SHORT).show();
                        return;
                    } else if(TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        Toast.makeText(mContext, "请选择开始时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // With no listener the dialog still dismisses, but the filters go nowhere.
                if(listener != null) {
                    // Turns the slash form back into the dash form that setData accepts, so the
                    // values can be passed in again next time.
                    String strStartTime = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2];
                    String strEndTime = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2];
                    productName = et_product_name.getText().toString();
                    if(TextUtils.isEmpty(productName)) {
                        productName = "";
                    }
                    orderNum = et_sale_order.getText().toString();
                    if(TextUtils.isEmpty(orderNum)) {
                        orderNum = "";
                    }
                    barCode = et_barCode.getText().toString();
                    if(TextUtils.isEmpty(barCode)) {
                        barCode = "";
                    }
                    // The status argument receives the code in publish, not the label.
                    listener.sure(strStartTime, strEndTime, orderNum, productName, barCode, publish);
                }
                // Called on every path that passes validation, whether or not a listener was set.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a confirmed query; the dates arrive dash-separated or empty, and the text
     * fields arrive as non-null strings.
     */
    public interface OnDialogClickListener{
        void sure(String startTime, String endTime, String orderNum, String productName, String barCode, String status);
    }

}
