/*
 * Opens a detail screen when a video row is tapped. Items whose platform contains "imagegs" go to
 * the image route and all others go to the video route. Each route gets the item as Moshi JSON in
 * the "item" extra. Nothing opens when the URL that route needs is missing.
 */
package app.video2

import com.drake.brv.BindingAdapter
import com.drake.brv.BindingAdapter.BindingViewHolder
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean
import app.json.MoshiProvider
import app.router.RouteBuilder

class VideoItemClickHandler(
    private val adapter: BindingAdapter,
    private val fragment: MyVideoFragment,
) : (BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingViewHolder, position: Int) {
        val item = adapter.getModel<VideoBean>(holder.modelPosition)
        // Because of the return below, an image item never reaches the video route, even without a
        // cover.
        if (item.platform?.let { it.contains("imagegs") } == true) {
            if (!item.coverUrl.isNullOrEmpty()) {
                val route = RouteBuilder("/image/activity/base")
                // If the adapter yields null, the extra is an empty string.
                route.extras.putString("item", MoshiProvider.moshi.adapter(VideoBean::class.java).toJson(item) ?: "")
                route.navigation(fragment)
            }
            return
        }
        if (!item.videoUrl.isNullOrEmpty()) {
            val route = RouteBuilder("/video/activity/base")
            route.extras.putString("item", MoshiProvider.moshi.adapter(VideoBean::class.java).toJson(item) ?: "")
            route.navigation(fragment)
        }
    }
}
