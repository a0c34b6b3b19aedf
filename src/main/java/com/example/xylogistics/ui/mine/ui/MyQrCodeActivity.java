/*
 * Shows two QR code images in a swipeable pager with a row of gray dots and a moving indicator
 * dot, changes a hint text per page, and saves a long-pressed image to the gallery. initData
 * builds one ImageView and one dot for each entry of mInageIds, sets GuideAdapter on the pager,
 * and registers a one-shot layout listener that measures the spacing between the first two dots
 * into mPointDis. The page-scroll callback then moves the indicator by that spacing times the
 * scroll progress. onCreate must call initView before initData, because initData uses the views it
 * binds.
 */
package com.example.xylogistics.ui.mine.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;
import com.example.xylogistics.activity.BaseActivity;
import com.example.xylogistics.util.ImageUtils;

import java.util.ArrayList;

/**
 * 我的二维码
 */
public class MyQrCodeActivity extends BaseActivity {

    private LinearLayout img_back;
    private TextView tv_title;

    private ViewPager viewPager;
    private LinearLayout ll_xx;


    /**
     * Prebuilt page views, one per image, which GuideAdapter reuses instead of creating a view for
     * each page.
     */
    private ArrayList<ImageView> mImageView;
    //引导图片资源
    private int mInageIds[] = {R.drawable.icon_home_me_app_code,R.drawable.icon_home_me_account_code};
    //两个小圆点之间的距离
    private int mPointDis;
    //小红点视图
    private ImageView mXhdian;

    private TextView tv_tip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivity(this);
        setContentView(R.layout.activity_my_qr_code);
        setStatusBarColor(MyQrCodeActivity.this, getResources().getColor(R.color.white));
        initView();
        initData();
    }


    private void initView() {
        img_back = findViewById(R.id.img_back);
        tv_title = findViewById(R.id.tv_title);

        viewPager = findViewById(R.id.viewPager);
        ll_xx = findViewById(R.id.ll_xx);//线性布局

        mXhdian = (ImageView) findViewById(R.id.iv_xh);//相对布局源的小圆点

        tv_tip =findViewById(R.id.tv_tip);
    }

    private void initData() {
        tv_title.setText("我的二维码");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //初始化数据
        mImageView = new ArrayList<ImageView>();
        for (int i = 0; i < mInageIds.length; i++) {
            ImageView imageView = new ImageView(this);
            //设置图片
            imageView.setImageResource(mInageIds[i]);
            mImageView.add(imageView);

            //初始化小圆点
            ImageView point = new ImageView(this);
            //设置点的资源图片
            point.setImageResource(R.drawable.shap_point_pager_gray);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Only dots after the first get a 20 px left gap, so the first dot sits flush at the
            // start of the row.
            if (i > 0) {
                //设置对齐方式
                params.gravity = Gravity.CENTER_VERTICAL;
                params.leftMargin = 20;//间隔
            }
            point.setLayoutParams(params);
            //往父容器添加点
            ll_xx.addView(point);
        }
        //适配器加载视图
        viewPager.setAdapter(new GuideAdapter());
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //监听页面滑动，获取偏移的百分比
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                System.out.println("当前位置:" + position + ";移动偏移百分比:" + positionOffset);
                //根据位置和偏移百分比实时改变小红点的位置
                /*
                 * 1. 两个点之间距离 mPointDis ＝ 第一个小圆点左间距 - 第0个小圆点左间距
                 * 2. 向右移动距离 leftMargin = position*mPointDis + mPointDis*positionOffset
                 */
                int leftMargin = position * mPointDis + (int) (mPointDis * positionOffset);
                //根据布局参数改变小红点当前位置
                //此处本质上，修改的是mXhdian的布局参数
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mXhdian.getLayoutParams();
                // Worked example: with mPointDis 30, swiping halfway from page 0 to page 1
                // (position 0, offset 0.5) gives 0*30 + 15 = 15, placing the indicator midway;
                // before layout is measured mPointDis is 0 and the indicator stays put.
                params.leftMargin = leftMargin;
                // 更新小红点布局参数
                mXhdian.setLayoutParams(params);
            }

            //当前页面被选中的样子
            @Override
            public void onPageSelected(int position) {
                // Only the first and last pages set a hint; with exactly two images, these two
                // cases cover every page.
                if(position==0){
                    tv_tip.setText("扫一扫 下载APP");
                }else if (position==mImageView.size()-1){
                    tv_tip.setText("扫一扫 关注订阅号");
                }

            }

            //当页面状态改变的样子，静止－－》滑动   滑动－－》静止   静止－－》拖动（慢动作滑）
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //监听视图树中布局完成事件，计算小圆点间距
        mXhdian.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once, so the spacing is measured only once, after the first layout
                // pass, when child positions are known.
                mXhdian.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                //计算两个点之间的距离
                mPointDis = ll_xx.getChildAt(1).getLeft() - ll_xx.getChildAt(0).getLeft();
                System.out.println("圆点的距离：" + mPointDis);
            }
        });
    }

    //创建适配器，给viewPager适配视图
    class GuideAdapter extends PagerAdapter {

        //指定有多少个页面，决定了viewpager创建多少个页面对象
        @Override
        public int getCount() {
            // The page count follows the prebuilt list, so the pager and the dot row always have
            // the same length.
            return mImageView.size();
        }

        //初始化页面的效果
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            //添加
            final ImageView imageView = mImageView.get(position);
            // The same ImageView instance is attached each time its page is built, so destroyItem
            // must detach it first; adding a view that still has a parent throws.
            container.addView(imageView);

            imageView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //获取View截图
                    //开启DrawingCache
                    imageView.setDrawingCacheEnabled(true);
                    //获取
                    Bitmap bitmap = Bitmap.createBitmap(imageView.getDrawingCache());
                    //关闭
                    imageView.setDrawingCacheEnabled(false);
                    //白色背景上重绘
                    Canvas canvas = new Canvas(bitmap);
                    // Fills the copied bitmap with white, then redraws the view on top, so
                    // transparent areas of the image are saved as white.
                    canvas.drawColor(Color.WHITE);
                    imageView.draw(canvas);

                    //保存图片到相册
                    ImageUtils.saveImageToGallery(MyQrCodeActivity.this, bitmap);
                    toast("长按图片保存成功");
                    // Returning false leaves the long press unconsumed, so the view's other
                    // long-press handling still runs.
                    return false;
                }
            });

            return imageView;
        }

        //销毁页面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        //用来判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            //拿一个视图和特性的对象做比较
            return view == object;
        }
    }




}
