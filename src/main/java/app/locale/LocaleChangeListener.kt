/*
 * Each callback receives the locale before and after the change, and either locale may be null.
 */
package app.locale

import java.util.Locale

/**
 * Told when the app's own language is switched (LanguageSelectListener) or the system language
 * changes (AppBroadcastReceiver).
 */
interface LocaleChangeListener {
    fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?)

    fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?)
}
