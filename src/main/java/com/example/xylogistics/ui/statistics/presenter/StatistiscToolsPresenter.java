/*
 * Builds the statistics screen's entries in memory, with no network or storage access, and returns
 * them to the view. The list is flat, in display order: each single-argument entry starts a group,
 * followed by two-argument entries whose first argument is null.
 */
package com.example.xylogistics.ui.statistics.presenter;

import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.ui.statistics.contract.StatisticsToolsContract;

import java.util.ArrayList;
import java.util.List;

public class StatistiscToolsPresenter extends StatisticsToolsContract.Presenter {
    @Override
    public void getData() {
        List<UseToolsBean> list1 = new ArrayList<>();
        list1.add(new UseToolsBean("员工"));
        list1.add(new UseToolsBean(null, "销售业绩"));
        list1.add(new UseToolsBean(null, "客户拜访"));

        list1.add(new UseToolsBean("客户"));
        list1.add(new UseToolsBean(null, "客户欠款"));
        list1.add(new UseToolsBean(null, "客户订单"));
        list1.add(new UseToolsBean(null, "流失客户"));

        list1.add(new UseToolsBean("商品"));
        list1.add(new UseToolsBean(null, "商品销售"));
        list1.add(new UseToolsBean(null, "零售统计"));
        list1.add(new UseToolsBean(null, "畅销排行"));
        list1.add(new UseToolsBean(null, "滞销排行"));

        list1.add(new UseToolsBean("库存"));
        list1.add(new UseToolsBean(null, "入库流水"));
        list1.add(new UseToolsBean(null, "出库流水"));
        list1.add(new UseToolsBean(null, "库存明细"));
        list1.add(new UseToolsBean(null, "动销流水"));
        list1.add(new UseToolsBean(null, "报损统计"));
        list1.add(new UseToolsBean(null, "报溢统计"));
        // Called synchronously, so mView must already be attached when getData runs. The item
        // labels must match the strings in StatisticsToolsFragment.jumpActivity exactly, or the
        // tap does nothing.
        mView.success(list1, null);
    }

}
