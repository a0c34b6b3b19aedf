/*
 * Builds seven PickerItemView columns, each followed by a unit TextView, and keeps the chosen
 * number for each in value. fill turns a column's range and step into text rows and centres the
 * current value. A selection maps back to min plus index times step. Changing the year or month
 * refills the day column so its length matches that month. Only indices in shown can become
 * visible, and a null unit name hides a column as well.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Date and time picker: one PickerItemView column per unit (year, month, day, hour, minute,
 * second, millisecond), each followed by its unit name. setNameFormat shows the columns whose
 * name is not null. The day column follows the chosen year and month. Starts on the current time.
 */
public class PickerView extends LinearLayout {
    /**
     * Column indices into columns, names and value. Index 5 holds seconds and index 6
     * milliseconds; both are used as bare numbers.
     */
    static final int YEAR = 0, MONTH = 1, DAY = 2, HOUR = 3, MINUTE = 4;
    private static final String[] NAMES = {"年", "月", "日", "时", "分", "秒", "毫秒"};
    private final PickerItemView[] columns = new PickerItemView[7];
    private final TextView[] names = new TextView[7];
    /**
     * Holds each unit's number itself, with the month as 1–12, rather than the row index.
     */
    private final int[] value = new int[7];
    private final int[] shown;
    private final int minuteStep;
    private OnPickerViewListener listener;

    public interface OnPickerViewListener {
        void onChange(PickerView pickerView);
    }

    public PickerView(Context context, AttributeSet attrs) {
        // The public constructor offers year, month and day, with a minute step of 1.
        this(context, attrs, new int[]{YEAR, MONTH, DAY}, 1);
    }

    /** shown: the columns this picker offers; minuteStep: minutes between two minute rows. */
    protected PickerView(Context context, AttributeSet attrs, int[] shown, int minuteStep) {
        super(context, attrs);
        this.shown = shown;
        this.minuteStep = minuteStep;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Calendar c = Calendar.getInstance();
        // value keeps the month 1-based, so Calendar's 0-based month gets +1.
        int[] now = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND)};
        for (int i = 0; i < 7; i++) {
            final int col = i;
            value[i] = now[i];
            columns[i] = new PickerItemView(context, null);
            names[i] = new TextView(context);
            // Zero width with weight 1 splits the row equally among the visible columns; GONE
            // columns take no share.
            addView(columns[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(names[i]);
            columns[i].setOnSelectListener(new PickerItemView.OnSelectListener() {
                @Override
                public void onSelect(PickerItemView view, int index) {
                    // The row index is turned back into a value. For example, year index 10 gives
                    // 1950 + 10 = 1960, and minute index 3 with a step of 15 gives 45.
                    value[col] = min(col) + index * step(col);
                    // The day column is refilled, so moving from a 31-day month to February clamps
                    // the day to 28 or 29.
                    if (col < DAY) fill(DAY);
                    if (listener != null) listener.onChange(PickerView.this);
                }
            });
        }
        String[] f = new String[7];
        for (int i : shown) f[i] = NAMES[i];
        // Only the columns in shown get their unit name; the rest get null and stay hidden.
        setNameFormat(f[0], f[1], f[2], f[3], f[4], f[5], f[6]);
        // This runs last, after all seven values are set, so the day column is sized from the
        // current year and month.
        initView();
    }

    private int min(int col) {
        // Years start at 1950, months and days at 1, and all time units at 0.
        return col == YEAR ? 1950 : col == MONTH || col == DAY ? 1 : 0;
    }

    private int max(int col) {
        switch (col) {
            case YEAR: return 2100;
            case MONTH: return 12;
            case DAY:
                Calendar c = Calendar.getInstance();
                // clear drops the current time fields. Setting day 1 means only the year and month
                // decide the result.
                c.clear();
                c.set(value[YEAR], value[MONTH] - 1, 1);
                // For example, February of a leap year gives 29.
                return c.getActualMaximum(Calendar.DAY_OF_MONTH);
            case HOUR: return 23;
            // 6 is the millisecond column.
            case 6: return 999;
            default: return 59;
        }
    }

    private int step(int col) {
        return col == MINUTE ? minuteStep : 1;
    }

    /** Rebuilds one column's rows and puts its value in the middle. */
    private void fill(int col) {
        int s = step(col), lo = min(col);
        List<String> rows = new ArrayList<>();
        for (int v = lo; v <= max(col); v += s) {
            // Year and milliseconds are not padded; the other columns show two digits, so 5
            // appears as 05. Locale.US keeps the digits ASCII.
            rows.add(col == YEAR || col == 6 ? String.valueOf(v) : String.format(Locale.US, "%02d", v));
        }
        // The value is clamped into range, then rounded down to the step. For example, with a step
        // of 15, minute 37 becomes 37 - 7 = 30.
        int v = Math.max(lo, Math.min(max(col), value[col]));
        value[col] = v - (v - lo) % s;
        columns[col].setItems(rows);
        // The row index of the value, for example 30 / 15 = row 2.
        columns[col].setSelectIndex((value[col] - lo) / s);
    }

    /** Rebuilds every column from the current values. */
    public void initView() {
        for (int i = 0; i < 7; i++) fill(i);
    }

    /** Unit names from year to millisecond; a null name hides that column. */
    public void setNameFormat(String year, String month, String day, String hour, String minute, String second, String millisecond) {
        String[] f = {year, month, day, hour, minute, second, millisecond};
        for (int i = 0; i < 7; i++) {
            // A column shows only when it has a name and its index is in shown.
            boolean show = f[i] != null;
            if (show) {
                show = false;
                for (int s : shown) show |= s == i;
            }
            names[i].setText(f[i]);
            columns[i].setVisibility(show ? VISIBLE : GONE);
            names[i].setVisibility(show ? VISIBLE : GONE);
        }
    }

    /** Text sizes in pixels of the other rows and of the middle row. */
    public void setFontSize(int normal, int select) {
        for (PickerItemView v : columns) v.setTextSize(normal, select);
    }

    public void setFontColor(int normal, int select) {
        for (PickerItemView v : columns) v.setTextColor(normal, select);
    }

    /** Style of the unit names: size in sp and color. */
    public void setSeparateTvStyle(int size, int color) {
        for (TextView t : names) {
            t.setTextSize(size);
            t.setTextColor(color);
        }
    }

    public void setOnPickerViewChangeListener(OnPickerViewListener l) {
        listener = l;
    }

    private void set(int col, int v) {
        value[col] = v;
        // The value is stored first and fill then clamps it, so month 13 becomes 12. These setters
        // do not call the change listener.
        fill(col);
        if (col < DAY) fill(DAY);
    }

    /** Makes the day column fit the given year and month. */
    public void updateDay(String year, String month) {
        // Text that is not a number throws NumberFormatException, and trim allows spaces around
        // the number. initView then refills every column from value.
        value[YEAR] = Integer.parseInt(year.trim());
        value[MONTH] = Integer.parseInt(month.trim());
        initView();
    }

    public void setYear(int year) { set(YEAR, year); }
    public void setMonth(int month) { set(MONTH, month); }
    public void setDay(int day) { set(DAY, day); }
    public void setHour(int hour) { set(HOUR, hour); }
    public void setMinute(int minute) { set(MINUTE, minute); }
    public int getYear() { return value[YEAR]; }
    public int getMonth() { return value[MONTH]; }
    public int getDay() { return value[DAY]; }
    public int getHour() { return value[HOUR]; }
    public int getMinute() { return value[MINUTE]; }
}
