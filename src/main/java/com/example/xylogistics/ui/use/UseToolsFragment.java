package com.example.xylogistics.ui.use;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.UseToolsContentAdapter;
import com.example.xylogistics.adapter.UseToolsGroupAdapter;
import com.example.xylogistics.adapter.UseToolsTitleAdapter;
import com.example.xylogistics.base.BaseTFragment;
import com.example.xylogistics.bean.UseToolsBean;
import com.example.xylogistics.bean.UseToolsGroupBean;
import com.example.xylogistics.dialog.BottomSwitchLayoutDialog;
import com.example.xylogistics.dialog.GestureDialog;
import com.example.xylogistics.ui.MainActivity;
import com.example.xylogistics.ui.area.AreaActivity;
import com.example.xylogistics.ui.use.bean.IsPublishBean;
import com.example.xylogistics.ui.use.bean.StockNoticeBean;
import com.example.xylogistics.ui.use.contract.UseToolsContract;
import com.example.xylogistics.ui.use.presenter.UseToolsPresenter;
import com.example.xylogistics.ui.use.ui.AddressBookActivity;
import com.example.xylogistics.ui.use.ui.BackOrderActivity;
import com.example.xylogistics.ui.use.ui.BackToLibraryActivity;
import com.example.xylogistics.ui.use.ui.ClientInfoActivity;
import com.example.xylogistics.ui.use.ui.CollectionListOrdersActivity;
import com.example.xylogistics.ui.use.ui.CustomerActivity;
import com.example.xylogistics.ui.use.ui.CustomerDebtActivity;
import com.example.xylogistics.ui.use.ui.DiscountActivity;
import com.example.xylogistics.ui.use.ui.ImprestOrdersActivity;
import com.example.xylogistics.ui.use.ui.InWarehouseReportActivity;
import com.example.xylogistics.ui.use.ui.IndentGoodsOrdersActivity;
import com.example.xylogistics.ui.use.ui.InventoryReportActivity;
import com.example.xylogistics.ui.use.ui.MainOrdersActivity;
import com.example.xylogistics.ui.use.ui.MakeCargoOrdersActivity;
import com.example.xylogistics.ui.use.ui.OnSaleWaterActivity;
import com.example.xylogistics.ui.use.ui.OutboundReportActivity;
import com.example.xylogistics.ui.use.ui.PlatformSaleActivity;
import com.example.xylogistics.ui.use.ui.ProductInfoActivity;
import com.example.xylogistics.ui.use.ui.ProductPublishActivity;
import com.example.xylogistics.ui.use.ui.QuickSellerActivity;
import com.example.xylogistics.ui.use.ui.RejectionOrderActivity;
import com.example.xylogistics.ui.use.ui.RetailOrderActivity;
import com.example.xylogistics.ui.use.ui.ReturnOrderActivity;
import com.example.xylogistics.ui.use.ui.SalePlanActivity;
import com.example.xylogistics.ui.use.ui.SalesOrderActivity;
import com.example.xylogistics.ui.use.ui.SendCargoActivity;
import com.example.xylogistics.ui.use.ui.VisitLineActivity;
import com.example.xylogistics.ui.use.ui.VisitTaskActivity;
import com.example.xylogistics.ui.use.ui.WarehousingApplicationActivity;
import com.example.xylogistics.ui.use.ui.WarningManagementActivity;
import com.example.xylogistics.ui.use.ui.report.BreakageReportActivity;
import com.example.xylogistics.ui.use.ui.report.ClientOrderReportActivity;
import com.example.xylogistics.ui.use.ui.report.ClientVisitReportActivity;
import com.example.xylogistics.ui.use.ui.report.EmployeePerformanceReportActivity;
import com.example.xylogistics.ui.use.ui.report.OverflowReportActivity;
import com.example.xylogistics.ui.use.ui.report.ProductSaleReportActivity;
import com.example.xylogistics.ui.use.ui.report.RetailReportActivity;
import com.example.xylogistics.ui.use.ui.report.UnsalableReportActivity;
import com.example.xylogistics.util.SpUtils;
import com.example.xylogistics.util.ViewCalculateUtil;

import java.util.List;

public class UseToolsFragment extends BaseTFragment<UseToolsPresenter> implements UseToolsContract.View {



