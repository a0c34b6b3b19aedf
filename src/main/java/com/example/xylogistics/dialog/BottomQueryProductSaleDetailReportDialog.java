/*
 * Bottom-sheet filter dialog with two text fields, a product name and a store name, for the
 * product sale detail query. Values passed to setData before the first show are copied into the
 * fields by initData during onCreate. Reset clears both the fields and the stored values. Confirm
 * reads the current text, passes it to the listener, and then closes the dialog.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;

/**
 * 描述：商品销售明细查询
 */
public class BottomQueryProductSaleDetailReportDialog extends Dialog {
    private Context mContext;
    private OnDialogClickListener listener;
    private LinearLayout ll_close;


    private TextView tv_reset, tv_sure;
    private EditText et_name,et_store_name;
    private String name;
    private String storeName;

    /**
     * The listener may be null here and set later through setOnItemClickListener.
     */
    public BottomQueryProductSaleDetailReportDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_product_sale__detail_report, null);
        setContentView(view);

        // The layout params exist only once setContentView has attached the view; the width is
        // stretched to the full screen width.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        //设置Dialog从底部弹出
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
        initView(view);
        initData();
        initEvent();
    }


    /**
     * Only stores the values; they reach the views when onCreate runs initData, so calling this
     * after the first show does not update the fields.
     */
    public void setData(String name,String storeName) {
       this.name = name;
       this.storeName = storeName;
    }


    private void initView(View view) {
        ll_close = view.findViewById(R.id.ll_close);
        et_name = view.findViewById(R.id.et_name);
        tv_reset = view.findViewById(R.id.tv_reset);
        tv_sure = view.findViewById(R.id.tv_sure);
        et_store_name = view.findViewById(R.id.et_store_name);
    }

    /**
     * An empty or null value leaves the field with its layout default.
     */
    private void initData() {
        if(!TextUtils.isEmpty(name)){
            et_name.setText(name);
        }
        if(!TextUtils.isEmpty(storeName)){
            et_store_name.setText(storeName);
        }
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Clears both the visible text and the stored copies, so a later setData is not needed to
        // start fresh.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name.setText("");
                name = "";
                et_store_name.setText("");
                storeName = "";
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored fields are overwritten with the current text, so the values passed to
                // the listener are never null.
                if (null != listener) {
                    name = et_name.getText().toString();
                    if(TextUtils.isEmpty(name)){
                        name = "";
                    }
                    storeName = et_store_name.getText().toString();
                    if(TextUtils.isEmpty(storeName)){
                        storeName = "";
                    }
                    listener.sure(name,storeName);
                }
                // The dialog is dismissed even when no listener is set.
                dismiss();
            }
        });
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for confirm, receiving the product name first and the store name second.
     */
    public interface OnDialogClickListener {
        void sure(String name,String store_name);
    }
}
