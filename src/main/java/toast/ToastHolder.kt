/*
 * Reading the lateinit context before it is assigned throws; toast is null until one is stored.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * The context toasts are made with (set by TooltipInitializer at start) and the toast on screen.
 */
public object ToastHolder {
    public lateinit var context: Context

    @JvmStatic
    public var toast: Toast? = null
}
