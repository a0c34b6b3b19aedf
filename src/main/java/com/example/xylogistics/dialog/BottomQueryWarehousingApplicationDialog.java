/*
 * Presents a bottom-sheet filter form for a warehousing-application list: a date range, an order
 * number, a warehouse kind and a warehouse floor. The caller primes the form with setData and
 * setFloorList, and initData copies those fields into the views when the dialog is first created.
 * Each picker row opens a wheel or date dialog whose callback rewrites the matching field and
 * label. Pressing the confirm button validates the range, converts the slash-separated dates back
 * to dash form and passes every value to OnDialogClickListener.sure. Choosing a warehouse kind
 * also asks the hosting activity to reload floors, which is expected to come back through
 * setFloorList.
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
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.use.ui.WarehousingApplicationActivity;
import com.example.xylogistics.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BottomQueryWarehousingApplicationDialog extends Dialog {
    private Context mContext;
    private TextView tv_end_time, tv_start_time, tv_reset, tv_sure, tv_warehouse_foor, tv_warehouse;
    private LinearLayout ll_start_time, ll_close, ll_end_time, ll_warehouse_floor, ll_warehouse;
    /**
     * Receives the confirmed filter; it may be null, in which case confirming only closes the
     * dialog.
     */
    private OnDialogClickListener listener;
    private EditText et_sale_order;
    private Calendar calendar;
    /**
     * Holds only the day gap from the most recent date-picker check and is recomputed on each use.
     */
    private int day;
    private String defaultEndTime, defaultStartTime;
    /**
     * Set in initData and used as the reference year for the ten-year limit on confirm.
     */
    private int currentYear;
    /**
     * Inside the dialog, dates are kept slash-separated (year/month/day), because the confirm
     * handler splits them on "/"; an empty string means no date is set.
     */
    private String startTime = "";
    private String endTime = "";
    private String orderNo;
    /**
     * Picker labels for floors: "全部" (all) first, then one name per floor in floorList order;
     * setFloorList rebuilds it.
     */
    private List<String> publishList = new ArrayList<>();
    private String stateStr = "全部";
    /**
     * Id of the selected floor, sent as the state argument of sure; an empty string means all
     * floors.
     */
    private String publish = "0";
    /**
     * Floor beans behind publishList; labels chosen in the wheel are mapped back to ids by
     * matching getName here.
     */
    private List<FloorListBean> floorList = new ArrayList<>();
    private List<String> floorKindList = new ArrayList<>();
    private String floorStr = "全部";
    /**
     * Warehouse kind code: "1" for 共享仓, "2" for 商行仓, empty for all.
     */
    private String floorKind = "";

    /**
     * Fields are only copied into views inside onCreate, so setData should run before the first
     * show for its values to appear.
     */
    public BottomQueryWarehousingApplicationDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.dialog_bottom_query_application, null);
        setContentView(contentView);
        // The view is inflated without a parent, but after setContentView it has layout params,
        // and its width is widened to the full screen width so the sheet spans the display.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // initView must run first because initData and initEvent write to and attach listeners on
        // the views it looks up.
        initView(contentView);
        initData();
        initEvent();
    }

    private void initView(View contentView) {
        ll_close = (LinearLayout) contentView.findViewById(R.id.ll_close);
        ll_start_time = (LinearLayout) contentView.findViewById(R.id.ll_start_time);
        ll_end_time = (LinearLayout) contentView.findViewById(R.id.ll_end_time);
        tv_start_time = (TextView) contentView.findViewById(R.id.tv_start_time);
        tv_end_time = (TextView) contentView.findViewById(R.id.tv_end_time);
        ll_warehouse = (LinearLayout) contentView.findViewById(R.id.ll_warehouse);
        tv_warehouse = (TextView) contentView.findViewById(R.id.tv_warehouse);
        ll_warehouse_floor = (LinearLayout) contentView.findViewById(R.id.ll_warehouse_floor);
        tv_warehouse_foor = (TextView) contentView.findViewById(R.id.tv_warehouse_foor);
        et_sale_order = (EditText) contentView.findViewById(R.id.et_sale_order);
        tv_reset = (TextView) contentView.findViewById(R.id.tv_reset);
        tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
    }

    private void initData() {
        try {
            calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // Falls back to six days ago when setData supplied no start date, so the default range
            // covers seven days including today.
            if (TextUtils.isEmpty(startTime)) {
                startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            }
            defaultEndTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            defaultStartTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
            if (!TextUtils.isEmpty(orderNo)) {
                et_sale_order.setText(orderNo);
            }

            tv_start_time.setText(startTime);
            // endTime is shown as stored, so it stays blank when setData was never called.
            tv_end_time.setText(endTime);
            // Looks up the display name for the preset floor id; if floorList is still empty or no
            // id matches, the floor label is left unchanged.
            if (!TextUtils.isEmpty(publish)) {
                for (int i = 0; i < floorList.size(); i++) {
                    FloorListBean bean = floorList.get(i);
                    if (bean.getId().equals(publish)) {
                        stateStr = bean.getName();
                        tv_warehouse_foor.setText(stateStr);
                        break;
                    }
                }
            } else {
                tv_warehouse_foor.setText("全部");
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Any non-empty kind other than "1" is shown as 商行仓.
        if (!TextUtils.isEmpty(floorKind)) {
            if ("1".equals(floorKind)) {
                tv_warehouse.setText("共享仓");
            } else {
                tv_warehouse.setText("商行仓");
            }
        } else {
            tv_warehouse.setText("全部");
        }
        // Labels must match the strings tested in the warehouse-kind callback, which maps them
        // back to codes.
        floorKindList.add("全部");
        floorKindList.add("共享仓");
        floorKindList.add("商行仓");
    }

    /**
     * Copies the given list, so later changes to the caller's list do not affect the dialog.
     */
    public void setFloorList(List<FloorListBean> floorList) {
        this.floorList.clear();
        this.floorList.addAll(floorList);

        publishList.clear();
        publishList.add("全部");
        for (int i = 0; i < floorList.size(); i++) {
            FloorListBean bean = floorList.get(i);
            publishList.add(bean.getName());
        }
        // The views exist only after onCreate; once shown, a new floor list clears the floor
        // selection to all, because the old id may not be in the new list.
        if (tv_warehouse_foor != null) {
            publish = "";
            stateStr = "全部";
            tv_warehouse_foor.setText(stateStr);
        }

    }

    /**
     * 设置默认数据
     */
    public void setData(String startTime, String endTime, String orderNo, String publish, String floorKind) {
        // The default range applies only when both dates are empty; if just one is empty, the
        // split below finds fewer than three parts and indexing fails.
        if (TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
            try {
                this.startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                this.endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Rewrites dash-separated input into the slash form used internally; for example
            // "2-5-9" becomes "2/5/9".
            this.startTime = startTime.split("-")[0] + "/"
                    + startTime.split("-")[1] + "/"
                    + startTime.split("-")[2];
            this.endTime = endTime.split("-")[0] + "/"
                    + endTime.split("-")[1] + "/"
                    + endTime.split("-")[2];
        }
        // These are stored as given, including null; initData treats a null or empty publish or
        // floorKind as all.
        this.floorKind = floorKind;
        this.orderNo = orderNo;
        this.publish = publish;
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ll_warehouse_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wheel receives publishList by reference, so it shows whatever the latest
                // setFloorList produced.
                WheelViewDialog dialog = new WheelViewDialog(mContext, publishList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String name) {
                        // Names are matched against floorList by getName; if two floors share a
                        // name, the first one's id is used, and an unmatched name leaves the
                        // previous selection in place.
                        if (!"全部".equals(name)) {
                            for (int i = 0; i < floorList.size(); i++) {
                                FloorListBean bean = floorList.get(i);
                                if (bean.getName().equals(name)) {
                                    stateStr = name;
                                    publish = bean.getId();
                                    break;
                                }
                            }

                        } else {
                            publish = "";
                            stateStr = "全部";
                        }
                        tv_warehouse_foor.setText(stateStr);
                    }
                });
                dialog.show();
                // Presets the wheel to the current label after show, presumably once the dialog's
                // views exist.
                dialog.setSelectItem(stateStr);
            }
        });

        ll_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WheelViewDialog dialog = new WheelViewDialog(mContext, floorKindList);
                dialog.setOnWheelViewClickListener(new WheelViewDialog.OnWheelViewClickListener() {
                    @Override
                    public void wheelViewSelect(String name) {
                        if ("共享仓".equals(name)) {
                            floorKind = "1";
                            floorStr = "共享仓";
                        } else if ("商行仓".equals(name)) {
                            floorKind = "2";
                            floorStr = "商行仓";
                        } else {
                            floorKind = "";
                            floorStr = "全部";
                        }
                        ((WarehousingApplicationActivity)mContext).requestGetFloor(floorKind);
                        tv_warehouse.setText(floorStr);
                    }
                });
                dialog.show();
                dialog.setSelectItem(floorStr);
            }
        });

        ll_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the date picker preset to the current start date; the new date is stored
                // only when the user confirms and it is not after the current end date.
                new DateDialog(mContext, R.style.dialog, new DateDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String date) {
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(endTime)) {
                                    // A negative gap means the picked start comes after the stored
                                    // end date; the change is refused with a toast and startTime
                                    // keeps its old value.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(date), DateUtil.getDateForYYYY_MM_DD2(endTime));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                startTime = date;
                                tv_start_time.setText(date);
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
                        if (confirm && date != null) {
                            try {
                                if (!TextUtils.isEmpty(startTime)) {
                                    // Same check in reverse: the gap from the stored start date to
                                    // the picked end date must not be negative; equal dates give a
                                    // gap of zero and are accepted.
                                    day = DateUtil.getGapCount(DateUtil.getDateForYYYY_MM_DD2(startTime), DateUtil.getDateForYYYY_MM_DD2(date));
                                    if (day < 0) {
                                        Toast.makeText(mContext, "结束时间必须大于开始时间", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                endTime = date;
                                tv_end_time.setText(date);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }).setCurrentDate(endTime).show();
            }
        });

        // Restores the seven-day default range and clears the order number, the floor selection
        // and the warehouse kind; the dialog stays open.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    endTime = DateUtil.getDateForYYYY_MM_DD2(new Date());
                    startTime = DateUtil.getDateForYYYY_MM_DD2(DateUtil.offsetDay(new Date(), -6));
                    tv_start_time.setText(startTime);
                    tv_end_time.setText(endTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                et_sale_order.setText("");
                orderNo = "";
                publish = "";
                stateStr = "全部";
                tv_warehouse_foor.setText(stateStr);
                floorKind = "";
                floorStr = "全部";
                tv_warehouse.setText(floorStr);
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Range checks run only when both dates are set; with either one empty, the values
                // pass straight to the listener.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    String start_year = startTime.split("/")[0];
                    String start_month = startTime.split("/")[1];
                    String start_day = startTime.split("/")[2];
                    String end_year = endTime.split("/")[0];
                    String end_month = endTime.split("/")[1];
                    String end_day = endTime.split("/")[2];

                    // Rejects start years more than ten years before the current year: with
                    // current year Y, a start year of Y-11 is refused and Y-10 passes.
                    if (Integer.parseInt(start_year) < currentYear
                            && (currentYear - Integer.parseInt(start_year)) > 10) {
                        Toast.makeText(mContext, "最长查询时间为近十年", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // In the same year, the end must not come earlier by month, or by day within
                    // the same month; equal dates pass.
                    if (Integer.parseInt(end_year) - Integer.parseInt(start_year) == 0) {
                        if (Integer.parseInt(end_month) - Integer.parseInt(start_month) < 0) {
                            Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(end_month) - Integer.parseInt(start_month) == 0) {
                            if (Integer.parseInt(end_day) - Integer.parseInt(start_day) < 0) {
                                Toast.makeText(mContext, "结束日期需大于开始日期", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                    } else if (Integer.parseInt(end_year) - Integer.parseInt(start_year) == 1) {
                        // Across adjacent years the span may be at most one year: start 3/15 with
                        // end 3/15 of the next year passes, 3/16 is refused, and any later end
                        // month is refused; an earlier end month passes.
                        if (Integer.parseInt(end_month) - Integer.parseInt(start_month) == 0) {
                            if (Integer.parseInt(end_day) - Integer.parseInt(start_day) > 0) {
                                Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        } else if (Integer.parseInt(end_month) - Integer.parseInt(start_month) > 0) {
                            Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                            return;
                        } else if (Integer.parseInt(end_month) - Integer.parseInt(start_month) < 0) {
                        }
                    } else {
                        // Any other year difference is refused, including an end year before the
                        // start year, which also gets the one-year message.
                        Toast.makeText(mContext, "查询时间不能超过一年", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // An empty order field is sent as an empty string.
                orderNo = et_sale_order.getText().toString();
                if (TextUtils.isEmpty(orderNo)) {
                    orderNo = "";
                }
                String startTimeStr = "";
                String endTimeStr = "";
                // Converts back to dash form for the listener, for example "2/5/9" to "2-5-9";
                // unset dates are sent as empty strings.
                if (!TextUtils.isEmpty(startTime)) {
                    startTimeStr = startTime.split("/")[0] + "-"
                            + startTime.split("/")[1] + "-"
                            + startTime.split("/")[2];
                }
                if (!TextUtils.isEmpty(endTime)) {
                    endTimeStr = endTime.split("/")[0] + "-"
                            + endTime.split("/")[1] + "-"
                            + endTime.split("/")[2];
                }
                if (listener != null) {
                    listener.sure(startTimeStr, endTimeStr, orderNo, publish, floorKind);
                }
                // Dismisses only after validation passes; each failed check returns early and
                // leaves the dialog open.
                dismiss();
            }
        });
    }

    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the dates in dash form, the order number, the floor id as state and the
     * warehouse-kind code; empty strings mean no filter.
     */
    public interface OnDialogClickListener {
        void sure(String startTime, String endTime, String saleNo, String state, String pickFloorKind);
    }
}
