/*
 * Pager adapter over a fixed list of ready-made views. Each page object is the view itself, so
 * isViewFromObject is plain identity and destroyItem just detaches the view.
 */
package com.example.xylogistics.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** ViewPager pages that are ready-made views (the home page's chart pages). */
public class LineChatViewPageAdapter extends PagerAdapter {
    private final List<View> views;

    public LineChatViewPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // The count follows the list passed in, which is kept by reference and not copied.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = views.get(position);
        // A view still attached to another parent is detached first, because addView throws for a
        // child that already has a parent.
        if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
