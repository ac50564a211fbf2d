/*
 * Turns an OkHttp response into the caller's requested type, first through DefaultConverter and,
 * only when that raises ConvertException, through a fallback chosen by HTTP status. On 2xx the
 * body is read as a JSON envelope whose code field decides between throwing a ResponseException
 * and decoding the data field with the type carried on the request's RequestKType tag. Bodies that
 * are not such an envelope are decoded whole. Status 400–499 maps to RequestParamsException, 500
 * and above to ServerResponseException, and anything else to ConvertException.
 */
package app.network

import app.converter.DefaultConverter
import app.converter.ResponseConverter
import app.context.AppContext
import app.core2.RequestKType
import com.drake.net.exception.ConvertException
import com.teldatra.pocket3dart.R
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlinx.serialization.json.Json
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class ApiResponseConverter : ResponseConverter {

    private val successCode = "0" // 成功code
    private val codeKey = "code" // code字段
    private val messageKey = "msg" // message字段

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalStdlibApi::class)
    override fun <R> onConvert(
        succeed: Type,
        response: Response,
    ): R {
        return try { // 先尝试直接convert，失败则需要处理错误码
            DefaultConverter.onConvert<R>(succeed, response)
        } catch (exception: ConvertException) {
            when (response.code) {
                in 200..299 -> {
                    // A missing body gives null as the result rather than an exception.
                    val content = response.body?.string()
                    if (content != null) {
                        // The type tag is needed only on this fallback path, and a request without
                        // it fails here with a ConvertException.
                        val requestType = response.request.tag(RequestKType::class.java)?.value
                            ?: throw ConvertException(response, "Request does not contain KType") // 拿RequestKType的类型作为最终解析的类型
                        try {
                            val jsonObject = JSONObject(content)
                            // A body that is not a JSON object, such as [1,2], or one with no code
                            // field raises JSONException and goes to the whole-body decode below.
                            val code = jsonObject.getString(codeKey)
                            // getString turns a numeric code into text, so 0 and "0" both count as
                            // success. Any other code throws with the code as the tag, as an Int
                            // like the checks that read it.
                            if (code != successCode) { // 服务端返回报错
                                val message = jsonObject.optString(messageKey, AppContext.app.getString(R.string.no_error_message)) // 拿不到msg字段就给默认错误文本
                                throw ResponseException(response, message, tag = code.toIntOrNull() ?: code)
                            }
                            // A missing data field also falls through to the whole-body decode.
                            // The ResponseException thrown above is not a JSONException, so it
                            // escapes that catch.
                            val jsonData = jsonObject.getString("data")
                            json.decodeFromString(com.bumptech.glide.AppHelpers.serializer(Json.serializersModule, requestType.javaType), jsonData) as R // 从"data"字段取需要解析的内容字符串
                        } catch (exception: JSONException) { // 不是JSON对象或没有code、data字段
                            json.decodeFromString(com.bumptech.glide.AppHelpers.serializer(Json.serializersModule, requestType.javaType), content) as R  // 直接解析返回字符串内容
                        }
                    } else {
                        null as R
                    }
                }

                in 400..499 -> {
                    throw RequestParamsException(response, response.code.toString())
                }

                in 500..Int.MAX_VALUE -> {
                    throw ServerResponseException(response, response.code.toString())
                }

                else -> {
                    // 不做处理，直接抛出异常
                    throw ConvertException(response)
                }
            }
        }
    }

    companion object {
        /**
         * Both decode paths use this instance. Unknown keys are skipped, and with
         * coerceInputValues a null or unknown value for a non-null property that has a default
         * takes that default.
         */
        private val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }
    }
}
