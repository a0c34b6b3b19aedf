/*
 * Shows a dialog with one text field for a discount figure and cancel/submit buttons; an
 * EditInputFilter caps the entry at 100. onCreate sets the layout, and initView attaches the
 * filter and routes both buttons to onClick. Cancel reports (false, "") and dismisses. Submit
 * refuses empty text or text that parses to zero, each with a toast, and otherwise passes the raw
 * text with true. Only the constructor that takes an OnCloseListener sets the listener and
 * R.style.dialog; with the other constructors the null checks skip every callback.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.MathUtils;

//修改折扣的弹框
public class ModifyDiscountDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Null unless the listener constructor was used.
     */
    private OnCloseListener listener;

    private TextView cancel, submit;    //按钮
    private EditText et_discount;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String discount);
    }

    public ModifyDiscountDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ModifyDiscountDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public ModifyDiscountDialog(Context context, OnCloseListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    protected ModifyDiscountDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_discount);
        // Touches outside do not close it; the buttons or the back key must be used.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        et_discount = findViewById(R.id.et_discount);
        cancel = findViewById(R.id.cancel);
        submit = findViewById(R.id.submit);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);

        //>>限制输入框输入的内容
        EditInputFilter editInputFilter = new EditInputFilter();
        // The cap handed to the filter; the callback below writes the double it receives back as
        // text, so 100 appears as "100.0".
        editInputFilter.setMaxValue(100);
        editInputFilter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double d) {
                et_discount.setText(d + "");
            }
        });
        InputFilter[] inputFilter = {editInputFilter};
        et_discount.setFilters(inputFilter);
        //<<
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                if (listener != null)
                    listener.onClick(this, false, "");
                dismiss();
                break;
            case R.id.submit:
                String s = et_discount.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(mContext, "请输入折扣数字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text that MathUtils.stringToDouble turns into 0, such as "0", is refused here.
                if (MathUtils.stringToDouble(s) == 0) {
                    Toast.makeText(mContext, "折扣需大于0", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null)
                    listener.onClick(this, true, s);
                break;
        }
    }
}
