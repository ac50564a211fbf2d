// Stand-in for drake Net's `com.drake.net.request.BodyRequest` (the library is not served): the
// app's own copy of it, app.request.FormRequestBuilder, under the name the callers use.
package com.drake.net.request

typealias BodyRequest = app.request.FormRequestBuilder
