/*
 * Fills in a Glide builder at startup: a DiskCacheFactory sized 1024*1024*1000 = 1,048,576,000
 * bytes, which still fits in an Int, an LruMemoryCache sized from a memory calculation, and a
 * single-thread executor wrapped in DiskCacheExecutor.
 */
package com.teldatra.photo

import android.content.Context
import android.text.TextUtils
import app.util.StringUtils
import com.bumptech.glide.GlideBuilder
import threads.ThreadFactoryCounter
import m0.DiskCacheFactory
import m0.LruMemoryCache
import m0.MemoryInfoProvider
import m0.l_2
import executor.DiskCacheExecutor
import executor.NamedThreadFactory
import R.GlideModuleUtils
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class MomentGlideModule : GlideModuleUtils() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 自定义缓存大小
        builder.i = DiskCacheFactory(context, 1024 * 1024 * 1000)
        // 自定义内存缓存
        val memoryInfoProvider=MemoryInfoProvider(context)
        val calculator=l_2(memoryInfoProvider)
        // Takes 80 percent of calculator.b and truncates it with toInt, so 50,000,001 gives
        // 40,000,000.
        var value =(0.8*calculator.b).toInt()
        builder.f= LruMemoryCache(value)

        // 设置自定义线程池
        val threadCount = DiskCacheExecutor.threadCount
        var threadFactory = ThreadFactoryCounter(1)
        if (TextUtils.isEmpty("disk-cache")) {
            throw IllegalArgumentException(
                StringUtils.concat("Name must be non-null and non-empty, but given: ", "disk-cache"))
        }
        // Core and maximum size are both 1, so queued work runs one task at a time; the
        // PriorityBlockingQueue orders work by natural ordering, so submitted tasks must be
        // comparable.
        val diskExecutor = ThreadPoolExecutor(
            1,
            1,
            0 /* keepAliveTime */,
            TimeUnit.MILLISECONDS,
            PriorityBlockingQueue(),
            NamedThreadFactory(threadFactory, "disk-cache", true))
        builder.h = DiskCacheExecutor(diskExecutor)
        builder.l= 6
    }
}
