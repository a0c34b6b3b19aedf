/*
 * Binds each product of a return order into an expandable card. Name, subtotal, barcode and image
 * are always visible, and a content area can be folded. The expanded flag lives on the bean
 * itself: the arrow row flips it and redraws the row with notifyItemChanged, so the state survives
 * scrolling and rebinding. orderState, set by the caller before binding, decides whether in/out
 * change values and their tips appear. For each sub-entry of the product, one child view is
 * inflated into ll_free_info with its type and changes, and one into ll_order_num with its unit
 * change.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.BackOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package com.example.xylogistics.ui.use.adpter
 * @ClassName BackOrderDetailAdapter
 * @Description 退货单 总商品信息
 */
public class BackOrderDetailAdapter extends BaseAdapter<BackOrderDetailBean.ProductInfoBean> {

    /**
     * Only the value 2 matters in convert, where it shows the in/out change values and tips. It
     * defaults to 0.
     */
    private int orderState;

    public BackOrderDetailAdapter(Context context, List<BackOrderDetailBean.ProductInfoBean> list, int resId) {
        super(context, list, resId);

    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final BackOrderDetailBean.ProductInfoBean bean, final int position) {
        holder.setText(R.id.tv_product_name, bean.getProductName());
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The name is disabled while its popup is up and re-enabled 200 ms after dismissal
                // on the application main handler, so repeated taps cannot stack popups.
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog dialog = new TipToastPopupWindowDialog(mContext, bean.getProductName());
                dialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                dialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_product_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        holder.setText(R.id.tv_product_price, bean.getPriceSubtotal());
        holder.setText(R.id.tv_product_barcode, "条码：" + bean.getBarcode());

        String imgLink = bean.getProductImage();
        // An empty image link is replaced by the literal string http before loading with the
        // default picture resource.
        if (TextUtils.isEmpty(imgLink)) {
            imgLink = "http";
        }
        GlideUtils.loadImageRound(mContext, imgLink, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        holder.getView(R.id.rl_product_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the bean's flag and rebinds just this row, which then takes the visibility
                // branch below. position is the value captured at this bind.
                bean.setShow(!bean.isShow());
                notifyItemChanged(position);
            }
        });
        //箭头
        if (bean.isShow()) {
            holder.getView(R.id.ll_content).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_top_gray);
        } else {
            holder.getView(R.id.ll_content).setVisibility(View.GONE);
            holder.setImageResource(R.id.iv_arrow, R.drawable.icon_arrow_down_gray);
        }
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), list);
                }
            }
        });

        // INVISIBLE rather than GONE keeps the tips' space in the layout when orderState is not 2.
        if (orderState == 2) {
            holder.getView(R.id.tv_tv_inChange_tip).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_outChange_tip).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_tv_inChange_tip).setVisibility(View.INVISIBLE);
            holder.getView(R.id.tv_outChange_tip).setVisibility(View.INVISIBLE);
        }
        // The clearing below is needed because a recycled row still holds the child views from its
        // previous bind. Without it, entries would pile up on each rebind.
        List<BackOrderDetailBean.ProductInfoBean.InfoBean> goodsNumBeans = bean.getData();
        //先移除所有子项
        ((LinearLayout) holder.getView(R.id.ll_free_info)).removeAllViews();
        ((LinearLayout) holder.getView(R.id.ll_order_num)).removeAllViews();
        // Each entry adds exactly one view to each container, so both end with as many children as
        // entries. For example, 3 entries give 3 rows in ll_free_info and 3 in ll_order_num.
        for (int i = 0; i < goodsNumBeans.size(); i++) {
            BackOrderDetailBean.ProductInfoBean.InfoBean goodsNumBean = goodsNumBeans.get(i);
            LayoutInflater infInflater = LayoutInflater.from(mContext);
            View accessory = infInflater.inflate(R.layout.item_back_order_detail_product_item_free, null);
            // isFree codes 0, 1, 3 and 4 map to labels. Any other code, including 2, leaves the
            // label as the inflated layout sets it.
            if ("0".equals(goodsNumBean.getIsFree())) {
                ((TextView) accessory.findViewById(R.id.tv_isFree)).setText("销售");
            } else if ("1".equals(goodsNumBean.getIsFree())) {
                ((TextView) accessory.findViewById(R.id.tv_isFree)).setText("赠送");
            } else if ("3".equals(goodsNumBean.getIsFree())) {
                ((TextView) accessory.findViewById(R.id.tv_isFree)).setText("陈列");
            } else if ("4".equals(goodsNumBean.getIsFree())) {
                ((TextView) accessory.findViewById(R.id.tv_isFree)).setText("兑换");
            }
            // Outside state 2, both change values are blanked, matching the hidden tips above.
            if (orderState == 2) {
                ((TextView) accessory.findViewById(R.id.tv_inChange)).setText(goodsNumBean.getInChange());
                ((TextView) accessory.findViewById(R.id.tv_outChange)).setText(goodsNumBean.getOutChange());
            } else {
                ((TextView) accessory.findViewById(R.id.tv_inChange)).setText("");
                ((TextView) accessory.findViewById(R.id.tv_outChange)).setText("");
            }
            ((LinearLayout) holder.getView(R.id.ll_free_info)).addView(accessory);

            // Inflated with a null parent, so layout params declared on the layout's root are not
            // applied when it is added to the container.
            View accessory1 = infInflater.inflate(R.layout.item_back_order_detail_product_item_num, null);
            ((TextView) accessory1.findViewById(R.id.tv_uomChange)).setText(goodsNumBean.getUomChange());
            ((LinearLayout) holder.getView(R.id.ll_order_num)).addView(accessory1);
        }
    }

}
