/*
 * Builds toasts from a custom inflated layout placed at a configured gravity and offset. The copy
 * constructor copies all four settings, so a config can be cloned and then adjusted.
 */
package toast

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes

/**
 * Toast 配置
 */
@Suppress("DEPRECATION")
public class ToastConfig() : ToastFactory {
    public var gravity: Int = 0

    public var xOffset: Int = 0

    public var yOffset: Int = 0

    @LayoutRes
    public var layoutResId: Int = 0

    public constructor(c: ToastConfig) : this() {
        this.gravity = c.gravity

        this.layoutResId = c.layoutResId

        this.xOffset = c.xOffset

        this.yOffset = c.yOffset
    }

    public override fun onCreate(context: Context, message: CharSequence, duration: Int, extra: Any?): Toast {
        val toast = Toast.makeText(context, message, duration)
        // layoutResId must name a layout that holds a TextView with id android.R.id.message;
        // otherwise the cast below throws.
        val toastRoot = View.inflate(context, layoutResId, null)

        val tvMessage = toastRoot.findViewById<TextView>(android.R.id.message) as TextView
        tvMessage.text = message

        toast.view = toastRoot
        toast.setGravity(gravity, xOffset, yOffset)
        return toast
    }
}
