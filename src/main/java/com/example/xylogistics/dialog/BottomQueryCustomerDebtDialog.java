/*
 * A filter sheet that slides up from the bottom and collects a date range, a customer name, a
 * store name and a phone number, then hands them to OnDialogClickListener.sure. setData has to be
 * called before the dialog is first shown, because onCreate runs initData, which copies those
 * fields into the views. Dates are held in slash-separated form while the sheet is open. setData
 * converts its hyphen-separated input to slashes, and the confirm handler converts back before
 * calling the listener. The two DateDialog pickers update startTime and endTime, and confirm
 * validates the range and the text fields before notifying and dismissing.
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
import java.util.Calendar;

public class BottomQueryCustomerDebtDialog extends Dialog {

    private LinearLayout ll_close;
    private LinearLayout ll_start_time, ll_end_time;
    private TextView tv_order_tip, tv_start_time, tv_end_time;
    private TextView tv_sure, tv_reset;
    private EditText et_name, et_store_name, et_phone;
    private int type;
    private Calendar calendar;
    /**
     * currentYear is filled in initData and used by the ten-year check on confirm; day holds the
     * latest gap computed by a date picker callback.
     */
    private int currentYear, day;
    /**
     * An empty string means no date is selected yet. Otherwise the value is split on '/' into
     * year, month and day when confirming.
     */
    private String startTime = "", endTime = "";
    private String defaultStartTime = "", defaultEndTime = "";
    /**
     * Prefill values from setData; the confirm handler overwrites them with the current text of
     * the edit fields.
     */
    private String name, phone, storeName;//入参

    private Context mContext;
    private OnDialogClickListener listener;

    /**
     * Only stores its arguments; the layout is not built until onCreate, so the views do not exist
     * yet.
     */
    public BottomQueryCustomerDebtDialog(Context context, int type, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_customer_debt, null);
        setContentView(view);

        // The params are read only after setContentView, because inflating with a null parent
        // leaves the view without layout params of its own.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Stretches the sheet to the full screen width so it spans the bottom edge.
        params.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(params);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // initView must come first, since initData and initEvent use the view fields it assigns.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Each non-empty date must have at least three hyphen-separated parts, otherwise the index 2
     * lookup throws. For example "a-b-c" is stored as "a/b/c". An empty or null date keeps the
     * previous value, while the three text values are assigned even when null.
     */
    public void setData(String startTime, String endTime, String name, String storeName, String phone) {
        if (!TextUtils.isEmpty(startTime)) {
            this.startTime = startTime.split("-")[0] + "/"
                    + startTime.split("-")[1] + "/"
                    + startTime.split("-")[2];
        }
        if (!TextUtils.isEmpty(endTime)) {
            this.endTime = endTime.split("-")[0] + "/"
                    + endTime.split("-")[1] + "/"
                    + endTime.split("-")[2];
        }
        this.phone = phone;
        this.storeName = storeName;
        this.name = name;
    }


    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        ll_start_time = view.findViewById(R.id.ll_start_time);
        ll_end_time = view.findViewById(R.id.ll_end_time);
        tv_start_time = view.findViewById(R.id.tv_start_time);
        tv_end_time = view.findViewById(R.id.tv_end_time);
        tv_order_tip = view.findViewById(R.id.tv_order_tip);
        et_name = view.findViewById(R.id.et_name);
        et_store_name = view.findViewById(R.id.et_store_name);
        et_phone = view.findViewById(R.id.et_phone);

        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);

    }

    private void initData() {
        // Any exception while filling the views is only printed, so a failure leaves the remaining
        // fields unfilled.
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            // With no date selected, the label shows the placeholder text, which is also what
            // reset restores.
            if (!TextUtils.isEmpty(endTime)) {
                tv_end_time.setText(endTime);
            } else {
                tv_end_time.setText("请选择");
            }
            if (!TextUtils.isEmpty(startTime)) {
                tv_start_time.setText(startTime);
            } else {
                tv_start_time.setText("请选择");
            }

            if (!TextUtils.isEmpty(name)) {
                et_name.setText(name);
            }

            if (!TextUtils.isEmpty(phone)) {
                et_phone.setText(phone);
            }

            if (!TextUtils.isEmpty(storeName)) {
                et_store_name.setText(storeName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picked value is accepted only if it does not come after the current end
                // date. A gap of zero, meaning the same day, passes; a negative gap shows a toast
                // and keeps the old start. A ParseException also leaves the start unchanged.
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String val) {
                        if (confirm) {
                            if (val != null) {
                                try {
                                    if (!TextUtils.isEmpty(endTime)) {
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(val), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }

                                    startTime = val;
                                    tv_start_time.setText(startTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

                // The picker opens on the current start, which may be an empty string when nothing
                // is selected.
                dateDialog.setCurrentDate(startTime);
                dateDialog.show();
            }
        });

        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DateDialog dateDialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String val) {
                        if (confirm) {
                            if (val != null) {
                                try {
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // This mirrors the start picker, with the arguments
                                        // swapped: the gap runs from the existing start to the
                                        // picked end, so an end before the start is rejected.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(val));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    endTime = val;
                                    tv_end_time.setText(endTime);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });

                dateDialog.setCurrentDate(endTime);
                dateDialog.show();
            }
        });

        // Clears every filter and restores the placeholders, but neither notifies the listener nor
        // closes the sheet.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endTime = "";
                startTime = "";
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");

                et_name.setText("");
                et_phone.setText("");
                et_store_name.setText("");
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, validation is skipped and the sheet just closes.
                if (listener != null) {
                    // The range checks run only when both dates are set; with one or neither set,
                    // the dates pass through unchecked.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];

                        // This rejects a start year more than ten years before the current year.
                        // With current year Y, a start in Y-11 fails, while Y-10 passes.
                        if ((Integer.parseInt(startYear) <currentYear) && (currentYear - Integer.parseInt(startYear) > 10)) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Within the same year the end month must not be earlier. If the months
                        // are equal, the end day must not be earlier either, so an identical start
                        // and end are allowed.
                        if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                            } else{
                                int startMonth2 = Integer.parseInt(endMonth);
                                int endMonth2 =Integer.parseInt(startMonth);
                            }
                        } else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Converts back to hyphen-separated form for the listener; an empty date stays
                    // an empty string.
                    String startTime2 = TextUtils.isEmpty(startTime) ? "" : startTime.split("/")[0] + "-"
                            + startTime.split("/")[1] + "-"
                            + startTime.split("/")[2];

                    String endTime2 = TextUtils.isEmpty(endTime) ? "" : endTime.split("/")[0] + "-"
                            + endTime.split("/")[1] + "-"
                            + endTime.split("/")[2];

                    name = et_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }

                    // When StringUtils.inputJudge returns true, a toast is shown and the handler
                    // returns before dismiss, so the sheet stays open for correction. The field
                    // has already been overwritten at this point.
                    if (StringUtils.inputJudge(name)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    phone = et_phone.getText().toString();
                    if (TextUtils.isEmpty(phone)) {
                        phone = "";
                    }

                    if (StringUtils.inputJudge(phone)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    storeName = et_store_name.getText().toString();
                    if (TextUtils.isEmpty(storeName)) {
                        storeName = "";
                    }

                    if (StringUtils.inputJudge(storeName)) {
                        Toast.makeText(mContext, "不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Dates arrive hyphen-separated, and blank text fields arrive as empty
                    // strings, never null.
                    listener.sure(startTime2, endTime2, name, storeName, phone);
                }

                // This is reached only when no validation step returned early, or when no listener
                // is set.
                dismiss();
            }
        });

    }


    /**
     * Receives the confirmed filters; the argument order here differs from the setData parameter
     * order for storeName and phone.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime, String name, String storeName, String phone);
    }

    /**
     * Replaces the listener given to the constructor; passing null makes confirm just close the
     * sheet.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
