/*
 * Receives broadcasts in one of two modes picked by type. Mode 0 closes the target activity unless
 * the broadcast names that activity's class as exempt. Every other mode compares the current
 * system locale with a last-seen locale kept in the companion object, so all receiver instances
 * share it. When the language or country differs, the shared value is updated, the saved language
 * keys are cleared if auto language is on, and the registered listener is told the old and new
 * locale.
 */
package app.lifecycle

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.core2.LocaleUtils
import app.settings.LanguageSettings
import com.drake.engine.base.FinishBroadcastActivity
import java.util.Locale

/**
 * type 0 finishes an activity, and any other value follows system locale changes. The Application constructor uses 2.
 */
class AppBroadcastReceiver(val target: Any, val type: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        when (type) {
            0 -> {
                // The !! makes a null intent throw in mode 0. The extra is compared as a class
                // object, so only an activity of exactly that class survives; a subclass is still
                // finished.
                val skipClass = intent!!.getSerializableExtra("finish_skip")
                val activity = target as FinishBroadcastActivity
                if (skipClass == null || activity.javaClass != skipClass) {

                    activity.finish()
                }
            }
            else -> {
                if (intent != null) {
                    val action = intent.action
                    if (Intent.ACTION_LOCALE_CHANGED == action) {
                        // While lastLocale is null, locale broadcasts are ignored here.
                        if (lastLocale != null) {
                            /* 系统语言改变了 */
                            val curLocale = LocaleUtils.getSystemLocale(target as Application)
                            // Language and country are checked separately, e.g. en-US to en-GB
                            // counts as a change even though the language matches.
                            if (!TextUtils.equals(curLocale.language, lastLocale!!.language) || !TextUtils.equals(curLocale.country, lastLocale!!.country)) {
                                val oldLocale = lastLocale
                                lastLocale = curLocale
                                if (LanguageSettings.isAutoLanguage()) {
                                    /* 系统语言改变了，而且要跟随系统语言 */
                                    LanguageSettings.cachedLocale = LocaleUtils.getSystemLocale(target as Application)
                                    LanguageSettings.getSettings().remove("key_language")
                                    LanguageSettings.getSettings().remove("key_country")
                                }
                                // The listener is read once into a local, so the null check and
                                // the call use the same value.
                                val listener = LocaleUtils.localeChangeListener
                                if (listener != null) {
                                    listener.onSystemLocaleChange(oldLocale, curLocale)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The Application-only form uses mode 2, which follows locale changes and casts target to
     * Application.
     */
    constructor(target: Application) : this(target, 2)

    companion object {
        // Volatile makes a locale written by one receiver visible to readers on other threads.
        @Volatile
        @JvmField
        var lastLocale: Locale? = null
    }

}
