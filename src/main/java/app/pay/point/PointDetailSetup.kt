/*
 * Holds three callbacks, one chosen by mode: 0 configures the point detail BindingAdapter, 1 logs
 * a throwable's message, and any other value logs a warning and shows an error tip. In setup, each
 * of the three model classes is registered with its layout, and then the shared bind callback and
 * hover attach listener are installed. The companion exposes one instance per mode, so callers
 * choose the behavior by which instance they pass.
 */
package app.pay.point

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.AppLog
import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf
import app.dialogs.ConstantIntLambda
import com.teldatra.main.ui.pay.model.PointDetailHeader
import com.teldatra.main.ui.pay.model.PointDetailItemHeader
import com.teldatra.main.ui.pay.model.PointRecordItem
import app.resources.LayoutResources
import app.resources.StringResources
import scope.ErrorScope
import app.service.AppServices

class PointDetailSetup(private val mode: Int) : (Any?, Any?) -> Unit {
    override fun invoke(o1: Any?, o2: Any?) {
        when (mode) {
            0 -> {
                val adapter = o1 as BindingAdapter
                val root = o2 as RecyclerView
                // Register each model type with its item layout
                val headerLayout = LayoutResources.point_detail_header_layout
                // A model class that is an interface goes into interfacePool, and any other class
                // goes into typePool. Either way the adapter can match the model to an entry built
                // from its layout id.
                if (Modifier.isInterface(PointDetailHeader::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<PointDetailHeader>(), ConstantIntLambda(headerLayout, 20))
                } else {
                    adapter.typePool.put(typeOf<PointDetailHeader>(), ConstantIntLambda(headerLayout, 21))
                }
                val itemHeadLayout = LayoutResources.point_detail_item_head_layout
                if (Modifier.isInterface(PointDetailItemHeader::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<PointDetailItemHeader>(), ConstantIntLambda(itemHeadLayout, 22))
                } else {
                    adapter.typePool.put(typeOf<PointDetailItemHeader>(), ConstantIntLambda(itemHeadLayout, 23))
                }
                val itemLayout = LayoutResources.point_detail_item_layout
                if (Modifier.isInterface(PointRecordItem::class.java.modifiers)) {
                    adapter.interfacePool.put(typeOf<PointRecordItem>(), ConstantIntLambda(itemLayout, 24))
                } else {
                    adapter.typePool.put(typeOf<PointRecordItem>(), ConstantIntLambda(itemLayout, 25))
                }
                // This bind callback fills only the header and record layouts, so the item head
                // layout gets nothing from it.
                adapter.onBind(PointDetailBindLambda.BIND_ITEM)
                adapter.onHoverAttachListener = AppServices(9)
            }
            1 -> {
                val scope = o1 as ErrorScope
                val e = o2 as Throwable
                // Only the message is logged, and toString turns a null message into the text
                // null.
                AppLog.info("PointFragment", e.message.toString())
            }
            else -> {
                val scope = o1 as ErrorScope
                val e = o2 as Throwable
                // Logs a warning with the full throwable, then shows the pay_faile tip.
                AppLog.log(Log.WARN, "PointFragment", "create error " + e.message, e)
                TipDialog.show(StringResources.pay_faile, WaitDialog.TYPE.ERROR)
            }
        }
    }

    companion object {
        val SETUP = PointDetailSetup(0)
        val LOG_ERROR = PointDetailSetup(1)
        val SHOW_ERROR = PointDetailSetup(2)
    }
}
