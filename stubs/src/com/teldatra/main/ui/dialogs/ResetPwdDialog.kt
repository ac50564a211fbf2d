// TEMPORARY stand-in for the in-tree ResetPwdDialog (issue 11, branch login11), which does not compile in
// branch me12. It only lets the Me screen's call site build; delete this file when login11 is merged.
package com.teldatra.main.ui.dialogs

import androidx.fragment.app.DialogFragment

class ResetPwdDialog : DialogFragment()
