/*
 * Adapts a ViewPager2 to the indicator's Pager interface: the adapter's item count is the page
 * count, page change callbacks wrap the indicator's helper, and adapter data changes call back
 * through the given LazyAction.
 */
package pager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bootstrap.LazyAction
import app.util2.AppHelper
import com.teldatra.frame.widget.indicator.BaseDotsIndicator
import com.teldatra.frame.widget.indicator.BaseIndicator
import com.teldatra.frame.widget.indicator.Pager
import com.teldatra.frame.widget.indicator.attacher.ViewPager2AdapterDataObserver
import com.teldatra.frame.widget.indicator.attacher.ViewPager2PageChangeCallback

/** Attaches a dots indicator to a ViewPager2 that already has its adapter. */
class PagerAttacher : AppHelper() {
    fun attach(baseDotsIndicator: BaseDotsIndicator, viewPager: ViewPager2) = attachIndicator(baseDotsIndicator, viewPager)

    /**
     * The attachable must be a ViewPager2; anything else fails this cast.
     */
    override fun getAdapter(attachable: Any?): Any? = (attachable as ViewPager2).adapter

    override fun bindAdapterListener(attachable: Any?, adapter: Any, onChanged: LazyAction) {
        (adapter as RecyclerView.Adapter<*>).registerAdapterDataObserver(ViewPager2AdapterDataObserver(onChanged))
    }

    override fun createDotsController(attachable: Any?, adapter: Any): Pager {
        val viewPager = attachable as ViewPager2
        return object : Pager {
            /**
             * The one callback registered through this Pager, kept so removal unregisters exactly
             * it.
             */
            var callback: ViewPager2.OnPageChangeCallback? = null
            /**
             * Read live, so 0 before an adapter is set and the new count after data changes.
             */
            override val count: Int get() = viewPager.adapter?.itemCount ?: 0
            override val currentItem: Int get() = viewPager.currentItem
            override fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)
            override fun addOnPageChangeListener(onPageChangeListenerHelper: BaseIndicator) {
                // Removing before adding again, as refreshDots does, keeps a single callback
                // registered, since a new add overwrites the remembered one.
                callback = ViewPager2PageChangeCallback(onPageChangeListenerHelper)
                viewPager.registerOnPageChangeCallback(callback!!)
            }
            override fun removeOnPageChangeListener() {
                callback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            }
        }
    }
}
