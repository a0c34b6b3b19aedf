/*
 * Lets the user pick one of six feedback categories and returns the choice by posting a
 * FeedBookEvent to the default EventBus, then closes. initView binds the six option views and
 * initData attaches their click handlers, so initView must run first. Each handler sends a fixed
 * numeric code from 1 to 6 together with its label text. The contract callbacks do nothing here,
 * because this screen makes no presenter requests.
 */
package com.example.xylogistics.ui.mine.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.ui.mine.bean.FeedBookEvent;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;
import com.example.xylogistics.ui.mine.bean.FeedbackSuccessBean;
import com.example.xylogistics.ui.mine.contract.FeedbookContract;
import com.example.xylogistics.ui.mine.presenter.FeedbookPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 反馈类型
 */
public class FeedbackTypeActivity extends BaseTActivity<FeedbookPresenter> implements FeedbookContract.View {

    private Get2Api server;

    private Context mContext;

    private TextView tv_in_warehouse;
    private TextView tv_out_warehouse;
    private TextView tv_send;
    private TextView tv_check;
    private TextView tv_pay;
    private TextView tv_other;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_type;
    }

    @Override
    protected void initView(View view) {
        tv_in_warehouse=findViewById(R.id.tv_in_warehouse);
        tv_out_warehouse=findViewById(R.id.tv_out_warehouse);
        tv_send=findViewById(R.id.tv_send);
        tv_check=findViewById(R.id.tv_check);
        tv_pay=findViewById(R.id.tv_pay);
        tv_other=findViewById(R.id.tv_other);
    }

    @Override
    protected void initData() {
        setStatusBarColor(FeedbackTypeActivity.this, Color.parseColor("#FFFFFF"));
        tv_title.setText("意见反馈");
        mContext=FeedbackTypeActivity.this;
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This later call replaces the title set a few lines above, so this text is the one the
        // screen shows.
        tv_title.setText("反馈类型");
        tv_in_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting before finish() means a subscriber registered on the default bus at this
                // moment receives code 1 and its label; this is not a sticky post, so a screen
                // that registers afterwards gets nothing.
                EventBus.getDefault().post(new FeedBookEvent(1,"订单信息错误"));
                finish();
            }
        });
        tv_out_warehouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern with code 2; codes and labels pair one-to-one across the six
                // options, so a receiver can key on the number alone.
                EventBus.getDefault().post(new FeedBookEvent(2,"商品信息错误"));
                finish();
            }
        });
        tv_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 3, with the order-creation failure label.
                EventBus.getDefault().post(new FeedBookEvent(3,"新建订单失败"));
                finish();
            }
        });
        tv_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 4, for queries that return no data.
                EventBus.getDefault().post(new FeedBookEvent(4,"查询不到数据"));
                finish();
            }
        });
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 5, for goods that cannot be stocked in.
                EventBus.getDefault().post(new FeedBookEvent(5,"商品无法入库"));
                finish();
            }
        });
        tv_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 6 is the catch-all option; finish() returns to the screen below on the back
                // stack.
                EventBus.getDefault().post(new FeedBookEvent(6,"其他问题"));
                finish();
            }
        });
    }

    /**
     * Left empty: no presenter call is made from this screen, so these results never need
     * handling.
     */
    @Override
    public void putNewReplyMesaage() {

    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean tempImageBean) {

    }

    @Override
    public void getUserFeedBackList(List<FeedbackListBean.DataBean> result) {

    }

    @Override
    public void getUserFeedBackDetail(FeedBackDetailBean result) {

    }

    @Override
    public void create_supplier_feedback(FeedbackSuccessBean result) {

    }
}
