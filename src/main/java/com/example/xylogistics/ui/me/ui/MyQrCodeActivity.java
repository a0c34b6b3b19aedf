/*
 * Shows two QR code images in a ViewPager with a row of gray dots and a moving indicator dot. The
 * dot gap mPointDis is measured once after layout from the first two dots. onPageScrolled then
 * uses that gap to slide the indicator, while onPageSelected changes the hint text for the first
 * and last page. Each page reuses one prebuilt ImageView, and a long press saves that image with a
 * white background to the gallery.
 */
package com.example.xylogistics.ui.me.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.util.ImageUtils;

import java.util.ArrayList;

//我的二维码
public class MyQrCodeActivity extends BaseActivity {

    private TextView tv_title,tv_tip;
    private LinearLayout img_back;

    private ViewPager viewPager;//图片控件
    private LinearLayout ll_xx;//小圆点容器
    /**
     * Stays 0 until the first layout pass, so scrolling before it is measured leaves the indicator
     * at the left.
     */
    private  int mPointDis;//小圆点的距离
    /**
     * One page and one gray dot are built per entry; the gap measurement needs at least two
     * entries, as here.
     */
    private  int[] mInageIds =new int[]{R.drawable.icon_home_me_app_code,R.drawable.icon_home_me_account_code};
    private ArrayList<ImageView> mImageView;
    private ImageView mXhdian;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_my_qr_code);
        setStatusBarColor(this, getResources().getColor(R.color.white));
        initView();
        initData();
    }

    private void initView() {
        img_back = (LinearLayout) findViewById(R.id.img_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        viewPager = (ViewPager)findViewById(R.id.viewPager);
        ll_xx = (LinearLayout)findViewById(R.id.ll_xx);
        mXhdian = (ImageView)findViewById(R.id.iv_xh);
        tv_tip = (TextView)findViewById(R.id.tv_tip);
    }

    private void initData() {
        tv_title.setText("我的二维码");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化图片控件
        mImageView = new ArrayList<ImageView>();
        for (int i=0;i < mInageIds.length;i++) {
            //1.准备好图片
            ImageView view = new ImageView(this);
            view.setImageResource(mInageIds[i]);
            mImageView.add(view);
            //2.准备好小圆点
            ImageView point = new ImageView(this);
            point.setImageResource(R.drawable.shap_point_pager_gray);//设置成灰色
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 20 pixel left margin, so the gap between dots
            // includes that margin plus a dot's width.
            if (i > 0) {
                params.gravity = Gravity.CENTER_VERTICAL;//父容器的中间位置垂直居中
                params.leftMargin = 20;
            }
            point.setLayoutParams(params);
            ll_xx.addView(point);
        }
        viewPager.setAdapter(new GuideAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {//被选中的位置
                // With two pages, index 0 and the last index cover every page, so the hint always
                // changes on a page switch.
                if (i == 0){
                    tv_tip.setText("扫一扫 下载APP");
                }else if (i == mImageView.size()-1){
                    tv_tip.setText("扫一扫 关注订阅号");
                }
            }
            @Override
            public void onPageScrolled(int i, float v, int i1) {// 页面滚动事件
                // 当前位置; 移动偏移百分比
                System.out.println("当前位置:"+i+";移动偏移百分比:"+v);
                //小圆点左侧间距=屏幕滑动百分比*圆点间距+圆点间距的整数倍
                int leftMargin = (int)(mPointDis*v) + mPointDis*i;
                // The cast means mXhdian must sit in a RelativeLayout; its left margin is what
                // moves it over the dots.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mXhdian.getLayoutParams();
                params.leftMargin = leftMargin;//修改左边距
                mXhdian.setLayoutParams(params);//重新设置布局参数
            }
            @Override
            public void onPageScrollStateChanged(int i) {//页面状态发生改变，静止-->拖拽
            }
        });
        //布局完成后计算圆点之间的距离
        mXhdian.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //一旦移除一次之后，就不会再回调了-->当你布局完成之后就不需要继续调用
                        mXhdian.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        //获取两个圆点之间left坐标之间的距离
                        mPointDis = ll_xx.getChildAt(1).getLeft() - ll_xx.getChildAt(0).getLeft();
                        System.out.println("圆点的距离："+mPointDis);
                    }
                }
        );
    }

    /**
     * Serves the ImageViews in mImageView directly; each page's object is its view, so adding and
     * removing is all the adapter does.
     */
    class GuideAdapter extends PagerAdapter{
        /**
         * 有几个条目
         */
        @Override
        public int getCount() {
            return mImageView.size();
        }
        //用来判断ImageView和object是否来自于同一个条目
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself, so identity is enough to match a page
            // to its view.
            return view == object;
        }
        /**
         * 初始化条目
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final ImageView imageView = mImageView.get(position);
            container.addView(imageView);
            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    imageView.setDrawingCacheEnabled(true);
                    // Copies the drawing cache into a mutable ARGB_8888 bitmap so it can be
                    // painted on after the cache is turned off.
                    Bitmap bitmap = imageView.getDrawingCache().copy(Bitmap.Config.ARGB_8888, true);
                    imageView.setDrawingCacheEnabled(false);
                    Canvas canvas = new Canvas(bitmap);
                    // Fills the bitmap white and redraws the view over it, so transparent parts of
                    // the code come out white in the saved image.
                    canvas.drawColor(Color.WHITE);
                    imageView.draw(canvas);
                    ImageUtils.saveImageToGallery(MyQrCodeActivity.this,bitmap);
                    showToast("长按图片保存成功");
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
            return imageView;
        }
        /**
         * 销毁条目
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
