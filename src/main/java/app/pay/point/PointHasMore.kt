/*
 * Decides paging by comparing the adapter's row count with page.total.
 */
package app.pay.point

import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.pay.model.PointDetailItemList

/**
 * Whether more point records can be loaded: fewer rows shown than the server's total.
 */
class PointHasMore(private val page: PointDetailItemList) : (BindingAdapter, List<Any?>?) -> Boolean {
    /**
     * data is ignored, so 20 rows against a total of 45 gives true and 45 rows gives false.
     */
    override fun invoke(adapter: BindingAdapter, data: List<Any?>?): Boolean = adapter.itemCount < page.total
}
