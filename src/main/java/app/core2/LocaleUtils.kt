/*
 * Works out which locale the app should show and applies it to contexts and resources.
 * resolveLocale decides: the system locale when LanguageSettings holds no language, otherwise a
 * locale built from the stored language and country and cached in LanguageSettings.cachedLocale.
 * wrapContext and applyLocale compare that result with the first locale of a configuration and
 * rewrite only when they differ. Next to these sit a helper that takes the result of an already
 * finished Future and one that reads a string through the newest activity in ActivityStack.
 */
package app.core2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import app.lifecycle2.ActivityStack
import app.locale.LocaleChangeListener
import app.settings.LanguageSettings
import com.google.common.base.Strings
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object LocaleUtils {

    /**
     * Returns a context whose configuration carries the resolved locale, comparing only the first
     * entry of the current locale list. When the base already shows that locale, the same object
     * comes back. Otherwise a new configuration context is made and the base resources are also
     * rewritten in place, so code still holding baseContext.resources sees the new locale too.
     */
    fun wrapContext(baseContext: Context): Context {
        val desiredLocale = resolveLocale(baseContext)
        val currentConfig = baseContext.resources.configuration

        return if (getLocale(currentConfig) == desiredLocale) {
            baseContext
        } else {
            val resources: Resources = baseContext.resources
            // The copy keeps every other setting of the current configuration and changes only the
            // locale.
            val options = Configuration(resources.configuration)
            setLocale(options, desiredLocale)

            val context = baseContext.createConfigurationContext(options)
            resources.updateConfiguration(options, resources.displayMetrics)
            context
        }
    }

    fun resolveLocale(baseContext: Context): Locale {
        val locale: Locale
        if (LanguageSettings.isAutoLanguage()) {
            // No language chosen: follow the system locale
            locale = getSystemLocale(baseContext)
        } else {
            // A cached locale is returned without reading the store again, so a changed
            // key_language or key_country has no effect here until cachedLocale is set back to
            // null. For language zh and country CN the result is Locale("zh", "CN").
            locale = LanguageSettings.cachedLocale ?: run {
                val languageCode = LanguageSettings.getSettings().getString("key_language")
                val countryCode = LanguageSettings.getSettings().getString("key_country")
                if (!TextUtils.isEmpty(languageCode)) {
                    val manualLocale = Locale(languageCode, countryCode)
                    LanguageSettings.cachedLocale = manualLocale
                    manualLocale
                } else {
                    val fallbackLocale = getLocale(baseContext.resources.configuration)
                    LanguageSettings.cachedLocale = fallbackLocale
                    fallbackLocale
                }
            }
        }
        return locale
    }

    // Waits for an already finished future without giving up on interrupts,
    // restoring the interrupt flag afterwards
    @Throws(ExecutionException::class)
    fun getFutureResult(future: Future<*>): Any? {
        var isInterrupted = false
        // A future that is not done fails here with IllegalStateException before any waiting, so
        // get() below returns without blocking.
        check(future.isDone) { Strings.lenientFormat("Future was expected to be done: %s", future) }
        while (true) {
            val result = try {
                future.get()
            } catch (e: InterruptedException) {
                isInterrupted = true
                continue
            } catch (e: Throwable) {
                if (isInterrupted) {
                    Thread.currentThread().interrupt()
                }
                throw e
            }
            if (isInterrupted) {
                Thread.currentThread().interrupt()
            }
            return result
        }
    }

    /**
     * Uses the last entry of ActivityStack.activities, and gives an empty string when there is
     * none.
     */
    fun getActivityString(resId: Int): String {
        val context: Activity? = ActivityStack.activities.lastOrNull()
        return context?.resources?.getString(resId) ?: ""
    }

    fun applyLocale(context: Context) {
        val resources: Resources? = context.resources
        // resolveLocale is called twice, once to compare and once to apply; null resources skip
        // the update.
        if (resources != null && getLocale(resources.configuration) != resolveLocale(context)) {
            updateLocale(resources, resolveLocale(context))
        }
    }

    /** The locale of a configuration. */
    fun getLocale(config: Configuration): Locale = config.locales[0]

    fun setLocale(config: Configuration, locale: Locale) {
        config.setLocale(locale)
    }

    /** The system's locale, whatever the app shows. */
    fun getSystemLocale(context: Context): Locale = getLocale(Resources.getSystem().configuration)

    /** Rewrites the resources' configuration in place with the locale. */
    fun updateLocale(resources: Resources, locale: Locale) {
        val config = Configuration(resources.configuration)
        setLocale(config, locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    var encodedKey =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    var initialized = false

    var application: Application? = null

    /** Told of app and system language switches (MainActivity sets it). */
    var localeChangeListener: LocaleChangeListener? = null

}
