/*
 * Wait-dialog runnable that launches CreateVideoDialogTask.execute through CoroutineLauncher,
 * passing the stored template parameters, activity and wait dialog. It then attaches a ResultBlock
 * built from prv as the job's error handler.
 */
package app.dialog

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import app.coroutine.CoroutineLauncher
import create.ResultBlock

class TemplateGenerateAction : DialogXRunnable<WaitDialog> {

    /**
     * prv and platform may be null and are passed on unchanged, and prv also goes to the error
     * block.
     */
    private val prv: String?
    private val platform: String?
    private val templateId: String
    private val activity: FragmentActivity
    private val waitDialog: Dialog?

    constructor(prv: String?, platform: String?, templateId: String, activity: FragmentActivity, waitDialog: Dialog?) {
        this.prv = prv
        this.platform = platform
        this.templateId = templateId
        this.activity = activity
        this.waitDialog = waitDialog
    }

    override fun run(dialog: WaitDialog?) {
        // 启动生成任务，并设置其结果处理
        val job = CoroutineLauncher.launch(CreateVideoDialogTask(prv, platform, templateId, activity, waitDialog)::execute)
        // The error block is attached to the job only after launch returns.
        job.onError(ResultBlock(prv))
    }
}
