/*
 * Adapts application summary beans to rows of the given layout but fills in no views, so each row
 * shows the layout as inflated.
 */
package com.example.xylogistics.ui.use.adpter;

import android.content.Context;

import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.adapter.BaseViewHolder;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;

import java.util.List;

public class WareHousingSelectAdapter extends BaseAdapter<WareHousingApplicationInfoBean.DataBean> {

    public WareHousingSelectAdapter(Context mContext, List<WareHousingApplicationInfoBean.DataBean> datas, int layoutId) {
        super(mContext,datas,layoutId);
    }

    /**
     * Leaves the holder untouched, so nothing from the bean reaches the row.
     */
    @Override
    protected void convert(Context mContext, final BaseViewHolder holder, final WareHousingApplicationInfoBean.DataBean bean, int position) {
    }

}
