/*
 * Feeds a ListView of address book entries, where each row shows a name, a round head picture and,
 * on the first entry of each letter, a letter header. Rows are recycled through a ViewHolder kept
 * in the view tag. On every bind, getView calls getPositionForSection to decide whether the row is
 * the first of its letter group. After setCatalogHide(true), no row shows a header, but only from
 * the next getView pass, since nothing triggers a redraw.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.bean.AddressBookBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.views.CircleImageView;

import java.util.List;

public class AddressBookAdapter extends BaseAdapter {

    private Context mContext;
    private List<AddressBookBean.ResultBean.DataBean> mData;
    /**
     * When true, every row hides its letter header. It is set through setCatalogHide.
     */
    private boolean isSeekResult=false;

    public AddressBookAdapter(Context context, List<AddressBookBean.ResultBean.DataBean> data) {
        this.mContext  = context;
        this.mData = data;
    }

    public void setCatalogHide(boolean isSeekResult){
        this.isSeekResult=isSeekResult;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the ID, so IDs follow positions and move when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        AddressBookBean.ResultBean.DataBean dataBean=mData.get(position);
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_book_layout, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_catalog = (TextView) convertView.findViewById(R.id.tv_catalog);
            holder.iv_head= (CircleImageView)convertView.findViewById(R.id.iv_head);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }
        //注意：这段代码要放到显示姓名首字母的textview的上方
        int section = getPositionForSection(dataBean.getLetter());
        // A row gets a header only if it is the first entry whose letter matches, ignoring case.
        // For example, letters a, A, b give headers on rows 0 and 2 only, and row 0 shows A after
        // upper-casing.
        if(position == section && !isSeekResult) {
            holder.tv_catalog.setVisibility(View.VISIBLE);
            holder.tv_catalog.setText(dataBean.getLetter().toUpperCase());
        } else {
            holder.tv_catalog.setVisibility(View.GONE);
        }

        holder.tv_name.setText(mData.get(position).getName());
        // With no image the default head picture is shown, so a recycled view does not keep
        // another person's head picture.
        if(!TextUtils.isEmpty(dataBean.getImage()))
            GlideUtils.loadImageRound(mContext,dataBean.getImage(), R.drawable.icon_head_ywy,2,holder.iv_head);
        else
            holder.iv_head.setImageResource(R.drawable.icon_head_ywy);
        return convertView;
    }

    /**
     * 根据分类首字母获取该分类第一次出现的位置，没有则返回 -1
     */
    public int getPositionForSection(String letter) {
        // This is a linear scan from the top, so each bind costs up to getCount comparisons.
        // letter must be non-null because equalsIgnoreCase is called on it.
        for (int i = 0; i < getCount(); i++) {
            if (letter.equalsIgnoreCase(mData.get(i).getLetter())) {
                return i;
            }
        }

        return -1;
    }

    static final class ViewHolder {
        TextView tv_catalog;//分类字母
        CircleImageView iv_head;
        TextView tv_name;//姓名
    }
}
