/*
 * Byte-level helpers over a chain of DialogPresenter segments, each with data, pos, limit and
 * next, whose last segment links back to the head. rangeEquals and selectFromOptions read bytes
 * across segment boundaries by moving to next when pos reaches limit. readUtf8LineStrict works
 * only through UserSession's getByte, readString and skip. selectFromOptions matches the buffer's
 * leading bytes against the int-array trie in Options and returns an option index, -1 or -2.
 */
package app.buffer

import app.io.DialogPresenter
import app.io.Options
import app.io.UserSession

/** 十六进制字符表的 UTF-8 字节 */
val HEX_DIGIT_BYTES: ByteArray = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Compares bytes[1] through bytes[bytesLimit - 1] with the buffer bytes from segmentPos on, so
 * bytes[0] is not checked here. With bytesLimit 3 it checks bytes[1] and bytes[2] against two
 * consecutive buffer bytes. It returns true at once when bytesLimit is 1 or less.
 */
internal fun rangeEquals(
    segment: DialogPresenter,
    segmentPos: Int,
    bytes: ByteArray,
    bytesLimit: Int,
): Boolean {
    var segment = segment
    var segmentPos = segmentPos
    var segmentLimit = segment.limit
    var data = segment.data

    for (i in 1..<bytesLimit) {
        // Moves to the next segment before reading; the !! throws if the range runs past the end
        // of the chain.
        if (segmentPos == segmentLimit) {
            segment = segment.next!!
            data = segment.data
            segmentPos = segment.pos
            segmentLimit = segment.limit
        }
        if (data[segmentPos] != bytes[i]) {
            return false
        }
        segmentPos++
    }

    return true
}

/**
 * Reads the limit bytes before the terminator byte at index limit, then drops the terminator. For
 * bytes a, b, \r, \n and limit 3, getByte(2) is 13, so it returns "ab" and skips two bytes.
 */
internal fun readUtf8LineStrict(buffer: UserSession, limit: Long): String {
    // The guard keeps getByte from being asked for index -1; with limit 0, an empty string is read
    // and one byte is skipped.
    if (limit > 0L) {
        val newline = limit - 1L
        // 行尾为 \r\n 时一并跳过
        if (buffer.getByte(newline) == 13.toByte()) {
            val result = buffer.readString(newline, Charsets.UTF_8)
            buffer.skip(2L)
            return result
        }
    }

    val result = buffer.readString(limit, Charsets.UTF_8)
    buffer.skip(1L)
    return result
}

/**
 * Each trie node starts with a scan-or-select word and a result word. A negative first word is a
 * run of that many bytes that must all match. A positive one is that many candidate bytes followed
 * by as many next-index entries. A next index of zero or more is returned; a negative one is
 * negated to reach the next node. Example: with trie 2, -1, 97, 98, 0, 1 and first byte 98, the
 * code skips 97, matches 98 and returns trie[5], which is 1.
 */
internal fun selectFromOptions(
    buffer: UserSession,
    options: Options,
    selectTruncated: Boolean
): Int {
    val head = buffer.head
    if (head == null) {
        return if (!selectTruncated) -1 else -2
    }

    var currentSegment: DialogPresenter? = head
    var segmentData = head.data
    var segmentPos = head.pos
    var segmentLimit = head.limit

    val trie = options.trie
    var trieIndex = 0
    var result = -1

    outer@ while (true) {
        val scanOrSelect = trie[trieIndex++]
        val possibleResult = trie[trieIndex++]
        if (possibleResult != -1) {
            result = possibleResult
        }

        if (currentSegment == null) {
            break
        }

        if (scanOrSelect < 0) {
            val newTrieIndex = trieIndex + -scanOrSelect

            while (true) {
                val byte = segmentData[segmentPos++].toInt() and 255
                val nextStep = trie[trieIndex++]
                if (byte != nextStep) {
                    // A mismatch returns the last result word seen that was not -1, or -1 if there
                    // was none.
                    return result
                }
                val reachedPrefixEnd = trieIndex == newTrieIndex
                if (segmentPos == segmentLimit) {
                    currentSegment = currentSegment!!.next!!
                    segmentPos = currentSegment.pos
                    segmentData = currentSegment.data
                    segmentLimit = currentSegment.limit
                    // Coming back around to head means the buffer is used up. Running out partway
                    // through a run counts as truncated, while ending exactly at the run's end
                    // still follows its next index.
                    if (currentSegment === head) {
                        if (!reachedPrefixEnd) {
                            break@outer
                        }
                        currentSegment = null
                    }
                }

                if (reachedPrefixEnd) {
                    trieIndex = trie[newTrieIndex]
                    break
                }
            }
        } else {
            val byte = segmentData[segmentPos++].toInt() and 255
            val newTrieIndex = trieIndex + scanOrSelect

            while (true) {
                if (trieIndex == newTrieIndex) {
                    return result
                }

                if (byte == trie[trieIndex]) {
                    trieIndex = trie[trieIndex + scanOrSelect]
                    if (segmentPos == segmentLimit) {
                        currentSegment = currentSegment!!.next!!
                        segmentPos = currentSegment.pos
                        segmentData = currentSegment.data
                        segmentLimit = currentSegment.limit
                        if (currentSegment === head) {
                            currentSegment = null
                        }
                    }
                    break
                }

                trieIndex++
            }
        }

        if (trieIndex >= 0) {
            return trieIndex
        }

        trieIndex = -trieIndex
    }

    return if (selectTruncated) -2 else result
}
