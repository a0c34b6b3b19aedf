/*
 * Collects a barcode and a product name in a bottom sheet and hands them to an
 * OnDialogClickListener when confirmed. Values given to setBarCode and setProductName are copied
 * into the inputs in onCreate, so they must be set before the first show to appear. Confirm checks
 * each non-empty input with StringUtils.inputJudge. A true result shows a toast and keeps the
 * sheet open; otherwise the sheet calls sure(productName, barCode) and dismisses. Reset only
 * clears the inputs, and close or an outside tap dismisses without calling back.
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
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;

/**
 * Description:折扣管理查询条件弹窗
 */
public class BottomSearchDiscountProductDialog extends Dialog {

    private Context mContext;
    /**
     * Prefill value only; edits made in the sheet are read from et_barCode and are not stored back
     * here.
     */
    private String barcode;//商品编码
    private String productName;//商品名称

    private EditText et_barCode;//商品编码
    private EditText et_shop_name;//商品名称
    private TextView tv_reset;//重置
    private TextView tv_sure;//确认
    private LinearLayout ll_close;
    private LinearLayout ll_container;
    /**
     * May be given in the constructor or replaced by setOnItemClickListener; while it is null,
     * confirm neither calls back nor dismisses.
     */
    private OnDialogClickListener listener;

    public BottomSearchDiscountProductDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_discount_product_layout, null);
        setContentView(contentView);
        // Read after setContentView, which gives the parent-less inflated view its window layout
        // params; the width then becomes the full display width.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // An outside tap cancels the sheet without reaching the listener.
        setCanceledOnTouchOutside(true);

        // initView must run first, since the other two use the views it finds.
        initView(contentView);
        initData();
        initEvent();
    }

    private void initView(View contentView) {
        et_barCode = contentView.findViewById(R.id.et_barCode);
        et_shop_name = contentView.findViewById(R.id.et_shop_name);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_reset = contentView.findViewById(R.id.tv_reset);
        ll_close = contentView.findViewById(R.id.ll_close);
        ll_container = contentView.findViewById(R.id.ll_container);
    }

    private void initData() {
        // Null or empty prefills leave the input showing whatever the layout defines.
        if(!TextUtils.isEmpty(barcode)) {
            et_barCode.setText(barcode);
        }
        if(!TextUtils.isEmpty(productName)) {
            et_shop_name.setText(productName);
        }
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the inputs; the stored prefill fields and the listener are
                // untouched, and nothing is sent until confirm.
                et_barCode.setText("");
                et_shop_name.setText("");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String barCode = et_barCode.getText().toString();
                String productName = et_shop_name.getText().toString();
                // Barcode is checked before the name, so when both fail only the barcode toast
                // appears; returning here keeps the sheet open for correction.
                if(!TextUtils.isEmpty(barCode) && StringUtils.inputJudge(barCode)) {
                    Toast.makeText(mContext, "条码不能输入特殊字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!TextUtils.isEmpty(productName) && StringUtils.inputJudge(productName)) {
                    Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A blank input reaches the listener as "" rather than null.
                if(TextUtils.isEmpty(barCode)) {
                    barCode = "";
                }
                if(TextUtils.isEmpty(productName)) {
                    productName = "";
                }
                if(listener != null) {
                    // Argument order is name first, then barcode; e.g. name left blank and barcode
                    // "A1" passing the check gives sure("", "A1").
                    listener.sure(productName, barCode);
                    dismiss();
                }
            }
        });
    }

    /**
     * Like setBarCode, this takes effect only if called before onCreate copies the prefills into
     * the inputs.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBarCode(String barcode) {
        this.barcode = barcode;
    }

    public interface OnDialogClickListener {
        void sure(String productName, String barCode);
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
