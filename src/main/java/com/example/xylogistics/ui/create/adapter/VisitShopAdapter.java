/*
 * Lists visit shops with name, address, a rounded image and a checkbox icon, and lets the user
 * toggle each shop's selection by tapping its row. The selection state lives on the
 * VisitShopBean.DataBean objects in the caller's list, not in the adapter, so the caller reads the
 * chosen shops straight from that list. A tap flips the bean's flag, reports the position to the
 * optional OnItemSelectListener and then redraws, and the redraw swaps the icon through getView.
 * Rows are recycled via the holder kept in each view's tag.
 */
package com.example.xylogistics.ui.create.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.ui.create.bean.VisitShopBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class VisitShopAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list held by reference; the click handler changes the beans inside it.
     */
    private  List<VisitShopBean.DataBean> list;
    public VisitShopAdapter(Context context, List<VisitShopBean.DataBean> resultBeanList){
        super();
        this.context = context;
        this.list = resultBeanList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        CabinViewHolder holder;
        if (convertView != null) {
            holder = (CabinViewHolder) convertView.getTag();
        } else {
            holder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.discount_shop_item, null);
            holder.shop_name = (TextView) convertView.findViewById(R.id.shop_name);
            holder.shop_xm = (TextView) convertView.findViewById(R.id.shop_xm);
            holder.iv_shop = (ImageView) convertView.findViewById(R.id.iv_shop);
            holder.ll_content=convertView.findViewById(R.id.ll_content);
            holder.ll_container=convertView.findViewById(R.id.ll_container);
            holder.view_last_line=convertView.findViewById(R.id.view_last_line);
            holder.ll_select=convertView.findViewById(R.id.ll_select);
            holder.iv_select=convertView.findViewById(R.id.iv_select);
            convertView.setTag(holder);
        }

        final VisitShopBean.DataBean resultBean=list.get(position);
        holder.shop_name.setText(resultBean.getName());
        holder.shop_xm.setText(resultBean.getAddress());
        // Text sizes and the layout params of the image and both containers are applied again on
        // every bind, not only when the row is first inflated.
        ViewCalculateUtil.setTextSize(holder.shop_name,12);
        ViewCalculateUtil.setTextSize(holder.shop_xm,12);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.iv_shop,40,40,0,0,12,12,false);
        ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_container,-1,56,0,0,0,0,false);
          ViewCalculateUtil.setViewLinearLayoutParam(holder.ll_content,-1,56,0,0,0,0,false);

        // An empty or null image url is replaced with the literal "http", so loadImageRound never
        // receives an empty value. The default picture resource is passed along with it.
        String img = resultBean.getImg();
        if (TextUtils.isEmpty(img)) {
            img = "http";
        }

        GlideUtils.loadImageRound(context, img,R.drawable.icon_defalut_picture, holder.iv_shop);

        // The icon is chosen from the bean's flag on every bind, so a recycled row shows the state
        // of the item it now holds.
        if(resultBean.isSelect()){
            holder.iv_select.setImageResource(R.drawable.icon_item_select);
        }else{
            holder.iv_select.setImageResource(R.drawable.icon_item_unselect);
        }
        // A new listener is attached on each bind. It captures this position and bean, so it
        // always acts on the item currently shown in the row.
        holder.ll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped before the listener runs, so onItemSelect sees the new
                // state. notifyDataSetChanged then rebinds the rows to swap the icon. Example:
                // tapping an unselected row at position 3 sets its flag to true, calls
                // onItemSelect(3), then redraws that row with icon_item_select.
                resultBean.setSelect(!resultBean.isSelect());
                if (listener!=null){
                    listener.onItemSelect(position);
                }
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    static class CabinViewHolder{
        TextView shop_name,shop_xm;
        ImageView iv_shop,  iv_select;
        LinearLayout ll_content,ll_container,ll_select;
        View view_last_line;
    }


    /**
     * Tap callback that receives the adapter position after that item's flag has already been
     * toggled.
     */
    public interface OnItemSelectListener{
        void onItemSelect(int position);
    }

    /**
     * Optional; while it is null, a tap only toggles the flag and redraws.
     */
    public OnItemSelectListener listener;
    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

}
