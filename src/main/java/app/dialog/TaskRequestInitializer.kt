/*
 * Sets up a task query: id parameter, no-cache header, and a bearer token read when invoke runs.
 */
package app.dialog

import app.account2.UserSession
import app.request.QueryRequestBuilder
import okhttp3.OkHttpUtils

class TaskRequestInitializer(private val taskId: Long) :
    (QueryRequestBuilder) -> Unit {
    override fun invoke(builder: QueryRequestBuilder) {
        // Value comes first and the parameter name second.
        builder.addQueryParam(taskId, "id")

        OkHttpUtils.headers(builder.requestBuilder).add("Cache-Control", "no-cache")

        OkHttpUtils.headers(builder.requestBuilder).add("Authorization", "Bearer ${UserSession.getAccessToken()}")
    }

}
