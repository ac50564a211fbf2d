/*
 * Adapts one object to several callback interfaces, and each method hands its arguments unchanged
 * to a static helper and returns that helper's result. The constructor's type value is the only
 * state. Only the no-argument createExtractors reads it, to pick the extractor set, and the Uri
 * overload passes this same object on, so both calls share that choice.
 */
package androidx.media3.extractor.mkv

import android.net.Uri
import android.text.Editable
import android.view.View

import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.b
import androidx.media3.extractor.metadata.id3.Id3Decoder
import androidx.media3.extractor.mp3.Mp3Extractor
import androidx.media3.extractor.mp4.FragmentedMp4Extractor
import androidx.media3.extractor.mp4.Mp4Extractor
import androidx.media3.extractor.mp4.Track
import androidx.media3.extractor.ogg.OggExtractor
import androidx.media3.extractor.ts.Ac3Extractor
import androidx.media3.extractor.ts.Ac4Extractor
import androidx.media3.extractor.ts.AdtsExtractor
import androidx.media3.extractor.ts.PsExtractor
import androidx.media3.extractor.ts.TsExtractor
import androidx.media3.extractor.wav.WavExtractor

import app.account2.UserSession
import app.util.StringUtils

import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.textfield.TextInputLayout
import com.luck.picture.lib.utils.DateUtils
import com.teldatra.dialogx.interfaces.BaseDialog
import com.teldatra.dialogx.interfaces.OnDialogButtonClickListener

import function.Mapper

import kotlin.text.StringsKt

import listener.ViewModelListener

class a_2(@JvmField val type: Int) : OnDialogButtonClickListener<BaseDialog>, Mapper, ExtractorsFactory, Id3Decoder.FramePredicate,
    ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, ViewModelListener {

    /**
     * The cast is unchecked, so any argument that is not a Track throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        val o2 = o as Track
        return Mp4Extractor.a(o2)
    }

    override fun apply(size: CornerSize): CornerSize {
        return MaskableFrameLayout.a(size)
    }

    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return Mp3Extractor.b(majorVersion, id0, id1, id2, id3)
    }

    override fun countLength(o: Editable?): Int {
        return TextInputLayout.a(o)
    }

    /**
     * Always returns false, whatever dialog or view is passed.
     */
    override fun onClick(baseDialog: BaseDialog?, view: View?): Boolean {
        // Reads the session store; the value itself is not used here.
        UserSession.store
        return false
    }

    /**
     * Builds a new name from the generated CMP_ file name plus a suffix taken from env. A null env
     * throws at the !! assertion before any search runs.
     */
    override fun rename(env: String?): String? {
        var x = "."
        val index = StringsKt.m(env!!, x)
        // Keep the original extension, or fall back to ".jpg" when there is none.
        x = if (index != -1) env.substring(index) else ".jpg"
        // The suffix is either the part of env from the returned index onward or the ".jpg"
        // fallback, appended after the generated name.
        return StringUtils.concatPair(DateUtils.getCreateFileName("CMP_"), x)
    }

    public override fun createExtractors(): Array<Extractor> {
        val extractors: Array<Extractor>
        // Types 2 and 4, like any value outside the listed cases, reach the else branch, so
        // a_2(4).createExtractors() yields WavExtractor.a().
        when (type) {
            0 -> extractors = MatroskaExtractor.a()
            1 -> extractors = Mp3Extractor.a()
            3 -> extractors = FragmentedMp4Extractor.a()
            5 -> extractors = Mp4Extractor.b()
            6 -> extractors = OggExtractor.a()
            7 -> extractors = Ac3Extractor.a()
            8 -> extractors = Ac4Extractor.a()
            9 -> extractors = AdtsExtractor.a()
            10 -> extractors = PsExtractor.a()
            11 -> extractors = TsExtractor.a()
            else -> extractors = WavExtractor.a()
        }
        return extractors
    }

    /**
     * Passes this factory itself along, so the type given at construction also governs the
     * Uri-aware call.
     */
    public override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> {
        return b.a(this, uri, responseHeaders)
    }
}
