/*
 * Shows the detail of one inventory item. initData parses the "jsonData" extra into a report bean,
 * fills the header views, and stores the bean's id and floor. It then asks the presenter for batch
 * data using that id and floor. The presenter answers through quantInfo, which adds one inflated
 * row per batch to ll_container. Floor must be set before the request, because it is sent with it
 * and also picks the warehouse badge style.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TipToastPopupWindowDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.ui.use.adpter.InventoryReportDetailAdapter;
import com.example.xylogistics.ui.use.bean.InventoryReportBean;
import com.example.xylogistics.ui.use.bean.InventoryReportDetailBean;
import com.example.xylogistics.ui.use.contract.InventoryReportContract;
import com.example.xylogistics.ui.use.presenter.InventoryReportPresenter;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class InventoryReportDetailActivity extends BaseTActivity<InventoryReportPresenter> implements InventoryReportContract.View{


    private TextView tv_product_name, tv_barcode, tv_standard, tv_warehouse, tv_num;
    private ImageView iv_store;
    private List<InventoryReportDetailBean.DataBean> mList;
    private InventoryReportDetailAdapter inventoryReportAdapter;
    private Context mContext;
    /**
     * Parsed from the intent extra. The click listeners read it when tapped, not when they are
     * attached.
     */
    private InventoryReportBean.DataBean bean;
    private LinearLayout ll_container;
    /**
     * Floor starts as an empty string, so the badge check and the request still run when no extra
     * or bean arrives. Id stays null in that case.
     */
    private String id,floor="";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inventory_report_detail;
    }

    @Override
    protected void initView(View layoutView) {
        mContext = this;
        iv_store = layoutView.findViewById(R.id.iv_store);
        tv_product_name = layoutView.findViewById(R.id.tv_product_name);
        tv_barcode = layoutView.findViewById(R.id.tv_barcode);
        tv_standard = layoutView.findViewById(R.id.tv_standard);
        tv_num = layoutView.findViewById(R.id.tv_num);
        ll_container = layoutView.findViewById(R.id.ll_container);
        tv_warehouse = layoutView.findViewById(R.id.tv_warehouse);
    }

    /**
     * The result does not come back here. It arrives later through the quantInfo callback.
     */
    private void requestGetList(boolean showLoadingDialog) {
        if (showLoadingDialog) {
            showLoadingDialog();
        }
        mPresenter.quantInfo(id,floor);
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String jsonData = bundle.getString("jsonData");
            if (!TextUtils.isEmpty(jsonData)) {
                bean = BaseApplication.mGson.fromJson(jsonData, InventoryReportBean.DataBean.class);
                if (bean != null) {
                    tv_product_name.setText(bean.getName());

                    tv_product_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Turning off clicks while the popup is open stops a second popup from
                            // being stacked on it. The dismiss listener turns clicks back on 200
                            // ms later through the main handler.
                            tv_product_name.setClickable(false);
                            TipToastPopupWindowDialog tipToastPopupWindowDialog = new TipToastPopupWindowDialog(mContext, bean.getName());
                            tipToastPopupWindowDialog.showAsDropDown(tv_product_name, 0, 0);
                            tipToastPopupWindowDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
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
                    tv_barcode.setText(bean.getBarcode());
                    tv_standard.setText(bean.getStandard());
                    tv_num.setText(bean.getQty());
                    id=bean.getId();
                    // A null floor becomes "". The "1" comparison and the presenter call therefore
                    // never get null.
                    floor=bean.getFloor()==null?"":bean.getFloor();

                    iv_store.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The main image is checked at tap time. The viewer receives it both
                            // as the starting image and as the only entry in its list.
                            if (!TextUtils.isEmpty(bean.getMainImg())) {
                                ArrayList<String> imgs = new ArrayList<>();
                                imgs.add(bean.getMainImg());
                                ShowOriginPicActivity.navigateTo((Activity) mContext, bean.getMainImg(), imgs);
                            } else {
                                Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    // The thumbnail comes from getImg, a different field than the main image
                    // opened on tap. The drawable is the placeholder.
                    GlideUtils.loadImageRound(mContext, bean.getImg(), R.drawable.mdzwt, iv_store);
                }

            }
        }


        setStatusBarColor(this, Color.parseColor("#ffffff"));
        tv_title.setText("详情");
        iv_image.setVisibility(View.VISIBLE);

        // Only the exact value "1" selects the red text on a pink background. Any other value,
        // including the empty default, selects blue text on a blue background.
        if ("1".equals(floor)){
            tv_warehouse.setTextColor(Color.parseColor("#EE0A24"));
            tv_warehouse.setText("共享仓");
            tv_warehouse.setBackgroundResource(R.drawable.bg_round_pink_1);

        }else {
            tv_warehouse.setTextColor(Color.parseColor("#0091FF"));
            tv_warehouse.setText("商行仓");
            tv_warehouse.setBackgroundResource(R.drawable.bg_round_blue_1);

        }


        // This must run after id and floor are assigned above, or the request would go out with
        // the initial values.
        requestGetList(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Left empty because this screen only calls quantInfo on the presenter.
     */
    @Override
    public void quantList(List<InventoryReportBean.DataBean> bean) {

    }

    @Override
    public void quantInfo(List<InventoryReportDetailBean.DataBean> bean) {
        // A null or empty list adds nothing. Rows are appended and never cleared, so a second
        // callback would add a second set of rows.
        if (bean!=null){
            for (int i = 0; i < bean.size(); i++) {
                InventoryReportDetailBean.DataBean dataBean = bean.get(i);
                // Inflated with a null parent, so the item root's layout params are dropped.
                // addView then applies the container's default params.
                View  itemContain = LayoutInflater.from(mContext).inflate(R.layout.item_inventory_report_detail,null);
                    ((TextView)itemContain.findViewById(R.id.tv_batchName)).setText(dataBean.getNumber());
                    ((TextView)itemContain.findViewById(R.id.tv_qty)).setText(dataBean.getQty());
                    // An empty days value leaves tv_over as the layout defines it. Otherwise the
                    // value is parsed as an int. For example, "5" gives a blue badge showing "+5",
                    // and "-3" gives a red badge showing "-3", since the minus sign is already in
                    // the string.
                    if (!TextUtils.isEmpty(dataBean.getDays())){
                        if(Integer.parseInt(dataBean.getDays())>=0){
                            itemContain.findViewById(R.id.tv_over).setBackgroundResource(R.drawable.bg_round_blue_3);
                            ((TextView)itemContain.findViewById(R.id.tv_over)).setText("+"+dataBean.getDays());
                        }else {
                            itemContain.findViewById(R.id.tv_over).setBackgroundResource(R.drawable.bg_round_red_f5222d);
                            ((TextView)itemContain.findViewById(R.id.tv_over)).setText(""+dataBean.getDays());
                        }
                    }
                    ll_container.addView(itemContain);
            }
        }
    }
}
