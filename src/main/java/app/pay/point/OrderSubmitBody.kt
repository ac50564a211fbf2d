/*
 * Writes the pay order id and a fixed channel code as the JSON body of the given builder.
 */
package app.pay.point

import app.request.FormRequestBuilder
import org.json.JSONObject
import com.teldatra.main.ui.pay.model.PayCreateModel

/**
 * The JSON body that submits the created pay order for payment through the Alipay app.
 */
class OrderSubmitBody(private val create: PayCreateModel) : (FormRequestBuilder) -> Unit {
    override fun invoke(builder: FormRequestBuilder) {
        // Only payOrderId is read from the created order.
        builder.setJsonBody(JSONObject().put("id", create.payOrderId).put("channelCode", "alipay_app"))
    }
}
