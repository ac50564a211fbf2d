/*
 * Shows a chosen cover image and switches the upload panel to its loaded state: Glide loads
 * coverUrl into the preview, the upload prompt is hidden, both generate buttons are enabled and
 * the clear button appears. It changes views and calls Glide's into, so it must run on the main
 * thread.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoadRunnable : Runnable {

    private val activity: Activity
    private val coverUrl: String
    private val imagePreview: ImageView
    private val imageUpload: View
    private val btnGenerateFast: View
    private val btnGenerateNormal: View
     private val btnClear: View

    constructor(activity: Activity, coverUrl: String, imagePreview: ImageView, imageUpload: View, btnGenerateFast: View, btnGenerateNormal: View, btnClear: View ) {
        this.activity = activity
        this.coverUrl = coverUrl
        this.imagePreview = imagePreview
        this.imageUpload = imageUpload
        this.btnGenerateFast = btnGenerateFast
        this.btnGenerateNormal = btnGenerateNormal
        this.btnClear = btnClear
    }

    override fun run() {
        // With the application context, Glide ties the request to the app's lifecycle rather than
        // the activity's.
        Glide.with(activity.applicationContext).load(coverUrl).into(imagePreview)
        // INVISIBLE keeps the upload view's space in the layout, so the views around it do not
        // shift.
        imageUpload.visibility = View.INVISIBLE
        btnGenerateFast.isEnabled = true
        btnGenerateNormal.isEnabled = true
        btnClear.visibility = View.VISIBLE
    }

}
