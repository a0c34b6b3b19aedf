/*
 * A variant of CommomDialog that swaps in its own layout by overriding inflate() and adds
 * chainable setters for the title and the confirm text.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.databinding.DialogFinishCommomBinding;

/**
 * 自定义弹框 标题、内容、确定 / 取消
 * Both buttons report to the listener, which closes the dialog; back closes it too.
 */
public class FinishCommomDialog extends CommomDialog {

    public FinishCommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        // cancelable is fixed to true so back closes it; onCreate then turns off closing on an
        // outside touch.
        super(context, true, themeResId, content, listener);
    }

    public FinishCommomDialog setTitle(String title) {
        this.title = title;
        // Applies at once if the views exist; otherwise the parent's onCreate picks up the stored
        // value.
        if (binding != null) binding.title.setText(title);
        return this;
    }

    public FinishCommomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        if (binding != null) binding.submit.setText(positiveName);
        return this;
    }

    @Override
    View inflate() {
        return DialogFinishCommomBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come after super.onCreate, which has already set outside-touch closing to true from
        // cancelable; placed before it, this call would be overwritten.
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Adds nothing; because it extends the parent's interface, an instance of it can be passed to
     * the constructor.
     */
    public interface OnCloseListener extends CommomDialog.OnCloseListener {
    }
}
