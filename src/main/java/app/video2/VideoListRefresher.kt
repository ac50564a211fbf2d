/*
 * Reloads the first page of the user's video list into the RecyclerView. It resets paging and
 * shows the empty state when the user is logged out or the server returns nothing. Otherwise it
 * fetches on the IO dispatcher and then either diffs the new models against the shown ones or, if
 * none are shown, assigns them directly. Only the direct fill goes on to check video statuses; the
 * diff path returns before that.
 */
package app.video2

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.AppLog
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.listener.ProxyDiffCallback
import com.teldatra.main.ui.video.MyVideoFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.models
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import app.async.DeferredResult
import app.account2.UserSession

class VideoListRefresher(
    private val pageRefreshLayout: PageRefreshLayout,
    private val fragment: MyVideoFragment,
) {

    /**
     * Loads the first page: pageNumber starts again at 1 and load more is enabled again. If the
     * list already has models, they are replaced and a diff is dispatched; otherwise the list is
     * filled. Either way pageNumber then advances past the first page.
     */
    suspend fun CoroutineScope.refresh() {

        // A refresh starts paging again from the first page.
        fragment.pageNumber = 1
        // This is re-enabled on every refresh, so a list that had stopped loading more can page
        // again.
        pageRefreshLayout.setEnableLoadMore(true)

        // 未登录
        if (!UserSession.isLoggedIn()) {
            pageRefreshLayout.showEmpty()
            AppLog.info("MyVideoFragment", "showEmpty()")
            return
        }

        // The new SupervisorJob becomes the parent of this async, so the load is not a child of
        // the calling scope's job.
        val deferred = DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
            with(VideoListRefreshRequest(VideoRequestConfigurer.postConfigurer)) { load() }
        })
        val data = deferred.await()
        AppLog.info("MyVideoFragment", "isRefreshing()")
        // Either an empty list or a total of zero counts as no data.
        if (data.list.isEmpty() || data.total == 0) {
            pageRefreshLayout.showEmpty()
            AppLog.info("MyVideoFragment", "showEmpty")
            return
        } else {
            if (fragment.binding.rv2.models != null) {
                // 已有数据时按差分结果更新列表
                val adapter = fragment.binding.rv2.bindingAdapter
                val newModels = data.list
                // The old list is captured before _data is replaced, so the diff can compare both
                // lists.
                val oldModels = adapter._data
                adapter._data = when (newModels) {
                    is ArrayList -> {
                        BindingAdapter.flat(adapter, newModels)
                        newModels
                    }
                    else -> newModels.toMutableList().also { BindingAdapter.flat(adapter, it) }
                }
                // With detectMoves false, reordered items come out as removals plus insertions.
                val diffResult = DiffUtil.calculateDiff(ProxyDiffCallback(newModels, oldModels, adapter.itemDifferCallback), false)
                val mainLooper = Looper.getMainLooper()
                // Updates are always dispatched on the main thread, by posting when this runs on
                // another thread.
                if (Looper.myLooper() != mainLooper) {
                    Handler(mainLooper).post { diffResult.dispatchUpdatesTo(adapter) }
                } else {
                    diffResult.dispatchUpdatesTo(adapter)
                }
                adapter.checkedPosition.clear()
                if (adapter.isFirst) {
                    adapter.isFirst = false
                } else {
                    adapter.itemCount
                }
                // Starting from 1, this leaves pageNumber at 2, so the next load more asks for the
                // second page.
                fragment.pageNumber++
                AppLog.info("MyVideoFragment", "refresh ${fragment.pageNumber} size: ${fragment.binding.rv2.bindingAdapter.itemCount} / ${data.total}")
                return
            }

            AppLog.info("MyVideoFragment", "first ${fragment.pageNumber} size: ${fragment.binding.rv2.models?.size} / ${data.total}")
            fragment.binding.rv2.bindingAdapter.models = data.list

            fragment.pageNumber++
        }

        // This is reached only after the direct fill, with the models already set.
        withContext(Dispatchers.IO) {
            fragment.checkVideoStatus(data)
        }
    }
}
