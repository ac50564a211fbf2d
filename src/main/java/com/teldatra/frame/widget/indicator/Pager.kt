/*
 * Lets an indicator follow any pager; removeOnPageChangeListener takes no argument, so an
 * implementation has to remember the listener it added.
 */
package com.teldatra.frame.widget.indicator

/**
 * The pager a dots indicator follows: its page count and current page, page changes passed to the
 * indicator's page-change helper.
 */
interface Pager {
    val count: Int
    val currentItem: Int
    fun setCurrentItem(item: Int, smoothScroll: Boolean)
    fun addOnPageChangeListener(onPageChangeListenerHelper: BaseIndicator)
    fun removeOnPageChangeListener()
}
