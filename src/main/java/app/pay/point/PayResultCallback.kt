/*
 * Runs once the wait dialog is shown. It either starts the pay order or applies a finished
 * purchase. The two public constructors differ only in argument order. (model, fragment) selects
 * mode 0, which launches PointPayLoader. (fragment, model) selects mode 1, which credits points,
 * publishes UpdateUserInfo and finishes the activity.
 */
package app.pay.point

import app.account2.UserSession
import app.coroutine.CoroutineLauncher
import app.event.ChangeEvent
import app.event.EventBus
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.DialogXRunnable
import com.teldatra.main.ui.pay.PointFragment
import com.teldatra.main.ui.pay.model.PayPackageModel

class PayResultCallback private constructor(
    private val parameterId: Int,
    private val fragment: PointFragment,
    private val pkgModel: PayPackageModel
) : DialogXRunnable<WaitDialog> {

    constructor(fragment: PointFragment, pkgModel: PayPackageModel) : this(1, fragment, pkgModel)

    constructor(pkgModel: PayPackageModel, fragment: PointFragment) : this(0, fragment, pkgModel)

    override fun run(waitDialog: WaitDialog?) {
        when (parameterId) {
            0 -> {
                // Failures of the order coroutine go to PointDetailSetup.SHOW_ERROR.
                CoroutineLauncher.launch {
                    PointPayLoader(pkgModel, fragment).load(this)
                }.onError(PointDetailSetup.SHOW_ERROR)
            }
            else -> { // adds the bought points, refreshes the user info and closes the page
                val userDetail = UserSession.userDetail
                if (userDetail != null) {
                    // Integer division truncates. For example, payPrice 49900 plus bonusPrice 2100
                    // adds 52000 / 10 = 5200 points.
                    userDetail.point = userDetail.point +
                        (pkgModel.payPrice + pkgModel.bonusPrice) / 10
                    fragment.binding.pointNum.setText(userDetail.point.toString())
                }
                // The event and finish run even with no user session. finish is skipped if the
                // fragment has no activity.
                EventBus.publish(ChangeEvent("UpdateUserInfo", null))
                fragment.activity?.finish()
            }
        }
    }
}
