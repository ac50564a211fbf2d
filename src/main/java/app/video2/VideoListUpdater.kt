/*
 * Applies a single change for one VideoBean to the fragment's rv2 list when run. Mode 0 inserts
 * the bean at the top and shows page2's content, and any other mode removes the bean. Both
 * branches catch exceptions and log them as warnings, so run does not throw them to its caller.
 */
package app.video2

import android.util.Log
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.bumptech.glide.AppLog
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean

class VideoListUpdater(
    private val fragment: MyVideoFragment,
    private val bean: VideoBean,
    private val mode: Int
):Runnable {

    override fun run() {
        when(mode){
            0 -> try {
                // index 0 places the new video first, and animation is turned off for the insert.
                fragment.binding.rv2.bindingAdapter.addModels(
                    listOf(bean),
                    animation = false,
                    index = 0
                )
                fragment.binding.page2.showContent()
            } catch (e: Exception) {
                AppLog.log(Log.WARN,"MyVideoFragment", "create video error ", e)
            }
            else -> try {
                // indexOf matches by equals; if the bean is absent it gives -1, removeAt then
                // throws, and the catch below logs it.
                val index = fragment.binding.rv2.mutable.indexOf(bean)
                fragment.binding.rv2.mutable.removeAt(index)
                // The adapter is notified after the list changes so its positions match the data.
                fragment.binding.rv2.bindingAdapter.notifyItemRemoved(index)
            } catch (e: Exception) {
                AppLog.log(Log.WARN,"MyVideoFragment", "create video error ", e)
            }
        }
    }
}
