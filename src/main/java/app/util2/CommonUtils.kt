/*
 * Precondition checks that throw with messages built by AppUtils.lenientFormat, plus small
 * platform helpers for permissions, external storage and the cipher IV. The index checks form a
 * set: checkElementIndex accepts 0 to size - 1, checkPositionIndex accepts 0 to size, and
 * checkPositionIndexes checks a start-end range. All of them share the wording of
 * badPositionIndexMessage. generateIvBytes supplies the IV for the DESede methods in AppUtils.
 */
package app.util2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionMediator
import com.permissionx.guolindev.PermissionX
import java.security.SecureRandom
import javax.crypto.Cipher

abstract class CommonUtils {
    companion object {
        @JvmStatic
        fun checkNotNull(obj: Any?, errorMessage: String?) {
            if (obj == null) {
                throw NullPointerException(errorMessage)
            }
        }

        /**
         * Returns the PermissionX entry point for this activity, from which permission requests
         * are built.
         */
        @JvmStatic
        fun newDialogConfig(fragmentActivity: FragmentActivity): PermissionMediator {
            return PermissionX.init(fragmentActivity)
        }

        /**
         * Read-only media also counts as mounted, so true does not mean the storage is writable. A
         * null or empty state returns false.
         */
        @JvmStatic
        fun isExternalStorageMounted(): Boolean {
            val externalStorageState = Environment.getExternalStorageState()
            if (externalStorageState != null && externalStorageState.isNotEmpty()) {
                return (externalStorageState == "mounted" || externalStorageState == "mounted_ro") && Environment.getExternalStorageDirectory() != null
            }
            return false
        }

        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }

        // Fills a two-block buffer from the seed's code points and returns its second block as the IV
        @JvmStatic
        fun generateIvBytes(cipher: Cipher, iv: String?): ByteArray {
            // Each byte is the low seven bits of a seed code point, cycling through the seed.
            // Bytes in the second block are also ANDed with buffer[0]. With block size 8 and seed
            // "ab", buffer[0] is 97, and the IV is 97, 96, 97, 96 and so on, because 98 AND 97 is
            // 96. A non-empty seed always gives the same IV.
            val random = SecureRandom()
            val blockSize = cipher.getBlockSize()
            var seed: String = iv ?: ""
            if (TextUtils.isEmpty(seed)) {
                seed = random.nextDouble().toString()
            }
            val buffer = ByteArray(blockSize * 2)
            val ivBytes = ByteArray(blockSize)
            random.nextBytes(ivBytes)
            for (index in 0..buffer.size - 1) {
                val codePoint = seed.codePointAt(index % seed.length)
                buffer[index] = (codePoint.toByte().toInt() and Byte.MAX_VALUE.toInt()).toByte()
                if (index >= blockSize) {
                    buffer[index] = (buffer[0].toInt() and buffer[index].toInt()).toByte()
                }
            }
            System.arraycopy(buffer, blockSize, ivBytes, 0, blockSize)
            return ivBytes
        }

        /**
         * value fills the first %s of format. A format without %s gets the value appended in
         * brackets, so "count" with 5 gives "count [5]".
         */
        @JvmStatic
        fun checkArgument(value: Long, format: String, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(AppUtils.lenientFormat(format, value))
            }
        }

        /**
         * Only builds the message. A negative index is reported first. Otherwise a non-negative
         * size gives the too-large wording and a negative size throws. Index 7, size 5, desc
         * "start index" gives "start index (7) must not be greater than size (5)".
         */
        @JvmStatic
        fun badPositionIndexMessage(index: Int, size: Int, desc: String): String {
            if (index < 0) {
                return AppUtils.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index))
            }
            if (size >= 0) {
                return AppUtils.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size))
            }
            throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString())
        }

        /**
         * Valid indexes are 0 to size - 1, so size 0 rejects every index. If the index is out of
         * range and size is negative, IllegalArgumentException is thrown instead of
         * IndexOutOfBoundsException.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(if (index < 0) AppUtils.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(index)) else if (size < 0) throw IllegalArgumentException(StringBuilder(26).append("negative size: ").append(size).toString()) else AppUtils.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(index), Integer.valueOf(size)))
            }
        }

        /**
         * Accepts index equal to size, the position just past the end, so 5 passes for size 5.
         */
        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndexMessage(index, size, "index"))
            }
        }

        /**
         * The message blames start first, then end. Only when both lie in 0..size does it report
         * the order: start 3, end 1, size 5 gives "end index (1) must not be less than start index
         * (3)".
         */
        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(if (start < 0 || start > size) badPositionIndexMessage(start, size, "start index") else if (end < 0 || end > size) badPositionIndexMessage(end, size, "end index") else AppUtils.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(end), Integer.valueOf(start)))
            }
        }
    }
}
