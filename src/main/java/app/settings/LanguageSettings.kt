/*
 * Holds the language choice in a key-value store named "language_setting", opened lazily on the
 * first getSettings call, plus the cached locale that LocaleUtils reuses.
 */
package app.settings

import android.text.TextUtils
import app.context.AppContext
import app.storage.KeyValueStore
import java.util.Locale

object LanguageSettings {

    fun getSettings(): KeyValueStore = settingsLazy.value

    fun isAutoLanguage(): Boolean {
        val languageCode = getSettings().getString("key_language")
        // A missing or empty key_language means automatic.
        return TextUtils.isEmpty(languageCode)
    }

    @Volatile
    var cachedLocale: Locale? = null

    val settingsLazy = lazy { KeyValueStore(AppContext.context, "language_setting") }
}
