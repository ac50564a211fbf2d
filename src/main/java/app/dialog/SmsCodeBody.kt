/*
 * Writes mobile and scene as a JSON request body.
 */
package app.dialog

import app.request.FormRequestBuilder
import org.json.JSONObject

class SmsCodeBody(private val mobile: String, private val scene: Int) : (FormRequestBuilder) -> Unit {

    override fun invoke(builder: FormRequestBuilder) {
        val json = JSONObject()
        json.put("mobile", mobile)
        // put returns the same JSONObject, so scene is added and the object is passed in one step.
        builder.setJsonBody(json.put("scene", scene))
    }
}
