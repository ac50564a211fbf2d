/*
 * Creates a CreateNormalDialog and fills its arguments Bundle: prv is always stored, and each
 * nullable value (item, title, size, platform) is put under its own key only when it is non-null.
 */
package app.dialogs

import android.os.Bundle
import com.teldatra.main.ui.dialogs.CreateNormalDialog

public object CreateNormalDialogFactory {
  public fun createDialog(
    prv: String,
    item: String?,
    title: String?,
    size: Int?,
    platform: String?,
  ): CreateNormalDialog = CreateNormalDialog().apply {
    val args = Bundle().apply {
      putString("prv", prv)
      item?.let {
        putString("item", item)
      }
      title?.let {
        putString("title", title)
      }
      size?.let {
        putInt("size", size)
      }
      platform?.let {
        putString("platform", platform)
      }
    }
    arguments = args
  }
}
