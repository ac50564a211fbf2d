package com.yalantis.ucrop

import android.content.Context
import android.net.Uri
import android.widget.ImageView

/**
 * Stand-in for uCrop's image-loader interface (com.yalantis.ucrop.UCropImageEngine), which no
 * served package provides: only the members app.picker.GlideImageEngine implements.
 */
interface UCropImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)

    fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: OnCallbackListener)

    interface OnCallbackListener {
        fun onCall(bitmap: android.graphics.Bitmap?)
    }
}
