/*
 * Shows one feedback record whose id comes in the "feedbackId" intent extra. initData wires the
 * buttons and then asks the presenter for the detail. The reply arrives in getUserFeedBackDetail,
 * which maps the numeric type to a label and fills the reply list adapter, the content, the time
 * and up to four image slots. It also shows the supplement area when replyOn is 1. The supplement
 * button opens FeedbackActivity with the type and id and closes this screen. The service button
 * dials phone after the CALL_PHONE permission is granted.
 */
package com.example.xylogistics.ui.mine.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.xylogistics.R;
import com.example.xylogistics.base.BaseTActivity;
import com.example.xylogistics.bean.UploadImageBean;
import com.example.xylogistics.lateralspreads.ShowOriginPicActivity;
import com.example.xylogistics.net.Get2Api;
import com.example.xylogistics.permission.MPermissionUtils;
import com.example.xylogistics.ui.mine.adapter.FeedbackDetailAdapter;
import com.example.xylogistics.ui.mine.bean.FeedBackDetailBean;
import com.example.xylogistics.ui.mine.bean.FeedbackListBean;
import com.example.xylogistics.ui.mine.bean.FeedbackSuccessBean;
import com.example.xylogistics.ui.mine.contract.FeedbookContract;
import com.example.xylogistics.ui.mine.presenter.FeedbookPresenter;
import com.example.xylogistics.util.GlideUtils;
import com.example.xylogistics.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackDetailActivity extends BaseTActivity<FeedbookPresenter>  implements FeedbookContract.View {

    private RecyclerView recyclerView;
    private FeedbackDetailAdapter adapter;
    private TextView tv_name,tv_content,tv_time,tv_submit,tv_kf;
    private ImageView iv_image11,iv_image22,iv_image33,iv_image44;
    private LinearLayout ll_btn;
    /**
     * Backing list owned by this activity and shared with the adapter; it is refilled in place so
     * the adapter keeps the same reference.
     */
    private List<FeedBackDetailBean.DataBean.ReplyDataBean> mList = new ArrayList<>();
    private Context mContext;
    private Get2Api server;
    /**
     * Id from the intent extra; empty when the extra is missing, and null when there are no extras
     * at all. It is sent to the presenter and passed on to FeedbackActivity.
     */
    private String feedbackId;
    private String phone;
    /**
     * Label set from backType in getUserFeedBackDetail. It stays null until the detail arrives, or
     * if the type is outside 1 to 6.
     */
    private String feedbackType;

    @Override
    protected void initView(View v) {
        recyclerView = findViewById(R.id.recycleView);
        tv_name = findViewById(R.id.tv_name);
        tv_content = findViewById(R.id.tv_content);
        tv_time = findViewById(R.id.tv_time);
        iv_image11 = findViewById(R.id.iv_image11);
        iv_image22 = findViewById(R.id.iv_image22);
        iv_image33 = findViewById(R.id.iv_image33);
        iv_image44 = findViewById(R.id.iv_image44);
        ll_btn = findViewById(R.id.ll_btn);
        tv_submit = findViewById(R.id.tv_submit);
        tv_kf = findViewById(R.id.tv_kf);

    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_detail;
    }
    @Override
    protected void initData() {
        setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        tv_title.setText("意见反馈");
        mContext =  this;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Defaults to "" when the key is absent, so the later detail request gets an empty id
            // rather than null in that case.
            feedbackId = extras.getString("feedbackId", "");
        }
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title.setText("意见反馈");
        //初始化
        adapter = new FeedbackDetailAdapter(this,mList, R.layout.item_feedback_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the current type and id to the supplement screen, then finish() removes
                // this screen from the back stack.
                Intent intent = new Intent(mContext, FeedbackActivity.class);
                intent.putExtra("feedbackType",feedbackType);
                intent.putExtra("feedbackId",feedbackId);
                startActivity(intent);
                finish();
            }
        });
        tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial flow starts only when phone is non-empty; otherwise the user gets a
                // toast.
                if(!TextUtils.isEmpty(phone)){
                    MPermissionUtils.requestPermissionsResult(FeedbackDetailActivity.this, 1, new String[]{Manifest.permission.CALL_PHONE}
                            , new MPermissionUtils.OnPermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                    // ACTION_CALL needs CALL_PHONE at runtime, so the grant is
                                    // checked again right before startActivity. The call is
                                    // skipped if the permission is not held.
                                    if (ActivityCompat.checkSelfPermission(FeedbackDetailActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        return;
                                    }
                                    startActivity(intent);
                                }
                                @Override
                                public void onPermissionDenied() {
                                    Toast.makeText(FeedbackDetailActivity.this, "应用缺少拨打权限,请前往设置中心进行权限授权。", Toast.LENGTH_SHORT).show();
                                }
                            });
                }else {
                    toast("没有客服电话");
                }
            }
        });
        // The request is made only after the adapter and listeners are set up, so the callback can
        // fill them as soon as it arrives.
        mPresenter.getUserFeedBackDetail(feedbackId);
    }
    @Override
    public void create_supplier_feedback(FeedbackSuccessBean bean) {
    }

    @Override
    public void getUserFeedBackList(List<FeedbackListBean.DataBean> bean) {
    }

    @Override
    public void getUserFeedBackDetail(FeedBackDetailBean bean) {
        // Only the first record is used; the response's data list must hold at least one element.
        FeedBackDetailBean.DataBean dataBean = bean.getData().get(0);
        // Concatenating with "" turns the value into a string, so a backType of 3 becomes "3" and
        // selects the new-order-failed label. Any value outside 1 to 6 leaves tv_name and
        // feedbackType unchanged.
        String backType = dataBean.getBackType()+"";
        if("1".equals(backType)){
            tv_name.setText("反馈类型：订单信息错误");
            feedbackType = "订单信息错误";
        }else if("2".equals(backType)){
            tv_name.setText("反馈类型：商品信息错误");
            feedbackType = "商品信息错误";
        }else if("3".equals(backType)){
            tv_name.setText("反馈类型：新建订单失败");
            feedbackType = "新建订单失败";
        }else if("4".equals(backType)){
            tv_name.setText("反馈类型：查询不到数据");
            feedbackType = "查询不到数据";
        }else if("5".equals(backType)){
            tv_name.setText("反馈类型：商品无法入库");
            feedbackType = "商品无法入库";
        }else if("6".equals(backType)){
            tv_name.setText("反馈类型：其他问题");
            feedbackType = "其他问题";
        }
        List<FeedBackDetailBean.DataBean.ReplyDataBean> replyData = dataBean.getReplyData();
        // With null reply data the previous list and adapter are left unchanged. Otherwise the
        // list is replaced and the adapter gets the type before being notified.
        if (replyData != null) {
            mList.clear();
            mList.addAll(replyData);
            adapter.setFeedbackType(feedbackType);
            adapter.notifyDataSetChanged();
        }
        tv_content.setText("反馈内容："+dataBean.getDescInfo());
        tv_time.setText(dataBean.getCreateDate());
        SpUtils.getString(mContext,"ftpPath", "");
        // One list is shared by all four image click handlers. Each tap appends its URL to it
        // before opening the viewer with that URL and the list.
        final ArrayList<String> arr = new ArrayList<>();
        List<String> imageList = dataBean.getImageList();
        if (imageList != null) {
            for (int i = 0; i < imageList.size(); i++) {
                final String  url = imageList.get(i);
                // 去掉地址中的反斜杠
                final String mUrl = (url != null && url.contains("\\")) ? url.replace("\\", "") : url;
                // Only the first four URLs are shown, at index 0 to 3; any further ones are
                // ignored. Slots 2 to 4 are made visible here, while the first slot's visibility
                // is left as it is.
                if (i == 0) {
                    GlideUtils.loadImageRound(mContext,mUrl,R.drawable.icon_default,iv_image11);
                    iv_image11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            arr.add(mUrl);
                            ShowOriginPicActivity.navigateTo(FeedbackDetailActivity.this,mUrl, arr);
                        }
                    });
                }else if(i==1){
                    GlideUtils.loadImageRound(mContext,mUrl,R.drawable.icon_default,  iv_image22);
                    iv_image22.setVisibility(View.VISIBLE);
                    iv_image22.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            arr.add(mUrl);
                            ShowOriginPicActivity.navigateTo(FeedbackDetailActivity.this,mUrl, arr);
                        }
                    });
                }else if(i==2){
                    GlideUtils.loadImageRound(mContext,mUrl,R.drawable.icon_default,  iv_image33);
                    iv_image33.setVisibility(View.VISIBLE);
                    iv_image33.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            arr.add(mUrl);
                            ShowOriginPicActivity.navigateTo(FeedbackDetailActivity.this,mUrl, arr);
                        }
                    });
                }else if(i==3){
                    GlideUtils.loadImageRound(mContext,mUrl,R.drawable.icon_default,  iv_image44);
                    iv_image44.setVisibility(View.VISIBLE);
                    iv_image44.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            arr.add(mUrl);
                            ShowOriginPicActivity.navigateTo(FeedbackDetailActivity.this,mUrl, arr);
                        }
                    });
                }
            }
        }
        // A replyOn of 1 shows the supplement and service buttons; any other value hides them.
        if(dataBean.getReplyOn() == 1){
            //可补充  显示
            ll_btn.setVisibility(View.VISIBLE);
        }else {
            //不显示
            ll_btn.setVisibility(View.GONE);
        }
    }

    @Override
    public void putNewReplyMesaage() {
    }

    @Override
    public void uploadTempImageSuccess(UploadImageBean.ResultBean bean) {
    }
}
