package app.pay.point

import com.drake.brv.PageRefreshLayout
import com.teldatra.main.ui.pay.PointDetailFragment
import app.coroutine.CoroutineLauncher
import app.request.QueryRequestBuilder
import app.ui.RefreshLambda

/**
 * Mode 0 adds paging params, mode 1 launches load-more, and any other mode launches refresh. Each
 * mode casts self to a different type.
 */
class PointPageBlock(private val host: PointDetailFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(self: Any?) {
        when (mode) {
            0 -> {
                val qb = self as QueryRequestBuilder
                // Uses the host's current page. Refresh sets it to 2 after loading page 1.
                qb.addQueryParam(host.pageIndex, "pageNo")
                qb.addQueryParam(10, "pageSize")
            }
            1 -> {
                val lay = self as PageRefreshLayout
                // The error handler gets a code matching the action: 1 for load-more, 2 for
                // refresh.
                CoroutineLauncher.launch { pointLoadMore(lay, host) }
                    .onError = RefreshLambda(lay, 1)
            }
            else -> {
                val lay = self as PageRefreshLayout
                CoroutineLauncher.launch { pointRefresh(lay, host) }
                    .onError = RefreshLambda(lay, 2)
            }
        }
    }
}
