/*
 * Shows a dialog with one text field for a price and cancel/submit buttons; an EditInputFilter
 * caps the entry at 9999999.999. onCreate sets the layout, and initView attaches the filter and
 * routes both buttons to onClick. Cancel reports (false, "") and dismisses. Submit rejects only
 * empty text, so "0" is accepted, and passes the raw text with true. Only the three-argument
 * constructor stores a listener; the others leave it null, and the callbacks are then skipped.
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

//修改价格的弹框
public class ModifyPriceDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    /**
     * Null unless the themeResId-plus-listener constructor was used.
     */
    private OnCloseListener listener;

    private TextView cancel, submit;    //按钮
    private EditText et_price;

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm, String code);
    }

    public ModifyPriceDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public ModifyPriceDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    public ModifyPriceDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    protected ModifyPriceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_price);
        // Touches outside do not close it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        et_price = findViewById(R.id.et_price);
        cancel = findViewById(R.id.cancel);
        submit = findViewById(R.id.submit);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);

        //>>限制输入框输入的内容
        EditInputFilter editInputFilter = new EditInputFilter();
        // The upper bound handed to the filter; when its callback fires, the double is written
        // back into the field as text, for example "9999999.999".
        editInputFilter.setMaxValue(9999999.999);
        editInputFilter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double d) {
                et_price.setText(d + "");
            }
        });
        InputFilter[] inputFilter = {editInputFilter};
        et_price.setFilters(inputFilter);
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
                String s = et_price.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    Toast.makeText(mContext, "请输入价格", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (listener != null)
                    listener.onClick(this, true, s);
                break;
        }
    }
}
