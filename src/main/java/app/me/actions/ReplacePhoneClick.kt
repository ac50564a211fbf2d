/*
 * Starts the change-phone flow on click. A logged-out user gets the login dialog. A logged-in user
 * with user info sees a confirm dialog whose title ends with the partly masked current number.
 * Confirming opens ReplacePhoneDialog with the unmasked number and "prv" set to "me", then
 * dismisses the confirm dialog. Cancel goes to SettingsDialogListener(6).
 */
package app.me.actions

import android.text.SpannableString
import android.view.View
import app.account2.UserSession
import app.dialogs.LoginDialogFactory
import android.os.Bundle
import app.dialog.SettingsDialogListener
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import app.resources.StringResources
import app.text.SpanHelper
import com.kongzue.dialogx.dialogs.MessageDialog
import com.teldatra.main.ui.me.MeFragment

class ReplacePhoneClick(val fragment: MeFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        val activity = fragment.activity ?: return
        if (!UserSession.isLoggedIn()) {
            val dialog = LoginDialogFactory.createLoginDialog(TAG_FG_ME)
            dialog.show(
                activity.supportFragmentManager,
                "LoginDialog"
            )
            return
        }

        // When the fragment has no user info yet, the click ends here and no dialog is shown.
        val userInfo = fragment.userInfo ?: return
        val number = userInfo.mobile

        val titleText = fragment.getString(StringResources.replace_phone_msg_title)
        val length = number.length
        // keeps the first three and the last four digits, the rest is masked
        val maskedNumber = if (length > 7) {
            SpannableString(number.replaceRange(3, length - 4, "*".repeat(length - 7)).toString())
        } else {
            SpannableString(number)
        }
        val title = SpanHelper.append(titleText, maskedNumber)
        val message = fragment.getString(StringResources.replace_phone_msg_info)

        val replaceText = fragment.getString(StringResources.action_replace)
        val cancelText = fragment.getString(StringResources.action_cancel)

        val dialog = MessageDialog(title, message, replaceText, cancelText)
        dialog.setCancelable(true)
        // The listener gets the full unmasked number, not the masked title.
        // This does what ProfileDialogListener mode 2 does.
        dialog.okButtonClickListener = OnDialogButtonClickListener<MessageDialog> { msgDialog, _ ->
            fragment.activity?.let { activity ->
                val replaceDialog = ReplacePhoneDialog()
                val bundle = Bundle()
                // These bundle keys and values match what ResetPwdClick passes to ResetPwdDialog.
                bundle.putString("prv", "me")
                bundle.putString("item", number)
                replaceDialog.arguments = bundle
                replaceDialog.show(activity.supportFragmentManager, "ReplacePhoneDialog")
            }
            msgDialog!!.dismiss()
            false
        }
        dialog.cancelButtonClickListener = SettingsDialogListener(6)
        dialog.show()
    }

    companion object {
        private const val TAG_FG_ME = "fgMe"
    }
}
