/*
 * A request-builder callback that writes the generate request's JSON body from the template key,
 * the platform and the uploaded image's URL.
 */
package app.dialog

import app.request.FormRequestBuilder
import app.video.ImageModel
import org.json.JSONObject

/**
 * Body of the generate request: the template variant ("<key>_fast" or "<key>_normal"), the
 * platform variant and the uploaded photo, with prompt optimisation on (the CreateTask shape).
 */
class GenerateVideoConfigurer(
    private val templateId: String,
    private val platform: String?,
    private val imageModel: ImageModel,
    private val type: Int,
) : (FormRequestBuilder) -> Unit {

    override fun invoke(builder: FormRequestBuilder) {
        val json = JSONObject()
        json.put("templateId", templateId)
        // In org.json, put with a null value removes the key, so a null platform is left out of
        // the body.
        json.put("platform", platform)
        json.put("makeOptimizer", true)
        json.put("originFileUrl", imageModel.imageUrl)
        builder.setJsonBody(json)
    }
}
