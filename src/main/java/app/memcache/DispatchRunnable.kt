package app.memcache

import android.util.Log
import android.content.Context
import com.therouter.inject.RouterInject
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean
import kotlinx.coroutines.Dispatchers
import app.coroutine.CoroutineLauncher
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import app.video.Status
import app.video2.LoadAndUpdateVideo
import app.video2.VideoUpdateEventSender

/**
 * Runs one of several deferred actions, chosen by [event], on [target] with [args].
 */
class DispatchRunnable(
    val event: Int,
    val target: Any?,
    val args: Any?
) : Runnable {
    override fun run() {
        // Each branch casts target and args to its expected types; a mismatch throws
        // ClassCastException from run().
        when (event) {
            0 -> {
                val routerInject = target as RouterInject
                // TheRouter's service-provider loading (its own async init body): the generated
                // providers, or, without the build plugin, those found in the app's classes.
                routerInject.syncInitRouterInject(args as Context)
            }

            else -> {
                // Any other event is a video status update for MyVideoFragment. (Events 1 to 13
                // were the libraries' own lambdas, which they run themselves.)
                val fragment = target as MyVideoFragment
                val state = args as Status
                val id: String = try {
                    val rv2 = fragment.binding.rv2
                    // List not loaded yet: hand the update to a coroutine on the main thread.
                    if (rv2.models == null) {
                        CoroutineLauncher.launch(Dispatchers.Main) { VideoUpdateEventSender(state).send() }
                        return
                    }
                    state.id
                } catch (e: Exception) {
                    // Any failure while reading the binding or state is logged and the update
                    // abandoned.
                    com.bumptech.glide.AppLog.log(Log.WARN, "MyVideoFragment", "update video error ", e)
                    return
                }
                val status = state.status
                try {
                    // A non-numeric id throws here and is logged by the catch below.
                    val videoId = id.toLong()
                    val rv2 = fragment.binding.rv2
                    val list = rv2.models as List<VideoBean>
                    val index = list.indexOfFirst { it.id == videoId }
                    // A video not in the list is ignored.
                    if (index != -1) {
                        // "success" reloads the whole item; other known statuses map to codes 10,
                        // 20 and 40; unknown ones are ignored.
                        val statusCode = when (status) {
                            "success" -> {
                                CoroutineLauncher.launchScoped(fragment) { LoadAndUpdateVideo(videoId, fragment, index).invoke(this) }
                                return
                            }
                            "created" -> 10
                            "process" -> 20
                            "failed" -> 40
                            else -> return
                        }
                        // A copy is stored so the old bean is not changed in place before the
                        // adapter is told.
                        val bean = list[index].copy(status = statusCode)
                        rv2.mutable.set(index, bean)
                        // The new bean is passed as the payload, so only that row is rebound.
                        rv2.bindingAdapter.notifyItemChanged(index, bean)
                        com.bumptech.glide.AppLog.debug("MyVideoFragment", "update video $videoId status: $statusCode")
                    }
                    return
                } catch (e: Exception) {
                    com.bumptech.glide.AppLog.log(Log.WARN, "MyVideoFragment", "update video error ", e)
                }
            }
        }
    }
}
