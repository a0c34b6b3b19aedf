/*
 * A bottom sheet for picking a start and end date for a query, each chosen through a separate
 * DateDialog and reported to a listener on confirm. setData may preset both dates before the first
 * show; onCreate builds the views, then initData shows the preset values, then initEvent wires the
 * taps. Each date pick is checked against the other date, so the range is never reversed. Confirm
 * then applies further range rules and shows a toast instead of reporting when one fails. Reset
 * fills in the last seven days, today included.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class BottomSelectStartAndEndDateDialog extends Dialog {

    private Context mContext;

    private TextView tv_start_time;

    private TextView tv_end_time;

    private TextView tv_reset;

    private TextView tv_sure;

    private ImageView iv_close;

    /**
     * Captured once in initData, so the three-year limit uses the year in which the dialog was
     * first created.
     */
    private int currentYear;

    private Calendar calendar;

    private OnDialogClickListener listener;

    /**
     * Expected as "year/month/day" text, because confirm splits both dates on "/"; an empty string
     * means not chosen yet.
     */
    private String startTime = "";

    private String endTime = "";

    /**
     * Days from start to end as computed by DateUtil.getGapCount; a negative value means the pair
     * is reversed.
     */
    private int day;

    public BottomSelectStartAndEndDateDialog(Context context, OnDialogClickListener listener) {
        // dialog 默认主题的属性
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_select_start_end_date, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        //设置弹出动画
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        //设置点击外部区域可以取消弹出框
        setCanceledOnTouchOutside(true);
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        tv_start_time = (TextView) view.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) view.findViewById(R.id.tv_end_time);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
    }

    private void initData() {
        calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Empty values leave the layout's default text in place.
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_time.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_end_time.setText(endTime);
        }

    }

    /**
     * Only shown if called before the first show, because onCreate and initData run once, on the
     * first show.
     */
    public void setData(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    private void initEvent() {
        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm) {
                            if (date != null) {
                                try {
                                    if (!TextUtils.isEmpty(endTime)) {
                                        // The picked date is measured against the current end
                                        // date; a negative gap rejects it with a toast and keeps
                                        // the old start date.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    startTime = date;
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

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm) {
                            if (date != null) {
                                try {
                                    if (!TextUtils.isEmpty(startTime)) {
                                        // Mirror of the start-date check: the new end date must
                                        // not fall before the current start date.
                                        day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(date));
                                        if (day < 0) {
                                            Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }
                                    endTime = date;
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

        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Start is six days before today and end is today, giving a seven-day range
                    // with both ends counted.
                    startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // With either date empty, all checks are skipped and the listener receives the
                    // strings as they are, possibly empty.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        // Index 0 is the year, 1 the month, 2 the day; a date without two "/"
                        // separators would make these lookups throw.
                        String s1_year = startTime.split("/")[0];
                        String s1_month = startTime.split("/")[1];
                        String s1_day = startTime.split("/")[2];
                        String s2_year = endTime.split("/")[0];
                        String s2_month = endTime.split("/")[1];
                        String s2_day = endTime.split("/")[2];
                        //设置可以查询的时间范围：近三年
                        if (Integer.parseInt(s1_year) < currentYear) {
                            // Only start years before this year are limited: with current year Y,
                            // a start year of Y-3 passes and Y-4 is rejected.
                            if (currentYear - Integer.parseInt(s1_year) > 3) {
                                Toast.makeText(mContext, "最长查询时间为近3年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // Compares each date with today as formatted by DateUtil, so neither end
                        // of the range can be in the future.
                        if (DateUtil.isDate2Bigger(DateUtil.getStringForYYYY_MM_DD2(new Date()), startTime)) {
                            Toast.makeText(mContext, "开始时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (DateUtil.isDate2Bigger(DateUtil.getStringForYYYY_MM_DD2(new Date()), endTime)) {
                            Toast.makeText(mContext, "结束时间不能大于当前时间", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Same-year ranges are ordered by month, then by day: start month 5 day 10
                        // with end month 5 day 9 is rejected, while end month 5 day 10 passes.
                        if ((Integer.parseInt(s2_year) - Integer.parseInt(s1_year)) == 0) {
                            if (Integer.parseInt(s2_month) - Integer.parseInt(s1_month) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if ((Integer.parseInt(s2_month) - Integer.parseInt(s1_month) == 0)) {
                                if (Integer.parseInt(s2_day) - Integer.parseInt(s1_day) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        } else {
                            // Across consecutive years the range may span at most one year: start
                            // month 5 day 10 with end month 5 day 10 passes, day 11 is rejected,
                            // any later month is rejected, and any earlier month passes.
                            if ((Integer.parseInt(s2_year) - Integer.parseInt(s1_year)) == 1) {
                                if ((Integer.parseInt(s2_month) - Integer.parseInt(s1_month)) == 0) {
                                    if (Integer.parseInt(s2_day) - Integer.parseInt(s1_day) > 0) {
                                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                } else if ((Integer.parseInt(s2_month) - Integer.parseInt(s1_month)) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                } else if ((Integer.parseInt(s2_month) - Integer.parseInt(s1_month)) < 0) {
                                }
                            } else {
                                // Reached when years differ by two or more, or when the end year
                                // is earlier, and both cases give the same over-one-year toast.
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    }
                    // Reached only when no check returned, so the listener never gets a range that
                    // failed a check here.
                    listener.sure(startTime, endTime);
                    dismiss();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Replaces the constructor's listener; with none set, confirm neither reports nor dismisses.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        void sure(String startTime, String endTime);
    }
}
