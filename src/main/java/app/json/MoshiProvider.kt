/*
 * The moshi instance is built once, when MoshiProvider is first accessed, and then shared by all
 * callers.
 */
package app.json

import app.adapter.JsonAdapterFactory
import com.squareup.moshi.Moshi

/**
 * 功能：Moshi单例，注册应用的 JsonAdapter 工厂
 */
object MoshiProvider {

    val moshi: Moshi = Moshi.Builder()
        .add(JsonAdapterFactory())
        .build()
}
