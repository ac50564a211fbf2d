/*
 * Handles the point page's clickable agreement text and its pay button, with parameterId choosing
 * the action. Ids 1, 3, 5 and 7 return a ClickSpan whose click runs a new listener with the id one
 * lower. Ids 0, 2, 4 and 6 open a web page through the /web/activity/base route, and id 0 also
 * reports an analytics click. Id 8 opens the pay detail page, and any other id runs the pay flow.
 */
package app.pay.point

import app.storage.KeyValueStore
import app.analytics.Analytics
import com.teldatra.main.R
import com.bumptech.glide.AppLog
import com.kongzue.dialogx.dialogs.GuideDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.teldatra.main.ui.pay.PointFragment
import app.context.AppContext
import app.router.RouteBuilder
import span.ClickSpan
import com.teldatra.dialogx.onShown

class PointAgreementClickListener(
    private val fragment: PointFragment,
    private val parameterId: Int
) : (Any) -> Any {

    override fun invoke(it: Any): Any {
        when (parameterId) {
            0 -> { // opens the payment service agreement and reports the click
                val navigator = RouteBuilder("/web/activity/base")
                navigator.extras.putString(
                    "url",
                    "https://www.vendor.example/pocket3dart/payment_service_agreement.html"
                )
                navigator.navigation(fragment.activity)
                val prv = fragment.prv
                // prv is sent as an analytics parameter only when it is non-null and non-empty;
                // otherwise the click is reported without parameters.
                if (!prv.isNullOrEmpty()) {
                    val params = LinkedHashMap<String, Any?>()
                    params["prv"] = prv
                    Analytics.veClick("serviceUrl", params)
                } else {
                    Analytics.veClick("serviceUrl")
                }
            }
            // Only this span gets a colour; ids 3, 5 and 7 pass null.
            1 -> return ClickSpan(
                AppContext.context.resources.getColor(R.color.main_red_pressed),
                PointAgreementClickListener(fragment, 0)
            )
            2 -> { // opens the payment service agreement
                val navigator = RouteBuilder("/web/activity/base")
                navigator.extras.putString(
                    "url",
                    "https://www.vendor.example/pocket3dart/payment_service_agreement.html"
                )
                navigator.navigation(fragment.activity)
            }
            3 -> return ClickSpan(null, PointAgreementClickListener(fragment, 2))
            4 -> { // opens the privacy policy
                val navigator = RouteBuilder("/web/activity/base")
                navigator.extras.putString(
                    "url",
                    "https://www.vendor.example/pocket3dart/privacy.html"
                )
                navigator.navigation(fragment.activity)
            }
            5 -> return ClickSpan(null, PointAgreementClickListener(fragment, 4))
            6 -> { // opens the service agreement
                val navigator = RouteBuilder("/web/activity/base")
                navigator.extras.putString(
                    "url",
                    "https://www.vendor.example/pocket3dart/service.html"
                )
                navigator.navigation(fragment.activity)
            }
            7 -> return ClickSpan(null, PointAgreementClickListener(fragment, 6))
            8 -> { // opens the pay activity detail page
                val navigator = RouteBuilder("/pay/activity/detail")
                navigator.extras.putString("prv", "fgMe")
                // Unlike the web routes, this navigation starts from the fragment rather than its
                // activity.
                navigator.navigation(fragment)
            }
            else -> { // asks for the agreement first, then starts paying for the selected package
                val store = KeyValueStore.getInstance()
                val hasProtocol = store.getBoolean("ack_pay_service")
                // The guide shows only when the stored flag is false and the checkbox is unticked.
                // Either one alone lets payment go ahead.
                if (!hasProtocol && !fragment.binding.agreeCheckbox.isChecked) {
                    val agreeCheckbox = fragment.binding.agreeCheckbox
                    val dialog = GuideDialog(agreeCheckbox, R.drawable.ic_click_hint)
                    dialog.setBaseViewMarginTop(-AppLog.dpToPx(30))
                    // The guide's button runs AgreeGuideClickListener, which ticks the
                    // checkbox. The user must tap pay again.
                    dialog.setOnStageLightPathClickListener(AgreeGuideClickListener(fragment))
                    dialog.show()
                } else {
                    val model = fragment.payPackageModel
                    // With no package selected nothing happens: no flag is stored and no dialog
                    // shows.
                    if (model != null) {
                        // Storing the flag makes later taps skip the guide.
                        store.put("ack_pay_service", true)
                        // PayResultCallback built as (model, fragment) runs mode 0, which launches
                        // the order coroutine once the wait dialog is shown.
                        WaitDialog.show(R.string.setting_waiting)
                            .onShown(PayResultCallback(model, fragment))
                    }
                }
            }
        }
        // The span ids return early above. This return covers the navigation and pay actions.
        return Unit
    }
}
