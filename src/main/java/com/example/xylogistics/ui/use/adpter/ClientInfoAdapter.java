/*
 * Fills one client row with store name, contact, phone, credit, imprest, a rounded store picture
 * and a text label for the client's level. Tapping the picture always opens ShowOriginPicActivity
 * with a one-item list holding getImg; there is no check for an empty path.
 */
package com.example.xylogistics.ui.use.adpter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ClientInfoAdapter extends BaseAdapter<ClientInfoListBean.DataBean> {

    public ClientInfoAdapter(Context context, List<ClientInfoListBean.DataBean> list, int layoutResId) {
        super(context, list, layoutResId);
    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ClientInfoListBean.DataBean bean, int position) {
        holder.setText(R.id.tv_store_name, bean.getName());
        holder.setText(R.id.tv_shopContact, bean.getContactName());
        holder.setText(R.id.tv_phone, bean.getContactTel());
        holder.setText(R.id.tv_shopCredit, bean.getCredit());
        holder.setText(R.id.tv_shopImprest, bean.getImprest());
        // The same getImg path feeds both this thumbnail and the viewer opened on tap, and the
        // cast in the click handler requires mContext to be an Activity.
        GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, 2, (ImageView) holder.getView(R.id.iv_store));
        holder.getView(R.id.iv_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> imgList = new ArrayList<>();
                imgList.add(bean.getImg());
                ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getImg(), imgList);
            }
        });
        // Levels 1 to 4 map to the four labels named in the comment below. Any other value, such
        // as 0 or 5, skips every branch and leaves tv_level as it was.
        int level = bean.getLevel();
        // 等级（1.零售客户 2.普通客户 3.	大客户 4.重要客户	）
        if (level == 1) {
            holder.setText(R.id.tv_level, "零售客户");
        } else if (level == 2) {
            holder.setText(R.id.tv_level, "普通客户");
        }else if (level == 3) {
            holder.setText(R.id.tv_level, "大客户");
        } else if (level == 4) {
            holder.setText(R.id.tv_level, "重要客户");
        }
    }
}
