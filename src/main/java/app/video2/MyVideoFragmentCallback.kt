/*
 * Acts as one callback for MyVideoFragment whose behaviour is picked by mode. Mode 0 fills a
 * FormRequestBuilder's JSON body for the video list request. Modes 1 and 2 start load-more and
 * refresh coroutines on a PageRefreshLayout, and every other mode configures a DefaultDecoration.
 * The argument is cast to the type that mode expects, so a mismatched argument throws
 * ClassCastException.
 */
package app.video2

import app.account2.UserSession
import app.coroutine.launchScope
import com.drake.brv.annotaion.DividerOrientation
import app.request.FormRequestBuilder
import com.bumptech.glide.AppLog
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.teldatra.main.ui.video.MyVideoFragment
import org.json.JSONObject

class MyVideoFragmentCallback(
    private val fragment: MyVideoFragment,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (mode) {
            0 -> {
                val json = JSONObject()
                // VideoListRequest hands its FormRequestBuilder to this callback through its
                // configure hook.
                val builder = argument as FormRequestBuilder
                AppLog.info(
                    "MyVideoFragment",
                    "my request " + fragment.pageNumber
                )
                // pageNumber is read when the request is built, so it is the page number at
                // request time, which LoadMoreCoroutine raises after each partial page; pageSize
                // is fixed at 10 items.
                json.put("pageNo", fragment.pageNumber)
                    .put("pageSize", 10)
                    .put("userId", UserSession.getUserId())
                builder.setJsonBody(json)
            }

            1 -> {
                val layout = argument as PageRefreshLayout
                AppLog.info(
                    "MyVideoFragment",
                    "onLoadMore()"
                )
                layout.launchScope {
                    // The launched block's own scope is passed to load, which uses it to start the
                    // IO request.
                    LoadMoreCoroutine(fragment).load(this)
                }
            }

            2 -> {
                val layout = argument as PageRefreshLayout
                AppLog.info(
                    "MyVideoFragment",
                    "onRefresh()"
                )
                layout.launchScope {
                    // refresh is called with the VideoListRefresher as receiver.
                    with(VideoListRefresher(layout, fragment)) { refresh() }
                }
            }

            else ->{
                // Reached for any mode other than 0, 1 or 2, including negative values.
                val decoration = argument as DefaultDecoration
                decoration.size = fragment.spacing
                decoration.startVisible = true
                decoration.endVisible = true
                // Grid orientation draws the spacing between items in both directions, and the
                // start and end flags add it along the outer edges.
                decoration.orientation = DividerOrientation.GRID
            }
        }
    }
}
