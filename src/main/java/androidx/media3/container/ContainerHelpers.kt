/*
 * Groups unrelated static helpers on a_2's companion: label lookups from integer codes,
 * null-checked accessors that return a length or an iterator, element readers that convert a
 * primitive to its unsigned form before passing it to a function, string builders, list-in-map
 * setup and log wrappers. None of the helpers keeps state, so they can be called in any order.
 * Several append to a StringBuilder the caller passes in, and that builder stays changed after the
 * call.
 */
package androidx.media3.container

import androidx.media3.common.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.umeng.commonsdk.debug.UMLogUtils
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

/** Shared helper routines called from several places in the app. */
abstract class a_2 {
    companion object {
        /** Maps a network type code to its label. */
        @JvmStatic
        fun a(networkType: Int): String = when (networkType) {
            // Codes 5 to 7 share one label and codes 8 and 9 share another, so a label cannot be
            // turned back into a single code.
            1 -> "WIFI"
            2 -> "unicom2G"
            3 -> "mobile2G"
            4 -> "telecom2G"
            5, 6, 7 -> "telecom3G"
            8, 9 -> "unicom3G"
            10 -> "LTE"
            11 -> "IDEN"
            12 -> "HSUPA"
            13 -> "HSPA"
            14 -> "HSPAP"
            15 -> "5G"
            16 -> "none"
            else -> throw NullPointerException()
        }

        /**
         * Each checkNotNullParameter throws, naming the parameter by the given string, before the
         * !! is reached; the result is just the sequence length.
         */
        @JvmStatic
        fun b(sequence: CharSequence?, sequenceName: String, function: Function1<*, *>?, functionName: String): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.length
        }

        /**
         * UInt addition wraps modulo 2^32: a value of 4294967295 with delta 1 gives 0. A delta of
         * -1 becomes 4294967295 after toUInt, so adding it subtracts one. A null value throws at
         * the !!.
         */
        @JvmStatic
        @JvmName("c")
        fun c(value: UInt?, delta: Int): UInt = value!! + delta.toUInt()

        /**
         * Only the end bound is used: 1..5 with delta 2 gives 7, and an empty range such as 5..1
         * still gives 3 with delta 2; Int overflow wraps.
         */
        @JvmStatic
        fun d(range: IntRange, delta: Int): Int = range.endInclusive + delta

        @JvmStatic
        fun e(sequence: CharSequence, index: Int, function: Function1<Any?, Any?>): Any? =
            function.invoke(sequence[index])

        /**
         * The signed byte is reinterpreted, not clamped: -1 reaches the function as 255. As with
         * the neighbouring readers, an index outside the array throws before the function runs.
         */
        @JvmStatic
        fun f(bytes: ByteArray, index: Int, function: Function1<Any?, Any?>): Any? =
            function.invoke(bytes[index].toUByte())

        /**
         * An element of -1 reaches the function as 4294967295.
         */
        @JvmStatic
        fun g(ints: IntArray, index: Int, function: Function1<Any?, Any?>): Any? =
            function.invoke(ints[index].toUInt())

        @JvmStatic
        fun h(longs: LongArray, index: Int, function: Function1<Any?, Any?>): Any? =
            function.invoke(longs[index].toULong())

        @JvmStatic
        fun i(shorts: ShortArray, index: Int, function: Function1<Any?, Any?>): Any? =
            function.invoke(shorts[index].toUShort())

        /**
         * The caller's builder keeps the appended label, and the returned string is the whole
         * builder, including any text it held before.
         */
        @JvmStatic
        fun j(view: RecyclerView, builder: StringBuilder): String {
            builder.append(view.exceptionLabel())
            return builder.toString()
        }

        @JvmStatic
        fun k(url: String, builder: StringBuilder): String {
            builder.append(UMLogUtils.makeUrl(url))
            return builder.toString()
        }

        /**
         * Output order differs from parameter order: l(3, "a", 7, "-", "b") gives a3-7b.
         */
        @JvmStatic
        fun l(first: Int, prefix: String, second: Int, middle: String, suffix: String): StringBuilder =
            StringBuilder(prefix).append(first).append(middle).append(second).append(suffix)

        @JvmStatic
        fun m(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder =
            StringBuilder(prefix).append(marker).append(suffix)

        /**
         * put replaces any list already stored under the key. The new empty list is returned by
         * reference, so items the caller adds to it show up in the map.
         */
        @JvmStatic
        fun n(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        /**
         * Same as n but accepts any MutableMap.
         */
        @JvmStatic
        fun o(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        /**
         * As in b, both checks run before the iterator is taken, so a null function fails even
         * when the iterable is present.
         */
        @JvmStatic
        fun p(iterable: Iterable<*>?, iterableName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        @JvmStatic
        fun q(sequence: Sequence<*>?, sequenceName: String, function: Function1<*, *>?, functionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return sequence!!.iterator()
        }

        /**
         * Both bounds are included; when start is greater than endInclusive the iterator is empty.
         */
        @JvmStatic
        fun r(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

        /**
         * checkNotNullExpressionValue throws a NullPointerException carrying message if child
         * returns null.
         */
        @JvmStatic
        fun s(identifier: String, parent: FqName, message: String): FqName {
            val child = parent.child(Name.identifier(identifier))
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        /**
         * The value is appended after the message, so t(3, "count=", tag) logs count=3 as a
         * warning.
         */
        @JvmStatic
        fun t(value: Int, message: String, tag: String) {
            Log.w(tag, StringBuilder(message).append(value).toString())
        }

        /**
         * A null exception message is appended as the text null, and the builder is left holding
         * the appended text.
         */
        @JvmStatic
        fun u(exception: Exception, builder: StringBuilder, tag: String) {
            builder.append(exception.message)
            com.tencent.mm.opensdk.utils.Log.e(tag, builder.toString())
        }

        /**
         * The exception is appended through its toString, so only its class and message are
         * logged, not its stack trace.
         */
        @JvmStatic
        fun v(message: String, exception: Exception, tag: String) {
            android.util.Log.e(tag, StringBuilder(message).append(exception).toString())
        }

        @JvmStatic
        fun w(message: String, text: String, tag: String) {
            Log.w(tag, StringBuilder(message).append(text).toString())
        }

        /**
         * As in v, the throwable becomes text in the message instead of being passed as Log.e's
         * throwable argument, so no stack trace is written.
         */
        @JvmStatic
        fun x(message: String, tag: String, throwable: Throwable) {
            android.util.Log.e(tag, StringBuilder(message).append(throwable).toString())
        }

        /**
         * The flag value is checked for null, with message, before it is returned as a Boolean.
         */
        @JvmStatic
        fun y(field: Flags.BooleanFlagField, flags: Int, message: String): Boolean {
            val value = field.get(flags)
            Intrinsics.checkNotNullExpressionValue(value, message)
            return value
        }

        /** Maps a stage code to its name. */
        @JvmStatic
        fun z(stage: Int): String = when (stage) {
            // Codes outside 1 to 6 return the string "null", not a null reference, so callers
            // always get a non-null String.
            1 -> "INITIALIZE"
            2 -> "RESOURCE_CACHE"
            3 -> "DATA_CACHE"
            4 -> "SOURCE"
            5 -> "ENCODE"
            6 -> "FINISHED"
            else -> "null"
        }
    }
}
