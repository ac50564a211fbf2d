/*
 * Loads the picture selector's images through Glide, and every call first passes
 * ActivityCompatHelper.assertValidRequest, which matters because Glide.with refuses a destroyed
 * activity. Plain loads, fixed-size grid and cover thumbnails, and pausing and resuming all go
 * through the same Glide request manager for the given context.
 */
package app.image

import android.content.Context
import android.widget.ImageView
import app.resources.DrawableResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * The picture selector's image loader, on Glide. Nothing loads for a context whose activity is
 * finishing or destroyed.
 */
object GlideImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).load(url).into(imageView)
        }
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, width: Int, height: Int) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // The caller's width and height replace the view's measured size when the image is
            // decoded.
            Glide.with(context).load(url).override(width, height).into(imageView)
        }
    }

    /**
     * sizeMultiplier halves the 180×180 override, so covers decode at about 90×90. CenterCrop runs
     * before RoundedCorners, so the corners are rounded on the square that is already cropped.
     */
    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Album covers are sized 180×180 and grid images 200×200.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(CenterCrop(), RoundedCorners(8)).placeholder(DrawableResources.icon_picture_fill).into(imageView)
        }
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            // Unlike covers, grid images load as ordinary drawables rather than bitmaps, with no
            // rounded corners.
            Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(DrawableResources.icon_picture_fill).into(imageView)
        }
    }

    override fun pauseRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).pauseRequests()
        }
    }

    override fun resumeRequests(context: Context) {
        if (ActivityCompatHelper.assertValidRequest(context)) {
            Glide.with(context).resumeRequests()
        }
    }
}
