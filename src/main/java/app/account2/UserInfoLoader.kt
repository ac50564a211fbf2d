package app.account2

import com.drake.net.Get
import com.teldatra.main.user.model.UserInfoModel
import kotlinx.coroutines.CoroutineScope

internal class UserInfoLoader {
    suspend fun CoroutineScope.loadUserInfo() {
        // If the request fails, await throws and the stored user detail is left unchanged.
        UserSession.saveUserDetail(
            Get<UserInfoModel>("/app-api/member/user/get").await()
        )
    }
}
