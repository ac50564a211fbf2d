/*
 * Button handler whose behaviour is fixed by buttonAction. Actions 0 to 3 only dismiss, 4 and 5
 * also store the pr_photo flag, and 6 and 7 do nothing. Any value outside 0..7 opens this app's
 * system settings details page.
 */
package app.dialog

import app.storage.KeyValueStore
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.bumptech.glide.AppHelpers
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import app.context.AppContext

class SettingsDialogListener(
    private val buttonAction: Int
) : OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        return when (buttonAction) {
            0,
            1,
            2,
            3 -> {
                // Dismisses and returns false; actions 0 to 3 behave the same here.
                dialog!!.dismiss()
                false
            }
            4 -> {
                KeyValueStore.getInstance().put("pr_photo", true)
                dialog!!.dismiss()
                false
            }
            5 -> {
                KeyValueStore.getInstance().put("pr_photo", true)
                // Unlike action 4, this stores the flag without dismissing and returns true.
                true
            }
            6 -> {
                false
            }
            7 -> {
                false
            }
            else -> {
                // 打开本应用的系统设置详情页
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val context: Context = AppContext.getContext()
                // Uses a fixed package name when AppHelpers.appInfo returns null or has no
                // pkgName.
                val pk = AppHelpers.appInfo(context)?.pkgName ?: "com.teldatra.pocket3dart"
                intent.data = Uri.parse("package:$pk")
                // Android requires this flag because the activity is started from the application
                // context rather than from an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppContext.getContext().startActivity(intent)
                false
            }
        }
    }
}
