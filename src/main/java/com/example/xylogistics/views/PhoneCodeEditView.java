/*
 * Pairs a hidden numeric EditText with six TextViews. The field collects up to six digits, and
 * after every change its text is spread one character per box, with the remaining boxes cleared.
 * The listener gets onInput on each change and onSucess whenever the text is six long. Tapping the
 * box row focuses the field and asks for the keyboard, which is how typing starts.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.example.xylogistics.databinding.PhoneCodeBinding;

/**
 * Six-box verification code input (layout phone_code): the digits typed into the hidden field
 * appear one per box. Each change calls onInput; six digits call onSucess with the code.
 */
public class PhoneCodeEditView extends FrameLayout {
    private final PhoneCodeBinding binding;
    private final TextView[] boxes;
    private OnInputListener listener;

    public interface OnInputListener {
        void onSucess(String code);

        void onInput();
    }

    public PhoneCodeEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PhoneCodeBinding.inflate(LayoutInflater.from(context), this, true);
        // The order matters: box i shows character i of the field.
        boxes = new TextView[]{binding.tvCode1, binding.tvCode2, binding.tvCode3,
                binding.tvCode4, binding.tvCode5, binding.tvCode6};
        // The field only collects the digits; the boxes show them.
        binding.etPassword.setTextColor(Color.TRANSPARENT);
        binding.etPassword.setCursorVisible(false);
        binding.etPassword.setBackground(null);
        binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER);
        // LengthFilter cuts longer input, such as a paste, to six characters, so onSucess never
        // gets more than six digits.
        binding.etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = s.toString();
                for (int i = 0; i < boxes.length; i++) {
                    // All six boxes are rewritten each time, which also handles deletion. For
                    // example, after a backspace from "123" to "12", the third box is cleared.
                    boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
                }
                // The boxes update even with no listener; only the callbacks need one.
                if (listener == null) return;
                listener.onInput();
                // This runs on every change that leaves six digits, so deleting one digit and
                // typing it again calls onSucess again.
                if (code.length() == 6) listener.onSucess(code);
            }
        });
        binding.llCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showSoftInput();
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    /** Focuses the hidden field and opens the keyboard. */
    public void showSoftInput() {
        // Focus is requested first, since the input method shows the keyboard for the view that
        // has focus.
        binding.etPassword.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(binding.etPassword, InputMethodManager.SHOW_IMPLICIT);
    }
}
