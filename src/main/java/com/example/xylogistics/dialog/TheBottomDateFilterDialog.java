/*
 * A bottom date-picker sheet. onCreate labels the time widget's units and wires both buttons to
 * one onClick, which closes the sheet and then reports.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.databinding.DialogBottomDateTimeBinding;

import java.util.Locale;

/**
 * Bottom date picker (year, month, day, starting today). Confirm reports the date as
 * "yyyy-MM-dd"; cancel reports false with "". Both close it.
 */
public class TheBottomDateFilterDialog extends BottomDialog implements View.OnClickListener {
    private final OnCloseListener listener;
    private DialogBottomDateTimeBinding binding;

    public TheBottomDateFilterDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogBottomDateTimeBinding.inflate(getLayoutInflater());
        setBottomContent(binding.getRoot());
        // Only the first three units get labels; the other four are passed null.
        binding.time.setNameFormat("年", "月", "日", null, null, null, null);
        binding.submit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        // Without a listener, either button only closes the sheet.
        if (listener == null) return;
        if (v == binding.submit) {
            // Locale.US keeps ASCII digits whatever the device language, and %02d pads month and
            // day; for example, month 3 and day 7 become 03 and 07.
            listener.onClick(this, true, String.format(Locale.US, "%d-%02d-%02d",
                    binding.time.getYear(), binding.time.getMonth(), binding.time.getDay()));
        } else {
            listener.onClick(this, false, "");
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean isAffirm, String text);
    }
}
