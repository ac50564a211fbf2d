/*
 * Sets the text of a CreateNormalDialog's btnGenerateFast from the main_dialog_fast_parm resource,
 * filled with the template's point value passed through StringUtils.concatIntString with " (" and
 * ")". If the dialog has no context, setText receives null.
 */
package app.dialogs

import app.resources.StringResources
import app.util.StringUtils
import com.teldatra.main.ui.dialogs.CreateNormalDialog
import com.teldatra.main.ui.dialogs.model.VideoTemplateModel
import kotlinx.coroutines.CoroutineScope

public class FastButtonTextUpdater(
  private val dialog: CreateNormalDialog,
  private val model: VideoTemplateModel,
) {
  public suspend fun run(coroutineScope: CoroutineScope) {
    dialog.binding.btnGenerateFast.setText(
      dialog.context?.resources?.getString(StringResources.main_dialog_fast_parm,
        StringUtils.concatIntString(model.point, " (", ")")))
  }
}
