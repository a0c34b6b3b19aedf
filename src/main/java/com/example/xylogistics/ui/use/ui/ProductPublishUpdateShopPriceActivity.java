/*
 * Lets the user edit the sale units of a product (per-unit on-sale state and shop price) and
 * submit them through ProductPublishPresenter.updateGoodOnSale. initData turns the "jsonData"
 * extra into mList with Gson, builds a unit-conversion tip, and hands both to
 * ProductPublishDetailUnitAdapter. initEvent wires back, the confirm-then-submit button, the
 * adapter's refresh callback and a keyboard listener. Submission reads the state of mList's beans,
 * converts each to a UomDataBean, and refuses to send if every unit is switched off. On
 * updateGoodsDetail the screen toasts, posts ProductUpdateEvent and closes.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.adpter.ProductPublishDetailUnitAdapter;
import com.example.xylogistics.ui.use.bean.ProductDetailBean;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.ProductUpdateEvent;
import com.example.xylogistics.ui.use.bean.UomDataBean;
import com.example.xylogistics.ui.use.contract.ProductPublishContract;
import com.example.xylogistics.ui.use.presenter.ProductPublishPresenter;
import com.example.xylogistics.util.SoftKeyBoardListener;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPublishUpdateShopPriceActivity extends BaseTActivity<ProductPublishPresenter> implements ProductPublishContract.View {


    private Context mContext;

    private TowCommomDialog commitDialog;
    private boolean isUpdateCreateOrder = false;
    private TowCommomDialog actionDialog;

    /**
     * Created in initData and used in initEvent, so initData must run first or the listener setup
     * throws NullPointerException.
     */
    private ProductPublishDetailUnitAdapter productInfoAdapter;
    private String productId;
    /**
     * Unit beans shown in the list and later read back when saving. The same list instance is
     * given to the adapter.
     */
    private List<ProductDetailBean.UomsBean> mList = new ArrayList<>();
    private RecyclerView recycleView;

    @Override
    protected void initView(View view) {
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
    }

    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("修改信息");
        iv_image.setVisibility(View.GONE);
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("保存并提交");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));


        Bundle extras = getIntent().getExtras();
        if (extras != null) {

            String jsonData = extras.getString("jsonData");
            productId = extras.getString("productId");

            // Without JSON, mList stays empty and the list shows no rows.
            if (!TextUtils.isEmpty(jsonData)) {
                List<ProductDetailBean.UomsBean> uomsBeans = BaseApplication.mGson.fromJson(jsonData, new TypeToken<List<ProductDetailBean.UomsBean>>() {
                }.getType());
                mList.addAll(uomsBeans);

            }
        }


        mContext = this;

        //设置单位
        if (mList != null) {
            // Builds the conversion tip from the first unit's times. With units 箱 (times "12")
            // then 个, i=0 appends "1箱=" and the last index appends "12个", giving "1箱=12个". Middle
            // units add their own times, name and "=". An empty list gives "".
            StringBuffer sb = new StringBuffer();
            String temp = "";
            for (int i = 0; i < mList.size(); i++) {
                ProductDetailBean.UomsBean dataBean = mList.get(i);
                if (i == 0) {
                    String times = dataBean.getTimes();
                    temp = times;
                    sb.append("1" + dataBean.getUomName() + "" + "=");
                } else if (i == mList.size() - 1) {
                    sb.append(temp + dataBean.getUomName());
                } else {
                    sb.append(dataBean.getTimes() + dataBean.getUomName() + "" + "=");
                }
            }

            recycleView.setLayoutManager(new LinearLayoutManager(this));
            productInfoAdapter = new ProductPublishDetailUnitAdapter(this, mList, R.layout.item_product_publish_detail_unit);
            // The tip must be set before setAdapter so the first bind already has it.
            productInfoAdapter.setUnitTip(sb.toString());
            recycleView.setAdapter(productInfoAdapter);
        }

    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUpdateCreateOrder) {
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                finish();
                                dialog.dismiss();
                            }

                        }
                    });
                    commitDialog.show();
                } else {
                    finish();
                }

            }
        });


        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same commitDialog field is used by the back confirmation, so while either
                // dialog is showing the tap does nothing.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }


                commitDialog = new TowCommomDialog(mContext, "确定要保存并提交", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {

                            if (mList!=null) {
                                List<UomDataBean> uomDataBeans = new ArrayList<>();
                                // Units whose onSale is 2 are counted as switched off. Every unit,
                                // whatever its state, goes into the payload with its id, its
                                // onSale as a string and its shop price.
                                int notOnSaleNum = 0;
                                for (int i = 0; i < mList.size(); i++) {
                                    ProductDetailBean.UomsBean bean = mList.get(i);
                                    UomDataBean uomDataBean = new UomDataBean();
                                    uomDataBean.setUomId(bean.getId());
                                    uomDataBean.setOnSale(bean.getOnSale()+"");
                                    uomDataBean.setShopPrice(bean.getShopPrice());
                                    uomDataBeans.add(uomDataBean);
                                    if (bean.getOnSale()==2){
                                        notOnSaleNum ++;
                                    }
                                }
                                // Blocks the request when all units are off: with two units both
                                // at onSale 2, the count is 2 == size 2. An empty mList also
                                // matches (0 == 0) and is blocked.
                                if (notOnSaleNum == mList.size()){
                                    toast("不能关闭所有单位");
                                    dialog.dismiss();
                                    return;
                                }
                                // The whole unit list is sent as one JSON array string. The values
                                // come from mList's beans, so adapter edits only reach the server
                                // if they are written into those beans.
                                mPresenter.updateGoodOnSale(productId,BaseApplication.mGson.toJson(uomDataBeans));
                            }



                            dialog.dismiss();
                        }

                    }
                });
                commitDialog.show();


            }
        });


        productInfoAdapter.setOnItemClickListener(new ProductPublishDetailUnitAdapter.OnItemClickListener() {
            @Override
            public void notifyDataChange() {
                // The adapter asks for a redraw through this callback, and the whole list is
                // rebound.
                productInfoAdapter.notifyDataSetChanged();
            }
        });


        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard closes, focus moves to the title view and off the price field
                // being edited.
                tv_title.requestFocus();
                tv_title.setFocusableInTouchMode(true);
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_publish_update_shop_price;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override

    public void getList(List<ProductPublishBean.DataBean> list, String draftTitle, String shelvesTitle) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void updateProductPublishState(String result) {
        showTips(result);

    }

    /**
     * Success path: toast, then ProductUpdateEvent on the default EventBus for any registered
     * subscriber, then the activity finishes.
     */
    @Override
    public void updateGoodsDetail(String result) {
        toast("保存成功");
        EventBus.getDefault().post(new ProductUpdateEvent());
        finish();

    }

    @Override
    public void uploadImgSuccess(UploadImageBean.ResultBean result) {

    }


}
