/*
 * A two-button message dialog whose layout comes from the overridable inflate(), so
 * FinishCommomDialog can use another layout while reusing onCreate and the click handling.
 * onCreate binds that root with DialogCommomBinding.bind and fills the title, content and button
 * texts from fields.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.databinding.DialogCommomBinding;

/**
 * 自定义弹框 内容、确定 / 取消
 * cancelable decides whether back or a touch outside closes it; both buttons report to the
 * listener, which closes the dialog.
 */
public class CommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final boolean cancelable;
    private final OnCloseListener listener;
    /**
     * Package-private so FinishCommomDialog can set title and positiveName before onCreate reads
     * them, and reach binding afterwards.
     */
    String title = "提示";
    String positiveName = "确定";
    DialogCommomBinding binding;

    public CommomDialog(Context context, boolean cancelable, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.cancelable = cancelable;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind is given the root from inflate(), so any layout a subclass returns must contain the
        // views DialogCommomBinding expects.
        binding = DialogCommomBinding.bind(inflate());
        setContentView(binding.getRoot());
        // The same flag drives both back and outside-touch closing; subclasses may change the
        // outside-touch setting after super.onCreate.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        binding.title.setText(title);
        binding.content.setText(content);
        binding.submit.setText(positiveName);
        binding.cancel.setText("取消");
        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    /** The dialog's layout; FinishCommomDialog's has the same views. */
    View inflate() {
        return DialogCommomBinding.inflate(getLayoutInflater()).getRoot();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // confirm is true only for submit; any other tapped view reports false.
            listener.onClick(this, v == binding.submit);
        } else {
            // Without a listener, both buttons simply close the dialog.
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
