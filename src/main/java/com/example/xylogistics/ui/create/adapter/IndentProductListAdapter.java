/*
 * Lists products as rows with a name, a standard, a rounded image and a right-hand label that
 * shows a total count, a price or a "+" tip. getView reuses rows through a tag-held
 * CabinViewHolder and recomputes the label from the product's units on every call. setType picks
 * what the label shows: with "1" it is the price of the last unit, otherwise the total built from
 * each unit's selected number and getUnitsSum.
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
import com.example.xylogistics.bean.ProductBean;
import com.example.xylogistics.bean.ProductUnitBean;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.MathUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class IndentProductListAdapter extends BaseAdapter {

    private Context context;
    private List<ProductBean> list;
    /**
     * Starts as an empty string, so until setType is called the rows show counts, not prices.
     */
    private String type = "";

    public IndentProductListAdapter(Context context, List<ProductBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Only stores the mode. Rows change when they are next drawn.
     */
    public void setType(String type){
        this.type = type;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();

    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class CabinViewHolder {
        TextView spu_name;
        TextView spu_gg;
        ImageView iv_spu;
        LinearLayout ll_spu;
        TextView tv_num_tip;
        TextView tv_num;
        View view_last_line;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CabinViewHolder viewHolder = null;
        if (convertView != null) {
            viewHolder = (CabinViewHolder) convertView.getTag();
        } else {
            viewHolder = new CabinViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.add_main_order_spu_item, null);
            viewHolder.spu_name = convertView.findViewById(R.id.spu_name);
            viewHolder.spu_gg = convertView.findViewById(R.id.spu_gg);
            viewHolder.iv_spu = convertView.findViewById(R.id.iv_spu);
            viewHolder.ll_spu = convertView.findViewById(R.id.ll_spu);

            viewHolder.tv_num_tip = convertView.findViewById(R.id.tv_num_tip);
            viewHolder.tv_num = convertView.findViewById(R.id.tv_num);
            viewHolder.view_last_line = convertView.findViewById(R.id.view_last_line);
            convertView.setTag(viewHolder);
        }

        ProductBean bean = list.get(position);
        viewHolder.spu_name.setText(bean.getProductName());
        viewHolder.spu_gg.setText(bean.getProductStandard());

        // Adds MathUtils.multiplyInt of the selected number and getUnitsSum for each unit whose
        // count is above zero; units at zero are skipped. The total is used only when type is not
        // "1".
        int sumNumber = 0;
        for (int j = 0; j < bean.getResultUnits().size(); j++) {
            if ((bean.getResultUnits().get(j)).getSelectNun() > 0) {

                int selectNum = bean.getResultUnits().get(j).getSelectNun();
                int unitsWeight = bean.getResultUnits().get(j).getUnitsSum();

                sumNumber += MathUtils.multiplyInt(selectNum,unitsWeight);
            }
        }

        // Price mode reads only the last unit in the list. A price of 12.5 shows "商品定价 12.5",
        // while a price of 0 or below, a null list or an empty list shows the "+" tip.
        if ("1".equals(type)){

            List<ProductUnitBean> units = bean.getResultUnits();
            if(null != units && units.size() > 0){
                ProductUnitBean unitBean = units.get(units.size() - 1);
                double price = (unitBean).getPrice();
                if(price > 0){
                    viewHolder.tv_num.setText("商品定价 " + price);
                    viewHolder.tv_num.setVisibility(View.VISIBLE);
                    viewHolder.tv_num_tip.setVisibility(View.GONE);
                }else{
                    viewHolder.tv_num_tip.setText("+");
                    viewHolder.tv_num.setVisibility(View.GONE);
                    viewHolder.tv_num_tip.setVisibility(View.VISIBLE);
                }
            }else{
                viewHolder.tv_num_tip.setText("+");
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.tv_num_tip.setVisibility(View.VISIBLE);
            }

        }else{
            // A total of 0, as when nothing is selected, shows the "+" tip instead of "数量 0".
            if(sumNumber > 0){
                viewHolder.tv_num.setText("数量 " + sumNumber);
                viewHolder.tv_num.setVisibility(View.VISIBLE);
                viewHolder.tv_num_tip.setVisibility(View.GONE);
            }else{
                viewHolder.tv_num_tip.setText("+");
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.tv_num_tip.setVisibility(View.VISIBLE);
            }
        }

        String avatarUrl = bean.getMainImg();
        // An empty or null image URL is replaced with "http", so loadImageRound always gets a
        // non-empty string. R.drawable.spzwt is passed along with it.
        if(TextUtils.isEmpty(avatarUrl)){
            avatarUrl = "http";
        }
        GlideUtils.loadImageRound(context, avatarUrl, R.drawable.spzwt, viewHolder.iv_spu);

        // Text sizes and layout params are applied on every call, to new and reused rows alike.
        ViewCalculateUtil.setTextSize(viewHolder.spu_name, 13);
        ViewCalculateUtil.setTextSize(viewHolder.spu_gg, 12);
        ViewCalculateUtil.setViewLinearLayoutParam(viewHolder.iv_spu, 40, 40, 0, 0, 12, 12, false);
        ViewCalculateUtil.setViewLinearLayoutParam(viewHolder.ll_spu, LinearLayout.LayoutParams.MATCH_PARENT, 56, 0, 0, 0, 0, false);

        return convertView;

    }

}
