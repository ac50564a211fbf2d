/*
 * Takes its three inputs as untyped fields, runs Alipay's payV2 with the display model's content,
 * then maps the returned resultStatus to a tip dialog. Success and pending results attach dismiss
 * handlers that carry the flow on, and every other result only shows a tip.
 */
package app.pay.point

import app.resources.StringResources
import com.alipay.sdk.app.PayTask
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.pay.PointFragment
import com.teldatra.main.ui.pay.model.PayPackageModel
import pay.serializer.PayDisplayModel

/**
 * Pays the submitted order through Alipay and shows the result (kind 2 of app.ui.DispatchRunnable,
 * split out).
 */
class PayTaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Runnable {

    override fun run() {
        // The fields must hold a PointFragment, a PayDisplayModel and a PayPackageModel in that
        // order, or a ClassCastException is thrown before payment starts.
        val fragment = first as PointFragment
        val payModel = second as PayDisplayModel
        val callback = third as PayPackageModel
        // payV2 returns a map of result fields. Only resultStatus is used.
        val result = PayTask(fragment.activity).payV2(payModel.displayContent, true)
        var resultStatus: String? = null
        // A null map leaves resultStatus null.
        result?.entries?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "result", "memo" -> {
                    // no-op
                }
            }
        }
        // Example: resultStatus "6001" shows pay_fast as an error tip, while "9000" hands the
        // fragment and the package to PayResultCallback once the tip is dismissed. The pending
        // codes use the SUCCESS icon, not an error one.
        if (resultStatus != null) {
            // Only the success case and the 8000/6004 case attach a follow-up handler. The
            // other codes only show a tip.
            when (resultStatus) {
                "9000" -> TipDialog.show(StringResources.pay_success, WaitDialog.TYPE.SUCCESS).onDismiss(PayResultCallback(fragment, callback))
                "8000", "6004" -> TipDialog.show(StringResources.pay_processing, WaitDialog.TYPE.SUCCESS)
                    .onDismiss(PayProcessingHandler(fragment))
                "5000", "6001" -> TipDialog.show(StringResources.pay_fast, WaitDialog.TYPE.ERROR)
                "6002" -> TipDialog.show(StringResources.pay_net_gardanex, WaitDialog.TYPE.ERROR)
                else -> TipDialog.show(StringResources.pay_faile, WaitDialog.TYPE.ERROR)
            }
        } else {
            // Reached when the map is null or has no resultStatus entry. It shows the same
            // failure tip as an unknown code.
            TipDialog.show(StringResources.pay_faile, WaitDialog.TYPE.ERROR)
        }
    }
}
