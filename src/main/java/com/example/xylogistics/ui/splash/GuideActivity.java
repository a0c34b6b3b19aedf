/*
 * Shows a swipeable intro of one centered text page per PAGES entry, with a row of dots marking
 * the current page. onCreate inflates the layout, builds one dot per page, sets a PagerAdapter
 * that creates the text views on demand, and routes page changes to showPage. showPage is the only
 * place that updates the dots, the start button and the swipe hint, so it runs once for page 0 and
 * then on every page change. The start button opens LoginActivity and finishes this screen, so
 * Back does not return to the intro.
 */
package com.example.xylogistics.ui.splash;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.databinding.ActivityGuideBinding;
import com.example.xylogistics.ui.login.LoginActivity;

/**
 * 新手引导页: shown on first run; the start button on the last page goes on to login.
 */
public class GuideActivity extends AppCompatActivity {
    /**
     * Each entry is a title and a subtitle split by a newline; the array length sets both the page
     * count and the dot count, so adding an entry adds a page and a dot together.
     */
    private static final String[] PAGES = {"销售管理\n订单、客户、拜访随时掌握", "常用工具\n商品、库存、收款一站办理", "统计报表\n业绩与经营数据一目了然"};
    private ActivityGuideBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // 8 dp converted to pixels: with density 2.0 this gives 16 px square dots with 8 px
        // margins on each side.
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < PAGES.length; i++) {
            View dot = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            binding.llXx.addView(dot, lp);
        }
        binding.vpPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as the key object, so an identity
                // check is enough here.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                TextView page = new TextView(GuideActivity.this);
                page.setGravity(Gravity.CENTER);
                page.setTextSize(20);
                page.setText(PAGES[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.vpPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        binding.btnStart.setOnClickListener(v -> {
            // Same way on as SplashActivity takes for a logged-out user.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
        // The page-change listener fires only on later changes, so the first page's dots and
        // buttons must be set up here.
        showPage(0);
    }

    /**
     * Marks the current dot; the start button shows on the last page, the swipe hint on the others.
     */
    private void showPage(int position) {
        for (int i = 0; i < binding.llXx.getChildCount(); i++) {
            binding.llXx.getChildAt(i).setBackgroundColor(i == position ? Color.parseColor("#1677FF") : Color.LTGRAY);
        }
        boolean last = position == PAGES.length - 1;
        binding.btnStart.setVisibility(last ? View.VISIBLE : View.GONE);
        binding.ivXh.setVisibility(last ? View.GONE : View.VISIBLE);
    }
}
