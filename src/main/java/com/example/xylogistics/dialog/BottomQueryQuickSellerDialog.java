/*
 * Bottom-sheet dialog for picking a query date range and a product name, and for handing them back
 * through OnDialogClickListener.sure. Callers pass dash-separated dates to setData before the
 * dialog is first shown. The dates are kept in slash-separated year/month/day form in startTime
 * and endTime, which the two date pickers, the today/month/quarter/year shortcuts and reset all
 * write to. onCreate builds the views in the order initView, initData, initEvent, and updateTab
 * keeps the four shortcut buttons' highlight in step with the range. On confirm, a range with both
 * ends set is checked (start year at most ten years back, end not before start, span not over a
 * year), converted back to dashes and passed out before the dialog dismisses.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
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
import java.util.Calendar;
import java.util.Date;

/**
 * 快速查询弹框
 */
public class BottomQueryQuickSellerDialog extends Dialog {
    /**
     * Views from the inflated layout; they stay null until initView runs inside onCreate, so
     * nothing may touch them before the dialog is shown.
     */
    private LinearLayout ll_close, ll_start_time, ll_end_time;
    /**
     * tv_today, tv_month, tv_quarter and tv_year are the shortcut buttons styled by updateTab;
     * tv_reset and tv_sure carry the reset and confirm handlers.
     */
    private TextView tv_start_time, tv_end_time, tv_today, tv_month, tv_quarter, tv_year, tv_reset, tv_sure;
    // 开始日期
    private String startTime = "";
    // 结束日期
    private String endTime = "";
    // 产品名称
    private String name;
    // 快捷日期类型 0今日 1本月 2本季 3今年
    private int dateType = 0;
    // 默认 开始 & 结束 时间
    private String defaultStartTime, defaultEndTime;
    /**
     * Used to inflate the layout, read display metrics, show toasts and create the date pickers.
     */
    private Context mContext;
    private EditText et_product_name;
    // 开始与结束相差天数
    private int day;
    // 当前年份
    private int currentYear;
    /**
     * Set in initData and used only to read the current year.
     */
    private Calendar calendar;
    /**
     * Receives the confirmed range; setOnItemClickListener may replace it, and when it is null the
     * confirm button only dismisses.
     */
    private OnDialogClickListener listener;

    /**
     * 构造方法
     *
     * @param mContext 上下文
     */
    public BottomQueryQuickSellerDialog(Context mContext, OnDialogClickListener listener) {
        // Only applies the theme and stores arguments; the views are built later in onCreate, so
        // setData can run before show.
        super(mContext, R.style.dialog);
        this.mContext = mContext;
        this.listener = listener;
    }

    /**
     * Must be called before the dialog is first shown, because initData copies these fields into
     * the views only once, in onCreate. With both dates empty or null, the range defaults to the
     * start of this month through today. Otherwise each non-empty value must split on '-' into at
     * least three parts, or the indexing throws, and Y-M-D is rebuilt as Y/M/D. An empty one
     * becomes ''.
     */
    public void setData(String startTime, String endTime, String productName) {
        // 先判断开始 & 结束 时间是否为空
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            // If a DateUtil call throws, the exception is only printed, and any field not yet
            // assigned keeps its previous value.
            try {
                this.startTime = DateUtil.getThisMonthStart();
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            this.startTime = TextUtils.isEmpty(startTime) ? "" : (startTime.split("-")[0] + "/" + startTime.split("-")[1] + "/" + startTime.split("-")[2]);
            this.endTime = TextUtils.isEmpty(endTime) ? "" : (endTime.split("-")[0] + "/" + endTime.split("-")[1] + "/" + endTime.split("-")[2]);
        }

        // A null or empty name leaves the edit box untouched in initData.
        this.name = productName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so the view has no layout params of its own until
        // setContentView attaches it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_query_quick_seller, null);
        setContentView(view);

        // Read after setContentView on purpose, since before it the params would be null; setting
        // the width to the screen's pixel width makes the sheet span the display.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 获取屏幕的宽度
        DisplayMetrics outMetrics = mContext.getResources().getDisplayMetrics();
        layoutParams.width = outMetrics.widthPixels;

        view.setLayoutParams(layoutParams);
        // 设置弹出框的位置为：底部
        Window win = getWindow();
        // Bottom gravity plus the animation style make the dialog appear as a sheet from the
        // bottom, and a touch outside cancels it.
        win.setGravity(Gravity.BOTTOM);
        // 弹出动画
        win.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        // Order matters: initData writes into the views that initView finds, and initEvent
        // attaches handlers that read the state initData fills in.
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
        et_product_name = view.findViewById(R.id.et_product_name);
        tv_today = view.findViewById(R.id.tv_today);
        tv_month = view.findViewById(R.id.tv_month);
        tv_quarter = view.findViewById(R.id.tv_quarter);
        tv_year = view.findViewById(R.id.tv_year);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
    }

