/*
 * Fetches the next page of the fragment's own videos and appends it to rv2. VideoListRequest runs
 * on Dispatchers.IO with a mode 0 MyVideoFragmentCallback, which writes fragment.pageNumber into
 * the request body. pageNumber advances only while the adapter holds fewer items than the server's
 * total, and load-more on page2 is switched off once the list is complete or a page comes back
 * empty.
 */
package app.video2

import app.async.DeferredResult
import com.drake.brv.utils.addModels
import com.drake.brv.utils.models
import com.bumptech.glide.AppLog
import com.teldatra.main.ui.video.MyVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class LoadMoreCoroutine(
    private val fragment: MyVideoFragment
) {
    suspend fun load(scope: CoroutineScope) {
        val callback = MyVideoFragmentCallback(fragment, 0)
        // SupervisorJob keeps a failed fetch from cancelling the scope's job; the failure reaches
        // load through await and is rethrown here.
        val result = DeferredResult(scope.async(Dispatchers.IO + SupervisorJob()) {
            VideoListRequest(callback).fetch(this)
        }).await()

        if (result.total > 0 && result.list.isNotEmpty()) {
            fragment.binding.rv2.addModels(result.list)
            // The count is read after appending, so with total 25 and pages of 10 the third load
            // gives 25, which is not below 25, and load-more is disabled.
            val size = fragment.binding.rv2.adapter?.itemCount!!
            if (size < result.total) {
                fragment.pageNumber++
            } else {
                fragment.binding.page2.setEnableLoadMore(false)
            }
            AppLog.info(
                "MyVideoFragment",
                "isLoadMore " + fragment.pageNumber + " size: " + fragment.binding.rv2.models?.size + " / " + result.total
            )
        } else {
            AppLog.info(
                "MyVideoFragment",
                "isLoadMore " + fragment.pageNumber + " size: " + fragment.binding.rv2.models?.size + " / " + result.total
            )
            fragment.binding.page2.setEnableLoadMore(false)
        }
    }
}
