package app.storage

import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Builds "name_(counter)ext" inside the directory held by [dirRef], raising the counter
 * until no such file exists. The last candidate is also stored in [fileRef].
 */
public fun uniqueFile(
        fileRef: Ref.ObjectRef<File>,
        dirRef: Ref.ObjectRef<String>,
        namePart: String,
        ext: String,
        counter: Long
): File {
        // For example, namePart "img", ext ".jpg" and counter 2 give "img_(2).jpg". The counter is
        // inserted verbatim, with no padding.
        val candidate = File(dirRef.element, "${namePart}_($counter)${ext}")
        fileRef.element = candidate
        // Each name that already exists adds one recursive call with the counter raised by one, so
        // a long run of taken names means a deep call stack.
        return if (candidate.exists()) uniqueFile(fileRef, dirRef, namePart, ext, counter + 1L) else fileRef.element
}
