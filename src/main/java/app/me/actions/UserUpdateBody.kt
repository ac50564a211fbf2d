/*
 * Used as the request block of the profile update, it writes a JSON body onto the given builder.
 */
package app.me.actions

import app.model.EditUserInfo
import app.request.FormRequestBuilder
import org.json.JSONObject

/**
 * The JSON body of the profile update: the nickname, and the avatar only when a new one was
 * uploaded (an empty avatar means "keep the current one").
 */
class UserUpdateBody(private val userInfo: EditUserInfo) : (FormRequestBuilder) -> Unit {
    override fun invoke(builder: FormRequestBuilder) {
        val json = JSONObject().put("nickname", userInfo.nickname)
        // The nickname always goes out, even when empty, so an avatar of "" sends only
        // {"nickname": ...}.
        if (userInfo.avatar.isNotEmpty()) {
            json.put("avatar", userInfo.avatar)
        }
        builder.setJsonBody(json)
    }
}
