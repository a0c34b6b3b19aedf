/*
 * Shows one discount promotion: it reads the promotion id from the JSON row passed under jsonData,
 * asks the presenter for the full detail, and fills in status, name, dates, shop and product
 * counts and note when getPromotionDetail answers. Taps open the product or shop list for the same
 * id, open CreateDiscountActivity with the loaded detail as JSON, or, after a confirmation dialog,
 * ask the presenter to end the promotion. When ending succeeds it posts a DiscountActivonEvent,
 * which reloads the list screen and, through this screen's own subscription, reloads this detail
 * as well.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.application.BaseApplication;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.create.ui.CreateDiscountActivity;
import com.example.xylogistics.ui.use.bean.DiscountActivonEvent;
import com.example.xylogistics.ui.use.bean.DiscountDetailBean;
import com.example.xylogistics.ui.use.bean.DiscountInfoBean;
import com.example.xylogistics.ui.use.bean.DiscountProductBean;
import com.example.xylogistics.ui.use.bean.DiscountShopBean;
import com.example.xylogistics.ui.use.contract.DiscountContract;
import com.example.xylogistics.ui.use.presenter.DiscountPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//引入活动详情
public class DiscountDetailActivity extends BaseTActivity<DiscountPresenter> implements DiscountContract.View, View.OnClickListener{
    private Context context;
    private TextView tv_status;
    private TextView tv_acitivty_name;
    private TextView tv_startDate;
    private TextView tv_endDate;
    private TextView tv_shop_num;
    private TextView tv_product_num;
    private TextView tv_remark;
    private TextView tv_update;
    private TextView tv_finish;
    private LinearLayout ll_shop;
    private LinearLayout ll_product;
    private LinearLayout ll_bottom_btn;
    /**
     * Empty until initData parses the passed row; the end button does nothing while it stays
     * empty.
     */
    private String promoId="";
    /**
     * Last detail from the presenter; it is null until the first response, and the edit button
     * serializes whatever it holds.
     */
    private DiscountDetailBean detailBean;
    private TowCommomDialog towCommomDialog;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_discount_detail;
    }

    @Override
    protected void initView(View view) {
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        context=this;
        tv_title.setText("活动详情");
        tv_status=(TextView)findViewById(R.id.tv_status);
        tv_acitivty_name=(TextView)findViewById(R.id.tv_acitivty_name);
        tv_startDate=(TextView)findViewById(R.id.tv_startDate);
        tv_endDate=(TextView)findViewById(R.id.tv_endDate);
        tv_shop_num=(TextView)findViewById(R.id.tv_shop_num);
        tv_product_num=(TextView)findViewById(R.id.tv_product_num);
        tv_remark=(TextView)findViewById(R.id.tv_remark);
        tv_update=(TextView)findViewById(R.id.tv_update);
        tv_finish=(TextView)findViewById(R.id.tv_finish);
        ll_shop=(LinearLayout)findViewById(R.id.ll_shop);
        ll_product=(LinearLayout)findViewById(R.id.ll_product);
        ll_bottom_btn=(LinearLayout)findViewById(R.id.ll_bottom_btn);
        tv_update.setOnClickListener(this);
        tv_finish.setOnClickListener(this);
        ll_product.setOnClickListener(this);
        ll_shop.setOnClickListener(this);

        // Registered here and unregistered in onDestroy, so this screen also receives the event it
        // posts itself.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            // The detail is requested only when jsonData is present and non-empty; a row that
            // parses to null still sends a request with the empty id.
            String info=bundle.getString("jsonData","");
            if(!TextUtils.isEmpty(info)){
                DiscountInfoBean discountInfoBean= BaseApplication.mGson.fromJson(info,DiscountInfoBean.class);
                if(discountInfoBean!=null){
                    promoId=discountInfoBean.getPromoId();
                }
                requestGetPromotionDetail();
            }
        }
    }
    public void requestFinishPromotion(){
        mPresenter.finishPromotion(promoId);
    }

    public void requestGetPromotionDetail(){
        mPresenter.getPromotionDetail(promoId);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_product:
                Intent intent2=new Intent(context, DiscountProductDetailActivity.class);
                intent2.putExtra("promoId",promoId);
                startActivity(intent2);
                break;
            case R.id.ll_shop:
                Intent intent3=new Intent(context, DiscountShopDetailActivity.class);
                intent3.putExtra("promoId",promoId);
                startActivity(intent3);
                break;
            case R.id.tv_update:
                Intent intent88=new Intent(context, CreateDiscountActivity.class);
                // Sends the loaded detail rather than the list row, so the editor gets the full
                // promotion data.
                intent88.putExtra("jsonData", BaseApplication.mGson.toJson(detailBean));
                startActivity(intent88);
                break;
            case R.id.tv_finish:
                if(TextUtils.isEmpty(promoId)){
                    return;
                }
                // Only one confirmation dialog is shown at a time.
                if (towCommomDialog != null && towCommomDialog.isShowing()) return;
                towCommomDialog = new TowCommomDialog(context,"提前结束，可能会造成一定的声誉影响，请谨慎操作～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                       // Ending is requested only on confirm; the dialog is dismissed either way.
                       if(confirm){
                           requestFinishPromotion();
                       }
                       dialog.dismiss();
                    }
                });
                towCommomDialog.show();
                break;
        }
    }

    @Override
    public void getPromotionDetail(DiscountDetailBean detailBean) {
        // Stored even when null, so the edit button always uses the latest response.
        this.detailBean=detailBean;
        if(detailBean!=null){
            tv_acitivty_name.setText(this.detailBean.getName());
//            状态 1-未开始 2-进行中 3-已结束
            switch (Integer.parseInt(this.detailBean.getState())){
                case 1:
                    tv_status.setText("待开始");
                    tv_status.setBackgroundResource(R.drawable.bg_round_discount_left_30_1);
                    tv_update.setVisibility(View.VISIBLE);
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tv_status.setText("进行中");
                    tv_status.setBackgroundResource(R.drawable.bg_round_discount_left_30_2);
                    tv_update.setVisibility(View.VISIBLE);
                    ll_bottom_btn.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    tv_status.setText("已结束");
                    tv_status.setBackgroundResource(R.drawable.bg_round_discount_left_30_3);
                    ll_bottom_btn.setVisibility(View.GONE);
                    break;
            }

            if(!TextUtils.isEmpty(this.detailBean.getStartDate())){
                // The date is split on dashes into three parts and shown joined by slashes,
                // followed by a space and the start time.
                String[] str=this.detailBean.getStartDate().split("-");
                tv_startDate.setText(str[0]+"/"+str[1]+"/"+str[2]+" "+this.detailBean.getStartTime());
            }
            if(!TextUtils.isEmpty(this.detailBean.getEndDate())){
                String[] str=this.detailBean.getEndDate().split("-");
                tv_endDate.setText(str[0]+"/"+str[1]+"/"+str[2]+" "+this.detailBean.getEndTime());
            }
            tv_shop_num.setText(this.detailBean.getShopNum()+"个");
            tv_product_num.setText(this.detailBean.getProductNum()+"个");
            // An empty note shows placeholder text instead of a blank line.
            if(TextUtils.isEmpty(this.detailBean.getNote())){
                tv_remark.setText("暂无信息");
            }else{
                tv_remark.setText(this.detailBean.getNote());
            }
        }
    }

    @Override
    public void finishPromotion() {
        toast("已结束");
        tv_status.setText("已结束");
        tv_status.setBackgroundResource(R.drawable.bg_round_discount_left_30_3);
        ll_bottom_btn.setVisibility(View.GONE);
        EventBus.getDefault().post(new DiscountActivonEvent());
    }

    @Override
    public void promotionShopDetail(List<DiscountShopBean> bean) {

    }

    @Override
    public void promotionProductDetail(List<DiscountProductBean> bean) {

    }


    @Override
    public void getList(List<DiscountInfoBean> list) {

    }

    @Override
    public void putNewPromotion() {

    }


    @Override
    public void getListError() {

    }
    /**
     * Refetches the detail for the same promoId on the main thread whenever the event arrives,
     * including the one posted from finishPromotion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDiscountActivonEvent(DiscountActivonEvent event) {
        requestGetPromotionDetail();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
