/*
 * A one-time tip that fills the screen and ignores back. Both clickable areas share one handler
 * that saves the flag and then closes the dialog.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogGestureBinding;
import com.example.xylogistics.util.SpUtils;

/**
 * Full-screen hint shown on the tools page until it is read once: tapping the button or the
 * hint closes it and clears the "isFirstUse" flag so it is not shown again.
 */
public class GestureDialog extends Dialog implements View.OnClickListener {

    public GestureDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogGestureBinding binding = DialogGestureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // setLayout after setContentView stretches the window to the whole screen, so the overlay
        // covers it and taps anywhere on llContainer reach the handler.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Back does nothing, so the flag is cleared only by a tap.
        setCancelable(false);
        binding.llRightBtn.setOnClickListener(this);
        binding.llContainer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Written before dismiss, whichever of the two views was tapped, so every way of closing
        // the dialog also clears the flag.
        SpUtils.setBooolean(getContext(), "isFirstUse", false);
        dismiss();
    }
}
