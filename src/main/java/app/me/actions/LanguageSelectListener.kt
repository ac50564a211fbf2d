/*
 * Applies the language picked in a menu dialog on the Me screen, saves the choice, logs it, and
 * restarts the main activity when the displayed locale has to change. Index 0 means following the
 * system locale and clears the stored language and country. Any other index maps through
 * LanguageOptions.languageLocales and stores that locale's language and country. In both cases the
 * activity's resources, and the application's when they are a different object, are updated before
 * the restart, so the new screen starts in the new locale.
 */
package app.me.actions

import android.content.Intent
import android.view.View
import app.analytics.Analytics
import app.core2.LocaleUtils
import app.event.ChangeEvent
import app.event.EventBus
import app.resources.AnimResources
import app.settings.LanguageOptions
import app.settings.LanguageSettings
import com.teldatra.dialogx.dialogs.MessageMenu
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.me.MeFragment
import kotlin.jvm.internal.Ref

/**
 * selectedIndex is a shared mutable holder, so the value read on click is whatever was last stored
 * in it; originalIndex is only used for logging.
 */
class LanguageSelectListener(
    private val fragment: MeFragment,
    private val selectedIndex: Ref.IntRef,
    private val originalIndex: Int,
) : OnDialogButtonClickListener<BaseDialog> {

    override fun onClick(dialog: BaseDialog?, v: View?): Boolean {
        val msgDialog = dialog as MessageMenu?
        val languageNames = LanguageOptions.languageNames
        val activity = fragment.requireActivity()
        val restartNeeded: Boolean

        if (selectedIndex.element == 0) {
            // Follow system
            LanguageSettings.cachedLocale = LocaleUtils.getSystemLocale(activity)
            with(LanguageSettings.getSettings()) {
                remove("key_language")
                remove("key_country")
            }

            val appLocale = LocaleUtils.getSystemLocale(activity)
            val screenLocale = LocaleUtils.getLocale(activity.resources.configuration)
            // A restart happens only when the shown locale differs from the system one. For
            // example, a French device showing English restarts, while choosing follow-system on a
            // screen already in French only clears the saved keys.
            restartNeeded = screenLocale != appLocale
            if (restartNeeded) {
                LocaleUtils.updateLocale(activity.resources, appLocale)
                LocaleUtils.applyLocale(activity)

                // This is a reference comparison: the application's resources are updated
                // separately unless the activity object is itself the application.
                if (activity !== LocaleUtils.application) {
                    LocaleUtils.application?.let { LocaleUtils.updateLocale(it.resources, appLocale) }
                }
            }
        } else {
            // Specific locale selected
            val selected = LanguageOptions.languageLocales[selectedIndex.element]!!
            LanguageSettings.cachedLocale = selected
            with(LanguageSettings.getSettings()) {
                put("key_language", selected.language)
                put("key_country", selected.country)
            }

            val screenLocale = LocaleUtils.getLocale(activity.resources.configuration)
            restartNeeded = screenLocale != selected
            if (restartNeeded) {
                // Captured before updateLocale, so the change listener receives the old locale and
                // the new one.
                val prevLocale = LocaleUtils.getLocale(activity.resources.configuration)
                LocaleUtils.updateLocale(activity.resources, selected)

                if (activity !== LocaleUtils.application) {
                    LocaleUtils.application?.let { LocaleUtils.updateLocale(it.resources, selected) }
                }

                LocaleUtils.applyLocale(activity)
                LocaleUtils.localeChangeListener?.onAppLocaleChange(prevLocale, selected)
            }
        }

        // Both indexes must be valid in languageNames, or the logging throws before any restart.
        Analytics.veClick(
            "me_language_dialog", linkedMapOf<String, Any?>(
                "cur_language" to languageNames[originalIndex],
                "select_language" to languageNames[selectedIndex.element],
            )
        )

        if (restartNeeded) {
            EventBus.publish(ChangeEvent("ChangeLanguage", null))
            // MainActivity is started by class name and the current activity finishes with a fade,
            // so the UI is rebuilt with the updated resources.
            fragment.requireActivity().startActivity(Intent().setClassName(fragment.requireActivity(), "com.teldatra.main.MainActivity"))
            fragment.requireActivity().overridePendingTransition(
                AnimResources.activity_alpha_in,
                AnimResources.activity_alpha_out,
            )
            fragment.requireActivity().finish()
        }

        msgDialog?.dismiss()
        return false
    }
}
