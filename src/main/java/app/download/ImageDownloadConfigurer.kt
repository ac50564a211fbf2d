/*
 * A request-builder callback that tags the file name read by DefaultConverter's download and sets
 * the download folder to the app cache.
 */
package app.download

import app.context.AppContext
import app.core2.FileNameTag
import app.request.RequestBuilder

/**
 * Makes the request download its body into the cache directory under fileName; ImageMenuHandler
 * then copies the file into the gallery.
 */
class ImageDownloadConfigurer(private val fileName: String) : (RequestBuilder) -> Unit {
    override fun invoke(builder: RequestBuilder) {
        builder.requestBuilder.tag(FileNameTag::class.java, FileNameTag(fileName))
        builder.setDownloadDir(AppContext.context.cacheDir)
    }
}
