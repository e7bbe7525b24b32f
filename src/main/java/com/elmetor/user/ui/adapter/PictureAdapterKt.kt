/*
 * Glide helpers shared by the picture adapters. newOptions builds the default request: RGB_565
 * decoding, memory cache skipped and no disk cache. loadBitmap loads any model into an ImageView
 * at the view's current size. getBitmap blocks until a square bitmap is decoded.
 */
@file:JvmName("PictureAdapterKt")

package com.elmetor.user.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

fun newOptions(skip: Boolean = true, strategy: DiskCacheStrategy = DiskCacheStrategy.NONE): RequestOptions =
    RequestOptions().format(DecodeFormat.PREFER_RGB_565).skipMemoryCache(skip).diskCacheStrategy(strategy)

/**
 * 加载图片
 * @receiver ImageView
 * @param item T
 * @param request RequestOptions
 */
fun <T> ImageView.loadBitmap(item: T, request: RequestOptions = newOptions()) {
    LogUtils.d("PictureAdapter--loadBitmap-ImageView:width:${this.width} || height:${this.height}")
    Glide.with(this.context)
        .asBitmap()
        .load(item)
        .apply(request)
        .override(this.width, this.height)
        .into(this)
}

/**
 * 获取图标
 * @receiver Context
 * @param uri T
 * @param size Int
 * @param request RequestOptions
 * @return Bitmap
 */
fun <T> Context.getBitmap(uri: T, size: Int, request: RequestOptions = newOptions()): Bitmap {
    LogUtils.d("PictureAdapter--glideBitmap--:width:${size} || height:${size}")
    return Glide.with(this)
        .asBitmap()
        .load(uri)
        .apply(request)
        .submit(size, size)
        .get() //同步获取图片
}
