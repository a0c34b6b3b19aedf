/*
 * A bottom sheet with a single action. onCreate hands its layout to BottomDialog.setBottomContent
 * and labels the only row. A tap closes the sheet first and then notifies the listener with no
 * argument.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogDeleteBinding;

/**
 * Bottom sheet with one "删除" choice; tapping it closes the sheet and calls sure().
 */
public class BottomDeleteDialog extends BottomDialog {
    /**
     * May be null; then a tap only closes the sheet.
     */
    private final OnDialogClickListener listener;

    public BottomDeleteDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogDeleteBinding binding = DialogDeleteBinding.inflate(getLayoutInflater());
        setBottomContent(binding.getRoot());
        binding.tvDelete.setText("删除");
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before sure() runs, so the listener acts with the sheet already gone.
                dismiss();
                if (listener != null) listener.sure();
            }
        });
    }

    /**
     * Takes no argument because the sheet offers just one choice.
     */
    public interface OnDialogClickListener {
        void sure();
    }
}
