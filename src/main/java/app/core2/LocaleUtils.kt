package app.core2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.text.TextUtils
import app.format.FormatUtils
import app.lifecycle2.ActivityStack
import app.serial.ClassDescriptorBuilder
import app.serial.DescriptorKind
import app.serial.SerialDescriptor
import app.serial.SerialTypeParam
import app.serial.StructureKinds
import app.settings.LanguageConfig
import app.settings.LanguageSettings
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object LocaleUtils {

    /**
     * Returns a context whose configuration uses the resolved locale. When the locale already
     * matches, the original context is returned unchanged.
     */
    fun wrapContext(baseContext: Context): Context {
        val desiredLocale = resolveLocale(baseContext)
        val currentConfig = baseContext.resources.configuration

        return if (SharedPrefsLogger.getLocale(currentConfig) == desiredLocale) {
            baseContext
        } else {
            val resources: Resources = baseContext.resources
            val options = Configuration(resources.configuration)
            SharedPrefsLogger.setLocale(options, desiredLocale)

            val context = baseContext.createConfigurationContext(options)
            // This also rewrites the base resources in place, so lookups through baseContext
            // itself see the new locale, not only the returned context.
            resources.updateConfiguration(options, resources.displayMetrics)
            context
        }
    }

    /**
     * The element count is read from the builder after builderAction runs, so every element must
     * be added inside the action.
     */
    fun buildSerialDescriptor(
        serialName: String,
        vararg typeParameters: SerialTypeParam,
        builderAction: ClassDescriptorBuilder.() -> Unit
    ): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val builder = ClassDescriptorBuilder(serialName)
        builder.builderAction()
        return SerialDescriptor(serialName, StructureKinds.CLASS, builder.elementNames.size, typeParameters.toList(), builder)
    }

    fun buildKindedSerialDescriptor(
        serialName: String,
        kind: DescriptorKind,
        vararg typeParameters: SerialTypeParam,
        builder: ClassDescriptorBuilder.() -> Unit
    ): SerialDescriptor {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        // CLASS is rejected here because buildSerialDescriptor covers that kind.
        require(kind != StructureKinds.CLASS) {
            "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead"
        }
        val sdBuilder = ClassDescriptorBuilder(serialName)
        sdBuilder.builder()
        return SerialDescriptor(serialName, kind, sdBuilder.elementNames.size, typeParameters.toList(), sdBuilder)
    }

    /**
     * Once a manual locale is computed, it is kept in LanguageSettings.cachedLocale. Later calls
     * return it without rereading the store. Auto mode never reads or sets that cache.
     */
    fun resolveLocale(baseContext: Context): Locale {
        val locale: Locale
        if (LanguageSettings.isAutoLanguage()) {
            // No language chosen: follow the system locale
            locale = SharedPrefsLogger.getSystemLocale(baseContext)
        } else {
            locale = LanguageSettings.cachedLocale ?: run {
                val languageCode = LanguageSettings.getSettings().getString("key_language")
                val countryCode = LanguageSettings.getSettings().getString("key_country")
                if (!TextUtils.isEmpty(languageCode)) {
                    val manualLocale = Locale(languageCode, countryCode)
                    LanguageSettings.cachedLocale = manualLocale
                    manualLocale
                } else {
                    // With an empty language code, the current configuration locale is cached as
                    // if it had been chosen.
                    val fallbackLocale = SharedPrefsLogger.getLocale(baseContext.resources.configuration)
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
        // Throws IllegalStateException if the future is not done. Because it is done, get()
        // returns without blocking, so retrying after an interrupt cannot hang.
        check(future.isDone) { FormatUtils.lenientFormat("Future was expected to be done: %s", future) }
        while (true) {
            val result = try {
                future.get()
            } catch (e: InterruptedException) {
                // Remembered so the interrupt is raised again on this thread before returning or
                // rethrowing.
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
     * Uses the last entry of ActivityStack.activities, and gives an empty string when that entry
     * is null.
     */
    fun getActivityString(resId: Int): String {
        val context: Activity? = ActivityStack.activities.last()
        return context?.resources?.getString(resId) ?: ""
    }

    fun applyLocale(context: Context) {
        val resources: Resources? = context.resources
        // Updates the resources only when their locale differs from the resolved one.
        if (resources != null && SharedPrefsLogger.getLocale(resources.configuration) != resolveLocale(context)) {
            SharedPrefsLogger.updateLocale(resources, resolveLocale(context))
        }
    }

    var encodedKey =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB"

    var initialized = false

    var application: Application? = null

    var languageConfig: LanguageConfig? = null

}
