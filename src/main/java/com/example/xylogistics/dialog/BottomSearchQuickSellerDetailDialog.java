/*
 * Shows a full-width bottom sheet that filters quick-sale records by customer name, shop name and
 * phone, and returns the typed values through OnDialogClickListener.sure. Values stored by
 * setData, setProductName or setShopName are copied into the inputs once, when onCreate runs
 * initData, so they must be set before the dialog is first shown. Confirm checks the three inputs
 * in turn and stops at the first failure with a toast. Reset only clears the inputs.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.StringUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

/**
 * 筛选快销
 */
public class BottomSearchQuickSellerDetailDialog extends Dialog {
    private Context mContext;
    private EditText et_phone, et_name;
    private TextView tv_reset, tv_sure;
    private LinearLayout ll_close, ll_container;
    /**
     * Prefill values, read only by initData; confirm ignores them and reads the inputs instead.
     */
    private String phone, name, shopName;
    private EditText et_shop_name;
    private OnDialogClickListener listener;

    public BottomSearchQuickSellerDetailDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout params are read after setContentView has attached the view, and the width is
        // set to the screen's pixel width so the sheet spans the bottom edge.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_quick_seller_detail_layout, null);
        setContentView(view);
        //获取对话框所在的窗体
        Window dialogWindow = getWindow();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        lp.width = dm.widthPixels;
        view.setLayoutParams(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimation);

        setCanceledOnTouchOutside(true);//设置点击dialog以外的区域隐藏

        initView(view);
        initData();
        initEvent();
    }

    /**
     * Parameter order is name, phone, shopName, and each empty value leaves its input blank.
     */
    public void setData(String name, String phone, String shopName) {
        this.phone = phone;
        this.name = name;
        this.shopName = shopName;
    }

    private void initView(View view) {
        et_name = view.findViewById(R.id.et_name);
        et_shop_name = view.findViewById(R.id.et_shop_name);
        et_phone = view.findViewById(R.id.et_phone);
        tv_sure = view.findViewById(R.id.tv_sure);
        tv_reset = view.findViewById(R.id.tv_reset);
        ll_close = view.findViewById(R.id.ll_close);
        ll_container = view.findViewById(R.id.ll_container);
    }

    private void initData() {
        if (!TextUtils.isEmpty(name)) {
            et_name.setText(name);
        }

        if (!TextUtils.isEmpty(shopName)) {
            et_shop_name.setText(shopName);
        }

        if (!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
        }

        ViewCalculateUtil.setViewLinearLayoutParam(ll_container, -1, 277, true);
    }

    private void initEvent() {
        ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Clears the three inputs only; no callback runs and the dialog stays open.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_name.setText("");
                et_phone.setText("");
                et_shop_name.setText("");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = et_name.getText().toString();
                String phone = et_phone.getText().toString();
                String shopName = et_shop_name.getText().toString();

                // Checks run in the order name, shop name, phone, and the first failure returns
                // with the dialog open. A shop name rejected by inputJudge shows the product-name
                // message.
                if (!TextUtils.isEmpty(name)) {
                    if (StringUtils.inputJudge(name)) {
                        Toast.makeText(mContext, "客户名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (!TextUtils.isEmpty(shopName)) {
                    if (StringUtils.inputJudge(shopName)) {
                        Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // The phone is checked only for length: a 10-character entry is rejected, while
                // any entry of 11 or more characters passes, whatever those characters are.
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() < 11) {
                        Toast.makeText(mContext, "请正确输入手机号码", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (TextUtils.isEmpty(name)) {
                    name = "";
                }

                if (TextUtils.isEmpty(shopName)) {
                    shopName = "";
                }

                if (TextUtils.isEmpty(phone)) {
                    phone = "";
                }

                // Without a listener, confirm does nothing and the dialog is not dismissed.
                if (listener != null) {
                    listener.sure(name, phone, shopName);
                    dismiss();
                }
            }
        });
    }

    /**
     * Sets the same field as setData's name, which pre-fills the name input if called before
     * onCreate.
     */
    public void setProductName(String name) {
        this.name = name;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {
        /**
         * Receives name, phone and shopName in the same order as setData.
         */
        void sure(String name, String phone, String shopName);
    }
}
