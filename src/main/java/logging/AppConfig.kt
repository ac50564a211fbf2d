/*
 * Default Log.VERBOSE, the lowest Android priority, lets every line through.
 */
package logging

import android.util.Log

/** Settings of the app logger [com.bumptech.glide.AppLog]: the lowest priority it writes. */
class AppConfig {
    var level: Int = Log.VERBOSE
}
