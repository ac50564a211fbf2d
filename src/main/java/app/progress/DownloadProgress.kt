/*
 * Tracks transferred bytes. percent() truncates, e.g. 512 of 2048 gives 25, and a total of zero or
 * less gives 0.
 */
package app.progress

/** Progress of a transfer: bytes done so far out of the total (-1 when unknown). */
class DownloadProgress(var currentByteCount: Long = 0, var totalByteCount: Long = -1) {
    fun percent(): Int = if (totalByteCount <= 0) 0 else (currentByteCount * 100 / totalByteCount).toInt()
}
