/*
 * Handles a tap on an image row. The tapped model is loaded into the dialog's upload preview and
 * saved as the temp image, and the upload state is set to true, the counterpart of action 2 in
 * CreateDialogClickHandler.
 */
package app.dialogs

import app.dialog.MediaHelper
import app.video.ImageModel
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.dialogs.CreateNormalDialog

/**
 * Shows the clicked image in the upload preview and marks it as selected.
 */
class ImageItemClickLambda(
    @JvmField val adapter: BindingAdapter,
    @JvmField val dialog: CreateNormalDialog
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is read at the holder's layout position, and the position argument is not
        // used.
        val layoutPosition = holder.layoutPosition
        val imageModel = adapter.getModel<ImageModel>(layoutPosition)
        val request = com.bumptech.glide.Glide.with(holder.context).load(imageModel.imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(32)))
        request.into(dialog.binding.uploadPreview)
        MediaHelper.saveTempImage(imageModel)
        dialog.updateUploadState(true)
    }
}
