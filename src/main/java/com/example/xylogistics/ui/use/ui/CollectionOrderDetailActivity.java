/*
 * Displays one collection order, loaded by the id passed in the intent, and lets the user cancel
 * it. initView binds the widgets, initData reads the id, attaches the adapter to productDataList
 * and asks the presenter for the detail, and initEvent wires the listeners. initEvent relies on
 * initData having run first, because it registers a listener on the adapter created there. The
 * presenter answers through getDetail, which fills the text fields, picks the sections to show
 * from the order state and refreshes the linked orders list. A confirmed cancel goes to the
 * presenter, whose success callback cancelOrder posts an EventBus event, and each collapsible
 * section pairs a boolean flag with an arrow icon.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.adapter.BaseAdapter;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.CancelOrderCauseDialog;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.create.bean.CategoryBean;
import com.example.xylogistics.ui.create.bean.CollectionStoreBean;
import com.example.xylogistics.ui.create.bean.CollectionUserBean;
import com.example.xylogistics.ui.create.bean.DebtOrderBean;
import com.example.xylogistics.ui.create.contract.NewCreateCollectionOrdersContract;
import com.example.xylogistics.ui.create.presenter.NewCreateCollectionOrdersPresenter;
import com.example.xylogistics.ui.use.adpter.CollectionOrderDetailAdapter;
import com.example.xylogistics.ui.use.bean.CollectionOrderBean;
import com.example.xylogistics.ui.use.bean.CollectionOrderDetailBean;
import com.example.xylogistics.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the View for the presenter type given to BaseTActivity; that presenter reaches this
 * screen through getDetail with the loaded order and through cancelOrder once a cancel succeeds.
 */
public class CollectionOrderDetailActivity extends BaseTActivity<NewCreateCollectionOrdersPresenter> implements NewCreateCollectionOrdersContract.View{

