/*
 * Binary search of source.directory, over its first segments.size entries, for byteCount + 1,
 * returning the matching index or else the point where it would be inserted.
 */
package app.buffer

import app.io.SegmentedBytes

internal fun findSegmentIndex(source: SegmentedBytes, byteCount: Int): Int {

    val segmentIndices = source.directory
    val target = byteCount + 1


    var low = 0
    var high = source.segments.size - 1

    while (low <= high) {

        val mid = low + high ushr 1
        val current = segmentIndices[mid]

        when {
            current < target -> low = mid + 1
            current > target -> high = mid - 1
            else -> return mid
        }

    }
    // -(low) - 1 is always negative, so inv() gives back low. For example, directory 3, 7, 10 and
    // byteCount 4 give 1.
    return (-(low) - 1).let { if (it < 0) it.inv() else it }
}
