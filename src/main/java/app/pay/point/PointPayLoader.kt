/*
 * Runs the purchase flow for one package as two network calls in sequence. It first creates a
 * recharge order from the package on the IO dispatcher and waits for it. Only a positive
 * payOrderId leads to the second call, which submits the order and waits for display data.
 * Non-empty display content is handed, with the fragment and the package, to a PayTaskRunnable on
 * the main-thread executor; an empty result shows the same failure tip as a bad order id.
 */
package app.pay.point

import com.bumptech.glide.AppLog
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.pay.PointFragment
import com.teldatra.main.ui.pay.model.PayPackageModel
import app.async.DeferredResult
import app.executor.AppExecutors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import com.teldatra.main.ui.pay.model.PayCreateModel
import pay.serializer.PayDisplayModel
import app.resources.StringResources

class PointPayLoader(
    private val packageModel: PayPackageModel,
    private val pointFragment: PointFragment,
) {

    suspend fun load(scope: CoroutineScope) {
        val createRequest = WalletRechargeRequest(RechargeBody(packageModel))
        // Passing a new SupervisorJob in the context makes it the request's parent instead of
        // scope's job, so cancelling scope does not cancel the request. A failure in the request
        // is rethrown only where the result is awaited.
        val create = DeferredResult(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                createRequest.send()
            }
        ).await() as PayCreateModel

        AppLog.info("PointFragment", "create $create")

        // A payOrderId of zero or below shows a tip and ends here; no display request is sent.
        if (create.payOrderId <= 0L) {
            TipDialog.show(StringResources.pay_faile, WaitDialog.TYPE.ERROR)
            return
        }

        val displayRequest = OrderSubmitRequest(OrderSubmitBody(create))
        val display = DeferredResult(
            scope.async(Dispatchers.IO + SupervisorJob()) {
                displayRequest.send()
            }
        ).await() as PayDisplayModel

        AppLog.info("PointFragment", "display $display")

        if (display.displayContent.length > 0) {
            AppExecutors.mainThread
                .execute(
                    PayTaskRunnable(
                        pointFragment,
                        display,
                        packageModel
                    )
                )
            return
        }

        TipDialog.show(StringResources.pay_faile, WaitDialog.TYPE.ERROR)
    }
}
