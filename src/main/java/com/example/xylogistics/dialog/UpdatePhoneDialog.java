/*
 * Reuses the dialog_cancel_order_cause layout as a contact phone prompt, changing its title and
 * input hint in initView. Submit passes the typed text to the OnCloseListener with confirm true.
 * Cancel passes false with an empty string and then dismisses. Only the constructor that takes an
 * OnCloseListener sets listener and the R.style.dialog theme; with the other constructors both
 * callbacks are skipped.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;

public class UpdatePhoneDialog extends Dialog implements View.OnClickListener {
    private OnCloseListener listener;
    private Context mContext;
    private EditText et_discount;
    private TextView  tv_title, submit, cancel;
    public UpdatePhoneDialog(Context context) {
        super(context);
        mContext = context;
    }

    public UpdatePhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public UpdatePhoneDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    protected UpdatePhoneDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cancel_order_cause);
        // Touches outside do not cancel the dialog, but the back key still can because
        // setCancelable is left at its default.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        et_discount = findViewById(R.id.et_discount);
        cancel = findViewById(R.id.cancel);
        submit = findViewById(R.id.submit);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);

        tv_title.setText("联系电话");
        et_discount.setHint("请输入联系电话");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                String discount = et_discount.getText().toString();
                // Empty input shows a toast and returns with the dialog still open. The text is
                // not trimmed, so a string of spaces passes.
                if(TextUtils.isEmpty(discount)){
                    Toast.makeText(mContext, "请输入联系电话", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null) {
                    listener.onClick(this, true, discount);
                }
                // Submit does not dismiss, so closing the dialog after a confirmed number is up to
                // the listener.
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false, "");
                }
                this.dismiss();
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String result);
    }


}