    /**
     * Set to this activity in initData; addPicView casts it back to Activity to open the picture
     * viewer, and the call listener uses it to start the dial intent.
     */
    private Context mContext;
    /**
     * Expanded state of each collapsible section: every click flips its flag, and the branch then
     * sets the arrow and visibility to match. Only isShowPic starts true, so the first tap on the
     * photo row collapses it while the other rows expand on their first tap.
     */
    private boolean isShowProductInfo=false;
    private boolean isShowCheckInfo=false;
    private boolean isShowDeliveryman=false;
    private boolean isShowPic=true;
    private boolean isShowCancelInfo=false;
    private boolean isShowCancelRemark=false;
    private TextView tv_shop_name,tv_client_name,tv_phone,tv_order_type,tv_other_phone,tv_submit_collection_person,tv_submit_collection_money,tv_product_num;
    private TextView tv_order_no_data,tv_remark_info,tv_collection_person,tv_current_collection_money,tv_uncollected_money,tv_collected_remark;
    private TextView tv_cancel_name,tv_cancel_time,tv_cancel_date,tv_cancelInfo;
    private ImageView iv_product_info,iv_collection_info,iv_pic_info,iv_remark_info,iv_cancel_info,iv_cancel_info_content;
    /**
     * Read from the "id" extra; it stays null when the intent has no extras and becomes "" when
     * the key is missing, and the cancel click refuses both cases.
     */
    private String orderId;
    private LinearLayout ll_submit_info,ll_order,ll_collection,ll_collection_info,ll_collection_info_content,ll_cancel_content,ll_cancel,ll_cancel_info;
    private LinearLayout ll_product_info,ll_remark_info,ll_remark,ll_pic_info,ll_container_pic,ll_cancel_reason;
    private RecyclerView recycleView;
    private TowCommomDialog towCommomDialog;
    private CancelOrderCauseDialog cancelOrderCauseDialog;
    /**
     * The same list instance the adapter was built with, so getDetail refills it in place and
     * notifies the adapter instead of creating a new one.
     */
    private List<CollectionOrderDetailBean.SaleOrdersBean>productDataList;
    private CollectionOrderDetailAdapter collectionOrderDetailAdapter;
    /**
     * Holds the finished-order photo urls from the last state 3 detail, one thumbnail per entry.
     */
    private List<String>imageList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collectioin_order_detail;
    }

    @Override
    protected void initView(View view) {
        // Reuses title bar widgets inherited from BaseTActivity: sets the title, paints the status
        // bar white and hides iv_image.
        tv_title.setText("详情");
        setStatusBarColor(this, Color.parseColor("#ffffff"));
        iv_image.setVisibility(View.GONE);

        tv_shop_name=view.findViewById(R.id.tv_shop_name);
        tv_client_name=view.findViewById(R.id.tv_client_name);
        tv_phone=view.findViewById(R.id.tv_phone);
        tv_other_phone=view.findViewById(R.id.tv_other_phone);
        ll_submit_info=view.findViewById(R.id.ll_submit_info);
        tv_order_type=view.findViewById(R.id.tv_order_type);
        tv_submit_collection_person=view.findViewById(R.id.tv_submit_collection_person);
        tv_submit_collection_money=view.findViewById(R.id.tv_submit_collection_money);
        ll_remark=view.findViewById(R.id.ll_remark);
        ll_remark_info=view.findViewById(R.id.ll_remark_info);
        iv_remark_info=view.findViewById(R.id.iv_remark_info);
        tv_remark_info=view.findViewById(R.id.tv_remark_info);
        ll_collection=view.findViewById(R.id.ll_collection);
        ll_collection_info=view.findViewById(R.id.ll_collection_info);
        iv_collection_info=view.findViewById(R.id.iv_collection_info);
        ll_collection_info_content=view.findViewById(R.id.ll_collection_info_content);
        tv_collection_person=view.findViewById(R.id.tv_collection_person);
        tv_current_collection_money=view.findViewById(R.id.tv_current_collection_money);
        tv_uncollected_money=view.findViewById(R.id.tv_uncollected_money);
        tv_collected_remark=view.findViewById(R.id.tv_collected_remark);
        tv_product_num=view.findViewById(R.id.tv_product_num);
        recycleView=view.findViewById(R.id.recycleView);
        ll_cancel=view.findViewById(R.id.ll_cancel);
        ll_cancel_reason=view.findViewById(R.id.ll_cancel_reason);
        tv_cancelInfo=view.findViewById(R.id.tv_cancelInfo);
        ll_cancel_info=view.findViewById(R.id.ll_cancel_info);
        ll_cancel_content=view.findViewById(R.id.ll_cancel_content);
        iv_cancel_info_content=view.findViewById(R.id.iv_cancel_info_content);
        tv_cancel_name=view.findViewById(R.id.tv_cancel_name);
        tv_cancel_date=view.findViewById(R.id.tv_cancel_date);
        tv_cancel_time=view.findViewById(R.id.tv_cancel_time);
        ll_order=view.findViewById(R.id.ll_order);
        ll_product_info=view.findViewById(R.id.ll_product_info);
        iv_product_info=view.findViewById(R.id.iv_product_info);
        iv_cancel_info=findViewById(R.id.iv_cancel_info);
        ll_pic_info=view.findViewById(R.id.ll_pic_info);
        iv_pic_info=view.findViewById(R.id.iv_pic_info);
        ll_container_pic=view.findViewById(R.id.ll_container_pic);
        // The product list starts collapsed with a down arrow, matching isShowProductInfo being
        // false, so the first tap on ll_product_info shows it.
        iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
        recycleView.setVisibility(View.GONE);
        tv_order_no_data=view.findViewById(R.id.tv_order_no_data);

    }

    @Override
    protected void initData() {
        Bundle bundle=getIntent().getExtras();
        if (null!=bundle){
            // Defaults to an empty string when the bundle lacks the key, which the cancel click
            // later treats as no order.
            orderId=bundle.getString("id","");
        }

        // The right title text is the cancel button; getDetail hides its container again unless
        // the order state is 1 or 2.
        tv_right_title_text.setText("取消订单");
        tv_right_title_text.setTextColor(Color.parseColor("#E02020"));
        mContext = this;
        productDataList=new ArrayList<>();
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        collectionOrderDetailAdapter=new CollectionOrderDetailAdapter(this,productDataList,R.layout.item_collection_order_detail_product);
        recycleView.setAdapter(collectionOrderDetailAdapter);

        // Starts the load; the result arrives later in getDetail, so until then the fields show
        // their layout defaults.
        mPresenter.getDetail(orderId);

    }

    @Override
    protected void initEvent() {

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the tapped linked sales order, passing its id under the same "id" key this screen
        // reads from its own intent.
        collectionOrderDetailAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle=new Bundle();
                bundle.putString("id",productDataList.get(position).getId());
                Intent intent = new Intent(getApplication(), SalesOrderDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        tv_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an order id there is nothing to cancel, so the tap does nothing.
                if (TextUtils.isEmpty(orderId)){
                    return;
                }
                // Ignores the tap while an earlier dialog is still showing, so at most one cancel
                // dialog is open; otherwise a fresh dialog is built on every tap.
                if (null!=cancelOrderCauseDialog){
                    if (cancelOrderCauseDialog.isShowing()){
                        return;
                    }
                }
                cancelOrderCauseDialog=new CancelOrderCauseDialog(mContext, new CancelOrderCauseDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm, String message) {
                        // Only a confirm sends the typed reason with orderId to the presenter and
                        // closes the dialog; a callback with confirm false does nothing here.
                        if (confirm){
                            mPresenter.cancelOrder(orderId,message);
                            dialog.dismiss();
                        }
                    }
                });
                cancelOrderCauseDialog.setHintMessage("请输入取消原因");
                cancelOrderCauseDialog.show();
            }
        });

        //商品信息展开收起
        ll_product_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping before the check means each tap alternates: first tap shows the product
                // list with an up arrow, the next hides it again.
                isShowProductInfo=!isShowProductInfo;
                if (isShowProductInfo){
                    iv_product_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    recycleView.setVisibility(View.VISIBLE);
                }else {
                    iv_product_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    recycleView.setVisibility(View.GONE);
                }
            }
        });

        //收款信息展开
        ll_collection_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCheckInfo=true;
                if (isShowCheckInfo){
                    iv_collection_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_collection_info_content.setVisibility(View.VISIBLE);
                }else {
                    iv_collection_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_collection_info_content.setVisibility(View.GONE);
                }
            }
        });

        //下单信息展开收起
        ll_remark_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowDeliveryman=!isShowDeliveryman;
                if (isShowDeliveryman){
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_remark_info.setVisibility(View.VISIBLE);
                }else {
                    iv_remark_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_remark_info.setVisibility(View.GONE);
                }
            }
        });

        //照片信息展开收起
        ll_pic_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because isShowPic starts true, the first tap hides the photo container and sets
                // the down arrow.
                isShowPic=!isShowPic;
                if (isShowPic){
                    iv_pic_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_container_pic.setVisibility(View.VISIBLE);
                }else {
                    iv_pic_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_container_pic.setVisibility(View.GONE);
                }
            }
        });

        //取消信息展开收起
        ll_cancel_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCancelInfo=!isShowCancelInfo;
                if (isShowCancelInfo){
                    iv_cancel_info_content.setImageResource(R.drawable.icon_arrow_top_blue);
                    ll_cancel_content.setVisibility(View.VISIBLE);
                }else {
                    iv_cancel_info_content.setImageResource(R.drawable.icon_arrow_blue_down);
                    ll_cancel_content.setVisibility(View.GONE);
                }
            }
        });

        //取消原因折叠展开
        ll_cancel_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowCancelRemark=!isShowCancelRemark;
                if (isShowCancelRemark){
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_top_blue);
                    tv_cancelInfo.setVisibility(View.VISIBLE);
                }else {
                    iv_cancel_info.setImageResource(R.drawable.icon_arrow_blue_down);
                    tv_cancelInfo.setVisibility(View.GONE);
                }
            }
        });

        //拨打电话
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever getDetail put into tv_phone; an empty text shows the no-phone
                // toast instead of asking for permission.
                final String phone=tv_phone.getText().toString();
                if (!TextUtils.isEmpty(phone)){
                    // Asks for CALL_PHONE with request code 1; in the granted callback the
                    // permission is checked again through ActivityCompat before ACTION_CALL
                    // starts, and a toast is shown if it is still missing.
                    MPermissionUtils.requestPermissionsResult(CollectionOrderDetailActivity.this,
                            1,
                            new String[]{Manifest.permission.CALL_PHONE}//权限数组
                            , new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        toast("请开启拨打电话权限");
                                        return;
                                    }
                                    mContext.startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied() {
                                    Toast.makeText(CollectionOrderDetailActivity.this, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                                }
                            });
                }else {
                    Toast.makeText(mContext, "没有联系人电话", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //已收用户备注
        tv_collected_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the collection remark text as a toast when the field is tapped.
                toast(tv_collected_remark.getText().toString());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getDetail(CollectionOrderDetailBean bean) {
        // Hides the cancel button and the collection sections first, so only the state branches
        // below turn them back on.
        ll_right_title_text.setVisibility(View.GONE);
        ll_collection.setVisibility(View.GONE);
        ll_collection_info_content.setVisibility(View.GONE);

        // State codes follow the inline notes: 1 awaiting collection, 2 collected debt, 3
        // collected, 4 cancelled. The cancel button shows for 1 and 2, state 2 hides the photo
        // row, 3 shows the collection details and photos, and 4 shows the cancel section; any
        // other code leaves the sections as set above.
        int state=bean.getState();
        if (state==1){//待收款
            ll_right_title_text.setVisibility(View.VISIBLE);
        }else if (state==2){//已收款-已收欠款
            ll_right_title_text.setVisibility(View.VISIBLE);
            ll_pic_info.setVisibility(View.GONE);
        }else if (state==3){//已收款
            ll_pic_info.setVisibility(View.VISIBLE);
            ll_collection.setVisibility(View.VISIBLE);
            ll_collection_info_content.setVisibility(View.VISIBLE);
            ll_pic_info.setVisibility(View.VISIBLE);
            // Clears earlier thumbnails before adding the ones from getDoneImgs, so a repeated
            // call does not stack duplicates; a null or empty list leaves the container empty.
            ll_container_pic.removeAllViews();

            imageList=bean.getDoneImgs();
            if (null!=imageList){
                if (imageList.size()>0){
                    for (int i=0;i<imageList.size();i++){
                        addPicView(imageList.get(i));
                    }
                }
            }
        }else if (state==4){//已取消
            ll_cancel.setVisibility(View.VISIBLE);
            ll_cancel_info.setVisibility(View.VISIBLE);
        }


        // Only 1 counts as a debt order; every other value, 2 included, hides ll_order and is
        // labelled a credit order.
        int orderType=bean.getOrderType();//类型(1、欠款单，2、信用单)
        if (orderType==1){
            tv_order_type.setText("欠款单");
        }else {
            ll_order.setVisibility(View.GONE);
            tv_order_type.setText("信用单");
        }

        tv_shop_name.setText(bean.getShopName());//门店
        tv_client_name.setText(bean.getContactName());//联系人
        tv_phone.setText(bean.getContactTel());//联系电话
        tv_other_phone.setText(bean.getOtherTel());//其他电话

        tv_submit_collection_money.setText(bean.getTotalMonay());//总金额
        tv_submit_collection_person.setText(bean.getUser());//业务专员
        // A null or empty note shows the placeholder text instead of a blank line.
        if (TextUtils.isEmpty(bean.getNote())){//下单备注
            tv_remark_info.setText("暂无信息");
        }else {
            tv_remark_info.setText(bean.getNote());
        }

        // These collection fields are filled for every state, but they are only visible when state
        // 3 turned their section on.
        tv_collection_person.setText(bean.getCollectionUser());//收款专员
        tv_current_collection_money.setText(bean.getCollectionMoney());//本次收款金额
        tv_uncollected_money.setText(bean.getNeedMoney());//未收金额
        tv_collected_remark.setText(bean.getCollectionNote());//已收备注

        // Cancel details are likewise filled for every state; the section becomes visible only for
        // state 4.
        tv_cancel_name.setText(bean.getCancelUser());//取消人
        tv_cancel_date.setText(bean.getCancelDate());//取消日期
        tv_cancel_time.setText(bean.getCancelTime());//取消时间
        // An empty or null cancel reason shows the placeholder, matching the note handling above.
        if (!TextUtils.isEmpty(bean.getCancelReson())){//取消信息
            tv_cancelInfo.setText(bean.getCancelReson());
        }else {
            tv_cancelInfo.setText("暂无信息");
        }

        // Refills the list shared with the adapter, then hands the adapter the state as a string,
        // so 3 becomes "3", before the redraw.
        productDataList.clear();
        productDataList.addAll(bean.getSaleOrders());
        collectionOrderDetailAdapter.setState(state+"");
        collectionOrderDetailAdapter.notifyDataSetChanged();

        // Example: three sale orders hide the empty hint and read 共 3 个订单, while an empty list
        // shows the hint and 共 0 个订单.
        if (productDataList.size()>0){
            tv_order_no_data.setVisibility(View.GONE);
            tv_product_num.setText("共 "+productDataList.size()+" 个订单");
        }else {
            tv_order_no_data.setVisibility(View.VISIBLE);
            tv_product_num.setText("共 0 个订单");
        }


    }

    @Override
    public void cancelOrder() {//取消成功
        // Posts an empty CollectionOrderDetailBean on the default bus as a change signal; this
        // screen stays open and does not reload its detail.
        EventBus.getDefault().post(new CollectionOrderDetailBean());
    }
    @Override
    public void createNewSuccess() {

    }

    @Override
    public void getList(List<CollectionOrderBean> list) {

    }

    @Override
    public void getUserList(CollectionUserBean bean) {

    }

    @Override
    public void getStoreList(List<CollectionStoreBean> list) {

    }

    @Override
    public void getStoreCategoryList(List<CategoryBean> list) {

    }

    @Override
    public void getSaleOrderList(List<DebtOrderBean> list) {

    }

    //添加照片
    public  void addPicView(String url){
        // Final copy so the click listener below can read the url.
        final String imageUrl = url;
        // Inflated without a parent and then added at index 0, so each new thumbnail goes in
        // front: adding urls a, b, c in that order shows c, b, a.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pic__finish_layout, null);
        ImageView iv_pic = (ImageView) view.findViewById(R.id.iv_pic);
        // Loads the url into the thumbnail through GlideUtils.loadImageRound, passing
        // R.drawable.errsp and the value 2.
        GlideUtils.loadImageRound(mContext,url,R.drawable.errsp,2, iv_pic);
        ll_container_pic.addView(view, 0);
        iv_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the viewer a one-item list holding only the tapped url; an empty url
                // shows a toast instead of opening it.
                ArrayList<String> list = new ArrayList<>();
                list.add(imageUrl);
                if (!TextUtils.isEmpty(imageUrl)) {
                    ShowOriginPicActivity.navigateTo((Activity) mContext, imageUrl,list);
                } else {
                    Toast.makeText(mContext, "暂无图片信息", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
