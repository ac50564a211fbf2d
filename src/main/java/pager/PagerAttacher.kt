package pager

import androidx.viewpager2.widget.ViewPager2
import com.teldatra.frame.widget.indicator.BaseDotsIndicator
import com.teldatra.frame.widget.indicator.BaseIndicator
import com.teldatra.frame.widget.indicator.Pager
import com.teldatra.frame.widget.indicator.attacher.ViewPager2PageChangeCallback

/** Attaches a dots indicator to a ViewPager2 that already has its adapter. */
class PagerAttacher {
    fun attach(baseDotsIndicator: BaseDotsIndicator, viewPager: ViewPager2) {
        if (viewPager.adapter == null) {
            throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        }
        baseDotsIndicator.setPager(object : Pager {
            var callback: ViewPager2.OnPageChangeCallback? = null
            override val count: Int get() = viewPager.adapter?.itemCount ?: 0
            override val currentItem: Int get() = viewPager.currentItem
            override fun setCurrentItem(item: Int, smoothScroll: Boolean) = viewPager.setCurrentItem(item, smoothScroll)
            override fun addOnPageChangeListener(onPageChangeListenerHelper: BaseIndicator) {
                callback = ViewPager2PageChangeCallback(onPageChangeListenerHelper)
                viewPager.registerOnPageChangeCallback(callback!!)
            }
            override fun removeOnPageChangeListener() {
                callback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            }
        })
        baseDotsIndicator.refreshDots()
    }
}
