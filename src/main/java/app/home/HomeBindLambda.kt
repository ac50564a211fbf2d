/*
 * Binds one row of the home list, branching on the holder's layout type. Video rows get a cover
 * whose width is the fragment's item width and whose height follows the cover's aspect ratio, plus
 * a watermark and a rounded image loaded by Glide. Function rows span the full staggered grid
 * width and show an icon, title, info and button text. The fragment supplies the item width and
 * the rounded image options.
 */
package app.home

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.home.serializers.FunctionItem
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter
import com.teldatra.main.R
import com.teldatra.main.databinding.FunctionItemLayoutBinding
import com.teldatra.main.databinding.VideoListItemLayoutBinding
import com.teldatra.main.ui.home.HomeFragment
import com.teldatra.main.ui.video.model.VideoBean

internal class HomeBindLambda(private val fragment: HomeFragment) : (Any) -> Unit {
    override fun invoke(it: Any) {
        // The cast throws ClassCastException for any other holder type.
        it as BindingAdapter.BindingViewHolder
        val viewType = it.itemViewType
        val context = it.context
        if (viewType == R.layout.video_list_item_layout) {
            val viewBinding: VideoListItemLayoutBinding = it.getBinding()
            val video: VideoBean = it.getModel()
            val layoutParams = viewBinding.itemImage.layoutParams
            layoutParams.width = fragment.itemWidth
            // regex.matches needs the whole string to fit, so "720x1280" passes but " 720x1280"
            // with a leading space does not.
            val regex = Regex("\\d+x\\d+")
            // A missing, non-matching, too large or zero-width size falls back to a square item.
            val input = video.coverSize?.takeIf { w -> regex.matches(w) }
            // Cover size is "<width>x<height>"
            val (width, height) = input?.split("x")?.let { groups ->
                groups[0].toIntOrNull()?.takeIf { width -> width > 0 }?.let { width ->
                    groups[1].toIntOrNull()?.let { height ->
                        width to height
                    }
                }
            } ?: (1 to 1)
            // Keeps the cover aspect: 720x1280 with itemWidth 360 gives height 640.
            layoutParams.height = height * fragment.itemWidth / width
            // Assigning layoutParams back makes the view take up its new size.
            viewBinding.itemImage.layoutParams = layoutParams

            viewBinding.itemWatermark.setText(R.string.main_watermark_admin)

            // Glide loads the cover with the fragment's rounded options and shows the placeholder
            // until the image arrives.
            Glide.with(context)
                .load(video.coverUrl)
                .apply(fragment.roundedOptions)
                .placeholder(R.drawable.img_round_line_bg)
                .into(viewBinding.itemImage)
        } else if (viewType == R.layout.function_item_layout) {
            // Function rows become full span, covering every column, only under a
            // StaggeredGridLayoutManager; with other layouts they are left unchanged.
            if (it.itemView?.getLayoutParams() is StaggeredGridLayoutManager.LayoutParams) {
                (it.itemView?.getLayoutParams() as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan =
                    true
            }

            val viewBinding: FunctionItemLayoutBinding = it.getBinding()
            val model = it.getModel<FunctionItem>()

            Glide.with(context)
                .load(model.icon)
                .apply(fragment.roundedOptions)
                .into(viewBinding.functionIcon)
            viewBinding.functionTitle.text = model.title
            viewBinding.functionInfo.text = model.info
            viewBinding.functionBtn.text = model.actStr
        }
    }

}
