/*
 * An image pager for local Uris that reuses all of ImageAdapter's paging and tap-to-close
 * behaviour and changes only how one entry is loaded.
 */
package com.example.xylogistics.lateralspreads;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Pages of full-size pictures from local Uris (taken or picked photos), loaded straight by Glide;
 * otherwise an ImageAdapter.
 */
public class BitmapPicAdapter extends ImageAdapter {

    public BitmapPicAdapter(Context context, List<Uri> uris, int defaultImageType) {
        super(context, uris, defaultImageType);
    }

    @Override
    protected void load(Object uri, int error, ImageView iv) {
        // The cast matches the constructor's List<Uri>. error supplies the fallback picture when
        // loading fails.
        Glide.with(mContext).load((Uri) uri).error(error).into(iv);
    }
}
