/*
 * Overlays this FrameLayout's own content with one of three state panels (empty, no network,
 * error), hiding the content while a panel shows and restoring it on hide. The show methods
 * collect the current non-panel children, set them GONE, record the state type and call
 * changeEmptyType. changeEmptyType inflates any missing default panels, writes the stored messages
 * into their text views, attaches one centred RelativeLayout holding all panels the first time,
 * then makes only the chosen panel visible. Panels, messages and the refresh listener are fields
 * shared by these steps, so custom panels and the listener should be set before the first show
 * call.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;

import java.util.ArrayList;
import java.util.List;

public class StateLayout extends FrameLayout {

    /**
     * State codes read by the switch in changeEmptyType; any other value set through setEmptyType
     * leaves panel visibility as it was.
     */
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_NO_NETWORK = 2;
    public static final int TYPE_ERROR = 3;

    private LayoutInflater mInflater;
    private ViewGroup mEmptyView;
    private ViewGroup mErrorView;
    private ViewGroup mNoNetworkView;
    private int mEmptyType = TYPE_EMPTY;
    private String mErrorMessage = "页面出错了，请刷新";
    private String mNoNetworkMessage = "网络连接异常";
    private String mEmptyMessage = "暂无数据";
    /**
     * Wrapper added once as a child of this layout; it holds all three panels and is excluded from
     * the content list.
     */
    private RelativeLayout mEmptyRelativeLayout;
    private View.OnClickListener mClickRefreshListener;
    /**
     * Content children gathered by getChildViews and toggled by hideChildView and showChildView.
     */
    private List<View> childViews;
    private TextView mErrorMessageView;
    /**
     * Id of the TextView inside the error panel that receives mErrorMessage; zero until set by the
     * caller or defaulted to R.id.tv_error.
     */
    private int mErrorMessageViewId;
    private TextView mEmptyMessageView;
    private int mEmptyMessageViewId;
    private TextView mNoNetworkMessageView;
    private int mNoNetworkMessageViewId;
    /**
     * Set once the wrapper has been attached, so later state changes only switch visibility
     * instead of adding views again.
     */
    private boolean mViewsAdded;
    private LinearLayout mLlEmpty;
    private LinearLayout mLlNoNetwork;
    private LinearLayout mLlError;

    private Context mContext;

    public StateLayout(Context context) {
        super(context);
        // init runs before mContext is assigned, so it reads the context through getContext().
        init();
        mContext = context;
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        mContext = context;
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        mContext = context;
    }

    private void init() {
        childViews = new ArrayList<>();
        mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setClickRefreshListener(View.OnClickListener clickRefreshListener) {
        mClickRefreshListener = clickRefreshListener;
    }

    public ViewGroup getEmptyView() {
        return mEmptyView;
    }

    public void setEmptyView(ViewGroup emptyView) {
        mEmptyView = emptyView;
    }

    public void setEmptyViewRes(int emptyViewRes) {
        // Inflated without a parent, so the panel stays unattached until changeEmptyType puts it
        // in the wrapper; that happens only on the first state change, so a panel set afterwards
        // is not added by this class.
        mEmptyView = (ViewGroup) mInflater.inflate(emptyViewRes, null);
    }

    public ViewGroup getErrorView() {
        return mErrorView;
    }

    public void setErrorView(ViewGroup errorView) {
        mErrorView = errorView;
    }

    public void setErrorViewRes(int errorViewRes) {
        mErrorView = (ViewGroup) mInflater.inflate(errorViewRes, null);
    }

    public int getEmptyType() {
        return mEmptyType;
    }

    /**
     * Switches the visible panel only; the content children keep their current visibility, unlike
     * with the show methods.
     */
    public void setEmptyType(int emptyType) {
        mEmptyType = emptyType;
        changeEmptyType();
    }

    public String getErrorMessage() {
        return mErrorMessage;
    }

    /**
     * The id form also chooses which TextView gets the text; without it, the default panel's
     * tv_error is used once the defaults are inflated.
     */
    public void setErrorMessage(String errorMessage, int errorMessageViewId) {
        mErrorMessage = errorMessage;
        mErrorMessageViewId = errorMessageViewId;
    }

    public void setErrorMessage(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    public String getEmptyMessage() {
        return mEmptyMessage;
    }

    public void setEmptyMessage(String emptyMessage, int emptyMessageViewId) {
        mEmptyMessage = emptyMessage;
        mEmptyMessageViewId = emptyMessageViewId;
    }

    public void setEmptyMessage(String emptyMessage) {
        mEmptyMessage = emptyMessage;
    }

    /**
     * Skips panels and the wrapper via isEmptyView, so hiding the content never hides the state
     * overlay itself.
     */
    private void getChildViews() {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (!isEmptyView(childView)) childViews.add(childView);
        }
    }

    private void hideChildView() {
        for (View childView : childViews) {
            if (!isEmptyView(childView)) childView.setVisibility(GONE);
        }
    }

    /**
     * Before the first show the wrapper and panels may be null; null children are treated as
     * panels and skipped.
     */
    private boolean isEmptyView(View childView) {
        return null == childView || mEmptyRelativeLayout == childView || childView == mEmptyView || childView == mErrorView || childView == mNoNetworkView;
    }

    private void showChildView() {
        for (View childView : childViews) {
            if (!isEmptyView(childView))
                childView.setVisibility(VISIBLE);
        }
    }

    private void hideEmptyView() {
        if (mEmptyView != null) mEmptyView.setVisibility(GONE);
        if (mErrorView != null) mErrorView.setVisibility(GONE);
        if (mNoNetworkView != null) mNoNetworkView.setVisibility(GONE);
    }

    /**
     * Only the message is used; the panel shown is always the error one.
     */
    public void showError(int emptyType, String errorMessage) {
        setErrorMessage(errorMessage);
        showError();
    }

    public void showError() {
        // Order matters: children are collected before the wrapper exists on the first call, then
        // hidden, and only then is the overlay built and switched.
        getChildViews();
        hideChildView();
        mEmptyType = TYPE_ERROR;
        changeEmptyType();
    }

    public void showEmpty(int emptyType, String emptyMessage) {
        setEmptyMessage(emptyMessage);
        showEmpty();
    }

    public void showEmpty() {
        getChildViews();
        hideChildView();
        mEmptyType = TYPE_EMPTY;
        changeEmptyType();
    }

    public void showNoNetwork() {
        getChildViews();
        hideChildView();
        mEmptyType = TYPE_NO_NETWORK;
        changeEmptyType();
    }

    /**
     * The wrapper stays attached and VISIBLE; only its three panels become GONE, so a later show
     * reuses it.
     */
    public void hide() {
        showChildView();
        hideEmptyView();
    }

    private void changeEmptyType() {
        // Defaults come first so the message ids point at real views before refreshMessages looks
        // them up.
        setDefaultValues();
        refreshMessages();
        // Example: a first showError with no custom panels inflates all three defaults and sets
        // mErrorMessageViewId to R.id.tv_error. It then writes the error text, attaches the
        // wrapper and leaves only the error panel VISIBLE.
        if (!mViewsAdded) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            mEmptyRelativeLayout = new RelativeLayout(getContext());
            mEmptyRelativeLayout.setGravity(Gravity.CENTER);
            mEmptyRelativeLayout.setLayoutParams(params);
            if (mEmptyView != null) mEmptyRelativeLayout.addView(mEmptyView);
            if (mErrorView != null) mEmptyRelativeLayout.addView(mErrorView);
            if (mNoNetworkView != null) mEmptyRelativeLayout.addView(mNoNetworkView);
            mViewsAdded = true;
            mEmptyRelativeLayout.setVisibility(VISIBLE);
            addView(mEmptyRelativeLayout);
        }
        switch (mEmptyType) {
            case TYPE_NO_NETWORK:
                if (mEmptyView != null) mEmptyView.setVisibility(GONE);
                if (mErrorView != null) mErrorView.setVisibility(GONE);
                if (mNoNetworkView != null) mNoNetworkView.setVisibility(VISIBLE);
                break;
            case TYPE_ERROR:
                if (mEmptyView != null) mEmptyView.setVisibility(GONE);
                if (mErrorView != null) mErrorView.setVisibility(VISIBLE);
                if (mNoNetworkView != null) mNoNetworkView.setVisibility(GONE);
                break;
            case TYPE_EMPTY:
                if (mEmptyView != null) mEmptyView.setVisibility(VISIBLE);
                if (mErrorView != null) mErrorView.setVisibility(GONE);
                if (mNoNetworkView != null) mNoNetworkView.setVisibility(GONE);
                break;
        }
    }

    private void refreshMessages() {
        // An id of zero or less means there is no target view, so the message is kept but not
        // shown.
        if (mEmptyMessageViewId > 0 && mEmptyMessage != null) {
            mEmptyMessageView = (TextView) mEmptyView.findViewById(mEmptyMessageViewId);
            mEmptyMessageView.setText(mEmptyMessage);
        }
        if (mErrorMessageViewId > 0 && mErrorMessage != null) {
            mErrorMessageView = (TextView) mErrorView.findViewById(mErrorMessageViewId);
            mErrorMessageView.setText(mErrorMessage);
        }
        if (mNoNetworkMessageViewId > 0 && mNoNetworkMessage != null) {
            mNoNetworkMessageView = (TextView) mNoNetworkView.findViewById(mNoNetworkMessageViewId);
            mNoNetworkMessageView.setText(mNoNetworkMessage);
        }
    }

    /**
     * 设置TextView的Drawable
     */
    private void setTopDrawables(TextView tv, int id) {
        //获取图片来源
        Drawable drawable = getResources().getDrawable(id);
        //获取最小宽高,一定要设置,不然返回的都是0
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the top slot gets the drawable; setCompoundDrawables needs the bounds set above.
        tv.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * 设置默认资源
     */
    private void setDefaultValues() {
        // Only missing panels are filled in, so panels given through the setters are kept. The
        // refresh listener is attached to a default panel's clickable layout only if it was set
        // before that panel was inflated.
        if (null == mEmptyView) {//空资源
            mEmptyView = (ViewGroup) mInflater.inflate(R.layout.view_empty, null);
            if (mEmptyMessageViewId <= 0)
                mEmptyMessageViewId = R.id.tv_empty;
            mLlEmpty = mEmptyView.findViewById(R.id.ll_empty);
            if (null != mClickRefreshListener) mLlEmpty.setOnClickListener(mClickRefreshListener);
        }
        if (null == mNoNetworkView) {//无网络资源
            mNoNetworkView = (ViewGroup) mInflater.inflate(R.layout.view_no_network, null);
            if (mNoNetworkMessageViewId <= 0)
                mNoNetworkMessageViewId = R.id.tv_no_network;
            mLlNoNetwork = mNoNetworkView.findViewById(R.id.ll_no_network);
            if (null != mClickRefreshListener)
                mLlNoNetwork.setOnClickListener(mClickRefreshListener);
        }
        if (null == mErrorView) {//错误资源
            mErrorView = (ViewGroup) mInflater.inflate(R.layout.view_error, null);
            if (mErrorMessageViewId <= 0)
                mErrorMessageViewId = R.id.tv_error;
            mLlError = mErrorView.findViewById(R.id.ll_error);
            if (null != mClickRefreshListener)
                mLlError.setOnClickListener(mClickRefreshListener);
        }
    }
}
