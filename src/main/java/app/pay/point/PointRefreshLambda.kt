/*
 * Reloads the point list from page 1. It fetches the first page on the IO dispatcher and sets the
 * host's page index to 2 so the next load-more asks for page 2. It then empties the adapter's
 * items and adds the new page to the layout.
 */
package app.pay.point

import com.bumptech.glide.AppLog
import com.drake.brv.PageRefreshLayout
import com.teldatra.main.ui.pay.PointDetailFragment
import com.teldatra.main.ui.pay.model.PointDetailItemList
import app.async.DeferredResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.drake.brv.utils.bindingAdapter

suspend fun CoroutineScope.pointRefresh(layout: PageRefreshLayout, host: PointDetailFragment) {
    val job = async(Dispatchers.IO + SupervisorJob()) {
        pointRecordPageFetchWithBlock(FirstPageParams.FIRST_PAGE)
    }
    val page: PointDetailItemList = DeferredResult(job).await()
    AppLog.info("PointDetailFragment", "isRefreshing()")
    host.pageIndex = 2
    // Clear the adapter's items, creating the list first if there is none
    val adapter = host.binding.rv.bindingAdapter
    if (adapter._data == null) {
        adapter._data = ArrayList<Any?>()
    }
    (adapter._data as ArrayList<Any?>).clear()
    // The lambda reports whether the new page has no records, and PointHasMore supplies the
    // has-more flag for further loading.
    layout.addData(
        page.list,
        host.binding.rv.bindingAdapter,
        { page.list.isEmpty() },
        PointHasMore(page)
    )
}
