/*
 * Loads an image from a URL string into an ImageView through Glide, with six static entry points
 * that differ only in their error drawable and added shape transform. Each builds a RequestOptions
 * with the same placeholder, fit-center scaling and full disk caching of original and transformed
 * data. Each then strips backslashes from the URL and starts the request on the application
 * context. No state is shared between calls.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.example.xylogistics.R;

public class GlideUtils {

    /**
     * On failure this shows icon_default, whereas the last overload reuses the placeholder
     * drawable for errors.
     */
    public static void loadImage(Context context,String URL, ImageView imageView){

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defalut_picture)
                .error(R.drawable.icon_default) //加载失败显示图片
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // URL must be non-null because replace is called on it; removing every backslash turns an
        // escaped path such as a\/b.png into a/b.png. Loading through the application context ties
        // the request to the application lifecycle rather than to the caller's screen.
        Glide.with(context.getApplicationContext()).load(URL.replace("\\","")).apply(options).into(imageView);
    }

    /**
     * Takes the error drawable id from the caller and adds circleCrop, so the loaded image is cut
     * to a circle.
     */
    public static void loadImage(Context context,String URL,int errid, ImageView imageView){

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defalut_picture)
                .error(errid) //加载失败显示图片
                .fitCenter().circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context.getApplicationContext()).load(URL.replace("\\","")).apply(options).into(imageView);
    }

    /**
     * Same options as the overload above, but without circleCrop, so the image keeps its original
     * shape.
     */
    public static void loadImageNoRound(Context context,String URL,int errid, ImageView imageView){

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defalut_picture)
                .error(errid) //加载失败显示图片
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context.getApplicationContext()).load(URL.replace("\\","")).apply(options).into(imageView);
    }

    /**
     * dp is handed to GlideRoundTransform together with the context; the next overload fixes it at
     * 2.
     */
    public static void loadImageRound(Context context,String URL,int errid,int dp, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defalut_picture)
                .error(errid) //加载失败显示图片
                .fitCenter()
                .transform(new GlideRoundTransform(context,dp))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context.getApplicationContext()).load(URL.replace("\\","")).apply(options).into(imageView);
    }

    public static void loadImageRound(Context context,String URL,int errid, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defalut_picture)
                .error(errid) //加载失败显示图片
                .fitCenter()
                .transform(new GlideRoundTransform(context,2))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context.getApplicationContext()).load(URL.replace("\\","")).apply(options).into(imageView);
    }

    /**
     * Uses icon_defalut_picture for both placeholder and error, so a failed load looks the same as
     * one still in progress.
     */
    public static void loadImageRound(Context context,String URL, ImageView imageView){
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.icon_defalut_picture)
                .error(R.drawable.icon_defalut_picture) //加载失败显示图片
                .fitCenter()
                .transform(new GlideRoundTransform(context,2))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context.getApplicationContext()).load(URL.replace("\\","")).apply(options).into(imageView);
    }
}
