package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.databinding.DialogFinishCommomBinding;

/**
 * 自定义弹框 标题、内容、确定 / 取消
 * Both buttons report to the listener, which closes the dialog.
 */
public class FinishCommomDialog extends Dialog implements View.OnClickListener {
    private final String content;
    private final OnCloseListener listener;
    private String title = "提示";
    private String positiveName = "确定";
    private DialogFinishCommomBinding binding;

    public FinishCommomDialog(Context context, int themeResId, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.content = content;
        this.listener = listener;
    }

    public FinishCommomDialog setTitle(String title) {
        this.title = title;
        if (binding != null) binding.title.setText(title);
        return this;
    }

    public FinishCommomDialog setPositiveButton(String positiveName) {
        this.positiveName = positiveName;
        if (binding != null) binding.submit.setText(positiveName);
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogFinishCommomBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.title.setText(title);
        binding.content.setText(content);
        binding.submit.setText(positiveName);
        binding.cancel.setText("取消");
        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onClick(this, v == binding.submit);
        } else {
            dismiss();
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}
