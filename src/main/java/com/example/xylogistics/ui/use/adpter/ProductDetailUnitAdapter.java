/*
 * Shows one row per unit of measure of a product, with the list ordered from largest to smallest
 * unit. Position decides the row style: the first row is labelled the largest unit, the last the
 * smallest, and rows between are numbered secondary units. Each kind gets its own badge and color.
 * Units other than the last state their size in terms of the last entry's unit name, followed by
 * barcode, volume, weight and prices.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.util.MathUtils;

import java.math.BigDecimal;
import java.util.List;

public class ProductDetailUnitAdapter extends BaseAdapter<ProductDetailBean.UomsBean> {
    public ProductDetailUnitAdapter(Context context, List<ProductDetailBean.UomsBean> datas, int layoutId) {
        super(context, datas, layoutId);

    }

    @Override
    protected void convert(Context mContext, BaseViewHolder holder, ProductDetailBean.UomsBean uomsBean, int pos) {
        // With one unit, position 0 is also the last and this first branch wins. The single row
        // then shows as the largest unit, stated in terms of itself.
        if(pos == 0){
            //最大单位
            holder.setText(R.id.tv_unit,"最大单位");
            holder.setBackgroundResource(R.id.tv_unit,R.drawable.bg_round_blue_3);
            // With units case, box and piece, and times 24 on case, this renders "case(=24piece)".
            // It reads the last entry of mDatas, so the list must end with the smallest unit.
            holder.setText(R.id.tv_unit_name,uomsBean.getUomName()+"(="+uomsBean.getTimes()+mDatas.get(mDatas.size()-1).getUomName()+")");
            holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#1677FF"));
            //是否上架:0否1是
            if(uomsBean.getOnSale() == 0){
                holder.setText(R.id.tv_onSale,"否");
                holder.setTextColor(R.id.tv_onSale,Color.parseColor("#1677FF"));

            }else{
                holder.setText(R.id.tv_onSale,"是");
                holder.setTextColor(R.id.tv_onSale,Color.parseColor("#1677FF"));

            }
        }else if(pos == mDatas.size()-1){
            holder.setText(R.id.tv_unit,"最小单位");
            holder.setBackgroundResource(R.id.tv_unit,R.drawable.bg_round_red_3);
            holder.setText(R.id.tv_unit_name,uomsBean.getUomName());
            holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#F5222D"));
            if(uomsBean.getOnSale() == 0){
                holder.setText(R.id.tv_onSale,"否");
                holder.setTextColor(R.id.tv_onSale,Color.parseColor("#F5222D"));

            }else{
                holder.setText(R.id.tv_onSale,"是");
                holder.setTextColor(R.id.tv_onSale,Color.parseColor("#F5222D"));

            }

        }else{
            // Middle rows are numbered by position, so the second row reads 副单位(1).
            holder.setText(R.id.tv_unit,"副单位("+pos+")");
            holder.setBackgroundResource(R.id.tv_unit,R.drawable.bg_round_blue_3_536dfe);
            holder.setText(R.id.tv_unit_name,uomsBean.getUomName()+"(="+uomsBean.getTimes()+mDatas.get(mDatas.size()-1).getUomName()+")");
            holder.setTextColor(R.id.tv_unit_name, Color.parseColor("#536DFE"));
            if(uomsBean.getOnSale() == 0){
                holder.setText(R.id.tv_onSale,"否");
                holder.setTextColor(R.id.tv_onSale,Color.parseColor("#536DFE"));

            }else{
                holder.setText(R.id.tv_onSale,"是");
                holder.setTextColor(R.id.tv_onSale,Color.parseColor("#536DFE"));

            }
        }

        holder.setText(R.id.tv_barcode,uomsBean.getBarcode());
        // stripTrailingZeros then toPlainString prints a value of 0.0100 as 0.01 and 100.00 as 100
        // rather than 1E+2.
        holder.setText(R.id.tv_volume,new BigDecimal(uomsBean.getVolume()).stripTrailingZeros().toPlainString()+"(m³)");
        holder.setText(R.id.tv_weight,uomsBean.getWeight()+"(kg)");
        // Standard price and price have no empty check and always go through stringToDouble and
        // doubleTrans.
        holder.setText(R.id.tv_standardPrice,MathUtils.doubleTrans(MathUtils.stringToDouble(uomsBean.getStandardPrice()))+"(元)");
        holder.setText(R.id.tv_price,MathUtils.doubleTrans(MathUtils.stringToDouble(uomsBean.getPrice()))+"(元)");
        // Retail and sell prices are shown only when present; an empty value clears the text.
        if(!TextUtils.isEmpty(uomsBean.getRetailPrice())){
            holder.setText(R.id.tv_retailPrice,MathUtils.doubleTrans(MathUtils.stringToDouble(uomsBean.getRetailPrice()))+"(元)");

        }else{
            holder.setText(R.id.tv_retailPrice,"");
        }
        if(!TextUtils.isEmpty(uomsBean.getSellPrice())){
            holder.setText(R.id.tv_sellPrice,MathUtils.doubleTrans(MathUtils.stringToDouble(uomsBean.getSellPrice()))+"(元)");

        }else{
            holder.setText(R.id.tv_sellPrice,"");
        }
    }
}
