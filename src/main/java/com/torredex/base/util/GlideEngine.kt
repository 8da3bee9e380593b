/*
 * Implements the picture picker's ImageEngine on top of Glide and adds a round avatar loader. One
 * eagerly created instance is handed out through getInstance, and each method starts a fresh Glide
 * request for the given context.
 */
package com.torredex.base.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.engine.ImageEngine
import com.torredex.base.R

/**
 * Loads images with Glide, for the app's avatars and for the picture picker.
 */
class GlideEngine private constructor() : ImageEngine {

    /** A round avatar from a URL or a local path. */
    fun loadCircleImage(context: Context, url: String, imageView: ImageView) {
        // The default avatar shows while the URL loads.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_default_avatar).into(imageView)
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        // asBitmap decodes the source as a still image. The 180 by 180 target, centre-cropped,
        // sets the cover size.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {
        /**
         * Built once, when the companion object is first used.
         */
        private val instance = GlideEngine()

        /**
         * Lets Java callers write GlideEngine.getInstance().
         */
        @JvmStatic
        fun getInstance(): GlideEngine = instance
    }
}
