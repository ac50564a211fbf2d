/*
 * Handles a MessageDialog button click for the Me screen and picks the action by a kind code fixed
 * at construction. Kind 0 opens a web page route, kind 1 deletes the account in a launched
 * coroutine, and any other value finishes the host activity. The delete path posts to the server
 * on the IO dispatcher and awaits a Boolean. True logs out and queues an InitTask, and false shows
 * a toast. Errors raised inside that coroutine go to the shared delete-failed handler. Every
 * branch returns false.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package app.me.actions

import android.view.View
import app.account2.UserSession
import app.async.DeferredResult
import app.bootstrap.InitTask
import app.core.AppGlobals
import app.coroutine.CoroutineLauncher
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import app.resources.StringResources
import app.router.RouteBuilder
import app.executor.AppExecutors
import app.util2.AppUtils
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.teldatra.main.ui.me.MeFragment
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

class MeDialogClickListener(private val fragment: MeFragment, private val kind: Int) : OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(dl: MessageDialog, view: View): Boolean {
        when (kind) {
            0 -> {
                val route = RouteBuilder("/web/activity/base")
                // The page address is handed to the route as the url extra.
                route.extras.putString("url", "https://cloud.baidu.com/product/creativity/image_text_video")
                route.navigation(fragment)
                return false
            }
            1 -> {
                val block: suspend CoroutineScope.() -> Unit = {
                    // Delete the account on the IO dispatcher and wait for the result
                    val deleted = DeferredResult(async(Dispatchers.IO + SupervisorJob()) {
                        coroutineContext.ensureActive()
                        val request = FormRequestBuilder()
                        request.setUrl("/app-api/member/auth/delete")
                        request.method = HttpMethod.POST
                        request.setContext(coroutineContext[CoroutineExceptionHandler])
                        request.setTag(null)
                        val interceptor = AppGlobals.requestInterceptor
                        if (interceptor != null) {
                            interceptor.interceptor(request)
                        }
                        RequestTags.tagType(request.requestBuilder, typeOf<Boolean>())
                        val response = request.client.newCall(request.buildRequest()).execute()
                        try {
                            // This is fully qualified because the imported AppUtils is
                            // app.util2.AppUtils, a different class with the same simple name.
                            val result: Any? = window.AppUtils.getRequestTagOrDefault(response.request)
                                .onConvert(typeOf<Boolean>().javaType, response)
                            result as Boolean
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: NetException) {
                            throw e
                        } catch (e: Throwable) {
                            throw ConvertException(response, "An unexpected error occurred in the converter", e)
                        }
                    }).await()
                    if (deleted) {
                        UserSession.logout()
                        // InitTask with kind 6 is queued on the shared executor, so the coroutine
                        // does not wait for it.
                        AppExecutors.executor.execute(InitTask(fragment, 6))
                    } else AppUtils.showToast(StringResources.setting_delete_failed)
                }
                val scope = CoroutineLauncher.launch(block)
                // Errors thrown by the block, such as NetException or ConvertException from await,
                // end in the same delete-failed toast as a false reply.
                scope.onError(CatchHandlers.TOAST_DELETE_FAILED)
                // The dialog closes at once, without waiting for the deletion to finish.
                dl.dismiss()
                return false
            }
            else -> {
                // Any kind other than 0 and 1 closes the host activity, if one is attached.
                fragment.activity?.finish()
                return false
            }
        }
    }

}
