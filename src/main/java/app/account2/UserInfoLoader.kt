/*
 * Fetches the user info from the member endpoint with a GET request and, once awaited, saves the
 * decoded model into the user session.
 */
package app.account2

import com.drake.net.Get
import com.teldatra.main.user.model.UserInfoModel
import kotlinx.coroutines.CoroutineScope

/** Started as a coroutine block by the start task. */
internal class UserInfoLoader : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.loadUserInfo()

    suspend fun CoroutineScope.loadUserInfo() {
        UserSession.saveUserDetail(
            Get<UserInfoModel>("/app-api/member/user/get").await()
        )
    }
}
