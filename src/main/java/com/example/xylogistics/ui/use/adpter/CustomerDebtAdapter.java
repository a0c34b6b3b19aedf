/*
 * Binds each customer-debt record to a list row showing the shop name, contact, owed amount, phone
 * numbers and a rounded shop image. convert runs for each row and wires up two taps. Tapping the
 * shop name shows the full name in a popup under the view. Tapping the image opens a full-size
 * viewer, or shows a toast when the record has no image URL.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.home.bean.MoneyListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerDebtAdapter extends BaseAdapter<MoneyListBean> {

    public CustomerDebtAdapter(Context context, List<MoneyListBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, BaseViewHolder holder, final MoneyListBean bean, final int position) {

        //名字设置点击事件，防止屏幕遮挡
        ((TextView)holder.getView(R.id.tv_store_name)).setText(bean.getShopName());
        // The name view is made unclickable as soon as it is tapped and becomes clickable again
        // only 200 ms after the popup is dismissed, posted on the main handler, so the tap that
        // closes the popup cannot immediately open another one.
        holder.getView(R.id.tv_store_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_store_name).setClickable(false);
                TipToastPopupWindowDialog toastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getShopName());
                toastPopupWindowDialog.showAsDropDown(holder.getView(R.id.tv_store_name), 0, 0);
                toastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        BaseApplication.mMainHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                holder.getView(R.id.tv_store_name).setClickable(true);
                            }
                        }, 200);
                    }
                });
            }
        });

        holder.setText(R.id.tv_boss_name, bean.getContactName());
        // The amount is the currency string from resources followed by the raw value as it
        // arrives, with no number formatting.
        holder.setText(R.id.tv_money, mContext.getResources().getString(R.string.rmb) + bean.getNeedMoney());
        holder.setText(R.id.tv_phone, bean.getContactTel() );
        // An empty second phone number shows a dash instead of leaving the field blank.
        if(TextUtils.isEmpty(bean.getOtherTel())){
            holder.getView(R.id.ll_other_phone).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_phone2, "-");
        }else {
            holder.getView(R.id.ll_other_phone).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_phone2, bean.getOtherTel());
        }
        //点击图片查看大图
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> picList = new ArrayList<>();
                    picList.add(bean.getImg());
                    // The viewer gets the same single URL as both the current picture and a
                    // one-item list; the cast requires the adapter to have been built with an
                    // Activity context.
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), picList);
                }else {
                    Toast.makeText(mContext,"暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
        // The image is requested on every bind, so a recycled row is pointed at the current
        // record's picture rather than the previous one.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.mdzwt, ((ImageView) holder.getView(R.id.iv_store)));
    }
}
