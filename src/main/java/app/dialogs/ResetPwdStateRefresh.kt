/*
 * Calls updateState on a ResetPwdDialog. ResetPwdVerifyCodeTask runs it through
 * AppExecutors.withMain after a failed check.
 */
package app.dialogs

import com.teldatra.main.ui.dialogs.ResetPwdDialog
import kotlinx.coroutines.CoroutineScope

public class ResetPwdStateRefresh(private val dialog: ResetPwdDialog) {
  public suspend fun run(coroutineScope: CoroutineScope) {
    dialog.updateState()
  }
}
