/*
 * Shows one shop's customer details and lets the user dial its phones or open child screens for
 * order history, balance, credit history and editing level or credit. The shop id arrives as an
 * intent extra, `initData` asks the presenter for details, and `get_shop_detail` fills the views.
 * It also caches the phones, level and credit strings in fields so click handlers can forward the
 * latest values. The activity registers on EventBus so a `ProductActivonEvent`, posted when the
 * level edit screen saves, makes it fetch the details again.
 */
package com.example.xylogistics.ui.use.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.ShowPhoneDialog;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.contract.ClientInfoContract;
import com.example.xylogistics.ui.use.presenter.ClientInfoPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClientInfoDetailActivity extends BaseTActivity<ClientInfoPresenter> implements ClientInfoContract.View  {


    /**
     * Assigned only in `initData`; `callPhone` uses it for its toasts and to start the dial
     * intent.
     */
    private Context mContext;

    private TextView tv_store_name;

    private TextView tv_shopContact; //负责人

    private TextView tv_phone; //电话1


    private TextView tv_phone2; //电话2


    private TextView tv_address;


    private TextView tv_shopLevel; //客户等级

    private TextView tv_remainImprest;



    private TextView tv_shopCredit;

    private TextView tv_useCredit;


    private TextView tv_remainCredit;

    private ShowPhoneDialog showPhoneDialog;


    private LinearLayout ll_OrderHistory; //历史订单
    private LinearLayout ll_imprest;  //余额
    private LinearLayout ll_credit; //账期

    /**
     * Read from the launching intent's extras. It is sent to every child screen and to each detail
     * reload, and stays null if the intent has no extras.
     */
    private String shopId;

    private String mdname; //门店名称

    /**
     * Cached from the last detail load so the phone click handlers dial the numbers currently
     * shown.
     */
    private String shopTel;
    private String otherTel;

    /**
     * Credit strings stay empty until details arrive; a tap on the credit row before then forwards
     * empty extras.
     */
    private String  shopCredit = ""; //账期
    private String  remainCredit = ""; //剩余账期

    private String  useCredit = ""; //已使用账期



    /**
     * Expected to be 1 to 4; it is 0 until the first detail load and is forwarded to the level
     * edit screen.
     */
    private int shopLevel;

    private TextView  tv_update_level;
    private TextView  tv_update_credit;

    /**
     * Balance strings forwarded to the history screen as `remain` and `total` when the balance row
     * is tapped.
     */
    private String  remainImprest = "";
    private String  shopImprest = "";





    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_info_detail;
    }

    @Override
    protected void initView(View view) {


        tv_title.setText("详情");
        setStatusBarColor(ClientInfoDetailActivity.this, Color.parseColor("#ffffff"));
        tv_store_name = view.findViewById(R.id.tv_store_name);
        tv_shopContact = view.findViewById(R.id.tv_shopContact);

        tv_phone = view.findViewById(R.id.tv_phone);
        tv_phone2  = view.findViewById(R.id.tv_phone2);

        tv_address = view.findViewById(R.id.tv_address);

        ll_imprest = view.findViewById(R.id.ll_imprest);
        ll_credit = view.findViewById(R.id.ll_credit);


        tv_shopLevel = view.findViewById(R.id.tv_shopLevel);

        tv_remainImprest = view.findViewById(R.id.tv_remainImprest);

        tv_shopCredit = view.findViewById(R.id.tv_shopCredit);

        tv_useCredit = view.findViewById(R.id.tv_useCredit);

        tv_remainCredit = view.findViewById(R.id.tv_remainCredit);

        tv_update_level = view.findViewById(R.id.tv_update_level);

        tv_update_credit = view.findViewById(R.id.tv_update_credit);

        ll_OrderHistory = view.findViewById(R.id.ll_OrderHistory);



        // Uses a `Companion` object, so `OrderHistoryActivity` exposes its starter as a companion
        // function.
        ll_OrderHistory.setOnClickListener(v -> {

            OrderHistoryActivity.Companion.newInstance(ClientInfoDetailActivity.this,shopId);

        });



    }

    @Override
    protected void initData() {


        mContext = this;

        // `getExtras()` is null when the intent carries no extras, so the guard avoids a crash and
        // `shopId` stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){

            shopId  = bundle.getString("shopId", "");

        }

        // The result comes back through `get_shop_detail`, which fills the views and cached
        // fields.
        mPresenter.getCustomerDetail(shopId);

        // Registering lets `onProductActionEvent` receive the event the level edit screen posts
        // after a successful save.
        EventBus.getDefault().register(this);


    }

    @Override
    protected void initEvent() {
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callPhone(shopTel);

            }
        });

        tv_phone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                callPhone(otherTel);

            }
        });

        // `type` 1 tells the shared history screen to show balance records; `type` 2 in the credit
        // handler shows credit records.
        ll_imprest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent  =  new Intent(ClientInfoDetailActivity.this, ClientInfoaHistoryDetailActivity.class);
                intent.putExtra("shopId",shopId);
                intent.putExtra("remain",remainImprest);
                intent.putExtra("total",shopImprest);
                intent.putExtra("type",1);
                startActivity(intent);

            }
        });


        ll_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent  =  new Intent(ClientInfoDetailActivity.this, ClientInfoaHistoryDetailActivity.class);
                intent.putExtra("shopId",shopId);
                intent.putExtra("type",2);
                intent.putExtra("remain",remainCredit);
                intent.putExtra("total",shopCredit);
                startActivity(intent);


            }
        });

      // Passing the current level lets the edit screen preselect it; a level of 0 there matches no
      // option.
      tv_update_level.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {


              Intent intent  =  new Intent(ClientInfoDetailActivity.this, ClientInfoUpdateLevelActivity.class);

              intent.putExtra("shopId",shopId);
              intent.putExtra("shopLevel",shopLevel);
              startActivity(intent);

          }
      });


        // The total credit goes as `money` and the used amount as `useCredit`; both are the
        // strings from the last detail load.
        tv_update_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent  =  new Intent(ClientInfoDetailActivity.this, ClientInfoUpdateMoneyActivity.class);

                intent.putExtra("shopId",shopId);
                intent.putExtra("money",shopCredit);
                intent.putExtra("useCredit",useCredit);
                startActivity(intent);

            }
        });
    }




    /**
     * An empty or null number shows a toast and returns before any permission prompt; otherwise it
     * requests CALL_PHONE and then dials directly.
     */
    public void callPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mContext, "没有门店电话", Toast.LENGTH_SHORT).show();
            return;
        }

        // Request code 1 identifies this permission request; the listener gets the granted or
        // denied result.
        MPermissionUtils.requestPermissionsResult(this, 1, new String[]{Manifest.permission.CALL_PHONE}
                , new MPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onPermissionGranted() {

                        if (!TextUtils.isEmpty(phone)) {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                            // Starting `ACTION_CALL` without CALL_PHONE throws a
                            // SecurityException, so permission is checked again right before the
                            // call.
                            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                                    != PackageManager.PERMISSION_GRANTED) {
                                toast("请开启拨打电话权限");
                                return;
                            }

                            mContext.startActivity(intent);


                        } else {
                            Toast.makeText(mContext, "没有门店电话", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Toast.makeText(mContext, "应用缺少拨打电话权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT)
                                .show();
                    }
                });


    }


    @Override
    public void getCustomerList(List<ClientInfoListBean.DataBean> beanList) {

    }

    @Override
    public void getCustomerImprestHistory(List<ClientInfoImprestBean.DataBean> dataBeanList) {

    }

    @Override
    public void getCustomerCreditHistory(List<ClientInfoImprestBean.DataBean> dataBeanList) {

    }

    /**
     * A null bean only shows an error tip and leaves the views and cached fields as they were.
     */
    @Override
    public void get_shop_detail(ClientDetailBean clientDetailBean) {

        if (clientDetailBean != null){

            tv_store_name.setText(clientDetailBean.getShopName());

            tv_shopContact.setText(clientDetailBean.getShopContact());

            shopTel =  clientDetailBean.getShopTel();
            otherTel = clientDetailBean.getOtherTel();



            tv_phone.setText(clientDetailBean.getShopTel());

            // With no second number, `tv_phone2` keeps whatever text it already had instead of
            // being cleared.
            if (!TextUtils.isEmpty(otherTel)){
                tv_phone2.setText(clientDetailBean.getOtherTel());
            }



            tv_address.setText(clientDetailBean.getShopAddress());

            shopLevel = clientDetailBean.getShopLevel();


           // Levels 1 to 4 map to four fixed labels; any other value leaves `tv_shopLevel` showing
           // its previous text.
           if (shopLevel == 1){

              tv_shopLevel.setText("零售客户");
           }else if (shopLevel ==2 ){

               tv_shopLevel.setText("普通客户");


           }else if (shopLevel ==3 ){

               tv_shopLevel.setText("大客户");

           }else if (shopLevel ==4 ){

               tv_shopLevel.setText("重要客户");

           }


            // Each cached string equals the text just displayed, so a child screen gets the same
            // values the user sees.
            shopCredit = clientDetailBean.getShopCredit();

            remainImprest = clientDetailBean.getRemainImprest();
            shopImprest = clientDetailBean.getShopImprest();


            tv_remainImprest.setText(clientDetailBean.getRemainImprest());

            tv_shopCredit.setText(clientDetailBean.getShopCredit());


            useCredit = clientDetailBean.getUseCredit();

            tv_useCredit.setText(clientDetailBean.getUseCredit());

            remainCredit = clientDetailBean.getRemainCredit();

            tv_remainCredit.setText(clientDetailBean.getRemainCredit());


      }else{

        showTips("数据错误");

       }



    }

    @Override
    public void saveCustomerCreditSuccess() {

    }

    @Override
    public void saveCustomerLevelSuccess() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in `initData`, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread and fetches fresh details so a changed level appears when the user
     * returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProductActionEvent(ProductActivonEvent event) {

        mPresenter.getCustomerDetail(shopId);

    }

}
