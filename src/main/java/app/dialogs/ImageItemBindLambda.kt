/*
 * Runs for each list row. The row's view binding is created once by reflection and cached on the
 * holder, then the image is sized to the dialog height and loaded with Glide.
 */
package app.dialogs

import android.view.View
import app.video.ImageModel
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.BindingAdapter
import com.teldatra.main.databinding.ImageListItemLayoutBinding
import com.teldatra.main.ui.dialogs.CreateNormalDialog

/**
 * Binds an image item, scaling its width to the dialog's image height.
 */
class ImageItemBindLambda(@JvmField val dialog: CreateNormalDialog) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val viewBinding = holder.viewBinding
        val binding: ImageListItemLayoutBinding
        if (viewBinding == null) {
            // The reflective call to the generated static bind method runs only on the holder's
            // first bind.
            binding = ImageListItemLayoutBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, holder.itemView) as ImageListItemLayoutBinding
            holder.viewBinding = binding
        } else {
            binding = viewBinding as ImageListItemLayoutBinding
        }
        val imageModel = holder.getModel<ImageModel>()
        val layoutParams = binding.itemImage.layoutParams
        // Height is fixed and width keeps the model's aspect ratio: 1080x1920 at height 400 gives
        // 1080*400/1920 = 225. Integer division truncates, and imageHeight must be nonzero.
        layoutParams.height = dialog.createImageHeight
        layoutParams.width = imageModel.imageWidth * layoutParams.height / imageModel.imageHeight
        binding.itemImage.layoutParams = layoutParams
        com.bumptech.glide.Glide.with(holder.context).load(imageModel.imageUrl)
            .apply(RequestOptions().transform(RoundedCorners(16)))
            .into(binding.itemImage)
    }
}
