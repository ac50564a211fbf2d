package app.picker

import android.app.Activity
import android.content.Context
import android.net.Uri
import app.lifecycle.ForegroundListener
import com.bumptech.glide.AppLog
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnRenameListener

/**
 * Shared implementation of a few small callbacks; [kind] selects the behaviour: 1 compresses the
 * picked images, 0 decides which of them to compress, 9 follows the app to the front and back.
 */
internal class PictureCompressEngine(val kind: Int) :
    CompressionPredicate,
    CompressFileEngine,
    OnRenameListener,
    ForegroundListener {

    /**
     * Each source is reported back under its own key, so results can be matched back to the
     * input.
     */
    override fun onStartCompress(
        context: Context, source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        Luban.with(context)
            .load(source)
            .ignoreBy(300)
            .setRenameListener(this)
            .filter(PictureCompressEngine(0))
            .setCompressListener(CompressResultListener(call))
            .launch()
    }

    /**
     * Because && binds tighter than ||, this reads as (image and not http) or not GIF. Any URL
     * that is not a GIF returns true.
     */
    override fun apply(url: String?): Boolean {
        return PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url) ||
            !PictureMimeType.isUrlHasGif(url)
    }

    override fun rename(filePath: String?): String? {
        var extension = "."
        val index = filePath!!.lastIndexOf(extension)
        // Keep the original extension, or fall back to ".jpg" when there is none.
        extension = if (index != -1) filePath.substring(index) else ".jpg"
        return DateUtils.getCreateFileName("CMP_") + extension
    }

    override fun onBack(activity: Activity?) {
        AppLog.info("Pocket3DArt", "onBack")
    }

    override fun onFront(activity: Activity?) {
        AppLog.info("Pocket3DArt", "onFront")
    }
}
