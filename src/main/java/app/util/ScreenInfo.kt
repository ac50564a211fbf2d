package app.util

/** Screen facts read at start. */
object ScreenInfo {
    /** The longer side of the screen in pixels. */
    var maxScreenSize = 0
}
