/*
 * Adds the stored refresh token to a request as a form field.
 */
package app.account2

import com.drake.net.request.BodyRequest

internal object RefreshTokenParams : (BodyRequest) -> Unit {
    override fun invoke(builder: BodyRequest) {
        // Fails if no token is stored.
        val tokenBean = UserSession.userInfo.tokenBean!!
        builder.addFormField("refreshToken", tokenBean.refreshToken)
    }
}
