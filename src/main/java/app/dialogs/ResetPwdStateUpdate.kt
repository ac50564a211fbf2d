/*
 * Calls updateState on a ResetPwdDialog. ResetPwdVerifyCodeTask runs it after a successful check,
 * once resetState.code is set.
 */
package app.dialogs

import com.teldatra.main.ui.dialogs.ResetPwdDialog
import kotlinx.coroutines.CoroutineScope

public class ResetPwdStateUpdate(private val dialog: ResetPwdDialog) {
  public suspend fun run(coroutineScope: CoroutineScope) {
    dialog.updateState()
  }
}
