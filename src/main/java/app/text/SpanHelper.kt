/*
 * Builds styled CharSequences for display. setSpan attaches one or several span objects over a
 * range, and the append and replace helpers build a SpannableStringBuilder and then route their
 * spans through setSpan. Only setSpan can change its argument, and only when that argument is
 * already Spannable. append and appendSpanned always start from a fresh builder, and replaceSpan
 * does too unless nothing matches, in which case it returns its input as it is. Every helper
 * returns the text it worked on, so calls chain.
 */
package app.text

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * Builds styled text. "what" is one span, or a List or Array of spans, each set over the same range.
 */
object SpanHelper {

    /** Sets what over text[start, end). A Spannable is changed in place; other text is copied first. */
    @JvmStatic
    fun setSpan(text: CharSequence, start: Int, end: Int, flags: Int, what: Any): CharSequence {
        val spannable = if (text is Spannable) text else SpannableStringBuilder(text)
        // Null entries in a List or Array are skipped. An empty List or Array sets nothing, but a
        // non-Spannable input is still returned as a copy.
        when (what) {
            is List<*> -> for (span in what) span?.let { spannable.setSpan(it, start, end, flags) }
            is Array<*> -> for (span in what) span?.let { spannable.setSpan(it, start, end, flags) }
            else -> spannable.setSpan(what, start, end, flags)
        }
        return spannable
    }

    /** text followed by added; the spans of both are kept. */
    @JvmStatic
    fun append(text: CharSequence, added: CharSequence): CharSequence {
        return SpannableStringBuilder(text).append(added)
    }

    /** text followed by added, with what set over the added part. */
    @JvmStatic
    fun appendSpanned(text: CharSequence, added: CharSequence, what: Any): CharSequence {
        val builder = SpannableStringBuilder(text)
        // start is the old length. For example, text "ab" with added "cd" gives the range [2, 4),
        // so the span covers only the appended part.
        val start = builder.length
        builder.append(added)
        return setSpan(builder, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, what)
    }

    /**
     * Every occurrence of oldValue gets what replacement returns for it: text replaces the match,
     * a span (or List/Array of spans) is set over it, null or Unit leaves it as it is.
     */
    @JvmStatic
    fun replaceSpan(text: CharSequence, oldValue: String, replacement: (MatchResult) -> Any?): CharSequence {
        // The pattern is escaped so oldValue matches literally. For example, "a.b" matches only
        // that text and not "axb". findAll yields non-overlapping matches from left to right.
        val matches = Regex(Regex.escape(oldValue)).findAll(text).toList()
        if (matches.isEmpty()) return text
        val builder = SpannableStringBuilder(text)
        // From the last match back, so replacing text does not move the ranges still to come.
        for (match in matches.asReversed()) {
            val start = match.range.first
            // MatchResult.range is inclusive, so last + 1 gives the exclusive end that replace and
            // setSpan expect.
            val end = match.range.last + 1
            when (val result = replacement(match)) {
                null, Unit -> {}
                is CharSequence -> builder.replace(start, end, result)
                else -> setSpan(builder, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, result)
            }
        }
        return builder
    }
}
