/*
 * Bottom-anchored, full-width search sheet that collects a barcode and a product name and hands
 * them to an OnDialogClickListener on confirm. Values given through setData, setBarCode or setName
 * before the dialog is created are copied into the text fields by initData during onCreate; later
 * calls only change the stored fields. Reset clears both fields without notifying the listener,
 * and the close row dismisses without producing a result.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ViewCalculateUtil;

public class BottomSearchProductDialog extends Dialog {

    private EditText et_name, et_code;
    private TextView tv_sure, tv_reset, tv_warehouse;
    private LinearLayout ll_close, ll_container,ll_warehouse;
    private OnDialogClickListener listener;
    private Context mContext;
    private String barCode;
    private String name;


    public BottomSearchProductDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).
                inflate(R.layout.dialog_bottom_search_product_layout, null);

        setContentView(view);
        ViewGroup.LayoutParams mdLayoutParams = view.getLayoutParams();
        /**
         * 屏幕宽度（像素）
         */
        int mWidthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        // Forces the inflated view to the full screen width, to match the bottom gravity set on
        // the window below.
        mdLayoutParams.width = mWidthPixels;
        view.setLayoutParams(mdLayoutParams);
        /**
         * 获取Dialog的window窗体
         */
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // Views are looked up first so that initData can fill them and initEvent can attach
        // handlers to them.
        initView(view);
        initData();
        initEvent();
    }

    /**
     * Only stores the seed values. They appear in the fields when onCreate runs initData.
     */
    public void setData(String name, String barCode) {
        this.name = name;
        this.barCode = barCode;
    }
    private void initView(View view) {
        et_name = (EditText) view.findViewById(R.id.et_name);
        et_code = (EditText) view.findViewById(R.id.et_code);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
        tv_reset = (TextView) view.findViewById(R.id.tv_reset);
        ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        ll_container = (LinearLayout) view.findViewById(R.id.ll_container);

        ll_warehouse = (LinearLayout) view.findViewById(R.id.ll_warehouse);
        tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
    }

    private void initData() {
        if(!TextUtils.isEmpty(barCode)){
            et_code.setText(barCode);
        }
        if(!TextUtils.isEmpty(name)){
            et_name.setText(name);
        }
        // Sizes the container through ViewCalculateUtil after the text fields have been seeded.
        ViewCalculateUtil.setViewLinearLayoutParam(ll_container,-1,237,true);
    }

    private void initEvent() {

        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears only the two text fields and does not notify the listener.
                et_code.setText("");
                et_name.setText("");
            }
        });


        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String goodsCode = et_code.getText().toString();
                String goodsName = et_name.getText().toString();

                // Blank input reaches the listener as an empty string.
                if(TextUtils.isEmpty(goodsCode)){
                    goodsCode = "";
                }
                if(TextUtils.isEmpty(goodsName)){
                    goodsName = "";
                }
                // The dialog closes only when a listener is set, so without one the confirm button
                // has no visible effect.
                if (listener != null) {
                    listener.sure(goodsCode, goodsName);
                    dismiss();
                }
            }
        });
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the listener passed to the constructor. Setting null makes confirm do nothing.
     */
    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called with the barcode and name exactly as typed, or as empty strings when a field is
     * blank.
     */
    public interface OnDialogClickListener {
        void sure(String barCode, String name);
    }
}
