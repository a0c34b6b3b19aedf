/*
 * Shows a full-width bottom sheet for entering one product's price. It displays the product's
 * details and prefills the price field from the last unit in the product's unit list. Confirm
 * requires a non-zero price and sets each unit's price to that price times its getUnitsSum. It
 * then passes the product to OnProductTipClickListener.onSureSelect and closes. Reset clears the
 * field and every unit price and then calls notifyAction. Close only dismisses.
 */
package com.example.xylogistics.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗  填写商品价格
 */
public class BottomAddIndentProductPriceDialog extends Dialog {

    /**
     * Used for inflation, image loading and toasts, and cast to Activity when the image is tapped,
     * so that tap needs an Activity context.
     */
    private Context mContext;
    /**
     * Supplied by the constructor and replaceable through setOnItemClickListener; every call site
     * checks it for null first.
     */
    private OnProductTipClickListener listener;//接口
    private ProductBean productBean;

    private ImageView iv_product;
    private TextView tv_product_name;
    private TextView tv_product_barcode;
    private TextView tv_product_size;
    private RelativeLayout rl_close;
    private TextView tv_plan_type;
    private TextView tv_unit;
    private LinearLayout ll_plan_price;
    private EditText et_price;
    private TextView tv_unit_name;
    private String type = "1";//默认有商品定价

    public BottomAddIndentProductPriceDialog(Context context, ProductBean productBean, OnProductTipClickListener listener) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.listener = listener;
        this.productBean = productBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root is widened to the screen width after setContentView, as in the quantity dialog,
        // so the sheet spans the display.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_indent_produc_pricet, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // initView must run first because initData and initEvent use the fields it assigns,
        // including btn_reset and btn_sure, which are declared further down.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View layout) {
        iv_product = layout.findViewById(R.id.iv_product);
        tv_product_name = layout.findViewById(R.id.tv_product_name);
        tv_product_barcode = layout.findViewById(R.id.tv_product_barcode);
        tv_product_size = layout.findViewById(R.id.tv_product_size);
        rl_close = layout.findViewById(R.id.rl_close);
        tv_plan_type = layout.findViewById(R.id.tv_plan_type);
        tv_unit = layout.findViewById(R.id.tv_unit);
        ll_plan_price = layout.findViewById(R.id.ll_plan_price);
        et_price = layout.findViewById(R.id.et_price);
        tv_unit_name = layout.findViewById(R.id.tv_unit_name);
        btn_reset = layout.findViewById(R.id.btn_reset);
        btn_sure = layout.findViewById(R.id.btn_sure);

    }

    private void initData() {
        // The thumbnail comes from getProductImage, while tapping it opens the viewer with
        // getMainImg.
        GlideUtils.loadImageRound(this.mContext, productBean.getProductImage(), R.drawable.icon_defalut_picture,iv_product);
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> images = new ArrayList<>();
                images.add(productBean.getMainImg());
                // Opens the viewer with a one-item list and no check for an empty URL.
                ShowOriginPicActivity.navigateTo((Activity) mContext, productBean.getMainImg(), images);
            }
        });

        tv_product_size.setText("规格: " + productBean.getProductStandard());
        tv_product_barcode.setText("条码: " + productBean.getBarcode());
        tv_product_name.setText(productBean.getProductName());

        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, productBean.getProductName());
                tipToastPopupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_product_name.setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        if ("1".equals(type)) {
            tv_plan_type.setText("商品定价");
            ll_plan_price.setVisibility(View.VISIBLE);
        }
        List<ProductUnitBean> resultUnits = productBean.getResultUnits();
        // Only the last unit supplies the label and the prefill. For example, with units [piece,
        // box], box's name is shown and its price fills the field if above zero, such as 12.5
        // shown as "12.5"; the cursor is then moved to the end.
        if(resultUnits != null && resultUnits.size() > 0){
            tv_unit_name.setText(resultUnits.get(resultUnits.size() - 1).getUnits());
            double price =   resultUnits.get(resultUnits.size() - 1).getPrice();
            if(price > 0){
                et_price.setText(""+price);
                et_price.setSelection(et_price.getText().toString().length());
            }
        }

        // The price is capped at 999999.999; setFilters replaces any filters the layout put on the
        // field.
        EditInputFilter inputFilter = new EditInputFilter();
        //设置最大输入值
        inputFilter.setMaxValue(999999.999);
        inputFilter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double value) {

            }
        });
        et_price.setFilters(new InputFilter[]{inputFilter});
    }


    /**
     * Typed as TextView and assigned in initView; initEvent attaches their clicks.
     */
    private TextView btn_sure;
    private TextView btn_reset;
    private void initEvent() {
        // Close dismisses without changing any prices or calling the listener.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset clears the field, sets every unit's price to 0 and calls notifyAction,
                // keeping the dialog open.
                et_price.setText("");
                List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                if(resultUnits != null){
                    for (int i = 0; i < resultUnits.size(); i++) {
                        resultUnits.get(i).setPrice(0);
                    }
                }

                if(listener != null){
                    listener.notifyAction();
                }
            }
        });

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field or a value that parses to 0 shows a long toast and leaves the
                // dialog open.
                String price = et_price.getText().toString();
                if(TextUtils.isEmpty(price)){
                    Toast.makeText(mContext,"请输入价格",Toast.LENGTH_LONG).show();
                }else{
                    if(MathUtils.stringToDouble(price) == 0){
                        Toast.makeText(mContext,"请输入价格",Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Each unit's price is its getUnitsSum times the entered price. For example,
                    // entering 2.5 gives a unit with a sum of 12 a price of 30, and a unit with a
                    // sum of 1 a price of 2.5.
                    double mainUnitPrice = MathUtils.stringToDouble(price);
                    List<ProductUnitBean> resultUnits = productBean.getResultUnits();
                    if(resultUnits != null ){
                        for (int i = 0; i < resultUnits.size(); i++) {
                            double price1 = MathUtils.multiply(resultUnits.get(i).getUnitsSum(), mainUnitPrice);
                            resultUnits.get(i).setPrice(price1);
                        }
                    }
                    // The updated list is set back on the product before the host receives it.
                    productBean.setResultUnits(resultUnits);

                    if(listener!=null){
                        listener.onSureSelect(productBean);
                    }
                    // Dismisses only after onSureSelect, so the host gets the priced product while
                    // the dialog is still showing.
                    dismiss();
                }
            }
        });
    }


    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnItemClickListener(OnProductTipClickListener listener) {
        this.listener = listener;
    }


    /**
     * 接口点击事件，在Activity中可以获取该事件
     */
    public interface OnProductTipClickListener {
        //点击确定时调用
        void onSureSelect(ProductBean productBean);

        //操作了产品信息，通知刷新
        void notifyAction();
    }
}
