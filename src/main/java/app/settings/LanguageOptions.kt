/*
 * Lists the language choices as two parallel lists: index 0 is automatic with a null locale, 1 is
 * Chinese and 2 is English. The names are read from string resources once, when the object is
 * first used.
 */
package app.settings

import app.context.AppContext
import app.core2.AppLocale
import com.teldatra.main.R.string as StringRes
import java.util.Locale

object LanguageOptions {

    val languageNames: List<String> = listOf(
        AppContext.context.getString(StringRes.language_auto),
        AppContext.context.getString(StringRes.language_chinese),
        AppContext.context.getString(StringRes.language_english)
    )

    val languageLocales: List<Locale?>

    init {
        // Empty AppLocale entries are filled with simplified Chinese and English before the list
        // is built.
        if (AppLocale.zhLocale == null) {
            AppLocale.zhLocale = Locale.SIMPLIFIED_CHINESE
        }
        if (AppLocale.enLocale == null) {
            AppLocale.enLocale = Locale.ENGLISH
        }
        languageLocales = listOf(
            null, // 自动选择
            AppLocale.zhLocale,
            AppLocale.enLocale
        )
    }

}
