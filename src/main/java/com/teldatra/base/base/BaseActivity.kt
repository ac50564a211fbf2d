/*
 * Gives each subclassed activity a locale-wrapped base context, runs the registered inject methods
 * on creation when InjectRegistry.asm is off, and reports page start and end to Analytics under
 * the class's simple name.
 */
package com.teldatra.base.base

import inject.InjectRegistry
import app.analytics.Analytics
import app.analytics.pageEnd
import app.analytics.pageStart
import app.core2.LocaleUtils
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

abstract class BaseActivity : AppCompatActivity() {
    val simpleClassName: String? = javaClass.getSimpleName()
    /**
     * Final, so a subclass cannot skip the locale wrapping of the base context.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleUtils.wrapContext(newBase))

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 自动注册 Activity
        if (!InjectRegistry.asm) {
            for ((type, method) in InjectRegistry.injectMethods) {
                if (type.isInstance(this)) {
                    // The matching method is invoked with a null receiver, so it is called as a
                    // static method that takes the activity as its only argument.
                    method.invoke(null, this)
                }
            }
        }
        simpleClassName?.let {
            if (Analytics.isEnabled) {
                // Fire-and-forget on the IO dispatcher; the returned Deferred is not kept or
                // awaited.
                Analytics.scope.async(Dispatchers.IO) { pageStart(it) }
            }
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and pairs with the pageStart from onCreate; both are skipped
        // when the name is null or Analytics is off.
        simpleClassName?.let {
            if (Analytics.isEnabled) {
                Analytics.scope.async(Dispatchers.IO) { pageEnd(it) }
            }
        }
        super.onDestroy()
    }
}
