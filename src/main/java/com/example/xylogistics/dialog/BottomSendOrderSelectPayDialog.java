/*
 * Shows a bottom sheet where the user picks how an order is paid: offline, credit, or prepaid
 * balance. The caller passes the credit balance, prepaid balance and sale amount through setData.
 * onCreate reads these once in initData, so setData must be called before the dialog is first
 * shown. Tapping an option runs checkCredit or checkImprest, which compare that balance with the
 * sale amount and redraw the option. The choice is kept in paymentMethod, and the confirm button
 * hands it to the listener.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.util.MathUtils;

/**
 * 下单页面选择支付方式
 */
public class BottomSendOrderSelectPayDialog extends Dialog  {
    /**
     * Used for inflating the layout, reading the screen width and showing toasts.
     */
    private Context mContext;
    private OnDialogClickListener listener;
    private TextView tv_sure,tv_credit,tv_imprest,tv_credit_money,tv_imprest_money,tv_offline,tv_tip1,tv_tip2;
    private ImageView iv_close,iv_credit,iv_imprest,iv_offline;
    private LinearLayout ll_credit,ll_imprest,ll_offline;
    /**
     * Amounts are kept as strings and turned into numbers with MathUtils.stringToDouble each time
     * a check runs.
     */
    private String saleAmount,shopCredit,shopImprest;
    /**
     * Holds "1" for offline, "2" for credit or "3" for prepaid. It starts as offline and is only
     * changed by a tap that passes its check.
     */
    private String paymentMethod = "1";

    public BottomSendOrderSelectPayDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext  = context;
        this.listener = listener;
    }

    /**
     * Returns this so it can be chained onto the constructor. Values set after the first show only
     * matter for later checks; the balance labels were already filled in by initData.
     */
    public BottomSendOrderSelectPayDialog setData(String shopCredit,String shopImprest,String saleAmount){
        this.shopImprest = shopImprest;
        this.shopCredit = shopCredit;
        this.saleAmount = saleAmount;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_send_order_select_pay, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the content to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;//设置宽度
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);//设置靠近屏幕底部
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
        setCanceledOnTouchOutside(true);//外部点击取消

        // initView must run first, because initData and the check methods use the views it looks
        // up.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        iv_close = view.findViewById(R.id.iv_close);
        ll_offline = view.findViewById(R.id.ll_offline);
        iv_offline = view.findViewById(R.id.iv_offline);
        tv_offline = view.findViewById(R.id.tv_offline);
        ll_credit = view.findViewById(R.id.ll_credit);
        tv_credit = view.findViewById(R.id.tv_credit);
        iv_credit = view.findViewById(R.id.iv_credit);
        tv_credit_money = view.findViewById(R.id.tv_credit_money);
        ll_imprest = view.findViewById(R.id.ll_imprest);
        tv_imprest = view.findViewById(R.id.tv_imprest);
        iv_imprest = view.findViewById(R.id.iv_imprest);
        tv_imprest_money = view.findViewById(R.id.tv_imprest_money);
        tv_tip1 = view.findViewById(R.id.tv_tip1);
        tv_tip2 = view.findViewById(R.id.tv_tip2);
        tv_sure = view.findViewById(R.id.tv_sure);
    }

    private void initData(){
        // The checks run before empty balances are defaulted below. An empty balance therefore
        // returns early and leaves that option's icon as the layout drew it.
        checkCredit(false);
        checkImprest(false);

        // Empty balances become "0" for the label and for later clicks. For example, with
        // shopCredit null and saleAmount "50", a later credit tap compares 0 with 50, grays the
        // option out and shows the shortage toast.
        if(TextUtils.isEmpty(shopCredit)){
            shopCredit = "0";
        }
        if(TextUtils.isEmpty(shopImprest)){
            shopImprest = "0";
        }
        tv_credit_money.setText("余额："+shopCredit);
        tv_imprest_money.setText("余额："+shopImprest);
    }

    /* 额度是否足够支付，并按是否选中刷新显示 */
    public boolean checkCredit(boolean isClick){
        // There are three outcomes. An empty sale amount or balance returns true without touching
        // the views. A balance below the sale grays the option and returns false. Otherwise the
        // option is drawn selected (blue) when isClick is true, or unselected (black) when it is
        // false. With sale "100", a credit of "80" fails, while "100" passes because an equal
        // amount is enough.
        if(TextUtils.isEmpty(saleAmount)){
            return true;
        }
        double sale = MathUtils.stringToDouble(saleAmount);
        if(TextUtils.isEmpty(shopCredit)){
            return true;
        }else {
            double credit  = MathUtils.stringToDouble(shopCredit);
            if(credit < sale){
                iv_credit.setImageResource(R.drawable.icon_select_zhihui);
                tv_credit.setTextColor(Color.parseColor("#979797"));
                return false;
            }else {
                if(isClick){
                    iv_credit.setImageResource(R.drawable.icon_radio_select);
                    tv_credit.setTextColor(Color.parseColor("#1677FF"));
                }else {
                    iv_credit.setImageResource(R.drawable.icon_item_unselect);
                    tv_credit.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
        return true;
    }

    /**
     * Works the same as checkCredit, but uses the prepaid balance and the prepaid icon and label.
     */
    public boolean checkImprest(boolean isClick){
        if(TextUtils.isEmpty(saleAmount)){
            return true;
        }
        double sale = MathUtils.stringToDouble(saleAmount);
        if(TextUtils.isEmpty(shopImprest)){
            return true;
        }else {
            double imprest  = MathUtils.stringToDouble(shopImprest);
            if(imprest < sale){
                iv_imprest.setImageResource(R.drawable.icon_select_zhihui);
                tv_imprest.setTextColor(Color.parseColor("#979797"));
                return false;
            }else {
                if(isClick){
                    iv_imprest.setImageResource(R.drawable.icon_radio_select);
                    tv_imprest.setTextColor(Color.parseColor("#1677FF"));
                }else {
                    iv_imprest.setImageResource(R.drawable.icon_item_unselect);
                    tv_imprest.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
        return true;
    }

    private void initEvent(){
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is only dismissed when a listener exists. Without one, tapping
                // confirm does nothing.
                if(listener!=null){
                    listener.sure(paymentMethod);
                    dismiss();
                }
            }
        });

        ll_offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline payment leaves the order marked as not yet paid, and the tips tell the
                // user to record the payment online later.
                tv_tip1.setText("- 订单状态为“未收款”");
                tv_tip2.setText("- 线下完成收款操作后，请及时联系“收款人员”继续完成线上收款操作，避免系统订单数据与实际不符，导致对账单不准确；");

                tv_offline.setTextColor(Color.parseColor("#1677FF"));
                iv_offline.setImageResource(R.drawable.icon_radio_select);
                // Passing false redraws both other options as unselected, or gray if their balance
                // is too low, so only offline stays highlighted.
                checkCredit(false);
                checkImprest(false);
                paymentMethod = "1";
            }
        });
        ll_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calling with true both tests the balance and highlights the option when it is
                // enough.
                boolean isResult = checkCredit(true);
                tv_tip1.setText("-订单状态为“已收款”；");
                tv_tip2.setText("- 若无法选择，请确认该客户信用额度是否充足；");
                if(isResult){
                    // On failure this is skipped, so paymentMethod keeps whatever option was
                    // chosen before.
                    paymentMethod = "2";
                    tv_offline.setTextColor(Color.parseColor("#000000"));
                    iv_offline.setImageResource(R.drawable.icon_item_unselect);
                    // Clears the prepaid highlight so only one option appears selected.
                    checkImprest(false);
                }else {
                    Toast.makeText(mContext,"额度不足",Toast.LENGTH_LONG).show();
                }
            }
        });
        ll_imprest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tests and highlights the prepaid option, just as the credit handler does for
                // credit.
                boolean isResult = checkImprest(true);
                tv_tip1.setText("-订单状态为“已收款”；");
                tv_tip2.setText("- 若无法选择，请确认该客户预付款余额是否充足；");

                if(isResult){
                    paymentMethod = "3";
                    tv_offline.setTextColor(Color.parseColor("#000000"));
                    iv_offline.setImageResource(R.drawable.icon_item_unselect);
                    // Clears the credit highlight so only one option appears selected.
                    checkCredit(false);
                }else {
                    Toast.makeText(mContext,"余额不足",Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Replaces the listener given to the constructor. A null listener turns the confirm button
     * into a no-op.
     */
    public void setOnItemClickListener(OnDialogClickListener listener){
        this.listener = listener;
    }

    public interface  OnDialogClickListener{
        /**
         * Receives paymentMethod, which is "1", "2" or "3".
         */
        void sure(String type);
    }
}
