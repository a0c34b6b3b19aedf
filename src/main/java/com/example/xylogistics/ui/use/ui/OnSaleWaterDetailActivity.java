/*
 * Shows the detail screen for one stock-change record. The header comes from a row serialized as
 * JSON in the intent extras, and the movement lines below it come from the presenter. initView
 * binds the views and initData fills the header from the bundle. initData then asks the presenter
 * for detail rows, which arrive in getOnSaleWaterDetail and are shown through an adapter that
 * shares mList. The other callbacks of the shared contract do nothing on this screen.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.adpter.SaleWaterDetailAdapter;
import com.example.xylogistics.ui.use.bean.ReportScanBarcodeBean;
import com.example.xylogistics.ui.use.bean.SaleWaterDetailBean;
import com.example.xylogistics.ui.use.bean.SaleWaterListBean;
import com.example.xylogistics.ui.use.contract.OnSaleWaterContract;
import com.example.xylogistics.ui.use.presenter.OnSaleWaterPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class OnSaleWaterDetailActivity extends BaseTActivity<OnSaleWaterPresenter> implements OnSaleWaterContract.View {

    private RecyclerView recycleView;
    /**
     * The adapter holds this same list instance, so results must be copied into it rather than
     * assigned to the field.
     */
    private List<SaleWaterDetailBean> mList;
    private SaleWaterDetailAdapter onSaleWaterAdapter;
    private TextView tv_warehouse, tv_product_name, tv_product_barcode, tv_product_model, tv_change_type, tv_change_num, tv_stock;
    private ImageView iv_store;
    private String productId;
    private String typeId;
    private String floor;
    private Context mContext;
    /**
     * Starts as "", but initData replaces it with whatever getString returns, which is null when
     * the key is absent.
     */
    private String date = "";
    private String actionId = "";

    /**
     * Binds the detail views. The title text and right-hand icon are base-class views; the icon is
     * hidden because this screen has no search action.
     */
    @Override
    protected void initView(View view) {
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);

        tv_warehouse = (TextView) view.findViewById(R.id.tv_warehouse);
        iv_store = (ImageView) view.findViewById(R.id.iv_store);
        tv_product_name = (TextView) view.findViewById(R.id.tv_product_name);
        tv_product_barcode = (TextView) view.findViewById(R.id.tv_product_barcode);
        tv_product_model = (TextView) view.findViewById(R.id.tv_product_model);
        tv_change_type = (TextView) view.findViewById(R.id.tv_change_type);
        tv_change_num = (TextView) view.findViewById(R.id.tv_change_num);
        tv_stock = (TextView) view.findViewById(R.id.tv_stock);
        recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
    }


    @Override
    protected void initData() {
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            productId = bundle.getString("id");
            typeId = bundle.getString("typeId");
            floor = bundle.getString("floor");
            date = bundle.getString("date");
            actionId = bundle.getString("actionId");
            String jsonData = bundle.getString("jsonData");
            // The header fields come from this parsed list row rather than from a request.
            SaleWaterListBean.DataBean bean = BaseApplication.mGson.fromJson(jsonData, SaleWaterListBean.DataBean.class);
            // Only the exact string "1" selects the pink shared-warehouse label. Any other value,
            // including null, selects the blue label.
            if ("1".equals(floor)) {
                tv_warehouse.setTextColor(Color.parseColor("#EE0A24"));
                tv_warehouse.setText("共享仓");
                tv_warehouse.setBackgroundResource(R.drawable.bg_round_pink_1);

            } else {
                tv_warehouse.setTextColor(Color.parseColor("#0091FF"));
                tv_warehouse.setText("商行仓");
                tv_warehouse.setBackgroundResource(R.drawable.bg_round_blue_1);
            }
            tv_product_name.setText(bean.getProduct());
            tv_product_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking is disabled while the popup is open, so repeated taps cannot stack
                    // several popups.
                    tv_product_name.setClickable(false);
                    TipToastPopupWindowDialog tipsPop = new TipToastPopupWindowDialog(mContext, bean.getProduct());
                    tipsPop.showAsDropDown(tv_product_name, 0, 0);
                    tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Clicking is re-enabled 200 ms after dismissal rather than at once,
                            // so the touch that closes the popup is not taken as a new click.
                            BaseApplication.mMainHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv_product_name.setClickable(true);
                                }
                            }, 200);
                        }
                    });
                }
            });
            // The thumbnail uses getImg with a placeholder, while tapping it opens getMainImg at
            // full size.
            GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.icon_defalut_picture, iv_store);
            tv_product_barcode.setText(bean.getBarcode());
            tv_product_model.setText(bean.getStandard());
            tv_change_type.setText(bean.getType());
            tv_change_num.setText(bean.getChangeQty());
            tv_stock.setText(bean.getTotalQty());
            iv_store.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no main image a toast is shown; otherwise the viewer gets that one URL
                    // both as the current picture and as a one-item list.
                    if (!TextUtils.isEmpty(bean.getMainImg())) {
                        ArrayList<String> mUrlList = new ArrayList<>();
                        mUrlList.add(bean.getMainImg());
                        ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), mUrlList);

                    } else {
                        Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        // The list and adapter are set up even when the bundle was null; the request is then sent
        // with null identifiers.
        mList = new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        onSaleWaterAdapter = new SaleWaterDetailAdapter(this, mList, R.layout.item_sale_water_detail);
        recycleView.setAdapter(onSaleWaterAdapter);
        // Sent only after the adapter is attached, because the callback calls notifyDataSetChanged
        // on it.
        requestGetDetail();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_on_sale_water_detail;
    }

    private void requestGetDetail() {
        // The arguments are passed in this order: type, product id, date, floor, action. Any of
        // them may be null if the extras lacked it.
        mPresenter.getOnSaleWaterDetail(typeId, productId, date, floor, actionId);
    }

    @Override
    protected void initEvent() {
        super.initEvent();

    }

    @Override
    public void showTips(String tips) {
        super.showTips(tips);
    }

    @Override
    public void getOnSaleWaterList(List<SaleWaterListBean.DataBean> list) {

    }

    @Override
    public void getOnSaleWaterError() {

    }

    @Override
    public void getOnSaleWaterDetail(List<SaleWaterDetailBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        onSaleWaterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSaleWaterReportScanBarcode(ReportScanBarcodeBean reportScanBarcodeBean) {

    }
}
