/*
 * Renders one sales order card per SalesOrderInfoBean. convert turns the bean's numeric codes
 * (custom state, payment state, order source, delivery type, floor kind) into Chinese labels and
 * colours, loads the shop thumbnail, and shows either a single total or a struck-out original
 * total beside an edited one. The context given to the constructor is cast to Activity when the
 * thumbnail is tapped, so the adapter must be built with an Activity.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.SalesOrderInfoBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.ArrayList;
import java.util.List;

public class SalesOrderAdapter extends BaseAdapter<SalesOrderInfoBean> {

    public SalesOrderAdapter(Context context, List<SalesOrderInfoBean> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, SalesOrderInfoBean infoBean, int position) {
        holder.setText(R.id.tv_store_name, infoBean.getShopName());
        // Custom states 1 to 5 and -1 to -5 each get a label and colour, with 2 and -1 sharing the
        // same blue. A value outside that set, such as 0 or 6, matches no branch, so tv_status is
        // not set on this bind.
        if (infoBean.getCustomState() == 1) {
            holder.setText(R.id.tv_status, "待分拣");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#26C6DA"));
        } else if (infoBean.getCustomState() == 2) {
            holder.setText(R.id.tv_status, "已分拣");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#0288D1"));
        } else if (infoBean.getCustomState() == 3) {
            holder.setText(R.id.tv_status, "未接单");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#B388FF"));
        } else if (infoBean.getCustomState() == 4) {
            holder.setText(R.id.tv_status, "派送中");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#00796B"));
        } else if (infoBean.getCustomState() == 5) {
            holder.setText(R.id.tv_status, "已完成");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#F57F17"));
        } else if (infoBean.getCustomState() == -1) {
            holder.setText(R.id.tv_status, "可分拣");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#0288D1"));
        } else if (infoBean.getCustomState() == -2) {
            holder.setText(R.id.tv_status, "待提交");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
        } else if (infoBean.getCustomState() == -3) {
            holder.setText(R.id.tv_status, "已取消");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#546E7A"));
        } else if (infoBean.getCustomState() == -4) {
            holder.setText(R.id.tv_status, "待回库 ");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#F5222D"));
        } else if (infoBean.getCustomState() == -5) {
            holder.setText(R.id.tv_status, "待审核 ");
            holder.setTextColor(R.id.tv_status, Color.parseColor("#D50000"));
        }


        GlideUtils.loadImageRound(mContext, infoBean.getShopImage(), R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        // TextUtils.isEmpty treats both null and "" as empty, so either shows as "-".
        holder.setText(R.id.tv_order, TextUtils.isEmpty(infoBean.getOrderName()) ? "-" : infoBean.getOrderName());
        // For example, a product kind of 3 reads "共 3 类商品".
        holder.setText(R.id.tv_kind, "共 " + infoBean.getProductKind() + " 类商品");

        // The isOrders check further down sets tv_back again, so that later check decides what is
        // finally shown. With 2 both checks hide it, with 1 the later one shows it, and any other
        // value ends up hidden.
        if (infoBean.getIsOrders() == 2) {
            holder.getView(R.id.tv_back).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_back).setVisibility(View.VISIBLE);
        }
        // The width passed to ViewCalculateUtil is 52 for the three-character labels and 64 for
        // the four-character ones (states 3 and 4), and the height stays 20. A pay state outside 1
        // to 4 leaves both the text and the size unchanged.
        if (infoBean.getPayState() == 1) {//收款状态(1:未收款2:已收款3:取消收款4:部分收款)
            holder.setText(R.id.tv_pay_state, "未收款");
            ViewCalculateUtil.setViewLinearLayoutParam(holder.getView(R.id.tv_pay_state), 52, 20, true);

        } else if (infoBean.getPayState() == 2) {
            holder.setText(R.id.tv_pay_state, "已收款");
            ViewCalculateUtil.setViewLinearLayoutParam(holder.getView(R.id.tv_pay_state), 52, 20, true);

        } else if (infoBean.getPayState() == 3) {
            holder.setText(R.id.tv_pay_state, "取消收款");
            ViewCalculateUtil.setViewLinearLayoutParam(holder.getView(R.id.tv_pay_state), 64, 20, true);
        } else if (infoBean.getPayState() == 4) {
            holder.setText(R.id.tv_pay_state, "部分收款");
            ViewCalculateUtil.setViewLinearLayoutParam(holder.getView(R.id.tv_pay_state), 64, 20, true);
        }

        if (infoBean.getIsOrders() == 1) {//是否作为订单(1:是2:否)
            holder.getView(R.id.tv_back).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_back).setVisibility(View.GONE);
        }

        // Source codes map 1 to PC, 2 to dealer, 3 to salesperson and 4 to store; any other code
        // leaves tv_order_from unset.
        if (infoBean.getOrderType() == 1) {
            holder.setText(R.id.tv_order_from, "PC");
        } else if (infoBean.getOrderType() == 2) {
            holder.setText(R.id.tv_order_from, "经销商");
        } else if (infoBean.getOrderType() == 3) {
            holder.setText(R.id.tv_order_from, "业务员");
        } else if (infoBean.getOrderType() == 4) {
            holder.setText(R.id.tv_order_from, "门店");
        }

        holder.setText(R.id.tv_date, infoBean.getOrderDate());


        // The edited total is shown only when it is non-empty and differs from the original by
        // exact string equality. For example, amountTotal "100.00" with editAmountTotal "90.00"
        // shows a struck-through ¥100.00 next to ¥90.00, while an edited "100.00" takes the else
        // branch and shows only ¥100.00. Note that "100" and "100.00" count as different. setFlags
        // replaces all paint flags with strike-through plus anti-alias.
        if (!TextUtils.isEmpty(infoBean.getEditAmountTotal()) && !infoBean.getEditAmountTotal().equals(infoBean.getAmountTotal())) {
            holder.getView(R.id.tv_total_price).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_total_price, "¥" + infoBean.getAmountTotal());//******应收金额
            ((TextView) holder.getView(R.id.tv_total_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            holder.setText(R.id.tv_total_price_edit, "¥" + infoBean.getEditAmountTotal());//******编辑后实际金额额
        } else {
            holder.getView(R.id.tv_total_price).setVisibility(View.GONE);
            holder.setText(R.id.tv_total_price_edit, "¥" + infoBean.getAmountTotal());//******实际金额额
        }

        // mContext is cast to Activity here, so a non-Activity context throws ClassCastException
        // on tap. The shop image is passed both as the picture to open and as the only list entry.
        holder.getView(R.id.iv_store).setOnClickListener(v -> {
            ArrayList<String> dataBean = new ArrayList<>();
            dataBean.add(infoBean.getShopImage());
            ShowOriginPicActivity.navigateTo((Activity) mContext, infoBean.getShopImage(), dataBean);
        });

        // Any delivery type other than 1 or 3, including 2, is labelled as customer self-pickup.
        if (infoBean.getDeliveryType() == 1) {//配送类型(1:共享配送2:自提3:商行配送)
            holder.setText(R.id.tv_pink_type, "共享配送");
        } else if (infoBean.getDeliveryType() == 3) {
            holder.setText(R.id.tv_pink_type, "商行配送");
        } else {
            holder.setText(R.id.tv_pink_type, "客户自提");
        }
        // equals is called on the literal, so a null floorKind is handled. Only the string "1"
        // selects the red shared-warehouse styling; everything else gets the blue styling.
        if ("1".equals(infoBean.getFloorKind())) {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#EE0A24"));
            holder.setText(R.id.tv_warehouse, "共享仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_pink_1);
        } else {
            holder.setTextColor(R.id.tv_warehouse, Color.parseColor("#0091FF"));
            holder.setText(R.id.tv_warehouse, "商行仓");
            holder.setBackgroundResource(R.id.tv_warehouse, R.drawable.bg_round_blue_1);
        }
    }
}
