/*
 * A two-button confirm dialog whose message is fixed at construction and whose confirm label,
 * confirm color and cancel visibility can be set either before or after it is shown. Each setter
 * stores its value in a field and, once onCreate has inflated the binding, also applies it to the
 * views right away. onCreate then applies whatever was stored earlier, so setters called before
 * show are not lost. Both buttons go through onClick, which tells the listener which one was
 * pressed.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogCommomBinding;

/**
 * 自定义弹框 两个按钮：确定 / 取消
 * Confirm reports true and leaves closing to the listener; cancel reports false and closes.
 */
public class TowCommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String positiveName;
    private String positiveColor;
    private boolean hideCancel;
    /**
     * Null until onCreate runs. The setters test it to decide whether to update the views now or
     * leave that to onCreate.
     */
    private DialogCommomBinding binding;

    public TowCommomDialog(Context context, String content, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.content = content;
        this.listener = listener;
    }

    /** Text of the confirm button. */
    public TowCommomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        if (binding != null) binding.submit.setText(positiveName);
        return this;
    }

    /** Color of the confirm button, as "#RRGGBB". */
    public TowCommomDialog setPositiveButtonColor(String color) {
        this.positiveColor = color;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, both here
        // and when onCreate applies a stored value.
        if (binding != null) binding.submit.setTextColor(Color.parseColor(color));
        return this;
    }

    /** Hides the cancel button, leaving a single-button notice. */
    public TowCommomDialog setHideCancelBtn(boolean hide) {
        hideCancel = hide;
        if (binding != null) showCancel();
        return this;
    }

    private void showCancel() {
        binding.cancel.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
        // cout always follows the cancel button's visibility, so both appear or vanish together.
        binding.cout.setVisibility(hideCancel ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCommomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A tap outside leaves the dialog open, but the back key can still cancel it.
        setCanceledOnTouchOutside(false);
        binding.title.setText("提示");
        binding.content.setText(content);
        binding.submit.setText(positiveName == null ? "确定" : positiveName);
        binding.cancel.setText("取消");
        if (positiveColor != null) binding.submit.setTextColor(Color.parseColor(positiveColor));
        showCancel();
        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // confirm is true only for submit, so the cancel button reports false.
        boolean confirm = v == binding.submit;
        if (listener != null) listener.onClick(this, confirm);
        // Confirm does not dismiss, so the listener must call dismiss on the Dialog it receives
        // once it is done.
        if (!confirm) dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
