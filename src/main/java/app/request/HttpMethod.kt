package app.request

/** The HTTP verbs the app's requests use; `name` goes out as the request method. */
enum class HttpMethod { GET, POST, PUT }
