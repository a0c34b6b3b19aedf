/*
 * Moves a plain caret to the end whenever the selection changes, so a tap inside the text cannot
 * leave the caret in the middle.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText whose cursor always stays after the last character, so typing appends.
 */
public class LastInputEditText extends EditText {
    public LastInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A selected range is left alone; only a bare cursor is moved to the end.
        if (getText() != null && selStart == selEnd && selEnd != getText().length()) {
            // setSelection calls onSelectionChanged again, and that call stops here because selEnd
            // now equals the length.
            setSelection(getText().length());
        }
    }
}
