/*
 * Shows a fixed success line plus a second line the caller supplies, and does not close when the
 * user touches outside it.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogAlertFinishBinding;

/**
 * "操作成功" notice with a second line of text; the caller closes it.
 */
public class AlertFinishDialog extends Dialog {
    /**
     * Kept in a field so text set before show() survives until onCreate builds the views; empty by
     * default.
     */
    private String tip2 = "";
    private DialogAlertFinishBinding binding;

    public AlertFinishDialog(Context context) {
        super(context, R.style.dialog);
    }

    public void setSuccessTip2(String tip2) {
        this.tip2 = tip2;
        // binding is null until onCreate runs, so before then the text is only stored and onCreate
        // applies it.
        if (binding != null) binding.tvTip2.setText(tip2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAlertFinishBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvTip.setText("操作成功");
        binding.tvTip2.setText(tip2);
    }
}
