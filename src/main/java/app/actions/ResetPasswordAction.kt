/*
 * A request-builder callback that fills the reset-password JSON body from the typed password and
 * from the code and phone held in the dialog's reset state.
 */
package app.actions

import app.request.FormRequestBuilder
import app.video.ResetReqVO
import com.teldatra.main.ui.dialogs.ResetPwdDialog
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.json.JSONObject

/**
 * The reset-password body: the new password with the verified code and the phone it was sent to,
 * as ResetReqVO {password, code, mobile}.
 */
class ResetPasswordAction(
    private val dialog: ResetPwdDialog,
    private val password: String,
) : (FormRequestBuilder) -> Unit {
    override fun invoke(builder: FormRequestBuilder) {
        val state = dialog.resetState
        // The model is encoded with kotlinx serialization and then parsed again into a JSONObject,
        // because setJsonBody takes that form.
        builder.setJsonBody(JSONObject(Json.encodeToString(ResetReqVO(password, state.code, state.mobile))))
    }
}
