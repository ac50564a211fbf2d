package app.util2

import android.content.Context
import androidx.fragment.app.DialogFragment
import app.bootstrap.LazyAction
import app.service.AppServices
import cache.CacheManager
import cache.ContextLoader
import cache.RequestLoader
import com.teldatra.frame.widget.indicator.BaseDotsIndicator
import com.teldatra.frame.widget.indicator.Pager
import config.AppConfig
import logging.LogContext
import java.io.File
import java.util.concurrent.TimeUnit

abstract class AppHelper {
    abstract fun getAdapter(attachable: Any?): Any?
    abstract fun bindAdapterListener(attachable: Any?, adapter: Any, onChanged: LazyAction)
    abstract fun createDotsController(attachable: Any?, adapter: Any): Pager

    fun attachIndicator(baseDotsIndicator: BaseDotsIndicator, obj: Any?) {
        val adapter = getAdapter(obj)
        if (adapter == null) {
            throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")
        } else {
            bindAdapterListener(obj, adapter, LazyAction(baseDotsIndicator, 0))
            baseDotsIndicator.setPager(createDotsController(obj, adapter))
            baseDotsIndicator.refreshDots()
        }
    }

    companion object {
        @JvmStatic
        fun getCachedConfig(logContext: LogContext?, context: Context?): String? {
            return if (AppConfig.get().enabled) {
                CacheManager.getOrLoad(1, 1L, TimeUnit.DAYS, AppServices(11), ContextLoader(context?.applicationContext, 0), true, 200L, TimeUnit.MILLISECONDS, logContext, true) as String?
            } else {
                ""
            }
        }

        @JvmStatic
        fun getCachedInfo(logContext: LogContext?, context: Context?): String? {
            return CacheManager.getOrLoad(3, 1L, TimeUnit.DAYS, AppServices(13), RequestLoader(logContext, context?.applicationContext), true, 3L, TimeUnit.SECONDS, logContext, false) as String?
        }

        @JvmStatic
        fun firstNonNull(obj: Any?, obj2: Any?): Any {
            if (obj != null) {
                return obj
            }
            if (obj2 != null) {
                return obj2
            }
            throw NullPointerException("Both parameters are null")
        }

        @JvmStatic
        fun isRooted(): Boolean {
            val dirs = arrayOf("/system/bin/", "/system/xbin/", "/system/sbin/", "/sbin/", "/vendor/bin/")
            try {
                for (dir in dirs) {
                    if (File(dir + "su").exists()) {
                        return true
                    }
                }
                return false
            } catch (e: Exception) {
                return false
            }
        }

        @JvmStatic
        fun setDialogWidthRatio(dialogFragment: DialogFragment, widthRatio: Float = 0.8f) {
            dialogFragment.getDialog()?.let { dialog ->
                dialog.getWindow()?.let { window ->
                    val layoutParams = window.getAttributes()
                    val displayMetrics = window.context.resources.displayMetrics
                    layoutParams.width = (widthRatio * kotlin.math.min(displayMetrics.widthPixels, displayMetrics.heightPixels)).toInt() - com.bumptech.glide.e_2.d(0)
                    window.setAttributes(layoutParams)
                    window.setBackgroundDrawableResource(android.R.color.transparent)
                }
            }
        }
    }
}