    private void initData() {
        // A ParseException from DateUtil skips every later step here, including the tab highlight.
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);

            // An empty start falls back to today. An empty end stays empty, which later makes
            // confirm skip the range checks.
            if (TextUtils.isEmpty(startTime)) {
                startTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            }

            defaultStartTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());

            if (!TextUtils.isEmpty(name)) {
                et_product_name.setText(name);
            }

            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);

            // The month shortcut is highlighted by default; checkToday then switches to the today
            // shortcut when both ends equal today's date string.
            updateTab(1);
            checkToday();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测开始 & 结束 是否为今天
     */
    private void checkToday() {
        // Plain string comparison, so it matches only when both ends are exactly the string
        // DateUtil produces for today; otherwise the current highlight is left as it is.
        if (startTime.equals(endTime)) {
            try {
                String date = DateUtil.getDateForYYYY_MM_DD2(new Date());
                if (startTime.equals(date)) {
                    dateType = 0;
                    updateTab(dateType);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    private void initEvent() {
        // 关闭
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes without calling the listener, so nothing is delivered.
                dismiss();
            }
        });
        // 选择开始时间
        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker callback validates before storing. With an end set, getGapCount
                // measures from the picked start to the current end, and a negative result is
                // treated as the start falling after the end: a toast shows and the old start is
                // kept. A gap of zero, the same day, is accepted.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String dateStr) {
                        if (confirm && dateStr != null) {
                            try {
                                if (!TextUtils.isEmpty(endTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(dateStr), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // 给开始时间设置值
                                startTime = dateStr;
                                tv_start_time.setText(startTime);
                                // A hand-picked date clears every shortcut highlight; checkToday
                                // then restores the today one if the range runs from today to
                                // today.
                                updateTab(-1);
                                checkToday();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // The picker receives the current start value before it is shown.
                dialog.setCurrentDate(startTime);
                dialog.show();
            }
        });
        // 选择结束时间
        ll_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the start picker: the gap runs from the current start to the picked end,
                // and a negative result leaves the end unchanged.
                DateDialog dialog = new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String dateStr) {
                        if (confirm && dateStr != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(dateStr));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }
                                // 给结束时间设置值
                                endTime = dateStr;
                                tv_end_time.setText(endTime);
                                updateTab(-1);
                                checkToday();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
                dialog.setCurrentDate(endTime);
                dialog.show();
            }
        });
        // 今日
        tv_today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each shortcut sets dateType, highlights its own button and sets the end to
                // today; only the source of the start differs between them.
                dateType = 0;
                updateTab(dateType);
                try {
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // 本月
        tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateType = 1;
                updateTab(dateType);
                try {
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getThisMonthStart();
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // 本季度
        tv_quarter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateType = 2;
                updateTab(dateType);
                try {
                    // Start comes from DateUtil's quarter-start helper; like the others, an
                    // exception here leaves both fields and labels as they were.
                    startTime = DateUtil.getThisQuarterStart();
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // 今年
        tv_year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dateType = 3;
                updateTab(dateType);
                try {
                    startTime = DateUtil.getThisYearStart();
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
        // 重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Restores the same range setData uses by default, month start through today, then
                // clears the product name and highlights the today shortcut.
                try {
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getThisMonthStart();
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_product_name.setText("");
                name = "";
                dateType = 0;
                updateTab(dateType);
            }
        });
        // 确定
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener, the checks and the callback are skipped and the dialog simply
                // closes.
                if (listener != null) {
                    // Checks run only when both ends are set, and each value must then split on
                    // '/' into three numeric parts, or the indexing or parseInt throws.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        String startYear = startTime.split("/")[0];
                        String startMonth = startTime.split("/")[1];
                        String startDay = startTime.split("/")[2];
                        String endYear = endTime.split("/")[0];
                        String endMonth = endTime.split("/")[1];
                        String endDay = endTime.split("/")[2];
                        // 开始年份不能早于当前年份十年以上
                        if (Integer.parseInt(startYear) < currentYear && currentYear - Integer.parseInt(startYear) > 10) {
                            Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // 如果选择的结束日期与开始日期的年份相同 则结束日期不能早于开始日期
                        if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 0) {
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) < 0) {
                                    Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            }
                        }
                        // 如果选择的结束年份与开始年份相差1 则需要判断月份与天数
                        else if (Integer.parseInt(endYear) - Integer.parseInt(startYear) == 1) {
                            if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) == 0) {
                                if (Integer.parseInt(endDay) - Integer.parseInt(startDay) > 0) {
                                    Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                            } else if (Integer.parseInt(endMonth) - Integer.parseInt(startMonth) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        // 如果选择的结束年份与开始年份相差多余1 则默认为时间区间大于一年 则不允许查询
                        else {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Converts back to the dash form that setData accepts, so a caller can pass
                    // the values straight back in next time; an empty end stays ''.
                    String startDate = TextUtils.isEmpty(startTime) ? "" : (startTime.split("/")[0] + "-" + startTime.split("/")[1] + "-" + startTime.split("/")[2]);
                    String endDate = TextUtils.isEmpty(endTime) ? "" : (endTime.split("/")[0] + "-" + endTime.split("/")[1] + "-" + endTime.split("/")[2]);

                    // The name is read from the edit box at confirm time, so typed text is sent
                    // even if nothing else changed; the listener never gets null.
                    name = et_product_name.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        name = "";
                    }
                    listener.sure(startDate, endDate, name);
                }
                // Reached whether or not a listener is set; a failed check returns earlier and
                // keeps the dialog open.
                dismiss();
            }
        });
    }

    /**
     * 设置tab状态
     */
    private void updateTab(int type) {
        // -1 clears all four shortcut highlights. 0 to 3 highlight today, month, quarter or year
        // respectively, with white text on the blue background, while the others get blue text on
        // white. Any other value changes nothing.
        switch (type) {
            // 手动选择时间时取消所有选中
            case -1:
                tv_today.setTextColor(Color.parseColor("#536DFE"));
                tv_month.setTextColor(Color.parseColor("#536DFE"));
                tv_quarter.setTextColor(Color.parseColor("#536DFE"));
                tv_year.setTextColor(Color.parseColor("#536DFE"));

                tv_today.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_month.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_quarter.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_year.setBackgroundResource(R.drawable.bg_round_white_query);
                break;
            // 今日
            case 0:
                tv_today.setTextColor(Color.parseColor("#ffffff"));
                tv_month.setTextColor(Color.parseColor("#536DFE"));
                tv_quarter.setTextColor(Color.parseColor("#536DFE"));
                tv_year.setTextColor(Color.parseColor("#536DFE"));

                tv_today.setBackgroundResource(R.drawable.bg_round_blue_query_26);
                tv_month.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_quarter.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_year.setBackgroundResource(R.drawable.bg_round_white_query);
                break;
            // 本月
            case 1:
                tv_today.setTextColor(Color.parseColor("#536DFE"));
                tv_month.setTextColor(Color.parseColor("#ffffff"));
                tv_quarter.setTextColor(Color.parseColor("#536DFE"));
                tv_year.setTextColor(Color.parseColor("#536DFE"));

                tv_today.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_month.setBackgroundResource(R.drawable.bg_round_blue_query_26);
                tv_quarter.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_year.setBackgroundResource(R.drawable.bg_round_white_query);
                break;
            // 本季
            case 2:
                tv_today.setTextColor(Color.parseColor("#536DFE"));
                tv_month.setTextColor(Color.parseColor("#536DFE"));
                tv_quarter.setTextColor(Color.parseColor("#ffffff"));
                tv_year.setTextColor(Color.parseColor("#536DFE"));

                tv_today.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_month.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_quarter.setBackgroundResource(R.drawable.bg_round_blue_query_26);
                tv_year.setBackgroundResource(R.drawable.bg_round_white_query);
                break;
            // 今年
            case 3:
                tv_today.setTextColor(Color.parseColor("#536DFE"));
                tv_month.setTextColor(Color.parseColor("#536DFE"));
                tv_quarter.setTextColor(Color.parseColor("#536DFE"));
                tv_year.setTextColor(Color.parseColor("#ffffff"));

                tv_today.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_month.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_quarter.setBackgroundResource(R.drawable.bg_round_white_query);
                tv_year.setBackgroundResource(R.drawable.bg_round_blue_query_26);
                break;
        }
    }

    /**
     * 点击item回调
     *
     * @param listener
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        // Replaces the listener given to the constructor, so a later confirm calls only the new
        // one.
        this.listener = listener;
    }

    /**
     * sure receives dash-separated start and end dates, either of which may be empty, and the
     * product name, which is never null.
     */
    public interface OnDialogClickListener {
        /**
         * 提交
         */
        void sure(String startTime, String endTime, String name);
    }

}
