/*
 * Fills a request builder with a JSON body holding the phone number plus one secret, whose key
 * depends on kind. Each apply returns the same JSONObject, so the chained puts add keys to a
 * single object. Kind 1 sends the secret as "password", kind 2 adds a numeric scene, and kind 0,
 * kind 3 and every other kind send it as "code".
 */
package app.dialogs

import app.request.FormRequestBuilder
import org.json.JSONObject

class LoginBodyBuilder(private val mobile: String, private val secret: String, private val kind: Int) : (FormRequestBuilder) -> Unit {
    override operator fun invoke(builder: FormRequestBuilder) {
        when (kind) {
            0 -> builder.setJsonBody(
                JSONObject().apply {
                    put(
                        "mobile",
                        mobile
                    )
                }.apply { put("code", secret) }
            )

            1 -> builder.setJsonBody(
                JSONObject().apply {
                    put(
                        "mobile",
                        mobile
                    )
                }.apply { put("password", secret) }
            )

            // This is the same as kind 0 plus "scene": 4 (reset password, the scene its code was sent
            // for), written as a JSON number rather than a string.
            2 -> builder.setJsonBody(
                JSONObject().apply {
                    put(
                        "mobile",
                        mobile
                    )
                }.apply {
                    put(
                        "code",
                        secret
                    )
                }
                    .apply { put("scene", 4) }
            )
            // Kind 3 and the else branch build exactly the kind 0 body; for example, kind 7 still
            // sends only mobile and code.
            3 -> builder.setJsonBody(
                JSONObject().apply {
                    put(
                        "mobile",
                        mobile
                    )
                }.apply { put("code", secret) }
            )
            else -> builder.setJsonBody(
                JSONObject().apply {
                    put(
                        "mobile",
                        mobile
                    )
                }.apply { put("code", secret) }
            )
        }
    }
}
