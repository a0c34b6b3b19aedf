/*
 * Builds each screen inside a shared frame: it inflates the common base layout with its title bar,
 * state layout and content frame, then nests the subclass layout from getLayoutId() inside the
 * frame. It obtains the presenter and attaches this activity as its view, sets the content view,
 * then calls initView, createView, initData and initEvent in that order. IStatus calls go to the
 * state layout and ITips calls to BaseActivity's toast and dialog helpers. onDestroy detaches the
 * presenter.
 */
package com.example.xylogistics.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.util.InstanceUtils;
import com.example.xylogistics.views.StateLayout;

/**
 * 自定义基类
 */
public abstract class BaseTActivity<P extends BasePresenter> extends BaseActivity implements IStatus,ITips {

    protected P mPresenter;
    private View rootView;

    protected StateLayout mStateLayout;
    protected FrameLayout mFlBase;
    protected LinearLayout ll_bottom;

    protected RelativeLayout title_color;
    protected LinearLayout img_back;
    protected ImageView fsfh;
    protected TextView tv_title;
    protected TextView tv_title_left;
    protected LinearLayout ll_right_btn;
    protected ImageView iv_image;
    protected LinearLayout ll_right_btn2;
    protected ImageView iv_image2;
    protected TextView tv_right_title_text;
    protected LinearLayout ll_right_title_text;
    protected ImageView iv_image3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        // Inflated with a null parent because it becomes the whole content view through
        // setContentView below.
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_base_layout, null);

        title_color = rootView.findViewById(R.id.title_color);
        img_back = rootView.findViewById(R.id.img_back);
        fsfh = rootView.findViewById(R.id.fsfh);
        tv_title = rootView.findViewById(R.id.tv_title);
        tv_title_left = rootView.findViewById(R.id.tv_title_left);
        ll_right_btn = rootView.findViewById(R.id.ll_right_btn);
        iv_image = rootView.findViewById(R.id.iv_image);
        ll_right_btn2 = rootView.findViewById(R.id.ll_right_btn2);
        iv_image2 = rootView.findViewById(R.id.iv_image2);
        ll_right_title_text = rootView.findViewById(R.id.ll_right_title_text);
        tv_right_title_text = rootView.findViewById(R.id.tv_right_title_text);
        iv_image3 = rootView.findViewById(R.id.iv_image3);

        // The back area closes this activity.
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mStateLayout = rootView.findViewById(R.id.sl_base);
        mFlBase = rootView.findViewById(R.id.fl_base);

        ll_bottom = rootView.findViewById(R.id.ll_bottom);

        // The bottom bar starts hidden; a subclass has to make it visible itself.
        ll_bottom.setVisibility(View.GONE);

        //初始化布局
        View inflate = LayoutInflater.from(this).inflate(getLayoutId(), null);
        mFlBase.addView(inflate);
        //初始化P
        mPresenter = (P) InstanceUtils.getInstance(this, 0);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        //空布局
        mStateLayout.setEmptyViewRes(R.layout.layout_emptyv2);


        // The content view is set before initView, so the views passed to initView already belong
        // to the window.
        setContentView(rootView);
        //初始化控件
        initView(inflate);
        //创建View
        createView(savedInstanceState);
        //初始化数据
        initData();
        //初始化监听
        initEvent();
    }

    @Override
    public void showEmpty() {
        mStateLayout.showEmpty();
    }

    @Override
    public void showNoNetwork() {
        mStateLayout.showNoNetwork();
    }

    @Override
    public void showError() {
        mStateLayout.showError();
    }

    @Override
    public void hideStateLayout() {
        mStateLayout.hide();
    }

    @Override
    public void showTips(String msg) {
        toast(msg);
    }

    @Override
    public void showLoadingDialog() {
        // Without an argument, the fixed loading text is shown.
        showLoadingDialog("\u6b63\u5728\u52a0\u8f7d...");
    }

    @Override
    public void dimssLoadingDialog() {
        dismissLoadingDialog();
    }

    /**
     * 初始化控件
     *
     * @param view 页面内容布局
     */
    protected abstract void initView(View view);

    protected void createView(Bundle savedInstanceState) {

    }

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Detaching first cancels the presenter's tagged requests and clears its view reference
        // before the activity is torn down.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
