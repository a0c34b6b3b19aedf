/*
 * A ViewPager adapter whose pages are single ImageViews built on demand. instantiateItem inflates
 * a page, chooses the fallback picture, loads the entry through the overridable load method and
 * wires a tap to the callback. destroyItem removes the page again. The ImageView itself serves as
 * the page key, which isViewFromObject relies on.
 */
package com.example.xylogistics.lateralspreads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.xylogistics.R;
import com.example.xylogistics.databinding.ItemImageViewBinding;
import com.example.xylogistics.util.GlideUtils;

import java.util.List;

/**
 * Pages of full-size pictures loaded from URLs; tapping a picture asks the screen to close.
 * defaultImageType picks the picture shown when one fails to load: 1 the product placeholder,
 * otherwise the general one. BitmapPicAdapter shows local Uris the same way.
 */
public class ImageAdapter extends PagerAdapter {
    protected final Context mContext;
    /**
     * Declared as List<?> so subclasses can hold other entry types; load must cast each entry to
     * the type actually stored.
     */
    private final List<?> urls;
    private final int defaultImageType;
    private OnFinishCallBack callBack;

    public interface OnFinishCallBack {
        void finishShowPic();
    }

    public ImageAdapter(Context context, List<?> urls, int defaultImageType) {
        mContext = context;
        this.urls = urls;
        this.defaultImageType = defaultImageType;
    }

    public void setOnFinishCallBack(OnFinishCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of failing.
        return urls == null ? 0 : urls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView as the key, so an identity comparison pairs each
        // page with its view.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false, so the addView call below attaches the view exactly once.
        ImageView iv = ItemImageViewBinding.inflate(LayoutInflater.from(mContext), container, false).getRoot();
        load(urls.get(position), defaultImageType == 1 ? R.drawable.spzwt : R.drawable.icon_defalut_picture, iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.finishShowPic();
            }
        });
        container.addView(iv);
        return iv;
    }

    /**
     * Entries are cast to String here, so a list of any other type needs a subclass that overrides
     * this method, as BitmapPicAdapter does for Uri.
     */
    protected void load(Object url, int error, ImageView iv) {
        GlideUtils.loadImage(mContext, (String) url, error, iv);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
