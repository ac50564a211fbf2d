// TEMPORARY stand-in for the in-tree app.dialogs.LoginDialogFactory / LoginDialog (issue 11, branch login11),
// which do not compile in branch me12. It only lets the Me screen's call sites build; delete this file when
// login11 is merged (the real factory then provides createLoginDialog).
package app.dialogs

import androidx.fragment.app.DialogFragment

object LoginDialogFactory {
    fun createLoginDialog(prv: String): DialogFragment = DialogFragment()
}
