/*
 * Sets up a warehousing screen with the activity_warehousing_select layout, finds its RecyclerView
 * and sets the title while hiding both right-side header controls. It implements the same
 * presenter contract as the editing screen, but every contract callback is empty, initData makes
 * no presenter call and no adapter is attached, so the list stays empty.
 */
package com.example.xylogistics.ui.use.ui;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.net.VolleyRequest;
import com.example.xylogistics.ui.create.bean.FloorListBean;
import com.example.xylogistics.ui.use.adpter.WareHousingApplicationInfoAdapter;
import com.example.xylogistics.ui.use.adpter.WareHousingSelectAdapter;
import com.example.xylogistics.ui.use.bean.ApplicationInfoBean;
import com.example.xylogistics.ui.use.bean.PlaceListBean;
import com.example.xylogistics.ui.use.bean.PlaceRecommendBean;
import com.example.xylogistics.ui.use.bean.WareHouseingApplicationDetailBean;
import com.example.xylogistics.ui.use.bean.WareHousingApplicationInfoBean;
import com.example.xylogistics.ui.use.contract.WareHousingApplicationContract;
import com.example.xylogistics.ui.use.presenter.WareHousingApplicationPresenter;

import java.util.List;

/**
 * 入库申请
 */
public class WarehousingSelectActivity extends BaseTActivity<WareHousingApplicationPresenter> implements WareHousingApplicationContract.View {
    private RecyclerView recycleView;
    private WareHousingSelectAdapter selectAdapter;
    private WareHousingApplicationInfoAdapter applicationInfoAdapter;
    private List<ApplicationInfoBean> mList;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_warehousing_select;
    }

    @Override
    protected void initView(View mRootView) {
        recycleView=mRootView.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {
        // Points the static context shared with the request layer at this activity.
        VolleyRequest.mContext=WarehousingSelectActivity.this;

        setStatusBarColor(WarehousingSelectActivity.this, Color.parseColor("#FFFFFF"));

        tv_title.setText("入库信息");
        ll_right_btn.setVisibility(View.GONE);
        ll_right_title_text.setVisibility(View.GONE);
    }

    @Override
    protected void initEvent() {

    }

    /**
     * Each WareHousingApplicationContract.View callback has to be implemented here, but none of
     * them changes anything on screen.
     */
    @Override
    public void getPlace(List<PlaceListBean> mList) {

    }

    @Override
    public void getFloorList(List<FloorListBean> dataBeanList) {

    }

    @Override
    public void recommendPlace(List<PlaceRecommendBean> data) {

    }

    @Override
    public void editSubmit() {

    }

    @Override
    public void getList(List<WareHousingApplicationInfoBean.DataBean> dataBeanList) {

    }

    @Override
    public void getListError() {

    }

    @Override
    public void getInfo(WareHouseingApplicationDetailBean bean) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showTips(String msg) {
        super.showTips(msg);
    }
}
