/*
 * Binds one ranked product row per item in a product sales ranking list and marks the first three
 * places with medal icons instead of numbers. The convert method fills the name, order count,
 * total, sales and stock labels, loads a rounded thumbnail, and wires two taps. A tap on the name
 * shows the full name in a popup. A tap on the thumbnail opens the large image. The rank shown
 * depends on the sort flag: with "0" rank counts from the top of the list, and with "1" it counts
 * from the bottom. Call setSort before the list is bound or refreshed, because every bind reads
 * the flag.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.QuickSellerListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickSellerAdapter extends BaseAdapter<QuickSellerListBean.DataBean> {
    /**
     * Ranking direction read on every bind, default "0"; only the exact string "1" selects
     * bottom-up ranking, and any other value, including null, ranks top-down.
     */
    private String sort = "0";

    public QuickSellerAdapter(Context mContext, List<QuickSellerListBean.DataBean> mDatas, int mLayoutId) {
        super(mContext, mDatas, mLayoutId);
    }

    /**
     * Only stores the flag; rows already on screen keep their old rank until they are bound again.
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * Rebinds every view on each call, including both ranking views, so a recycled row never keeps
     * the rank or visibility of the item it showed before.
     */
    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final QuickSellerListBean.DataBean bean, int position) {
        holder.setText(R.id.tv_orderName, bean.getProductName());
        holder.getView(R.id.tv_orderName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disables further taps on the name while its popup is showing, so repeated taps
                // cannot stack more popups.
                holder.getView(R.id.tv_orderName).setClickable(false);
                TipToastPopupWindowDialog tipToastWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getProductName());
                tipToastWindowDialog.showAsDropDown(holder.getView(R.id.tv_orderName), 0, 0);
                tipToastWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clickability is restored 200 ms after the popup closes, posted on the
                        // application's main handler, so a tap that closes the popup does not
                        // reopen it at once.
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_orderName).setClickable(true);
                            }
                        }, 200);


                    }
                });
            }
        });
        holder.setText(R.id.tv_orderNum, "单量：" + bean.getOrderNum());
        holder.setText(R.id.tv_priceSubtotal, "总额：" + bean.getPriceSubtotal());
        holder.setText(R.id.tv_qty, "销量：" + bean.getQty());
        holder.setText(R.id.tv_quant, "库存：" + bean.getQuant());

        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The large view uses getMainImg while the thumbnail uses getImg; an empty or null
                // main image shows a toast instead. The cast needs the adapter's context to be an
                // Activity.
                if (!TextUtils.isEmpty(bean.getMainImg())) {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(bean.getMainImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), urls);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }


            }
        });

        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.mdzwt, (ImageView) holder.getView(R.id.iv_store));
        //sort为"1"时列表倒序，名次从末尾算起
        if ("1".equals(sort)) {
            // Example with 10 items and sort "1": position 9 gets medal 1, position 8 gets medal
            // 2, position 7 gets medal 3, and position 0 shows the text "10".
            if (position == mDatas.size() - 1) {
                holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                holder.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_ranking, R.drawable.icon_quick_seler_1);
            } else if (position == mDatas.size() - 2) {
                holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                holder.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_ranking, R.drawable.icon_quick_seler_2);
            } else if (position == mDatas.size() - 3) {
                holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                holder.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_ranking, R.drawable.icon_quick_seler_3);
            } else {
                holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_ranking).setVisibility(View.GONE);
                // Rank text is size minus position, so the last row is 1 and the first row is
                // size.
                holder.setText(R.id.tv_ranking, "" + (mDatas.size() - position));
            }
        } else {
            // Top-down case: positions 0, 1 and 2 get medals 1 to 3; position 3 shows "4".
            if (position == 0) {
                holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                holder.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_ranking, R.drawable.icon_quick_seler_1);
            } else if (position == 1) {
                holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                holder.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_ranking, R.drawable.icon_quick_seler_2);
            } else if (position == 2) {
                holder.getView(R.id.tv_ranking).setVisibility(View.GONE);
                holder.getView(R.id.iv_ranking).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.iv_ranking, R.drawable.icon_quick_seler_3);
            } else {
                holder.getView(R.id.tv_ranking).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_ranking).setVisibility(View.GONE);
                holder.setText(R.id.tv_ranking, "" + (position + 1));
            }
        }

    }
}
