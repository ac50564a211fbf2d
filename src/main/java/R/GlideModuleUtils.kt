/*
 * Provides an empty Glide module base plus a companion of static helpers: sRGB and linear
 * conversions, which blendArgb uses to mix ARGB colours, string checks and parsing, SHA-1 hex
 * hashing, GZIP packing with Base64 output, and building a DeviceRecord from the text DeviceStore
 * returns. Of the helpers, only createRecord touches shared state, and it holds LOCK while doing
 * so. isBlank underlies both isNotBlank and sha1Hex, and createRecord ends by passing the new
 * record to computeChecksum.
 */
package R

import C3.D_2
import android.content.Context
import android.util.Base64
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.teldatra.photo.MomentGlideModule
import identity.IdFactory
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.zip.Adler32
import java.util.zip.GZIPOutputStream
import mathutil.MathUtils
import strings.StringChecks

/**
 * Glide 模块的基础抽象类，同时提供颜色插值、字符串、哈希与压缩等静态工具。
 */
abstract class GlideModuleUtils : x0.a_2, x0.b {

    companion object {
        @JvmField
        var cachedRecord: DeviceRecord? = null

        /**
         * Monitor that createRecord holds across the store read and the record build, so
         * concurrent calls never run that block at the same time.
         */
        @JvmField
        val LOCK = Any()

        // sRGB 分量转线性分量
        @JvmStatic
        fun srgbToLinear(f: Float): Float {
            // Standard sRGB decoding for input in 0..1: values at or below 0.04045 use the linear
            // segment and larger ones the 2.4 power curve. For example, 0.5 gives
            // (0.555/1.055)^2.4 ≈ 0.214, and 0.04 gives 0.04/12.92 ≈ 0.0031.
            return if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        // 线性分量转 sRGB 分量
        @JvmStatic
        fun linearToSrgb(f: Float): Float {
            // Inverse of srgbToLinear, since 0.41666 is 1/2.4: 0.214 gives 0.526 after the power
            // step, then 0.526*1.055-0.055 ≈ 0.500. Values at or below 0.0031308 use f*12.92
            // instead.
            return if (f <= 0.0031308f) f * 12.92f
            else (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun createRecord(context: Context?): DeviceRecord? {
            // A null context, or empty stored text, returns null; otherwise the whole read and
            // build runs under LOCK.
            if (context != null) {
                synchronized(LOCK) {
                    val stored = DeviceStore.of(context).read()
                    if (!StringChecks.isEmpty(stored)) {
                        // Drops at most one trailing newline, so "abc\n\n" becomes "abc\n".
                        val value = if (stored.endsWith("\n")) stored.substring(0, stored.length - 1) else stored
                        val record = DeviceRecord()
                        record.primaryId = ""
                        record.extra = ""
                        record.secondaryId = ""
                        record.value = ""
                        record.timestamp = 0L
                        val currentTimeMillis = System.currentTimeMillis()
                        // Both id fields get the same freshly created id, and the timestamp is the
                        // creation time in milliseconds.
                        val id = IdFactory.create()
                        record.secondaryId = id
                        record.primaryId = id
                        record.timestamp = currentTimeMillis
                        record.extra = ""
                        record.value = value
                        computeChecksum(record)
                        return record
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun getOrEmpty(key: String?, map: Map<String?, *>?): String {
            // A null map, a missing key and a null value all give ""; a value that is not a String
            // makes the as-cast throw ClassCastException.
            if (map == null) {
                return ""
            }
            val value = map[key] as String? ?: return ""
            return value
        }

        // 计算 Adler32 校验值（结果未被使用）
        @JvmStatic
        fun computeChecksum(record: DeviceRecord) {
            // Fields are joined in the order value, secondaryId, timestamp, extra, primaryId, and
            // Kotlin's toByteArray encodes the text as UTF-8.
            val text = "${record.value}${record.secondaryId}${record.timestamp}${record.extra}${record.primaryId}"
            if (!StringChecks.isEmpty(text)) {
                val adler = Adler32()
                adler.reset()
                adler.update(text.toByteArray())
                adler.value
            }
        }

        @JvmStatic
        fun isBlank(s: String?): Boolean {
            if (s != null) {
                val length = s.length
                if (length != 0) {
                    for (i in 0 until length) {
                        if (!Character.isWhitespace(s[i])) {
                            return false
                        }
                    }
                }
            }
            return true
        }

        @JvmStatic
        fun equalsNullable(s: String?, other: String?): Boolean {
            // Two nulls are equal, and null never equals a non-null string.
            if (s == null) {
                return other == null
            }
            return s == other
        }

        // 取 "key=value" 中的 value，并去掉双引号
        @JvmStatic
        fun parseValue(s: String): String? {
            // Splits on every '=' and drops trailing empty pieces, then keeps only the second
            // piece with all quotes removed. So k="v" gives v, a=b=c gives b and =v gives v, while
            // k and k= both give null.
            val parts = s.split("=").dropLastWhile { it.isEmpty() }
            var value: String?
            if (parts.size > 1) {
                value = parts[1]
                if (value.contains("\"")) {
                    value = value.replace("\"", "")
                }
            } else {
                value = null
            }
            return value
        }

        @JvmStatic
        fun isNotBlank(s: String?): Boolean {
            return !isBlank(s)
        }

        @JvmStatic
        fun sha1Hex(s: String?): String? {
            try {
                // Blank input, including null, returns here, so s is non-null at the !! below.
                if (isBlank(s)) {
                    return null
                }
                val digest = MessageDigest.getInstance("SHA-1")
                digest.update(s!!.toByteArray(Charsets.UTF_8))
                val bytes = digest.digest()
                val builder = StringBuilder()
                // SHA-1 yields 20 bytes, and %02x prints each Byte as two lowercase hex digits.
                // Negative bytes print as their unsigned value, so -1 becomes ff, and the result
                // always has 40 characters.
                for (i in bytes.indices) {
                    builder.append(String.format("%02x", bytes[i]))
                }
                return builder.toString()
            } catch (e: Exception) {
                return null
            }
        }

        // 在线性色彩空间中按比例插值两个 ARGB 颜色
        @JvmStatic
        fun blendArgb(fraction: Float, startColor: Int, endColor: Int): Int {
            // Identical colours return at once, whatever fraction is.
            if (startColor == endColor) {
                return startColor
            }
            // Alpha stays on its plain 0..1 scale, and only the colour channels are decoded to
            // linear light. For example, 0x80FF0000 gives alpha 128/255 ≈ 0.502 and red 1.0.
            val startA = ((startColor shr 24) and 0xff) / 255.0f
            val startR = srgbToLinear(((startColor shr 16) and 0xff) / 255.0f)
            val startG = srgbToLinear(((startColor shr 8) and 0xff) / 255.0f)
            val startB = srgbToLinear((startColor and 0xff) / 255.0f)
            val endR = srgbToLinear(((endColor shr 16) and 0xff) / 255.0f)
            val endG = srgbToLinear(((endColor shr 8) and 0xff) / 255.0f)
            val endB = srgbToLinear((endColor and 0xff) / 255.0f)
            val alpha = MathUtils.blend(((endColor shr 24) and 0xff) / 255.0f, startA, fraction, startA)
            val red = MathUtils.blend(endR, startR, fraction, startR)
            val green = MathUtils.blend(endG, startG, fraction, startG)
            val blue = MathUtils.blend(endB, startB, fraction, startB)
            // Channels are re-encoded to sRGB, then scaled to 0..255 and rounded. Nothing clamps
            // them, so each blended value must stay in 0..1 for its bits to stay within its own
            // byte once shifted.
            val r = linearToSrgb(red) * 255.0f
            val g = linearToSrgb(green) * 255.0f
            val b = linearToSrgb(blue) * 255.0f
            val a = Math.round(alpha * 255.0f) shl 24
            // Packs the channels as A<<24 | R<<16 | G<<8 | B, and the order of the ORs does not
            // change the bits.
            val argb = (Math.round(r) shl 16) or a or (Math.round(g) shl 8)
            return Math.round(b) or argb
        }

        // 4 字节小端原始长度 + GZIP 数据，再做 Base64 编码
        @JvmStatic
        fun gzipBase64(s: String): String {
            try {
                // The header stores s.length, the UTF-16 char count, not the UTF-8 byte count that
                // gets compressed. For example, "héllo" stores 5 while its UTF-8 form has 6 bytes.
                val header = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(s.length).array()
                val stream = ByteArrayOutputStream(s.length)
                val gzip: OutputStream = GZIPOutputStream(stream)
                gzip.write(s.toByteArray(Charsets.UTF_8))
                // Closing the GZIP stream finishes deflation and writes the trailer; reading the
                // buffer before this would give an incomplete stream.
                gzip.close()
                stream.close()
                // The output holds the 4 header bytes followed by the complete GZIP stream.
                val result = ByteArray(stream.toByteArray().size + 4)
                System.arraycopy(header, 0, result, 0, 4)
                System.arraycopy(stream.toByteArray(), 0, result, 4, stream.toByteArray().size)
                return Base64.encodeToString(result, 8)
            } catch (e: Exception) {
                return ""
            }
        }

        @JvmStatic
        fun booleanOrNull(primitive: D_2): Boolean? {
            val content = primitive.a()
            // The comparison ignores case, so "TRUE" gives true and "False" gives false; any other
            // text gives null.
            return if (content.equals("true", ignoreCase = true)) true
            else if (content.equals("false", ignoreCase = true)) false
            else null
        }
    }

    // 标记是否为非 MomentGlideModule 的实例
    open fun isNotMomentModule(): Boolean {
        // True for every subclass except MomentGlideModule and its own subclasses.
        return this !is MomentGlideModule
    }

    /**
     * Leaves the builder unchanged; as an override it stays open, so subclasses may replace it.
     */
    override fun applyOptions(
        context: Context,
        builder: GlideBuilder
    ) {
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}
