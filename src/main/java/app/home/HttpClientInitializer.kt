package app.home

import java.util.concurrent.TimeUnit

import app.network.ApiResponseConverter
import app.network.TokenRefreshInterceptor
import app.service.AppServices

import okhttp3.OkHttpClient

object HttpClientInitializer : (OkHttpClient.Builder) -> Unit {

    override fun invoke(builder: OkHttpClient.Builder) {
        // These static fields are overwritten every time a builder is configured.
        X0.a_2.h = AppServices(5)
        X0.a_2.i = ApiResponseConverter()
        X0.a_2.j = AppServices(6)
        
        builder.addInterceptor(TokenRefreshInterceptor())
        // Connecting may take up to 150 s; reads and writes are each capped at 60 s.
        builder.connectTimeout(150, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        
        // The loading dialog factory is created but not kept.
        ComponentFactory(2)
        // f is written back unchanged; only e is reset.
        val tag = X0.a_2.f
        X0.a_2.e = false
        X0.a_2.f = tag
    }
}
