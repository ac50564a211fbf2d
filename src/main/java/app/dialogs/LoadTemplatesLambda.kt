/*
 * Fetches the templates through FetchTemplateListLambda, with the handler that adds the template
 * key, then hands each fast or normal template to its button updater on the main thread.
 */
package app.dialogs

import app.executor.AppExecutors
import app.async.DeferredResult
import com.teldatra.main.ui.dialogs.CreateNormalDialog
import com.teldatra.main.ui.dialogs.model.VideoTemplateModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * Loads the templates on the IO dispatcher and applies the fast and normal ones to the dialog.
 */
class LoadTemplatesLambda(@JvmField val dialog: CreateNormalDialog) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val queryHandler = CreateDialogClickHandler(dialog, 0)
        val fetch = FetchTemplateListLambda(queryHandler)
        // Because the SupervisorJob becomes the parent of the async, it is not a child of the
        // scope's job, and a failed fetch surfaces at await.
        val list: List<VideoTemplateModel> = DeferredResult(
            scope.async(Dispatchers.IO + SupervisorJob()) { fetch(this) }
        ).await()
        if (list.isEmpty()) {
            return
        }
        com.bumptech.glide.AppLog.info("CreateBottomDialog", "isRefresh $list")
        for (model in list) {
            // A templateId containing both fast and normal goes only to the fast updater, and one
            // containing neither is skipped.
            if (model.templateId.contains("fast")) {
                AppExecutors.withMain(FastButtonTextUpdater(dialog, model)::run)
                continue
            }
            if (model.templateId.contains("normal")) {
                AppExecutors.withMain(NormalButtonTextUpdater(dialog, model)::run)
            }
        }
    }
}
