/*
 * Binds the shops of a visit route to rows showing shop name, address and image. Tapping the name
 * shows it in full in a popup below it, with the name kept unclickable until shortly after the
 * popup closes. Tapping the image opens it full size when a URL exists.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.create.bean.VisitLineDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线内容适配器
 */
public class VisitLineDetailAdapter extends BaseAdapter<VisitLineDetailBean.DataBean.ShopDataBean> {

    public VisitLineDetailAdapter(Context context, List<VisitLineDetailBean.DataBean.ShopDataBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    protected void convert(final Context mContext, final BaseViewHolder holder, final VisitLineDetailBean.DataBean.ShopDataBean bean, int position) {
        holder.setText(R.id.tv_product_name, bean.getName());
        // The name stays unclickable while its popup is open and for 200 ms after dismissal,
        // re-enabled on the main-thread handler, which blocks a second popup during that time.
        holder.getView(R.id.tv_product_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.getView(R.id.tv_product_name).setClickable(false);
                TipToastPopupWindowDialog popupWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getName());
                popupWindowDialog.showAsDropDown(holder.getView(R.id.tv_product_name), 0, 0);
                popupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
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

        // Appending "" turns the address into text; a null address shows as "null".
        holder.setText(R.id.tv_address, bean.getAddress() + "");
        String url = bean.getImg();
        // Null and "" are both replaced by a fixed non-empty string before loading.
        if (TextUtils.isEmpty(url)) {
            url = "http";
        }
        GlideUtils.loadImageRound(mContext, url, R.drawable.icon_defalut_picture, (ImageView) holder.getView(R.id.iv_store));
        // The full view reads img again rather than the local url, so a shop with no image does
        // nothing on tap; mContext must be an Activity for the cast.
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(bean.getImg())) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(bean.getImg());
                    ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), list);
                }
            }
        });
    }
}
