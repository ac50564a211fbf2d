package app.dialogs

import com.drake.brv.BindingAdapter
import com.teldatra.main.ui.home.HomeFragment
import com.teldatra.main.ui.me.dialogs.ReplacePhoneDialog
import com.teldatra.main.ui.video.MyVideoFragment
import com.teldatra.main.ui.video.model.VideoBean

import app.analytics.Analytics
import app.home.FunctionButtonClickLambda
import app.home.FunctionRootClickLambda
import app.home.HomeBindLambda
import app.home.serializers.FunctionItem
import app.resources.LayoutResources
import app.resources.StringResources
import app.resources.ViewIdResources
import app.util.StringUtils
import app.util2.AppUtils
import app.video2.VideoItemBinder
import app.video2.VideoItemClickHandler
import app.video2.VideoItemPayloadBinder

/**
 * One callback whose behaviour depends on kind, and so does the type target must have:
 * HomeFragment for 2,
 * ReplacePhoneDialog for 4, MyVideoFragment for anything else (PointFragment's list:
 * app.pay.point.PointListSetup). A mismatched
 * pairing fails with ClassCastException.
 */
class DialogActionLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Kind 2 and the fallback need p1 to be a BindingAdapter; kind 4 uses neither
     * argument. (The create sheet's list is set up in CreateNormalDialog, its error block is
     * create.ResultBlock.)
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            2 -> {
                val adapter = p1 as BindingAdapter
                val fragment = target as HomeFragment
                with(adapter) {
                    addType<FunctionItem>(LayoutResources.function_item_layout)
                    addType<VideoBean>(LayoutResources.video_list_item_layout)
                    onBind(HomeBindLambda(fragment))
                    ViewIdResources.function_btn.onClick(FunctionButtonClickLambda(fragment))
                    ViewIdResources.function_root.onClick(FunctionRootClickLambda(fragment))
                }
                Unit
            }

            4 -> {
                AppUtils.showToast(StringResources.login_sms_code_failed)
                val prv = (target as ReplacePhoneDialog).prvValue
                val map = StringUtils.newLinkedHashMap("failed", "status")
                if (prv != null) {
                    map["prv"] = prv
                }
                map["status"] = "failed"
                Analytics.veClick("replaceMobile", map)
                Unit
            }

            else -> {
                // Every kind outside 0 to 4 lands here.
                val adapter = p1 as BindingAdapter
                val fragment = target as MyVideoFragment
                with(adapter) {
                    addType<VideoBean>(LayoutResources.my_video_list_item_layout)
                    onBind(VideoItemBinder(adapter, fragment))
                    onPayload(VideoItemPayloadBinder(adapter, fragment))
                    onClick(
                        ViewIdResources.item_image,
                        block = VideoItemClickHandler(adapter, fragment)
                    )
                }
                Unit
            }

        }
    }
}
