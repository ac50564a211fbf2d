/*
 * Writes one info line per locale change, tagged with the activity's simple class name.
 */
package app.locale

import android.app.Activity
import com.bumptech.glide.AppLog
import java.util.Locale

/**
 * MainActivity's locale listener: logs each language switch (the relaunch itself is done by
 * LanguageSelectListener).
 */
class LocaleChangeLogger(private val activity: Activity) : LocaleChangeListener {
    override fun onAppLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        // Both locales are interpolated as they are, so a missing one prints as "null". The system
        // callback logs the same way with its own prefix.
        AppLog.info(activity.javaClass.simpleName, "app locale changed: $oldLocale -> $newLocale")
    }

    override fun onSystemLocaleChange(oldLocale: Locale?, newLocale: Locale?) {
        AppLog.info(activity.javaClass.simpleName, "system locale changed: $oldLocale -> $newLocale")
    }
}
