/*
 * Lets the user edit a product's introduction text and submit it through
 * ProductPublishPresenter.updateGoodIntroduction. initData fills the editor and its character
 * counter from the launching intent. initEvent wires the back button, the live counter and the
 * confirm-then-submit flow behind the right-hand title button. Back and save share the
 * commitDialog field, so only one confirmation dialog is open at a time. On the updateGoodsDetail
 * callback the screen shows a toast, posts ProductUpdateEvent and closes.
 */
package com.example.xylogistics.ui.use.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.dialog.TowCommomDialog;
import com.example.xylogistics.ui.use.bean.ProductPublishBean;
import com.example.xylogistics.ui.use.bean.ProductUpdateEvent;
import com.example.xylogistics.ui.use.contract.ProductPublishContract;
import com.example.xylogistics.ui.use.presenter.ProductPublishPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductPublishUpdateRemarkActivity extends BaseTActivity<ProductPublishPresenter> implements ProductPublishContract.View {


    private Context mContext;
    private EditText et_remark_info;
    private TextView tv_remark_info_num;
    private String onSale;
    private TowCommomDialog commitDialog;
    /**
     * When true, the back button asks for confirmation before discarding edits. It starts false,
     * so back closes the screen at once.
     */
    private boolean isUpdateCreateOrder = false;
    private TowCommomDialog actionDialog;
    /**
     * Id of the product being edited, read from the "productId" extra. It is sent with the update
     * request and stays null if the activity was started without extras.
     */
    private String productId;

    @Override
    protected void initView(View view) {
        tv_remark_info_num = (TextView) view.findViewById(R.id.tv_remark_info_num);
        et_remark_info = (EditText) view.findViewById(R.id.et_remark_info);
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

            productId = extras.getString("productId");
           // The "" default means a missing or null extra still gives a string, so the length call
           // below is safe.
           String remarkInfo = extras.getString("remarkInfo","");
            et_remark_info.setText(remarkInfo);
            // Seeds the counter as length + "/100", so "abc" shows "3/100".
            tv_remark_info_num.setText(remarkInfo.length()+"/100");
        }


        mContext = this;
    }

    @Override
    protected void initEvent() {
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isUpdateCreateOrder) {
                    // Stops a second confirmation dialog from being stacked over one that is
                    // already open.
                    if (commitDialog != null && commitDialog.isShowing()) {
                        return;
                    }
                    commitDialog = new TowCommomDialog(mContext, "返回不保存已编辑信息哦～", new TowCommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Only the confirm path acts. On cancel this callback does nothing,
                            // and dismissing the dialog is left to TowCommomDialog.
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


        //编辑详情监听
        et_remark_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the counter on every edit. This covers the setText in initData too if
                // the watcher is already attached, although that call sets the counter itself
                // anyway.
                tv_remark_info_num.setText(editable.toString().length()+"/100");
            }
        });





        ll_right_title_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty field is rejected. Whitespace such as " " is not empty and passes.
                if (TextUtils.isEmpty(et_remark_info.getText().toString())) {
                    toast("请输入商品介绍信息～");
                    return;
                }
                // The back confirmation uses the same field, so while either dialog is visible
                // this tap is ignored.
                if (commitDialog != null && commitDialog.isShowing()) {
                    return;
                }


                commitDialog = new TowCommomDialog(mContext, "确定要保存并提交", new TowCommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {


                            // Sends whatever the field holds at the moment of confirmation, not at
                            // the moment the save button was tapped.
                            mPresenter.updateGoodIntroduction(productId,et_remark_info.getText().toString());



                            dialog.dismiss();
                        }

                    }
                });
                commitDialog.show();


            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_publish_update_remark;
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
        // Passes the presenter's result string straight to the inherited showTips.
        showTips(result);

    }

    /**
     * Success path for the update: the user gets a toast, subscribers on the default EventBus
     * receive a ProductUpdateEvent, and the activity finishes.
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
