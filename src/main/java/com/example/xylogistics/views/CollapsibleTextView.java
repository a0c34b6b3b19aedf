/*
 * Switches maxLines between three and unlimited on each tap, and uses the END ellipsis to mark
 * cut-off text.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Text that shows its first three lines (ending in "…") and expands or collapses when tapped.
 */
public class CollapsibleTextView extends TextView implements View.OnClickListener {
    private static final int LINES = 3;
    private boolean expanded;

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(LINES);
        setOnClickListener(this);
    }

    /** Shows a new text, collapsed. */
    public void setFullString(String text) {
        // expanded is reset along with maxLines; otherwise the next tap would collapse text that
        // is already collapsed, and nothing would visibly change.
        expanded = false;
        setMaxLines(LINES);
        setText(text);
    }

    @Override
    public void onClick(View v) {
        // On text of three lines or fewer, the flag still flips, but nothing visibly changes.
        expanded = !expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : LINES);
    }
}
