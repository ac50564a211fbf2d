package app.dialog

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import app.coroutine.CoroutineLauncher
import create.ResultBlock

class TemplateGenerateAction : DialogXRunnable<WaitDialog> {

    private val templateType: String?
    private val groupId: String?
    private val templateId: String
    private val activity: Activity
    private val waitDialog: Dialog?

    constructor(templateType: String?, groupId: String?, templateId: String, activity: FragmentActivity, waitDialog: Dialog?) {
        this.templateType = templateType
        this.groupId = groupId
        this.templateId = templateId
        this.activity = activity
        this.waitDialog = waitDialog
    }

    /**
     * Throws unless the activity is a FragmentActivity.
     */
    override fun run(dialog: WaitDialog?) {
        // 启动生成任务，并设置其结果处理
        val activity = activity as FragmentActivity
        val job = CoroutineLauncher.launch(CreateVideoDialogTask(templateType, groupId, templateId, activity, waitDialog)::execute)
        // The error block is attached to the job only after launch returns.
        job.onError(ResultBlock(templateType))
    }
}
