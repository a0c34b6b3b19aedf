/*
 * Collects a product name, a shop name and a phone number in a bottom sheet and returns them
 * through OnDialogClickListener.sure on confirm. Prefills from setData, setProductName,
 * setShopName and setPhone are copied into the inputs once in onCreate, so they count only if set
 * before the first show. Confirm runs StringUtils.inputJudge on the non-empty name and shop name
 * and stops with a toast on a true result. Otherwise it calls sure(name, phone, shopName) and
 * dismisses. Reset clears all three inputs; close or an outside tap dismisses without a callback.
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
public class BottomSearchDiscountShopDialog extends Dialog {

    private Context mContext;
    private String productName;//商品名称
    private String shopName;//店铺名称
    /**
     * Prefill for et_phone; setData does not touch it, so only setPhone sets it.
     */
    private String phone;//联系电话

    private EditText et_shop_name;//店铺名称
    private EditText et_name;//商品名称
    private EditText et_phone;//联系电话
    private TextView tv_reset;//重置
    private TextView tv_sure;//确认
    private LinearLayout ll_close;
    private LinearLayout ll_container;

    /**
     * While null, confirm validates but neither calls back nor dismisses.
     */
    private OnDialogClickListener listener;

    public BottomSearchDiscountShopDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_discount_shop_layout, null);
        setContentView(contentView);
        // Read after setContentView, which attaches window layout params to the parent-less
        // inflated view; the width is then set to the full display width in pixels.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);

        // Order matters: initData and initEvent use the views that initView finds.
        initView(contentView);
        initData();
        initEvent();
    }

    /**
     * Sets two of the three prefills in one call; like the single setters, it only affects the
     * inputs if called before onCreate.
     */
    public void setData(String productName, String shopName) {
        this.productName = productName;
        this.shopName = shopName;
    }

    private void initView(View contentView) {
        // et_name holds the product name and et_shop_name the shop name; initData and the confirm
        // handler read them under those roles.
        et_name = contentView.findViewById(R.id.et_name);
        et_shop_name = contentView.findViewById(R.id.et_shop_name);
        et_phone = contentView.findViewById(R.id.et_phone);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_reset = contentView.findViewById(R.id.tv_reset);
        ll_close = contentView.findViewById(R.id.ll_close);
        ll_container = contentView.findViewById(R.id.ll_container);
    }

    private void initData() {
        if(!TextUtils.isEmpty(productName)) {
            et_name.setText(productName);
        }
        if(!TextUtils.isEmpty(shopName)) {
            et_shop_name.setText(shopName);
        }
        // Null or empty prefills leave each input as the layout defines it.
        if(!TextUtils.isEmpty(phone)) {
            et_phone.setText(phone);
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
                et_name.setText("");
                et_shop_name.setText("");
                // All three inputs are cleared, phone included, but nothing is sent to the
                // listener.
                et_phone.setText("");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = et_name.getText().toString();
                String shopName = et_shop_name.getText().toString();
                // Phone is read but not passed to inputJudge, so text typed there goes straight to
                // the listener.
                String phone = et_phone.getText().toString();
                // Name is checked before shop name; the first failure shows its toast and returns,
                // leaving the sheet open for correction.
                if(!TextUtils.isEmpty(name) && StringUtils.inputJudge(name)) {
                    Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(!TextUtils.isEmpty(shopName) && StringUtils.inputJudge(shopName)) {
                    Toast.makeText(mContext, "商品名称不能输入特殊字符", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Blank inputs reach the listener as "" rather than null.
                if(TextUtils.isEmpty(name)) {
                    name = "";
                }
                if(TextUtils.isEmpty(shopName)) {
                    shopName = "";
                }
                if(TextUtils.isEmpty(phone)) {
                    phone = "";
                }
                if(listener != null) {
                    // Argument order is name, phone, shop name; e.g. name "tea", an empty phone
                    // and shop "S1", both passing the check, give sure("tea", "", "S1").
                    listener.sure(name, phone, shopName);
                    // Dismissal happens only after a listener received the values.
                    dismiss();
                }
            }
        });
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Like the other setters, this must be called before onCreate to prefill the input.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public interface OnDialogClickListener {
        void sure(String productName, String phone, String shopName);
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
