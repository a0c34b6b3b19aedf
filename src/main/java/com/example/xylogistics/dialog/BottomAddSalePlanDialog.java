/*
 * Shows one sale-plan product in a dialog that slides up from the bottom, and lets the user edit
 * either its plan money or its plan number, depending on the type string. onCreate inflates the
 * layout and stretches it to screen width. It then runs initView, initData and initEvent in that
 * order, since the last two read the view fields that initView binds. The minus, plus and reset
 * buttons only change the text fields. Sure parses the visible field into productBean, passes that
 * same bean to the listener and dismisses.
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
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.PlanProductBean;
import com.example.xylogistics.util.EditInputFilter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;

import java.util.ArrayList;

public class BottomAddSalePlanDialog extends Dialog {

    private Context mContext;
    private ImageView iv_product, iv_decrease;
    private TextView tv_product_size, tv_product_name, tv_product_barcode, tv_plan_type, tv_unit;
    private RelativeLayout rl_close;
    private EditText et_number, et_price;
    private RelativeLayout rl_decrease, rl_add;
    private TextView btn_reset, btn_sure;
    private LinearLayout ll_plan_num;
    private LinearLayout ll_plan_price;

    /**
     * Receives the edited bean when sure is pressed; it may be null, in which case sure still
     * saves and dismisses. setOnItemClickListener can replace it later.
     */
    private OnProductTipClickListener listener;
    /**
     * Sure writes into this bean in place, so the caller's object changes before the listener is
     * called.
     */
    private PlanProductBean.DataBean productBean;
    /**
     * "1" selects money mode and any other value, null included, selects number mode; comparing as
     * "1".equals keeps a null type from throwing.
     */
    private String type;

    /**
     * @param context         上下文
     * @param productBean     选中的商品
     * @param type            "1" 为计划金额，其他为计划数量
     */
    public BottomAddSalePlanDialog(Context context, PlanProductBean.DataBean productBean, String type, OnProductTipClickListener listener) {
        // Passes the R.style.dialog theme to the base Dialog.
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
        this.productBean = productBean;
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_sale_plan_product, null);
        setContentView(view);
        //宽度铺满屏幕
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The layout params are read only after setContentView, which gives the inflated view its
        // params; inflating with a null parent leaves them unset until then.
        lp.width = mContext.getResources().getDisplayMetrics().widthPixels;
        view.setLayoutParams(lp);
        //设置Dialog从窗体底部弹出
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        // initData and initEvent use the views bound here, so this call must come first.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view) {
        iv_product = view.findViewById(R.id.iv_product);
        tv_product_name = view.findViewById(R.id.tv_product_name);
        tv_product_barcode = view.findViewById(R.id.tv_product_barcode);
        tv_product_size = view.findViewById(R.id.tv_product_size);
        rl_close = view.findViewById(R.id.rl_close);
        tv_plan_type = view.findViewById(R.id.tv_plan_type);
        tv_unit = view.findViewById(R.id.tv_unit);
        ll_plan_price = view.findViewById(R.id.ll_plan_price);
        et_price = view.findViewById(R.id.et_price);
        ll_plan_num = view.findViewById(R.id.ll_plan_num);
        et_number = view.findViewById(R.id.et_number);
        rl_decrease = view.findViewById(R.id.rl_decrease);
        iv_decrease = view.findViewById(R.id.iv_decrease);
        rl_add = view.findViewById(R.id.rl_add);
        btn_reset = view.findViewById(R.id.btn_reset);
        btn_sure = view.findViewById(R.id.btn_sure);
    }

    private void initData() {
        // The thumbnail loads getProductImage, while the tap below opens getMainImg.
        GlideUtils.loadImageRound(mContext, productBean.getProductImage(), R.drawable.icon_defalut_picture, iv_product);
        //大图查看
        iv_product.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> photoUrlList = new ArrayList<>();
                photoUrlList.add(productBean.getMainImg());
                // mContext is cast to Activity, so the dialog must be built with an Activity
                // context or this tap throws ClassCastException.
                ShowOriginPicActivity.navigateTo((Activity) mContext,productBean.getMainImg(),photoUrlList);
            }
        });
        tv_product_size.setText("商品规格: " + productBean.getProductStandard());
        tv_product_barcode.setText("商品条码: " + productBean.getProductBarcode());
        tv_product_name.setText(productBean.getProductName());
        //商品名称点击事件
        tv_product_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks on the name are turned off while the popup is showing, so another tap
                // cannot stack a second popup. They come back 200 ms after the popup closes.
                tv_product_name.setClickable(false);
                TipToastPopupWindowDialog dialog = new TipToastPopupWindowDialog(mContext, productBean.getProductName());
                dialog.showAsDropDown(tv_product_name, 0, 0);
                dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_product_name.setClickable(true);
                            }
                        }, 200L);
                    }
                });
            }
        });
        // Only one input row is visible. Sure reads only the field that matches this same type
        // check, so the hidden field's value is ignored.
        if ("1".equals(type)) {
            tv_plan_type.setText("计划金额");
            ll_plan_price.setVisibility(View.VISIBLE);
            ll_plan_num.setVisibility(View.GONE);
        } else {
            tv_plan_type.setText("计划数量");
            ll_plan_price.setVisibility(View.GONE);
            ll_plan_num.setVisibility(View.VISIBLE);
            tv_unit.setText(productBean.getMaxUomName() + "（计划数量）");
        }
        EditInputFilter editInputFilter = new EditInputFilter();
        // The cap of 999999.999 applies only to et_price, because this filter is never set on
        // et_number. The over-max callback is empty, so going past the cap gives the user no
        // message.
        editInputFilter.setMaxValue(999999.999);
        editInputFilter.setOnOutMaxValueListener(new EditInputFilter.OnOutMaxValueListener() {
            @Override
            public void outMaxValue(double maxValue) {
            }
        });
        et_price.setFilters(new InputFilter[]{editInputFilter});
        // The price is prefilled only when it is positive. Joining the double with "" gives text
        // such as "12.5" or "12.0", and the cursor is then moved to the end.
        if(productBean.getPlanMoney()>0){
            //有金额
            et_price.setText(productBean.getPlanMoney()+"");
            et_price.setSelection(et_price.getText().toString().length());
        }else{
            //无金额
            et_price.setText("");
        }
        // A stored number above zero is shown and enables minus. Zero or less leaves the field
        // empty, with hint "0" and a grey, disabled minus.
        if (productBean.getPlanNum() > 0) {
            //有数量
            et_number.setText(productBean.getPlanNum() + "");
            rl_decrease.setClickable(true);
            iv_decrease.setImageResource(R.drawable.icon_decrease_new);
            et_number.setSelection(et_number.getText().toString().length());
        } else {
            //无数量
            et_number.setHint("0");
            et_number.setText("");

            rl_decrease.setClickable(false);
            iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
        }
    }

    private void initEvent() {
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //点击减号事件
        rl_decrease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step starts from the number shown in et_number, so a number typed by hand
                // is kept. Example: bean holds 3 and the user types 10, a minus click shows 9.
                int planNum = getTypedNum();
                planNum--;
                //数量小于等于零时，置为0并禁用减号
                if(planNum<=0){
                    planNum = 0;
                    //改到0了
                    rl_decrease.setClickable(false);
                    iv_decrease.setImageResource(R.drawable.icon_decrease_new_gray);
                    et_number.setTextColor(mContext.getResources().getColor(R.color.tv_product_add_text_gray));

                }else{
                    et_number.setTextColor(mContext.getResources().getColor(R.color.black));
                }
                // The minus and plus buttons only change the number shown; sure writes it to
                // productBean, so closing the dialog leaves the bean as it was.
                //显示在页面上的数量
                et_number.setText(planNum + "");
            }
        });
        //点击加号事件
        rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击加号，数量加一
                int planNum = getTypedNum();
                planNum++;
                // Any plus click makes minus usable again. Example: an empty field reads as 0 and
                // shows 1.
                rl_decrease.setClickable(true);
                iv_decrease.setImageResource(R.drawable.icon_decrease_new);
                //显示在页面上的数量
                et_number.setText(planNum + "");
                et_number.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        });
        // Reset only empties the two fields; sure then stores the empty field as 0. The minus
        // button keeps its current enabled state.
        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_number.setText("");
                et_price.setText("");
            }
        });
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(type)){
                    //计划金额
                    if(TextUtils.isEmpty(et_price.getText().toString())){
                        productBean.setPlanMoney(0d);
                    }else{
                        productBean.setPlanMoney(MathUtils.stringToDouble(et_price.getText().toString()));
                    }
                }else{
                    if(TextUtils.isEmpty(et_number.getText().toString())){
                        productBean.setPlanNum(0);
                    }else{
                        try {
                            // Text that is not a plain int, such as a value above
                            // Integer.MAX_VALUE, throws here. The click then returns without
                            // saving, without calling the listener and without closing the dialog.
                            productBean.setPlanNum(Integer.parseInt(et_number.getText().toString()));
                        } catch (NumberFormatException e) {
                            return;
                        }
                    }
                }
                //刷新数据
                if (listener != null) {
                    // The listener gets the same bean that was just written, not a copy.
                    listener.onSureSelect(productBean);
                }
                // Dismissal happens only after a successful save; the parse failure above returns
                // before it.
                dismiss();
            }
        });
    }

    /**
     * Gives the number the minus and plus buttons step from. An empty field gives 0. Text that
     * will not parse falls back to the bean's stored value, so "abc" with a stored 3 gives 3.
     */
    private int getTypedNum() {
        String text = et_number.getText().toString();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return productBean.getPlanNum();
        }
    }

    /**
     * Replaces the listener passed to the constructor; passing null makes sure skip the callback.
     */
    public void setOnItemClickListener(OnProductTipClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called once per successful sure, with the updated bean.
     */
    public interface OnProductTipClickListener {
        void onSureSelect(PlanProductBean.DataBean productBean);
    }
}
