/*
 * Adds the first-page query parameters to a QueryRequestBuilder: page 1, 10 items per page.
 */
package app.pay.point

import app.request.QueryRequestBuilder

class FirstPageParams : (Any?) -> Unit {
    override fun invoke(self: Any?) {
        val builder = self as QueryRequestBuilder
        builder.addQueryParam(1, "pageNo")
        builder.addQueryParam(10, "pageSize")
    }

    companion object {
        val FIRST_PAGE = FirstPageParams()
    }
}
