/*
 * Fills a request builder's JSON body with the current video's id. When videoBean or its id is
 * null, org.json's put leaves the "id" key out, so the body is an empty object.
 */
package app.video2

import app.request.FormRequestBuilder
import com.teldatra.main.ui.video.VideoActivity
import org.json.JSONObject

/**
 * The JSON body of the video delete request: the id of the video the activity shows.
 */
class VideoDeleteBody(private val activity: VideoActivity) : (FormRequestBuilder) -> Unit {
    override fun invoke(builder: FormRequestBuilder) {
        builder.setJsonBody(JSONObject().put("id", activity.videoBean?.id))
    }
}
