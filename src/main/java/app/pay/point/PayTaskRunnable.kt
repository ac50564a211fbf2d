package app.pay.point

import app.resources.StringResources
import com.alipay.sdk.app.PayTask
import com.teldatra.dialogx.dialogs.TipDialog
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
        if (resultStatus != null) {
            // Only the success case and the 8000/6004 case attach a follow-up handler. The
            // other codes only show a tip.
            when (resultStatus) {
                "9000" -> TipDialog.a0(StringResources.pay_success, 2).U(PayResultCallback(fragment, callback))
                "8000", "6004" -> TipDialog.a0(StringResources.pay_processing, 2)
                    .U(PayProcessingHandler(fragment))
                "5000", "6001" -> TipDialog.a0(StringResources.pay_fast, 4)
                "6002" -> TipDialog.a0(StringResources.pay_net_gardanex, 4)
                else -> TipDialog.a0(StringResources.pay_faile, 4)
            }
        } else {
            // Reached when the map is null or has no resultStatus entry. It shows the same
            // failure tip as an unknown code.
            TipDialog.a0(StringResources.pay_faile, 4)
        }
    }
}
