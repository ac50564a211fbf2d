/*
 * The mode picks the job. Mode 0 adds the host's current page number and a page size of 10 to a
 * query builder. Mode 1 launches a load-more on a PageRefreshLayout, and any other mode launches a
 * refresh. Each launch attaches a RefreshLambda as its error handler.
 */
package app.pay.point

import com.drake.brv.PageRefreshLayout
import com.teldatra.main.ui.pay.PointDetailFragment
import app.coroutine.CoroutineLauncher
import app.request.QueryRequestBuilder
import app.ui.RefreshLambda

class PointPageBlock(private val host: PointDetailFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(self: Any?) {
        when (mode) {
            0 -> {
                val builder = self as QueryRequestBuilder
                builder.addQueryParam(host.pageIndex, "pageNo")
                builder.addQueryParam(10, "pageSize")
            }
            1 -> {
                val layout = self as PageRefreshLayout
                CoroutineLauncher.launch { pointLoadMore(layout, host) }
                    .onError = RefreshLambda(layout, 1)
            }
            else -> {
                val layout = self as PageRefreshLayout
                CoroutineLauncher.launch { pointRefresh(layout, host) }
                    .onError = RefreshLambda(layout, 2)
            }
        }
    }
}
