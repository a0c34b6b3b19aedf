/*
 * Builds its sheet through BottomDialog.setBottomContent, fills the three rows from texts, and
 * sends all three taps to one onClick that turns the tapped view into its number.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogAllSelectBinding;

/**
 * Bottom sheet of three batch choices: 1 select all, 2 unselect all, 3 invert. The tapped number
 * goes to the listener and the sheet closes.
 */
public class BottomAllSelectDialog extends BottomDialog implements View.OnClickListener {
    private final OnDialogClickListener listener;
    /**
     * Default labels; onCreate reads indices 0 to 2, and setData always supplies exactly three.
     */
    private String[] texts = {"全部选择", "全部取消", "反向选择"};
    private DialogAllSelectBinding binding;

    public BottomAllSelectDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.listener = listener;
    }

    /** Texts of the three choices; call before show(). */
    public void setData(String item1, String item2, String item3) {
        texts = new String[]{item1, item2, item3};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogAllSelectBinding.inflate(getLayoutInflater());
        setBottomContent(binding.getRoot());
        binding.tvItem1.setText(texts[0]);
        binding.tvItem2.setText(texts[1]);
        binding.tvItem3.setText(texts[2]);
        binding.tvItem1.setOnClickListener(this);
        binding.tvItem2.setOnClickListener(this);
        binding.tvItem3.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any view other than rows 1 and 2 counts as 3; only the three rows carry this listener,
        // so 3 means tvItem3.
        int position = v == binding.tvItem1 ? 1 : v == binding.tvItem2 ? 2 : 3;
        // Dismisses before calling back, so the listener runs with the sheet already closed.
        dismiss();
        // With no listener, a tap only closes the sheet.
        if (listener != null) listener.sure(position);
    }

    public interface OnDialogClickListener {
        void sure(int position);
    }
}
