/*
 * A picture-source bottom sheet built through BottomDialog.setBottomContent, with one onClick for
 * its three rows.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.BottomDialogBinding;

/**
 * Bottom sheet to get a picture: from the gallery (choosePhoto) or the camera (pickPhone);
 * the listener closes it. "取消" closes it.
 */
public class ShowPickDialog extends BottomDialog implements View.OnClickListener {
    private OnItemClickListener listener;
    private BottomDialogBinding binding;

    public ShowPickDialog(Context context) {
        super(context, R.style.dialog);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BottomDialogBinding.inflate(getLayoutInflater());
        setBottomContent(binding.getRoot());
        binding.choosePhoto.setText("从相册选择");
        binding.takePhoto.setText("拍照");
        binding.dismmPhoto.setText("取消");
        binding.choosePhoto.setOnClickListener(this);
        binding.takePhoto.setOnClickListener(this);
        binding.dismmPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, every row just closes the sheet; otherwise only 取消 closes it here.
        if (v == binding.dismmPhoto || listener == null) {
            dismiss();
        } else if (v == binding.choosePhoto) {
            // The sheet stays open after a choice, so the listener has to dismiss it itself.
            listener.choosePhoto();
        } else {
            // Any row other than cancel and the gallery row is the camera row, which calls
            // pickPhone.
            listener.pickPhone();
        }
    }

    public interface OnItemClickListener {
        void choosePhoto();

        void pickPhone();
    }
}
