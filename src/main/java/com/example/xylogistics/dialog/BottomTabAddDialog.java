/*
 * Shows a bottom sheet of shortcut entries to the app's features, each a LinearLayout in the
 * inflated layout. initView looks up all fifteen entries and registers the dialog itself as their
 * single click handler. onClick maps the tapped view's id to a ConstantUtils HOME_* code and hands
 * it to the listener. The dialog does not dismiss itself after a tap, so the listener decides
 * whether to close it. A touch outside the sheet still cancels it.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.util.ConstantUtils;

/**
 * 各个功能入口
 */
public class BottomTabAddDialog extends Dialog implements View.OnClickListener {
    /**
     * May be null, so every branch in onClick checks it before calling.
     */
    OnDialogClickListener listener;

    /**
     * Used to inflate the layout and read the screen width.
     */
    private Context mContext;
    private LinearLayout ll_sale_order,ll_return_order,ll_product_info,ll_application;
    private LinearLayout ll_client_info,ll_discount,ll_sales_planning,ll_imitation_pin_route;
    private LinearLayout ll_retail_order,ll_order_goods,ll_visit_task,ll_main_orders,ll_receiving_orders,ll_collection_orders,ll_presell_orders;

    public BottomTabAddDialog(Context context, OnDialogClickListener listener) {
        super(context, R.style.dialog);
        mContext = context;
        this.listener = listener;
    }

    // 1 销售订单；
    // 2 退货订单；
    // 4 商品信息；
    // 5 申请付款单；
    // 6 客户信息；
    // 7 折扣核算；
    // 8 零售编码单；
    // 9 订货商品；
    // 10 领货单；
    // 11 已收货单；
    // 12 收款单；
    // 13 拜访任务；
    // 14 营销规划
    // 15 拼路线
    // 16 预售订单
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_tab_add, null);
        setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Stretches the content to the full screen width so the sheet spans the bottom edge.
        layoutParams.width = mContext.getResources().getDisplayMetrics().widthPixels;//设置宽度
        view.setLayoutParams(layoutParams);
        getWindow().setGravity(Gravity.BOTTOM);//设置靠近屏幕底部
        getWindow().setWindowAnimations(R.style.ActionSheetDialogAnimation);//添加动画
        setCanceledOnTouchOutside(true);//外部点击取消

        // initView both finds the entries and wires their clicks, so it must run after
        // setContentView.
        initView(view);
        initData();
        initEvent();
    }

    private void initView(View view){
        ll_sale_order = view.findViewById(R.id.ll_sale_order);
        ll_return_order = view.findViewById(R.id.ll_return_order);
        ll_product_info = view.findViewById(R.id.ll_product_info);
        ll_application = view.findViewById(R.id.ll_application);
        ll_client_info = view.findViewById(R.id.ll_client_info);
        ll_discount = view.findViewById(R.id.ll_discount);
        ll_retail_order = view.findViewById(R.id.ll_retail_order);


        ll_order_goods = view.findViewById(R.id.ll_order_goods);
        ll_main_orders = view.findViewById(R.id.ll_main_orders);
        ll_receiving_orders = view.findViewById(R.id.ll_receiving_orders);
        ll_collection_orders = view.findViewById(R.id.ll_collection_orders);
        ll_presell_orders = view.findViewById(R.id.ll_presell_orders);
        ll_visit_task  = view.findViewById(R.id.ll_visit_task);
        ll_sales_planning = view.findViewById(R.id.ll_sales_planning);
        ll_imitation_pin_route = view.findViewById(R.id.ll_imitation_pin_route);

        // Every entry shares this dialog as its handler. An entry that is looked up but not
        // registered here would never reach onClick.
        ll_retail_order.setOnClickListener(this);
        ll_sale_order.setOnClickListener(this);
        ll_return_order.setOnClickListener(this);
        ll_product_info.setOnClickListener(this);
        ll_application.setOnClickListener(this);
        ll_client_info.setOnClickListener(this);
        ll_discount.setOnClickListener(this);

        ll_order_goods.setOnClickListener(this);
        ll_main_orders.setOnClickListener(this);
        ll_receiving_orders.setOnClickListener(this);
        ll_collection_orders.setOnClickListener(this);
        ll_presell_orders.setOnClickListener(this);
        ll_visit_task.setOnClickListener(this);
        ll_sales_planning.setOnClickListener(this);
        ll_imitation_pin_route.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view's resource id. A tapped view whose id has no case does nothing,
        // and each matched case reports one code without closing the dialog.
        switch (v.getId()){
            // Each case follows the same pattern: null-check the listener, then pass the HOME_*
            // code for that entry.
            case R.id.ll_sale_order:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_SALE_ORDER);
                }
                break;
            case R.id.ll_return_order:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_RETURN_ORDER);
                }
                break;
            case R.id.ll_product_info:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_PRODUCT_INFO);
                }
                break;
            case R.id.ll_application:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_APPLICATION);
                }
                break;
            case R.id.ll_client_info:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_CLIENT_INFO);
                }
                break;
            case R.id.ll_discount:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_DISCOUNT);
                }
                break;
            case R.id.ll_retail_order:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_RETAIL);
                }
                break;

            case R.id.ll_order_goods:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_ORDER_GOODS);
                }
                break;
            case R.id.ll_main_orders:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_MAIN_ORDERS);
                }
                break;
            case R.id.ll_receiving_orders:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_RECEIVING_ORDERS);
                }
                break;
            case R.id.ll_collection_orders:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_COLLECTION_ORDERS);
                }
                break;

            case R.id.ll_visit_task:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_VISIT_TASK);
                }
                break;
            case R.id.ll_sales_planning:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_SALES_PLANNING);
                }
                break;
            case R.id.ll_imitation_pin_route:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_IMITATION_PIN_ROUTE);
                }
                break;
            // The pre-sale entry is registered in initView next to the other order entries, even
            // though its case comes last here.
            case R.id.ll_presell_orders:
                if(listener!=null){
                    listener.sure(ConstantUtils.HOME_PRESELL_ORDERS);
                }
                break;
        }
    }

    private void initData(){

    }

    private void initEvent(){

    }


    /**
     * Lets the caller react to a chosen entry.
     */
    public interface  OnDialogClickListener{
        /**
         * itemType is the ConstantUtils HOME_* value of the tapped entry.
         */
        void sure(int itemType);
    }
}
