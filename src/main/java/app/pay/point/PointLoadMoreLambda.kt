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

suspend fun CoroutineScope.pointLoadMore(layout: PageRefreshLayout, host: PointDetailFragment) {
    // With a SupervisorJob as parent, a failed fetch is not linked to this scope's job. The
    // failure comes out where the result is awaited.
    val job = async(Dispatchers.IO + SupervisorJob()) {
        // Mode 0 adds pageNo from host.pageIndex and a pageSize of 10.
        pointRecordPageFetch(PointPageBlock(host, 0))
    }
    val page: PointDetailItemList = DeferredResult(job).await()
    AppLog.info("PointDetailFragment", "onLoadMore()")
    // Append the loaded page to the refresh layout
    layout.addData(page.list, hasMore = PointHasMore(page))
    // The next load-more asks for the page after this one.
    host.pageIndex++
}
