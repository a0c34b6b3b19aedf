/*
 * A bottom sheet with two phone numbers and a cancel row, laid out through
 * BottomDialog.setBottomContent. The numbers come from the constructor and the listener from
 * setOnItemClickListener. onClick reads the listener at tap time, so it may be set before or after
 * show.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.BottomPhoneDialogBinding;

/**
 * Bottom sheet to choose which number to call: the store phone or the other phone. The chosen
 * number goes to the listener and the sheet closes.
 */
public class ShowPhoneDialog extends BottomDialog implements View.OnClickListener {
    private final String storePhone;
    private final String otherPhone;
    private OnItemClickListener listener;
    private BottomPhoneDialogBinding binding;

    public ShowPhoneDialog(Context context, String storePhone, String otherPhone) {
        super(context, R.style.dialog);
        this.storePhone = storePhone;
        this.otherPhone = otherPhone;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BottomPhoneDialogBinding.inflate(getLayoutInflater());
        setBottomContent(binding.getRoot());
        binding.tvStorePhone.setText(storePhone);
        binding.tvOtherPhone.setText(otherPhone);
        binding.tvCancel.setText("取消");
        binding.tvStorePhone.setOnClickListener(this);
        binding.tvOtherPhone.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap closes the sheet first, cancel included, so cancel needs no branch of its own.
        dismiss();
        // Without a listener, a tap only closes the sheet.
        if (listener == null) return;
        // Each callback receives the number shown on its own row, so the listener does not need to
        // keep the numbers itself.
        if (v == binding.tvStorePhone) listener.callStorePhone(storePhone);
        else if (v == binding.tvOtherPhone) listener.callOtherPhone(otherPhone);
    }

    public interface OnItemClickListener {
        void callStorePhone(String tel);

        void callOtherPhone(String tel);
    }
}
