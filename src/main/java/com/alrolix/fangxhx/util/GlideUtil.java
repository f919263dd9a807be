/*
 * Wraps Glide loads into ImageViews with fixed option sets. Each method builds a fresh
 * RequestOptions with placeholder and error drawables and optional sizing, cropping or corner
 * rounding, then starts one load into the view. Sources are URL strings or local file paths. Two
 * methods switch to GIF decoding when the path, after StrUtil.nullToStr and lowercasing, ends in
 * "gif".
 */
package com.alrolix.fangxhx.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.alrolix.fangxhx.R;

import java.io.File;

public class GlideUtil {

    public static void loadNetHeadSmall(Context context, String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.app_logo);
        options.centerCrop();
        // The options apply to this request alone, not to later loads through the same context.
        Glide.with(context)
                .load(url).apply(options)
                .into(view);
    }
    /**
     * errorResId serves as both placeholder and error image. Skipping the memory cache makes every
     * call decode again, and the target size is 400x400 before the center crop.
     */
    public static void loadNetSmall(Context context, String url,int errorResId, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.error(errorResId);
        options.skipMemoryCache(true);
        options.placeholder(errorResId);
        options.centerCrop();
        options.override(400,400);
        Glide.with(context)
                .load(url).apply(options)
                .into(view);
    }
    public static void loadNetImage(Context context, String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.app_logo);
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static void loadNetSmall(Context context, String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.app_logo);
        options.placeholder(R.drawable.app_logo);
        // A single override value sets both width and height to 200 pixels.
        options.override(200);
        // A URL such as ".../a.GIF" is lowercased and matched, so it loads through asGif and keeps
        // animating; any other ending loads as a plain drawable.
        if(StrUtil.nullToStr(url).toLowerCase().endsWith("gif")){
            Glide.with(context)
                    .asGif()
                    .apply(options)
                    .load(url).transform(new CenterCrop(),new RoundedCorners(12))
                    .into(view);
        }else {
            Glide.with(context)
                    .asDrawable()
                    .apply(options)
                    .load(url).transform(new CenterCrop(),new RoundedCorners(12))
                    .into(view);
        }
    }

    /**
     * Wrapping path in a File makes Glide read it from local storage rather than treat the string
     * as a URL.
     */
    public static void loadLocalSmall(Context context, String path, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.app_logo);
        options.placeholder(R.drawable.app_logo);
        // RESOURCE puts only the decoded, transformed result in the disk cache, not the original
        // file bytes.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.transform(new CenterCrop(),new RoundedCorners(10));
        Glide.with(context)
                .load(new File(path)).transform(new CenterCrop(),new RoundedCorners(12)).override(400,400).apply(options).into(view);
    }

    /*
    * opt  error(resid);   placeholder(resId);
    *
    * */
    public static void load(Context context, String path, ImageView view, int res) {
        RequestOptions options = new RequestOptions();
        options.error(res);
        options.placeholder(res);
        options.centerCrop();
        Glide.with(context)
                .load(new File(path)).apply(options).transform(new CenterCrop(),new RoundedCorners(12)).into(view);
    }
    public static void loadGifOrPng(Context context, String path, ImageView view, int res) {
        RequestOptions options = new RequestOptions();
        options.error(res);
        options.placeholder(res);
        options.centerCrop();
        // Unlike loadNetSmall, neither branch rounds corners; both only center-crop within
        // 400x400.
        options.override(400,400);
        // Same gif check as loadNetSmall.
        if(StrUtil.nullToStr(path).toLowerCase().endsWith("gif")){
            Glide.with(context).asGif().apply(options).load(path).into(view);
        }else {
            Glide.with(context).load(path).apply(options).into(view);
        }
    }
}
