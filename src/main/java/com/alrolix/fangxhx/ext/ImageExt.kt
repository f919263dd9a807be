package com.alrolix.fangxhx.ext

import android.graphics.BitmapFactory
import android.widget.ImageView
import com.alrolix.fangxhx.R
import com.alrolix.fangxhx.bean.Configs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import android.graphics.Bitmap

/**
 * Loads a url or local path with Glide; placeholder also shows on error. isCircle crops to a
 * circle, otherwise a radius > 0 rounds the corners; isCenterCrop crops first.
 */
fun ImageView.load(
    url: String?,
    placeholder: Int = R.drawable.app_logo,
    radius: Int = 0,
    isCircle: Boolean = false,
    isRound: Boolean = false,
    isCenterCrop: Boolean = false
) {
    val transforms = ArrayList<Transformation<Bitmap>>()
    if (isCenterCrop) transforms.add(CenterCrop())
    if (isCircle) transforms.add(CircleCrop())
    else if (radius > 0) transforms.add(RoundedCorners(radius))
    var options = RequestOptions().placeholder(placeholder).error(placeholder)
    if (transforms.isNotEmpty()) options = options.transform(*transforms.toTypedArray())
    Glide.with(this).load(url).apply(options).into(this)
}

/**
 * A stored path relative to the media host becomes its full address; full addresses stay.
 */
@JvmName("getUrlOf")
fun getUrl(path: String?): String = path.getUrl()

fun String?.getUrl(): String {
    val path = this ?: ""
    return if (path.isEmpty() || path.startsWith("http") || path.startsWith("/")) path
    else Configs.OSS_HOST + path
}

/**
 * True when the picture is a 2:1 panorama (width exactly twice the height); false if unreadable.
 */
@JvmName("checkImageWHRateOf")
fun checkImageWHRate(path: String?): Boolean = path.checkImageWHRate()

fun String?.checkImageWHRate(): Boolean {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(this, options)
    return options.outWidth > 0 && options.outHeight > 0 && options.outWidth == options.outHeight * 2
}
