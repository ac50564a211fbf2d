/*
 * Writes a package's id and pay price into the builder as a JSON body.
 */
package app.pay.point

import app.request.FormRequestBuilder
import com.teldatra.main.ui.pay.model.PayPackageModel
import org.json.JSONObject

/**
 * The JSON body that creates a wallet recharge for a package.
 */
class RechargeBody(private val packageModel: PayPackageModel) : (FormRequestBuilder) -> Unit {
    override fun invoke(builder: FormRequestBuilder) {
        // Both values are taken from the package as they are, and nothing is computed here.
        builder.setJsonBody(
            JSONObject().put("packageId", packageModel.packageId).put("payPrice", packageModel.payPrice)
        )
    }
}
