/*
 * Static helpers for Java and Kotlin callers: package information from the PackageManager, a
 * serializer lookup, and a click wrapper that drops repeated taps. versionCode is built on
 * appInfo, and both setThrottledClick overloads end in the same listener install.
 */
package com.bumptech.glide

import android.content.Context
import android.view.View
import androidx.core.content.pm.PackageInfoCompat
import app.click.ThrottledClickListener
import app.info.AppInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/** The app's small helpers. */
object AppHelpers {
    /** Alipay's result for a payment that did not go through: cancelled by the user. */
    @JvmStatic
    fun a(): String = "resultStatus={6001};memo={用户中途取消};result={}"

    /** The installed app's package information, or null when the package manager has none. */
    @JvmStatic
    fun appInfo(context: Context): AppInfo? = try {
        // getPackageInfo throws for an unknown package. The catch below turns that failure, or any
        // other, into null.
        val pm = context.packageManager
        val info = pm.getPackageInfo(context.packageName, 0)
        // The version code is read through PackageInfoCompat so the long code works on every
        // release. A null versionName becomes an empty string.
        AppInfo(
            context.packageName, context.applicationInfo.loadLabel(pm).toString(),
            PackageInfoCompat.getLongVersionCode(info), info.versionName ?: "", "official", false
        )
    } catch (e: Exception) {
        null
    }

    /** The version code, 0 when unknown. */
    @JvmStatic
    fun versionCode(context: Context): Long = appInfo(context)?.versionCode ?: 0L

    /** The serializer for a Java type, looked up in the module. */
    @JvmStatic
    fun serializer(module: SerializersModule, type: Type): KSerializer<Any> = module.serializer(type)

    /** A click listener that ignores taps within 500 ms of the last one. */
    @JvmStatic
    fun setThrottledClick(view: View, listener: View.OnClickListener) {
        // Replaces any click listener already set on the view.
        view.setOnClickListener(ThrottledClickListener(500, TimeUnit.MILLISECONDS, listener))
    }

    /** The same throttled click, for a Kotlin function of the view. */
    @JvmStatic
    fun setThrottledClick(view: View, listener: (View) -> Any?) {
        // The lambda's return value is discarded; only the call matters.
        setThrottledClick(view, View.OnClickListener { listener(it) })
    }
}
