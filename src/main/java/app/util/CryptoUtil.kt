package app.util

/** Screen facts read at start. */
object CryptoUtil {
    /** The longer side of the screen in pixels. */
    var maxScreenSize = 0
}
