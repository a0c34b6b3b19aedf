/*
 * Draws the selected item on the middle row, with neighbouring items above and below, all shifted
 * together by offset during a drag. Text size and colour blend from the middle style to the normal
 * style by each row's distance from the centre. A drag changes offset, and each half row passed
 * moves selected by one and takes a full row back out of offset. On release, setSelectIndex zeroes
 * offset. A short tap instead moves by the tapped row's distance from the centre. The listener
 * then hears the final index.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrolling column of a picker: drag it or tap a row above or below the middle, and the row
 * that settles in the middle is the selection, reported to the listener.
 */
public class PickerItemView extends View {
    /**
     * The number of visible rows; the view asks for five row heights.
     */
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> items = new ArrayList<>();
    private int selected;
    /**
     * offset is the drag shift in pixels, kept within half a row. lastY is the y of the previous
     * move, and downY is where the touch began.
     */
    private float normalSize, selectSize, offset, lastY, downY;
    private int normalColor = 0xff9c9c9c, selectColor = 0xff000000;
    private OnSelectListener listener;

    public interface OnSelectListener {
        void onSelect(PickerItemView view, int index);
    }

    public PickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = getResources().getDisplayMetrics().density;
        normalSize = 14 * d;
        selectSize = 18 * d;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> list) {
        items = list == null ? new ArrayList<String>() : list;
        setSelectIndex(selected);
    }

    public void setSelectIndex(int index) {
        // The index is clamped to the list. An empty list gives max(0, -1) = 0, and
        // getSelectedItem then returns an empty string.
        selected = Math.max(0, Math.min(index, items.size() - 1));
        offset = 0;
        invalidate();
    }

    public String getSelectedItem() {
        return items.isEmpty() ? "" : items.get(selected);
    }

    public void setOnSelectListener(OnSelectListener l) {
        listener = l;
    }

    /** Text sizes in pixels for the other rows and the middle row. */
    public void setTextSize(float normal, float select) {
        normalSize = normal;
        selectSize = select;
        requestLayout();
        invalidate();
    }

    public void setTextColor(int normal, int select) {
        normalColor = normal;
        selectColor = select;
        invalidate();
    }

    private float rowHeight() {
        // Rows are 1.8 times the middle text size. For example, 18dp text at density 3 is 54
        // pixels, so a row is 97.2 pixels and the view asks for 486.
        return selectSize * 1.8f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = rowHeight(), cy = getHeight() / 2f;
        paint.setColor(0xffe5e5e5);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        // k runs from -3 to 3, one row beyond each visible edge, so a row sliding into view during
        // a drag is already drawn.
        for (int k = -ROWS / 2 - 1; k <= ROWS / 2 + 1; k++) {
            int i = selected + k;
            if (i < 0 || i >= items.size()) continue;
            float y = cy + k * h + offset;
            // t is 0 at the centre and 1 at one row away or more. At half a row the size is midway
            // and the colour switches.
            float t = Math.min(1f, Math.abs(y - cy) / h);
            paint.setTextSize(selectSize - (selectSize - normalSize) * t);
            paint.setColor(t < 0.5f ? selectColor : normalColor);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y instead of sitting
            // them on the baseline.
            canvas.drawText(items.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float y = e.getY(), h = rowHeight();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = y;
                // This keeps a scrolling parent from taking over the vertical drag.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += y - lastY;
                lastY = y;
                // Dragging down past half a row selects the previous item and takes one row off
                // offset. For example, offset 60 with h 97.2 becomes -37.2.
                while (offset > h / 2 && selected > 0) {
                    selected--;
                    offset -= h;
                }
                while (offset < -h / 2 && selected < items.size() - 1) {
                    selected++;
                    offset += h;
                }
                // At either end of the list the loops stop, and this clamp keeps the drag within
                // half a row of the first or last item.
                offset = Math.max(-h / 2, Math.min(h / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int target = selected;
                // A move shorter than a quarter row counts as a tap, and the tapped row is chosen.
                // For example, y 190 pixels above the centre with h 97.2 rounds -1.95 to -2, two
                // items back. A cancel is handled the same way as a release.
                if (Math.abs(y - downY) < h / 4) target += Math.round((y - getHeight() / 2f) / h);
                setSelectIndex(target);
                // This is called on every release, even when the index did not change.
                if (listener != null) listener.onSelect(this, selected);
                return true;
        }
        return super.onTouchEvent(e);
    }
}
