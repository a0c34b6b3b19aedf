/*
 * Lets the user pick one of four customer levels for a shop and submit it, confirming with a
 * dialog before saving or leaving. The shop id and current level come from intent extras, and
 * `updateUI` records the selection in `level` and shows the matching checkmark. On confirm, the
 * presenter saves `level` as a string; on success, `saveCustomerLevelSuccess` posts a
 * `ProductActivonEvent` so the detail screen reloads, then this screen closes.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.bean.ClientDetailBean;
import com.example.xylogistics.ui.use.bean.ClientInfoImprestBean;
import com.example.xylogistics.ui.use.bean.ClientInfoListBean;
import com.example.xylogistics.ui.use.bean.ProductActivonEvent;
import com.example.xylogistics.ui.use.contract.ClientInfoContract;
import com.example.xylogistics.ui.use.presenter.ClientInfoPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClientInfoUpdateLevelActivity extends BaseTActivity<ClientInfoPresenter> implements ClientInfoContract.View {



    private ImageView iv_retail;
    private LinearLayout ll_retail;

    private ImageView iv_common;
    private LinearLayout ll_common;

    private ImageView iv_big;
    private LinearLayout ll_big;

    private ImageView iv_priority;

    private LinearLayout ll_priority;


    /**
     * Shared by the back and save confirmations; the `isShowing` checks stop a second dialog from
     * stacking on an open one.
     */
    private TowCommomDialog commitDialog;

    private TowCommomDialog actionDialog;

    private Context mContext;

    private boolean isUpdateCreateOrder = false;
    /**
     * Level received from the intent, used once to preselect an option.
     */
    private int shopLevel; //客户等级
    /**
     * Pending selection sent on save. It starts at 2, so with no extras no checkmark shows, but
     * saving still submits 2.
     */
    private int  level = 2;

    private String shopId = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_clientinfo_update_level;
    }

    @Override
    protected void initView(View view) {


        iv_retail = view.findViewById(R.id.iv_retail);

        ll_retail = view.findViewById(R.id.ll_retail);

        iv_common = view.findViewById(R.id.iv_common);

        ll_common = view.findViewById(R.id.ll_common);

        iv_big = view.findViewById(R.id.iv_big);

        ll_big = view.findViewById(R.id.ll_big);

        iv_priority = view.findViewById(R.id.iv_priority);

        ll_priority = view.findViewById(R.id.ll_priority);

    }

    @Override
    protected void initData() {

        setStatusBarColor(ClientInfoUpdateLevelActivity.this, Color.parseColor("#ffffff"));
        tv_title.setText("修改信息");
        iv_image.setVisibility(View.GONE);
        ll_right_title_text.setVisibility(View.VISIBLE);
        tv_right_title_text.setText("保存并提交");
        tv_right_title_text.setTextColor(Color.parseColor("#1677FF"));



        mContext  = this;


        Bundle bundle = getIntent().getExtras();

        if (bundle != null){

            shopId =  bundle.getString("shopId", "");
            // Falls back to level 2 when the extra is missing.
            shopLevel = bundle.getInt("shopLevel",2);

            // Preselects the incoming level; a value outside 1 to 4 (such as 0) matches no case,
            // so nothing is checked and `level` stays 2.
            updateUI(shopLevel);


        }



    }

    @Override
    protected void initEvent() {

        // Leaving discards the selection, so the user must confirm first; cancel keeps the screen
        // open.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息～", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        if (confirm) {

                            // `finish()` only schedules the close, so dismissing afterwards still
                            // runs and the dialog does not outlive the activity window.
                            finish();

                            dialog.dismiss();

                        }
                    }
                });
                commitDialog.show();


            }
        });

        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }
                commitDialog = new TowCommomDialog(mContext, "请确认是否提交该信息？", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {

                        if (confirm) {

                            // The selection is sent as text, for example level 3 becomes "3". The
                            // screen stays open until `saveCustomerLevelSuccess` runs.
                            mPresenter.saveCustomerLevelData(shopId,level+"");


                            dialog.dismiss();

                        }
                    }
                });
                commitDialog.show();


            }
        });


        ll_retail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateUI(1);
            }
        });


        ll_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateUI(2);
            }
        });

        ll_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                updateUI(3);
            }
        });


        ll_priority.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                   updateUI(4);

            }
        });


    }


    /**
     * Each case sets `level` and shows only the matching checkmark, so the user sees exactly one
     * option checked. Values other than 1 to 4 change nothing.
     */
    public void updateUI(int mType) {
         switch (mType){

             case 1:

                 level = 1;
                 iv_retail.setVisibility(View.VISIBLE);
                 iv_common.setVisibility(View.GONE);
                 iv_big.setVisibility(View.GONE);
                 iv_priority.setVisibility(View.GONE);



                 break;
             case 2:

                 level = 2;
                 iv_retail.setVisibility(View.GONE);
                 iv_common.setVisibility(View.VISIBLE);
                 iv_big.setVisibility(View.GONE);
                 iv_priority.setVisibility(View.GONE);




                 break;
             case 3:

                 level = 3;
                 iv_retail.setVisibility(View.GONE);
                 iv_common.setVisibility(View.GONE);
                 iv_big.setVisibility(View.VISIBLE);
                 iv_priority.setVisibility(View.GONE);




                 break;
             case 4:

                 level = 4;
                 iv_retail.setVisibility(View.GONE);
                 iv_common.setVisibility(View.GONE);
                 iv_big.setVisibility(View.GONE);
                 iv_priority.setVisibility(View.VISIBLE);





                 break;


         }

    }

    @Override
    public void get_shop_detail(ClientDetailBean clientDetailBean) {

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

    @Override
    public void showEmpty() {

    }

    @Override
    public void saveCustomerCreditSuccess() {

    }

    /**
     * Called by the presenter after the level is saved.
     */
    @Override
    public void saveCustomerLevelSuccess() {

        // The detail screen is subscribed to this event and fetches the shop again, so it shows
        // the new level when this screen finishes.
        EventBus.getDefault().post(new ProductActivonEvent());
        toast("保存成功");

        finish();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
