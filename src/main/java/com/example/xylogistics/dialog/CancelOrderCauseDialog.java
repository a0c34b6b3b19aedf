/*
 * A text-input dialog for a reason. onCreate sets the title and the current hint, and one onClick
 * handles both buttons. The hint also serves as the toast shown when submit is pressed with a
 * blank reason, so setHintMessage changes both. Without a listener, the dialog closes itself once
 * a reason is given or cancel is pressed.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogCancelOrderCauseBinding;

/**
 * Asks for a reason (cancelling, refusing, ending an order ...). Submit needs a non-empty reason
 * and reports it; cancel reports false with "". The listener closes the dialog.
 */
public class CancelOrderCauseDialog extends Dialog implements View.OnClickListener {
    private final OnCloseListener listener;
    /**
     * Default hint; kept in a field because the view may not exist yet when setHintMessage is
     * called.
     */
    private String hint = "请输入取消原因";
    private DialogCancelOrderCauseBinding binding;

    public CancelOrderCauseDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    public void setHintMessage(String hint) {
        this.hint = hint;
        // Before onCreate, binding is null and onCreate applies the stored hint instead.
        if (binding != null) binding.etDiscount.setHint(hint);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogCancelOrderCauseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvTitle.setText("提示");
        binding.etDiscount.setHint(hint);
        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.submit) {
            // trim makes a reason of only spaces count as empty; for example "  " becomes "" and
            // is rejected with the hint as a toast.
            String reason = binding.etDiscount.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(getContext(), hint, Toast.LENGTH_SHORT).show();
                // Returns early so the dialog stays open for another try and no callback fires.
                return;
            }
            if (listener != null) listener.onClick(this, true, reason);
        } else if (listener != null) {
            listener.onClick(this, false, "");
        }
        // The dialog closes itself only when there is no listener; a listener must call dismiss on
        // the dialog it receives.
        if (listener == null) dismiss();
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String reason);
    }
}
