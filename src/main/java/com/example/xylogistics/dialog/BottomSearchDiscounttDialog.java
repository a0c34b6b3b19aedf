/*
 * Collects a product name and a shop name in a bottom sheet for a discount search and returns them
 * through OnDialogClickListener.sure. Values from setData, setProductName or setShopName are
 * copied into the inputs in onCreate, which also resizes ll_container through ViewCalculateUtil.
 * On confirm each non-empty input goes through StringUtils.inputJudge. A true result shows a toast
 * and keeps the sheet open; otherwise sure(name, shopName) is called and the sheet is dismissed.
 * Reset clears both inputs, and close or an outside tap dismisses with no callback.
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
import com.example.xylogistics.util.ViewCalculateUtil;

/**
 * Description:折扣管理查询条件弹窗
 */
public class BottomSearchDiscounttDialog extends Dialog {

    private Context mContext;
    private String productName;//商品名称
    private String shopName;//店铺名称

    private EditText et_product_name;//商品名称
    private EditText et_shop_name;//店铺名称
    private TextView tv_reset;//重置
    private TextView tv_sure;//确认
    private LinearLayout ll_close;
    private LinearLayout ll_container;
    /**
     * May come from the constructor or setOnItemClickListener; while null, confirm neither calls
     * back nor dismisses.
     */
    private OnDialogClickListener listener;

    public BottomSearchDiscounttDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so layout params exist only after setContentView attaches the
        // view to the window.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_search_discount_layout, null);
        setContentView(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Full display width in pixels, so the sheet spans the screen before being anchored to the
        // bottom.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // Touching outside cancels the sheet; the listener is not called on that path.
        setCanceledOnTouchOutside(true);

        // initView must run first, since initData and initEvent use the views it assigns.
        initView(contentView);
        initData();
        initEvent();
    }

    /**
     * Sets both prefills at once; they reach the inputs only if set before onCreate.
     */
    public void setData(String productName, String shopName) {
        this.productName = productName;
        this.shopName = shopName;
    }

    private void initView(View contentView) {
        et_product_name = contentView.findViewById(R.id.et_product_name);
        et_shop_name = contentView.findViewById(R.id.et_shop_name);
        tv_sure = contentView.findViewById(R.id.tv_sure);
        tv_reset = contentView.findViewById(R.id.tv_reset);
        ll_close = contentView.findViewById(R.id.ll_close);
        ll_container = contentView.findViewById(R.id.ll_container);
    }

    private void initData() {
        // Null or empty prefills leave the inputs as the layout defines them.
        if(!TextUtils.isEmpty(productName)) {
            et_product_name.setText(productName);
        }
        if(!TextUtils.isEmpty(shopName)) {
            et_shop_name.setText(shopName);
        }
        // Runs after initView so ll_container is already found; the -1 and 237 arguments are
        // passed as given to ViewCalculateUtil, which applies its own sizing rules.
        ViewCalculateUtil.setViewLinearLayoutParam(ll_container, -1, 237, true);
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
                // Clears only the inputs; stored prefills stay, and no search is sent until
                // confirm.
                et_product_name.setText("");
                et_shop_name.setText("");
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = et_product_name.getText().toString();
                String shopName = et_shop_name.getText().toString();
                // Product name is checked before shop name; the first failure shows its toast and
                // returns, so the sheet stays open.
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
                if(listener != null) {
                    // Argument order is product name, then shop name; e.g. name "rice" and a blank
                    // shop, both passing the check, give sure("rice", "").
                    listener.sure(name, shopName);
                    dismiss();
                }
            }
        });
    }

    /**
     * Like setShopName and setData, this only affects the input if called before onCreate.
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public interface OnDialogClickListener {
        void sure(String productName, String shopName);
    }

    public void setOnItemClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
