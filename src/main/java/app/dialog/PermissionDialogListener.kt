/*
 * Ok-button handler for a permission-denied dialog. It asks again for exactly the permissions in
 * requests, binds the result to the same image-picker views, then dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import app.util2.CommonUtils

class PermissionDialogListener : OnDialogButtonClickListener<MessageDialog> {

    private val type: Int
    private val activity: Activity
    private val requests: List<String>
    private val imagePreview: ImageView
    private val imageUpload: View
    private val btnGenerateFast: View
    private val btnGenerateNormal: View
    private val btnClear: View

    constructor(activity: Activity, requests: List<String>, imagePreview: ImageView, imageUpload: View, btnGenerateFast: View, btnGenerateNormal: View, btnClear: View, type: Int) {
        this.type = type
        this.activity = activity
        this.requests = requests
        this.imagePreview = imagePreview
        this.imageUpload = imageUpload
        this.btnGenerateFast = btnGenerateFast
        this.btnGenerateNormal = btnGenerateNormal
        this.btnClear = btnClear
    }

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        // 重新请求被拒绝的权限
        val activity = activity as FragmentActivity
        CommonUtils.newDialogConfig(activity)
            .permissions(this.requests.toList())
            .request(
                PermissionResultCallback(
                    activity, imagePreview, imageUpload, btnGenerateFast, btnGenerateNormal, btnClear, 0
                )
            )
        // dialog must be non-null; it closes as soon as the request starts, not when the result
        // arrives.
        dialog!!.dismiss()
        return false
    }

}