    private LinearLayout ll_layout1;


    private LinearLayout ll_layout2;


    private UseToolsTitleAdapter useToolsTitleAdapter;
    private UseToolsContentAdapter useToolsContentAdapter;
    private List<UseToolsGroupBean> mGroupList;



    private RecyclerView recycle_group;

    private List<UseToolsBean> mList;

    private UseToolsGroupAdapter adapter;

    private RecyclerView recycle_title;

    private RecyclerView recycle_content;

    private LinearLayout ll_title;

    private Context mContext;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_use_tools;
    }

    @Override
    protected void initView(View view) {
        ll_layout1 = view.findViewById(R.id.ll_layout1);
        ll_layout2 = view.findViewById(R.id.ll_layout2);
        recycle_group = view.findViewById(R.id.recycle_group);
        recycle_title = view.findViewById(R.id.recycle_title);
        recycle_content = view.findViewById(R.id.recycle_content);
        ll_title = view.findViewById(R.id.ll_title);
    }

    @Override
    protected void initData() {
        // The host activity is kept as the context for preferences and dialogs used later in
        // callbacks.
        mContext=getActivity();
        tv_title.setText("应用");
        img_back.setVisibility(View.GONE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(R.drawable.icon_use_right_point);
        ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));

        // The gesture hint shows when the flag is missing, since it defaults to true; this code
        // never writes the flag, so the dialog must clear it or it shows on every start.
        if (SpUtils.getBooolean(getActivity(),"isFirstUse",true)){
            new GestureDialog(getActivity()).show();
        }

        // The adapters used by the click listeners are created in success, once this request
        // returns.
        mPresenter.getData();

        // The saved layout choice defaults to 0, the grouped grid; any other stored value shows
        // the title-and-content layout. The switch dialog writes the same key, so both places must
        // agree on what 0 means.
        if (SpUtils.getInt(mContext,"switch_use_type",0)==0){
            ll_layout1.setVisibility(View.VISIBLE);
            ll_layout2.setVisibility(View.GONE);
        }else {
            ll_layout1.setVisibility(View.GONE);
            ll_layout2.setVisibility(View.VISIBLE);
        }

        // The title bar height is set through the scaling helper: width -1 (match parent), height 90.
        ViewCalculateUtil.setViewLinearLayoutParam(ll_title,-1,90,false);
    }

    @Override
    protected void initEvent() {
        ll_right_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new BottomSwitchLayoutDialog(mContext, new BottomSwitchLayoutDialog.OnDialogClickListener() {
                    @Override
                    public void sure(int type) {

                        // Type 0 shows the first layout and every other type the second, matching
                        // the check in initData so the saved choice restores the same layout.
                        if (type==0){
                            ll_layout1.setVisibility(View.VISIBLE);
                            ll_layout2.setVisibility(View.GONE);
                        }else {
                            ll_layout1.setVisibility(View.GONE);
                            ll_layout2.setVisibility(View.VISIBLE);
                        }

                        // The choice is saved after the views are switched, so the next initData
                        // starts with the layout picked here.
                        SpUtils.setInt(mContext,"switch_use_type",type);
                    }
                }).show();

            }
        });


        useToolsTitleAdapter.setOnClickItemListener(new UseToolsTitleAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {

                // The clicked position indexes mGroupList directly, so the title adapter must list
                // the groups in the same order and count as mGroupList.
                List<UseToolsBean> groupList = mGroupList.get(position).getGroupList();
                useToolsContentAdapter.updateData(groupList);
                // The selection is stored before the full refresh so every title row redraws with
                // the new highlight, not just the clicked one.
                useToolsTitleAdapter.setSelectPosition(position);
                useToolsTitleAdapter.notifyDataSetChanged();
            }
        });


        useToolsContentAdapter.setOnClickItemListener(new UseToolsContentAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(String title) {
                jumpActivity(title);
            }
        });

        adapter.setOnClickItemListener(new UseToolsGroupAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(String title) {
                jumpActivity(title);
            }
        });
    }

    /**
     * Asks the presenter for stock warning counts; the answer arrives in get_stock_notice.
     */
    public void request_get_stock_notice(){
        //预警
        mPresenter.get_stock_notice();
    }

    @Override
    public void get_stock_read() {

    }

    /**
     * Tiles are routed by their displayed title, so a title must match one of these literals
     * exactly; a title with no branch does nothing. The product publish entry opens nothing here
     * and waits for the permission reply in isPublishInfo.
     */
    public void jumpActivity(String title){
        if ("门店审核".equals(title)){
            startActivity(new Intent(getActivity(), CustomerActivity.class));
        }
        else if ("销售单".equals(title)){
            startActivity(new Intent(getActivity(), SalesOrderActivity.class));
        }

        else if ("退货单".equals(title)){
            startActivity(new Intent(getActivity(), ReturnOrderActivity.class));

        }

        else if ("还货单".equals(title)){
            startActivity(new Intent(getActivity(), BackOrderActivity.class));

        }

        else if ("回库单".equals(title)){
            startActivity(new Intent(getActivity(), BackToLibraryActivity.class));

        }

        else if ("发货单".equals(title)){
            startActivity(new Intent(getActivity(), SendCargoActivity.class));

        } else if ("商品信息".equals(title)){
            startActivity(new Intent(getActivity(), ProductInfoActivity.class));

        }else if ("入库管理".equals(title)){
            startActivity(new Intent(getActivity(), WarehousingApplicationActivity.class));

        }
        else if ("预警管理".equals(title)){
            startActivity(new Intent(getActivity(), WarningManagementActivity.class));

        }
        else if ("入库流水".equals(title)){
            startActivity(new Intent(getActivity(), InWarehouseReportActivity.class));

        }  else if ("出库流水".equals(title)){
            startActivity(new Intent(getActivity(), OutboundReportActivity.class));

        } else if ("库存明细".equals(title)){
            startActivity(new Intent(getActivity(), InventoryReportActivity.class));

        }
        else if ("动销流水".equals(title)){
            startActivity(new Intent(getActivity(), OnSaleWaterActivity.class));

        }        else if ("通讯录".equals(title)){
            startActivity(new Intent(getActivity(), AddressBookActivity.class));

        } else if ("限时折扣".equals(title)){
            startActivity(new Intent(getActivity(), DiscountActivity.class));

        }         else if ("平台折扣".equals(title)){
            startActivity(new Intent(getActivity(), PlatformSaleActivity.class));

        }
        else if ("客户欠款".equals(title)){
            startActivity(new Intent(getActivity(), CustomerDebtActivity.class));

        }         else if ("畅销排行".equals(title)){
            startActivity(new Intent(getActivity(), QuickSellerActivity.class));

        }   else if ("商品发布".equals(title)){
            //判断权限
            mPresenter.isPublishInfo();

        }
        else if ("报溢统计".equals(title)){
            startActivity(new Intent(getActivity(), OverflowReportActivity.class));

        }
        else if ("报损统计".equals(title)){
            startActivity(new Intent(getActivity(), BreakageReportActivity.class));

        } else if ("滞销排行".equals(title)){
            startActivity(new Intent(getActivity(), UnsalableReportActivity.class));

        }else if ("客户拜访".equals(title)){
            startActivity(new Intent(getActivity(), ClientVisitReportActivity.class));

        } else if ("销售业绩".equals(title)){
            startActivity(new Intent(getActivity(), EmployeePerformanceReportActivity.class));

        } else if ("商品销售".equals(title)){
            startActivity(new Intent(getActivity(), ProductSaleReportActivity.class));

        }else if ("客户订单".equals(title)){
            startActivity(new Intent(getActivity(), ClientOrderReportActivity.class));

        } else if ("零售单".equals(title)){
            startActivity(new Intent(getActivity(), RetailOrderActivity.class));

        } else if ("拒收单".equals(title)){
            startActivity(new Intent(getActivity(), RejectionOrderActivity.class));

        } else if ("零售统计".equals(title)){
            startActivity(new Intent(getActivity(), RetailReportActivity.class));

        }else if ("区域规划".equals(title)){
            startActivity(new Intent(getActivity(), AreaActivity.class));

        }else if ("干线单".equals(title)){
            startActivity(new Intent(getActivity(), MainOrdersActivity.class));

        }else if ("接货单".equals(title)){
            startActivity(new Intent(getActivity(), MakeCargoOrdersActivity.class));

        }else if ("收款单".equals(title)){
            startActivity(new Intent(getActivity(), CollectionListOrdersActivity.class));

        }else if ("预收单".equals(title)){
            startActivity(new Intent(getActivity(), ImprestOrdersActivity.class));

        }else if ("拜访任务".equals(title)){
            startActivity(new Intent(getActivity(), VisitTaskActivity.class));

        }else if ("销售计划".equals(title)){
            startActivity(new Intent(getActivity(), SalePlanActivity.class));

        }else if ("访销路线".equals(title)){
            startActivity(new Intent(getActivity(), VisitLineActivity.class));

        }else if ("订货单".equals(title)){
            startActivity(new Intent(getActivity(), IndentGoodsOrdersActivity.class));

        }else if ("客户信息".equals(title)){
            startActivity(new Intent(getActivity(), ClientInfoActivity.class));

        }

    }

    @Override
    public void success(List<UseToolsBean> mList,List<UseToolsGroupBean> mGroupList) {

        this.mList=mList;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // The span lookup reads the list passed to success, so it must stay the same list the
        // adapter shows; a title-less entry fills one of the two columns and an entry with a title
        // takes the whole row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items without a title take one column, group headers span the full row
                if (mList.get(position).getTitle()==null){
                    return 1;
                }else {
                    return 2;
                }

            }
        });
        recycle_group.setLayoutManager(gridLayoutManager);
        adapter = new UseToolsGroupAdapter(getActivity(), mList);
        recycle_group.setAdapter(adapter);




        this.mGroupList=mGroupList;

        // The group titles are laid out as a vertical list beside the content grid.
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recycle_title.setLayoutManager(linearLayoutManager);
        useToolsTitleAdapter = new UseToolsTitleAdapter(getActivity(), mGroupList);
        recycle_title.setAdapter(useToolsTitleAdapter);



        // Content tiles sit two per row with no span lookup, so every tile takes one column.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(), 2);
        recycle_content.setLayoutManager(gridLayoutManager2);
        // The content grid starts on the first group's items, so the presenter must deliver at
        // least one group; an empty group list would make this get(0) throw.
        useToolsContentAdapter = new UseToolsContentAdapter(getActivity(), mGroupList.get(0).getGroupList());
        recycle_content.setAdapter(useToolsContentAdapter);







    }

    @Override
    public void get_stock_notice(StockNoticeBean stockNoticeBean) {


        // Each count maps to its own stored flag: any value above zero sets it and zero or below
        // clears it, so a later notice with no items clears an earlier warning.
        if (stockNoticeBean.getEarly_qty()>0){
            SpUtils.setBooolean(mContext,"warning_interim",true);
        }else {
            SpUtils.setBooolean(mContext,"warning_interim",false);
        }

        if (stockNoticeBean.getStock_qty()>0){
            SpUtils.setBooolean(mContext,"warning_stock",true);
        }else {
            SpUtils.setBooolean(mContext,"warning_stock",false);
        }

        if (stockNoticeBean.getPass_qty()>0){
            SpUtils.setBooolean(mContext,"warning_expire",true);
        }else {
            SpUtils.setBooolean(mContext,"warning_expire",false);
        }

        // Both item adapters are refreshed after the three warning flags are saved, which suggests
        // their rows read the flags when they bind; refreshing before the writes would show the
        // old state.
        useToolsContentAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        ((MainActivity)getActivity()).updateTipNew();
    }

    @Override
    public void isPublishInfo(IsPublishBean isPublishBean) {
        // Only the exact string "1" opens the publish screen; null, empty or any other value takes
        // the no-permission path. The result is also saved so other code can read the last
        // permission answer.
        if ("1".equals(isPublishBean.getIsOpen())){
            SpUtils.setBooolean(mContext,"publish_product",true);
            startActivity(new Intent(getActivity(), ProductPublishActivity.class));
        }else {
            SpUtils.setBooolean(mContext,"publish_product",false);
            toast("您暂无权限");
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view re-applies the white status bar and asks for fresh stock warnings
        // so the tile badges stay current while tabs are swapped.
        if (!hidden) {
            ((MainActivity) getActivity()).setStatusBarColor(getActivity(), Color.parseColor("#ffffff"));
            request_get_stock_notice();
        }
    }
}
