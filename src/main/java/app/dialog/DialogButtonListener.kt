/*
 * Handles a DialogX message-dialog button in one of three ways chosen by mode. Modes 0 and 1
 * record that photo permission was asked and start a permission request whose
 * PermissionResultCallback (type 1) is bound to the image-picker views; mode 1 also dismisses the
 * dialog. Any other mode sets a face flag, opens the create dialog with the stored template data
 * and dismisses. The first constructor fixes mode at 2, the create path, while the second takes
 * the views and a caller-chosen mode.
 */
package app.dialog

import app.storage.KeyValueStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import app.dialogs.CreateNormalDialogFactory
import app.util2.CommonUtils
import app.picker.PermissionUtils

class DialogButtonListener : OnDialogButtonClickListener<MessageDialog> {

    /**
     * Modes 0 and 1 read only the view fields, and any other mode reads pve and the template
     * fields; each constructor fills only its own group and nulls the rest.
     */
    private val mode: Int
    private val activity: FragmentActivity
    private val pve: String?
    private val size: Int?
    private val templateKey: String?
    private val title: String?
    private val platform: String?
    private val imagePreview: ImageView?
    private val imageUpload: View?
    private val btnGenerateFast: View?
    private  val btnGenerateNormal: View?
    private val btnClear: View?

    constructor(
        activity: FragmentActivity,
        size: Int?,
        pve: String,
        templateKey: String?,
        title: String?,
        platform: String?
    ) {
        this.mode = 2
        this.activity = activity
        this.pve = pve
        this.size = size
        this.templateKey = templateKey
        this.title = title
        this.platform = platform
        this.imagePreview = null
        this.imageUpload = null
        this.btnGenerateFast = null
        this.btnGenerateNormal = null
        this.btnClear = null
    }

    /**
     * Mode must be 0 or 1 here, because any other value reaches pve!!, which this constructor sets
     * to null, and throws NullPointerException.
     */
    constructor(activity: FragmentActivity, imageView: ImageView, buttonUpload: View, buttonFast: View, buttonNormal: View, buttonClear: View, mode: Int) {
        this.mode = mode
        this.activity = activity
        this.pve = null
        this.size = null
        this.templateKey = null
        this.title =null
        this.platform = null
        this.imagePreview = imageView
        this.imageUpload = buttonUpload
        this.btnGenerateFast = buttonFast
        this.btnGenerateNormal = buttonNormal
        this.btnClear = buttonClear
    }

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        return when (mode) {
            0 -> {
                // 请求相册权限
                val permissionGroups = PermissionUtils.permissions
                // The flag is stored before the request starts, so it is set even if the user then
                // denies.
                KeyValueStore.getInstance().put("pr_photo_asked", true)
                // Callback type 1 lets a denial lead to one retry dialog before any toast.
                CommonUtils.newDialogConfig(activity)
                    .permissions(permissionGroups)
                    .request(PermissionResultCallback(activity, imagePreview!!, imageUpload!!, btnGenerateFast!!, btnGenerateNormal!!, btnClear!!, 1))
                // Unlike mode 1, this path does not dismiss the dialog.
                false
            }
            1 -> {
                // 请求相册权限并关闭对话框
                val permissionGroups = PermissionUtils.permissions
                KeyValueStore.getInstance().put("pr_photo_asked", true)
                CommonUtils.newDialogConfig(activity)
                    .permissions(permissionGroups)
                    .request(PermissionResultCallback(activity, imagePreview!!, imageUpload!!, btnGenerateFast!!, btnGenerateNormal!!, btnClear!!, 1))
                // dialog must be non-null here, as on the create path.
                dialog!!.dismiss()
                false
            }
            else -> {
                // 记录标记并打开生成对话框
                KeyValueStore.getInstance().put("pr_face", true)
                // pve must be non-null, while templateKey, title, size and platform may be null
                // and are passed on as they are.
                CreateNormalDialogFactory.createDialog(pve!!, templateKey, title, size, platform)
                    .show(activity.supportFragmentManager, "CreateBottomDialog")
                dialog!!.dismiss()
                false
            }
        }
    }

}
