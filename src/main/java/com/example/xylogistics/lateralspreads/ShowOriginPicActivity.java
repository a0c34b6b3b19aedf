/*
 * Full-screen viewer that pages through a list of image URL strings with a ViewPager, opens on the
 * image the caller names and shows one dot per page. navigateTo puts the chosen URL, the list and
 * an image-type value into the Intent. initWidget reads them, and initData builds an ImageAdapter,
 * selects the starting page and draws the dots. The adapter's finish callback closes the screen
 * and then notifies the static OnFinishPicListener.
 */
package com.example.xylogistics.lateralspreads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.ViewPager.OnPageChangeListener;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 展示大图Activity
 *
 */

public class ShowOriginPicActivity extends BaseActivity implements ImageAdapter.OnFinishCallBack {
    private static final String EXTRA_KEY_ITEM_IMAGE_URL = "extra.imageUrl";

    private String mCurrentImageUrl;// 图片url
    private int mPageCount;// 页数
    private int mCurPageIndex;// 当前页
    private ViewPager mViewPager;// 图片的滚动窗口
    private LinearLayout mPageDotLl;
    private ArrayList<String> photoUrlList;
    private int defaultImageType = 0;

    /**
     * Notified from finishShowPic. The listener lives in a static field, so it outlives the
     * activity instance. The overloads that take no listener leave it unchanged, so a listener set
     * on an earlier launch still fires.
     */
    public interface OnFinishPicListener {
        /**
         * 回调接口
         */
        void onFinishShow();
    }

    /**
     * 一个静态变量接收回调
     */
    private static OnFinishPicListener mListener;

    public static void navigateTo(Activity activity, String imageUrl, ArrayList<String> photoUrlList) {
        Intent intent = new Intent(activity, ShowOriginPicActivity.class);
        intent.putExtra(ShowOriginPicActivity.EXTRA_KEY_ITEM_IMAGE_URL, imageUrl);
        intent.putExtra("Imageurl", photoUrlList);
        intent.putExtra("defaultImageType", 0);
        activity.startActivity(intent);
        // 跳转动画设置
        activity.overridePendingTransition(R.anim.activity_zoom_open, 0);
    }

    /**
     * The listener is stored before the activity starts, so it is already in place when the new
     * instance's callback runs.
     */
    public static void navigateTo(Activity activity, String imageUrl, ArrayList<String> photoUrlList, OnFinishPicListener listener) {
        mListener = listener;
        Intent intent = new Intent(activity, ShowOriginPicActivity.class);
        intent.putExtra(ShowOriginPicActivity.EXTRA_KEY_ITEM_IMAGE_URL, imageUrl);
        intent.putExtra("Imageurl", photoUrlList);
        intent.putExtra("defaultImageType", 0);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_zoom_open, 0);
    }
    /**
     * Only this overload lets the caller choose defaultImageType, which is passed unchanged to
     * ImageAdapter; the other overloads send 0.
     */
    public static void navigateTo(Activity activity, String imageUrl, ArrayList<String> photoUrlList, int defaultImageType) {
        Intent intent = new Intent(activity, ShowOriginPicActivity.class);
        intent.putExtra(ShowOriginPicActivity.EXTRA_KEY_ITEM_IMAGE_URL, imageUrl);
        intent.putExtra("Imageurl", photoUrlList);
        intent.putExtra("defaultImageType", defaultImageType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_zoom_open, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //添加acitivity到Stack
        addActivity(this);
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_show_origin_pic);
        //初始化所有组件
        findWidget();
        // 初始化界面元素
        initWidget();
    }

    /**
     * 获取所有子组件
     */
    protected void findWidget() {
        mViewPager = findViewById(R.id.show_origin_pic_vp);
        mPageDotLl = findViewById(R.id.show_origin_pic_dot);
    }

    /**
     * 初始化组件
     */
    private void initWidget() {
        Intent intent = getIntent();
        // The named URL must be read before initData, which uses it to choose the starting page.
        // The list extra must also be present, or initData fails on size().
        mCurrentImageUrl = intent.getStringExtra(EXTRA_KEY_ITEM_IMAGE_URL);//短
        photoUrlList = (ArrayList<String>) getIntent().getSerializableExtra("Imageurl");// 长
        defaultImageType = intent.getIntExtra("defaultImageType", 0);
        //设置图片初始化下标  默认显示
        initData();
    }

    /**
     * 初始化数据  方便长页改变初始化大图
     */
    private void initData() {
        // 总页数
        mPageCount = photoUrlList.size();
        // 初始化下标 根据当前位置
        mCurPageIndex = getCurrentIndex(photoUrlList);
        // 创建适配器
        ImageAdapter adapter = new ImageAdapter(this, photoUrlList, defaultImageType);
        //🌹方法作用：设置图片返回按钮监听事件
        adapter.setOnFinishCallBack(this);
        // 与 ViewPager 建立关联
        mViewPager.setAdapter(adapter);
        // 设置初始化当前页
        mViewPager.setCurrentItem(mCurPageIndex);
        // 设置页数下标圆点
        setOvalLayout();
    }

    /**
     * Clears the row, inflates one vp_dot per page, whitens the dot at mCurPageIndex and installs
     * the highlight listener. mCurPageIndex comes from getCurrentIndex, so the first white dot
     * matches the page that initData opened.
     */
    public void setOvalLayout() {
        // An empty list draws no dots and installs no listener.
        if (mPageCount <= 0) {
            return;
        }
        // 移除所有的圆点
        mPageDotLl.removeAllViews();
        // 添加底部的小圆点数目 相当于几张大图的个数
        for (int i = 0; i < mPageCount; i++) {
            //填充预留空间View(小圆点)
            View view = LayoutInflater.from(this).inflate(R.layout.vp_dot, mPageDotLl,
                    false);
            //添加
            mPageDotLl.addView(view);
        }
        //获取下标位置的i 设置选中小圆点
        mPageDotLl.getChildAt(mCurPageIndex).findViewById(R.id.v_dot)
                .setBackgroundResource(R.drawable.shape_circle_white);

        // Example with four pages, opened on index 2 and swiped to 3: dot 2 turns gray, dot 3
        // turns white and mCurPageIndex becomes 3.
        mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                //删除失效小圆点
                mPageDotLl.getChildAt(mCurPageIndex).findViewById(R.id.v_dot)
                        .setBackgroundResource(R.drawable.shape_circle_gray);
                //添加实例小圆点
                mPageDotLl.getChildAt(arg0).findViewById(R.id.v_dot).setBackgroundResource
                        (R.drawable.shape_circle_white);
                //重新赋值下标
                mCurPageIndex = arg0;
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                //滚动时的监听
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
                //滚动状态改变时的监听
            }
        });
    }

    private int getCurrentIndex(ArrayList<String> photoUrlList) {
        // indexOf compares with equals, so the URL must match a list entry exactly. Example: for
        // the list [a, b, c], url b gives 1, while url x gives -1, which is clamped to 0 so the
        // viewer opens on the first image.
        int index = photoUrlList.indexOf(mCurrentImageUrl);
        return index < 0 ? 0 : index;
    }

    /**
     * 图片返回
     */
    @Override
    public void finishShowPic() {
        // finish() only schedules the close, so the exit animation and the listener call still run
        // afterwards in this method.
        finish();
        overridePendingTransition(0, R.anim.activity_zoom_close);
        // 回调接口
        if (mListener != null) {
            mListener.onFinishShow();
        }
    }

    /**
     * Replaces the shared static listener, which affects any later close of any instance.
     */
    public void setOnFinishPicListener(OnFinishPicListener listener) {
        mListener = listener;
    }
}
