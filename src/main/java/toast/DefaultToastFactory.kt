/*
 * Creates a plain system toast from ToastHolder.context with the given text and duration, and
 * returns it unshown so the caller calls show.
 */
package toast

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast

/**
 * 默认的Toast工厂
 */
public object DefaultToastFactory : ToastFactory {

    @SuppressLint("ShowToast")
    override fun onCreate(context: Context, message: CharSequence, duration: Int, extra: Any?): Toast {
        return Toast.makeText(ToastHolder.context, message, duration)
    }
}
