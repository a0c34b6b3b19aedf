/*
 * Fragment counterpart of the activity base: onCreateView inflates the shared base layout, nests
 * the subclass content from getLayoutId() in its frame, attaches the presenter, runs initView,
 * createView, initData and initEvent, then returns the base root. Unlike the activity, it keeps
 * its own toast and a single loading dialog the user cannot dismiss. showBottomBar toggles the
 * bottom bar, which starts hidden. onDestroy detaches the presenter so its tagged requests are
 * cancelled.
 */
package com.example.xylogistics.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.example.xylogistics.R;
import com.example.xylogistics.dialog.LoadingDialogWhole;
import com.example.xylogistics.util.InstanceUtils;
import com.example.xylogistics.views.StateLayout;

/**
 * 自定义基类
 */
public abstract class BaseTFragment<P extends BasePresenter> extends Fragment implements IStatus,ITips {

    protected P mPresenter;
    private View rootView;
    protected StateLayout mStateLayout;
    protected FrameLayout mFlBase;
    protected LinearLayout ll_bottom;
    protected LoadingDialogWhole loadingDialogWhole;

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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.activity_base_layout, container, false);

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

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area finishes the whole host activity rather than only leaving this
                // fragment.
                getActivity().finish();
            }
        });

        mStateLayout = rootView.findViewById(R.id.sl_base);
        mFlBase = rootView.findViewById(R.id.fl_base);

        ll_bottom = rootView.findViewById(R.id.ll_bottom);

        ll_bottom.setVisibility(View.GONE);

        //初始化布局
        View inflate = inflater.inflate(getLayoutId(), container,false);
        mFlBase.addView(inflate);

        //初始化P
        mPresenter = (P) InstanceUtils.getInstance(this, 0);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }

        //初始化控件
        initView(inflate);
        //创建View
        createView(savedInstanceState);
        //初始化数据
        initData();
        //初始化监听
        initEvent();

        return rootView;
    }

    /**
     * The bar is hidden at creation, so a subclass must call this with true to show it.
     */
    protected void showBottomBar(boolean isShow) {
        if (isShow) {
            ll_bottom.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
        }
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
        showLoadingDialog("\u6b63\u5728\u52a0\u8f7d...");
    }
    @Override
    public void dimssLoadingDialog() {
        dismissLoadingDialog();
    }

    /**
     * 初始化控件
     * @param view 页面内容布局
     */
    protected abstract void initView(View view);
    protected void createView(Bundle savedInstanceState) {

    }
    protected abstract int getLayoutId();
    protected abstract void initData();
    protected void initEvent() {

    }

    protected void toast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected void showLoadingDialog(String msg) {
        // While a dialog is already showing, the call returns without effect, so dialogs never
        // stack and the new message is not shown.
        if (loadingDialogWhole != null && loadingDialogWhole.isShowing()) {
            return;
        }
        // Each call builds a new dialog with the CustomDialog style and the given message,
        // replacing the old reference.
        loadingDialogWhole = new LoadingDialogWhole(getActivity(), R.style.CustomDialog, msg);
        loadingDialogWhole.setCancelable(false);
        // Returning true consumes every key, including back, so together with setCancelable(false)
        // and no cancel on outside touch the dialog stays until dismissLoadingDialog is called.
        loadingDialogWhole.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return true;
            }
        });
        loadingDialogWhole.setCanceledOnTouchOutside(false);
        loadingDialogWhole.show();
    }

    protected void dismissLoadingDialog() {
        // Does nothing when no dialog was created or it is already hidden.
        if (loadingDialogWhole != null && loadingDialogWhole.isShowing()) {
            loadingDialogWhole.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches before super so the presenter's tagged requests are cancelled and its view
        // reference is cleared while the fragment still exists.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
