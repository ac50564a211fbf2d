/*
 * Turns a context, message, duration and the caller's extra value into a Toast.
 */
package toast

import android.content.Context
import android.widget.Toast

/**
 * Builds the toast that ToastBlock shows.
 */
public interface ToastFactory {
    public fun onCreate(context: Context, message: CharSequence, duration: Int, extra: Any?): Toast
}
