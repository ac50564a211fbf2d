/*
 * Two mutable locale slots, null until something assigns them.
 */
package app.core2

import java.util.Locale

/** The locales offered besides "follow system" (filled by LanguageOptions on first use). */
object AppLocale {
    var zhLocale: Locale? = null
    var enLocale: Locale? = null
}
