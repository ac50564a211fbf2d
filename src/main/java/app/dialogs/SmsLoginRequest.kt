/*
 * Sends an SMS-code login as a POST to the sms-login path and converts the response into a
 * TokenBean. Before the request is built, the builder is shaped in this order: the caller's
 * CoroutineExceptionHandler, then the LoginBodyBuilder, then the global interceptor. The expected
 * type is also tagged onto the request. OkHttp's execute then runs the call synchronously on the
 * current thread.
 */
package app.dialogs

import window.AppUtils
import app.core.AppGlobals
import app.request.FormRequestBuilder
import app.request.HttpMethod
import app.request.RequestTags
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.teldatra.main.api.bean.TokenBean
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

//短信验证码登录请求
class SmsLoginRequest(private val configure: LoginBodyBuilder?) {
    private val path: String = "/app-api/member/auth/sms-login"
    /**
     * This is never assigned, so setTag always receives null.
     */
    private val body: Any? = null

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke(scope: CoroutineScope): TokenBean {
        ///第一步: 确认协程仍处于活动状态
        scope.ensureActive()
        ///第二步: 创建请求构建器
        val builder = FormRequestBuilder()
        ///第三步:参数设置
        builder.setUrl(path)
        builder.method = HttpMethod.POST
        ///第四步:设置异常通道
        builder.setContext(scope.coroutineContext[CoroutineExceptionHandler])
        ///第五步:设置请求tag
        builder.setTag(body)
        ///第六步: 应用请求配置
        configure?.invoke(builder)
        ///第七步: 应用全局拦截器
        AppGlobals.requestInterceptor?.interceptor(builder)
        //第八步: 设置返回类型
        RequestTags.tagType(builder.requestBuilder, typeOf<TokenBean>())
        //第九步: 创建request
        val request = builder.buildRequest()
        //第十步: 获取okHttpClient
        val call = builder.client.newCall(request)
        //第十一步: 使用okhttp发起请求
        val response = call.execute()
        //第十二步: 原故障分类处理
        try {
            //第十三步: 获取转换器和返回类型
            val converter = AppUtils.getRequestTagOrDefault(response.request)
            // A CancellationException or NetException from conversion is rethrown as it is, and
            // any other failure is wrapped in a ConvertException that carries the response.
            // Failures inside execute happen before the try, so they are not wrapped.
            val type = typeOf<TokenBean>().javaType
            //第十四步: 转换数据
            return converter.onConvert(type, response) as TokenBean
        } catch (e: CancellationException) {
            //协程异常
            throw e
        } catch (e: NetException) {
            //网络异常
            throw e
        } catch (e: Throwable) {
            //数据转换异常
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
