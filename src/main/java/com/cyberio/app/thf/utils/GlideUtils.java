/*
 * Loads an image into an ImageView with Glide, using a shared placeholder, in plain,
 * rounded-corner and circular forms. Glide.with(context) ties each request to that context's
 * lifecycle. The rounded-corner versions differ only in sizing: a fixed 300 by 300, no override,
 * or a size given by the caller.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.cyberio.app.thf.R;

public class GlideUtils {

    public static void loadImg(Context context, Object url, ImageView imageView){
        Glide.with(context)
                .load(url)
                .placeholder(R.drawable.default_icon)
                .into(imageView);
    }

    public static void loadImg(Context context, Object url, int radius, ImageView imageView){

        // bitmapTransform replaces the transform Glide would pick from the view's scaleType, and
        // override decodes the image at 300 by 300 px, so the radius is in pixels of that bitmap.
        RequestOptions opt = RequestOptions.bitmapTransform(new RoundedCorners(radius)).override(300,300);
        Glide.with(context)
                .load(url)
                .apply(opt)
                .placeholder(R.drawable.default_icon)
                .into(imageView);
    }
    public static void loadImgNoOverride(Context context, Object url,int radius, ImageView imageView){

        // With no override the radius applies at the loaded bitmap size, so how large the corners
        // look depends on how much the view scales the image.
        RequestOptions opt = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        Glide.with(context)
                .load(url)
                .apply(opt)
                .placeholder(R.drawable.default_icon)
                .into(imageView);
    }


    public static void loadImg(Context context, Object url,int radius,int x,int y, ImageView imageView){

        RequestOptions opt = RequestOptions.bitmapTransform(new RoundedCorners(radius)).override(x,y);
        Glide.with(context)
                .load(url)
                .apply(opt)
                .placeholder(R.drawable.default_icon)
                .into(imageView);
    }

    /**
     * CircleCrop center-crops the image to a square and then clips it to a circle.
     */
    public static void loadCircularImg(Context context,Object url,ImageView imageView){
        Glide.with(context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.drawable.default_icon)
                .into(imageView);
    }

}
