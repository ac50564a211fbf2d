/*
 * Reports each Luban compression result to the picker's key-value callback, keyed by its source.
 */
package app.picker

import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import top.zibin.luban.OnNewCompressListener
import java.io.File

/** Hands each compressed file back to the picker under its source's key; a failure hands back none. */
class CompressResultListener(private val call: OnKeyValueResultCallbackListener) : OnNewCompressListener {
    override fun onStart() {}

    override fun onSuccess(source: String, compressFile: File) {
        call.onCallback(source, compressFile.absolutePath)
    }

    override fun onError(source: String, e: Throwable) {
        // A failed source is still answered, with a null path, so the picker gets one callback per
        // source.
        call.onCallback(source, null)
    }
}
