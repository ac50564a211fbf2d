/*
 * Each invoke builds a toast through DefaultToastFactory and records it in ToastHolder before
 * showing it; ToastHolder.context must be assigned first.
 */
package toast

import android.widget.Toast

/**
 * Shows [message] as a short toast and keeps it in ToastHolder, so the next toast can cancel it.
 * Runs on the main thread.
 */
public class ToastBlock(private val message: CharSequence, private val extra: Any?) : () -> Unit {
    override fun invoke() {
        val toast = DefaultToastFactory.onCreate(ToastHolder.context, message, Toast.LENGTH_SHORT, extra)
        ToastHolder.toast = toast
        toast.show()
    }
}
