/*
 * Shows drivers and salesmen in two separate lists and returns the person the user taps. initData
 * reads the current userId, binds an adapter to each list and asks the presenter for the users.
 * getUserList then fills both lists and marks the entry whose id equals userId. A tap in either
 * list sends back the person's name and id with RESULT_OK and closes the screen.
 */
package com.example.xylogistics.ui.create.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.ui.create.adapter.CollectionPersonAdapter;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateCollectionOrdersPresenter;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择收款人员
 */
public class AddCollectionPersonActivity extends BaseTActivity<NewCreateCollectionOrdersPresenter>
        implements NewCreateCollectionOrdersContract.View {


    private RecyclerView recycleView_driver;
    private RecyclerView recycleView_salesman;

    private CollectionPersonAdapter driverAdapter;
    private CollectionPersonAdapter salemanAdapter;


    private List<CollectionUserBean.SalesmanBean> driverList = new ArrayList<>();
    private List<CollectionUserBean.SalesmanBean> salemanList = new ArrayList<>();


    private Context context;

    /**
     * Id of the payee chosen earlier, passed in by the caller and empty when absent; it is used
     * only to mark the matching row.
     */
    private String userId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_collection_person;
    }

    @Override
    protected void initView(View view) {
        recycleView_driver = (RecyclerView) view.findViewById(R.id.recycleView_driver);
        recycleView_salesman = (RecyclerView) view.findViewById(R.id.recycleView_salesman);

    }

    @Override
    protected void initData() {
        setStatusBarColor(this, getResources().getColor(R.color.white));
        context = this;
        tv_title.setText("选择收款人");

        userId = getIntent().getExtras().getString("userId", "");


        driverAdapter = new CollectionPersonAdapter(this, driverList, R.layout.item_select_collection_person);
        recycleView_driver.setLayoutManager(new LinearLayoutManager(this));
        recycleView_driver.setAdapter(driverAdapter);

        driverAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes driverList, the list this adapter was built on; the
                // salesman listener reads salemanList the same way.
                CollectionUserBean.SalesmanBean bean = driverList.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", bean.getName());
                intent.putExtra("userId", bean.getId());
                setResult(RESULT_OK, intent);
                finish();

            }
        });


        salemanAdapter = new CollectionPersonAdapter(this, salemanList, R.layout.item_select_collection_person);
        recycleView_salesman.setLayoutManager(new LinearLayoutManager(this));
        recycleView_salesman.setAdapter(salemanAdapter);

        salemanAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CollectionUserBean.SalesmanBean bean = salemanList.get(position);
                Intent intent = new Intent();
                intent.putExtra("name", bean.getName());
                intent.putExtra("userId", bean.getId());
                setResult(RESULT_OK, intent);
                finish();

            }
        });

        // The request is sent only after both adapters exist, because getUserList notifies them.
        mPresenter.getUserList();

    }


    @Override
    public void showTips(String msg) {
        super.showTips(msg);
    }


    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getList(List<CollectionOrderBean> list) {

    }

    @Override
    public void getDetail(CollectionOrderDetailBean collectionOrderDetailBean) {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    public void getUserList(CollectionUserBean collectionUserBean) {

        // Each group is replaced only when its list is non-null; a null group keeps whatever it
        // held before.
        List<CollectionUserBean.SalesmanBean> tempList = collectionUserBean.getDriver();
        if (tempList != null) {

            driverList.clear();
            driverList.addAll(tempList);

            for (int i = 0; i < driverList.size(); i++) {
                // The match is by id in each group separately, so an id that appears in both
                // groups is marked in both.
                if (driverList.get(i).getId().equals(userId)) {
                    driverList.get(i).setSelect(true);
                }
            }

            driverAdapter.notifyDataSetChanged();
        }
        if (collectionUserBean.getSalesman() != null) {

            salemanList.clear();
            salemanList.addAll(collectionUserBean.getSalesman());

            for (int i = 0; i < salemanList.size(); i++) {
                if (salemanList.get(i).getId().equals(userId)) {
                    salemanList.get(i).setSelect(true);
                }
            }

            salemanAdapter.notifyDataSetChanged();
        }

    }

    /**
     * This screen needs only getUserList from the view contract; this and the other unused
     * callbacks are empty.
     */
    @Override
    public void getSaleOrderList(List<DebtOrderBean> list) {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void getStoreCategoryList(List<CategoryBean> categoryBeans) {

    }

    @Override
    public void getStoreList(List<CollectionStoreBean> list) {

    }
}
