/*
 * Full-screen image viewer that pages through a list of Uris with a ViewPager and shows a row of
 * page dots. navigateTo packs the list under "Imageurl". onCreate then finds the pager and the dot
 * container, reads the extras, builds a BitmapPicAdapter and opens on the first page.
 * setOvalLayout draws the dots, and its page listener moves the white highlight, sharing
 * mCurPageIndex with initData. The adapter's finish callback closes the screen with a zoom-out
 * animation that matches the zoom-in used at launch.
 */
package com.example.xylogistics.lateralspreads;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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

public class ShowBitmapPicActivity extends BaseActivity implements BitmapPicAdapter.OnFinishCallBack {
    private static final String EXTRA_KEY_ITEM_IMAGE_URL = "extra.imageUrl";

    private String mCurrentImageUrl;// 图片url
    private int mPageCount;// 页数
    private int mCurPageIndex;// 当前页
    private ViewPager mViewPager;// 图片的滚动窗口
    private LinearLayout mPageDotLl;
    private ArrayList<Uri> photoUrlList;
    private ArrayList<Bitmap> photoBitmapList;
    private int defaultImageType = 0;

    /**
     * The bitmap is not put in the Intent: this screen shows only the Uri list under "Imageurl",
     * and a camera-size bitmap in the extras would exceed the Binder transaction limit.
     */
    public static void navigateTo(Activity activity, Bitmap bitmap,ArrayList<Uri> photoUrlList) {
        Intent intent = new Intent(activity, ShowBitmapPicActivity.class);
        intent.putExtra("defaultImageType", 0);
        intent.putExtra("Imageurl",photoUrlList);
        activity.startActivity(intent);
        // 跳转动画设置
        activity.overridePendingTransition(R.anim.activity_zoom_open, 0);
    }
    public static void navigateTo(Activity activity, ArrayList<Uri> photoUrlList) {
        Intent intent = new Intent(activity, ShowBitmapPicActivity.class);
        intent.putExtra("Imageurl", photoUrlList);
        intent.putExtra("defaultImageType", 0);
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
        // Views are looked up after setContentView and before initWidget, because initData uses
        // both mViewPager and mPageDotLl.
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
        // The "Imageurl" extra is required: if it is missing, the list is null and initData fails
        // on size(). defaultImageType falls back to 0, and initData always starts at index 0.
        Intent intent = getIntent();
        photoUrlList = (ArrayList<Uri>) getIntent().getSerializableExtra("Imageurl");// 长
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
        // 初始化下标 从第一张开始
        mCurPageIndex = 0;
        // 创建适配器
        BitmapPicAdapter adapter = new BitmapPicAdapter(this, photoUrlList, defaultImageType);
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
     * Rebuilds the indicator. It removes the old dots, inflates one vp_dot per page (attachToRoot
     * false, then addView), marks the dot at mCurPageIndex white and installs the highlight
     * listener. Unselected dots keep the background that vp_dot defines. Clearing first means a
     * repeated call does not duplicate dots.
     */
    public void setOvalLayout() {
        // With no images there is no dot to mark; returning here avoids getChildAt(0) yielding
        // null below, and it leaves no page listener installed.
        if (mPageCount <= 0){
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

        // setOnPageChangeListener replaces any earlier listener. Example with three pages, moving
        // from 0 to 1: dot 0 turns gray, dot 1 turns white and mCurPageIndex becomes 1, so the
        // next change knows which dot to clear.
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
        return photoUrlList.indexOf(mCurrentImageUrl);
    }

    /**
     * 图片返回
     */
    @Override
    public void finishShowPic() {
        // Invoked through the adapter callback registered in initData. The exit animation is set
        // right after finish() so that closing uses the zoom-out transition.
        finish();
        overridePendingTransition(0, R.anim.activity_zoom_close);
    }
}
