/*
 * Receives BusinessException failures through HttpResponseCallAdapterFactory's ErrorHandler
 * interface and switches on their code.
 */
package com.teldatra.http.error

import com.teldatra.http.core.HttpResponseCallAdapterFactory

class GlobalErrorHandler : HttpResponseCallAdapterFactory.ErrorHandler {
    override fun onFailure(throwable: BusinessException) {
        when (throwable.code) {

        }
    }
}
