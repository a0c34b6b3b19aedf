/*
 * A bottom sheet wrapping a wheel view over a list of strings. The wanted index is kept in
 * selection so it can be set before the sheet exists. onCreate hands that index to the wheel after
 * the items, and later calls move the wheel directly. Both buttons close the sheet, and only the
 * sure button reports the wheel's current item.
 */
package com.example.xylogistics.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.DialogWheelviewBinding;

import java.util.List;

/**
 * Bottom sheet with a wheel of options; "确定" reports the option in the middle and closes.
 * setSelectItem / setSeletion turn the wheel and work once the sheet is shown.
 */
public class WheelViewDialog extends BottomDialog implements View.OnClickListener {
    private final List<String> items;
    private int selection;
    private OnWheelViewClickListener listener;
    private DialogWheelviewBinding binding;

    public WheelViewDialog(Context context, List<String> items) {
        super(context, R.style.dialog);
        this.items = items;
    }

    public void setOnWheelViewClickListener(OnWheelViewClickListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel to the given text; unknown text leaves it where it is. */
    public void setSelectItem(String text) {
        // indexOf returns the first match, so with duplicates the earliest wins: for items [a, b,
        // b], text b selects index 1. A null list or absent text gives -1 and leaves the wheel
        // unchanged.
        int i = items == null ? -1 : items.indexOf(text);
        if (i >= 0) setSeletion(i);
    }

    public void setSeletion(int index) {
        selection = index;
        if (binding != null) binding.wheelView.setSelectIndex(index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogWheelviewBinding.inflate(getLayoutInflater());
        setBottomContent(binding.getRoot());
        binding.wheelView.setItems(items);
        // Applied after setItems so the index refers to the list just given.
        binding.wheelView.setSelectIndex(selection);
        binding.tvSure.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every button closes the sheet first; the wheel is still read afterwards through the
        // binding.
        dismiss();
        // Nothing is reported for a null or empty list, where the wheel has no item to give.
        if (v == binding.tvSure && listener != null && items != null && !items.isEmpty()) {
            listener.wheelViewSelect(binding.wheelView.getSelectedItem());
        }
    }

    public interface OnWheelViewClickListener {
        void wheelViewSelect(String text);
    }
}
