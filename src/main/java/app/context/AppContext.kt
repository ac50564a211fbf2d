/*
 * Holds the process-wide context. Reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.context

import android.app.Application
import android.content.Context

/** The application context, set by ContextInit at start. */
object AppContext {
    /**
     * Renaming the getter leaves the name getContext free for the explicit static function below.
     */
    @get:JvmName("contextValue")
    lateinit var context: Context

    @JvmStatic
    fun getContext(): Context = context

    /** The Application itself. */
    @JvmStatic
    val app: Application
        get() = context.applicationContext as Application
}
