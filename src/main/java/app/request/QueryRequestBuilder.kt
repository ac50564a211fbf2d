/*
 * Adds numeric query parameters; setting a name again replaces its earlier value.
 */
package app.request

class QueryRequestBuilder : RequestBuilder() {
    fun addQueryParam(value: Number, name: String) {
        urlBuilder.setQueryParameter(name, value.toString())
    }
}
