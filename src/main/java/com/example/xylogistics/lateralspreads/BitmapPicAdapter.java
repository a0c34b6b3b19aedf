package com.example.xylogistics.lateralspreads;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.example.xylogistics.R;
import com.example.xylogistics.databinding.ItemImageViewBinding;

import java.util.List;

/**
 * Pages of full-size pictures from local Uris (taken or picked photos); tapping a picture asks
 * the screen to close. defaultImageType picks the picture shown when one fails to load.
 */
public class BitmapPicAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<Uri> uris;
    private final int defaultImageType;
    private OnFinishCallBack callBack;

    public interface OnFinishCallBack {
        void finishShowPic();
    }

    public BitmapPicAdapter(Context context, List<Uri> uris, int defaultImageType) {
        mContext = context;
        this.uris = uris;
        this.defaultImageType = defaultImageType;
    }

    public void setOnFinishCallBack(OnFinishCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getCount() {
        return uris == null ? 0 : uris.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView iv = ItemImageViewBinding.inflate(LayoutInflater.from(mContext), container, false).getRoot();
        Glide.with(mContext).load(uris.get(position))
                .error(defaultImageType == 1 ? R.drawable.spzwt : R.drawable.icon_defalut_picture).into(iv);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) callBack.finishShowPic();
            }
        });
        container.addView(iv);
        return iv;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
