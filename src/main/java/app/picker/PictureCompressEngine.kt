package app.picker

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import app.cache.DigestWrapper
import app.cache.DiskCache
import app.cache.DiskCacheWriter
import app.task.CompressConfig
import app.compress.CompressInput
import app.compress.CompressItem
import app.compress.CompressJob
import app.compress.CompressRunnable
import app.compress.CompressionPredicate
import app.compress.UriCompressItem
import app.encode.CacheKeyUpdater
import app.encode.EncodeKey
import app.encode.EncodeOptions
import app.encode.EncodeStrategy
import app.encode.ResourceEncoder
import app.engine.LockedResource
import app.engine.Resource
import app.executor.UncaughtThrowableStrategy
import app.gif.StandardGifDecoder
import app.io.ByteBufferUtils
import app.lifecycle.ForegroundListener
import app.loader.LoaderRegistry
import app.loader.ModelLoader
import app.loader.ModelLoaderFactory
import app.loader.UrlModel
import app.loader.WrappingModelLoader
import app.media.ByteBufferMediaDataSource
import app.media.DecodeCallbacks
import app.media.MediaInitializer
import app.navigation.BackPressHandler
import app.pool.PoolFactory
import app.recycle.BitmapPool
import app.recycle.BitmapTracker
import app.reflect.ObjectConstructor
import app.transition.AppLocaleListener
import com.bumptech.glide.e_2
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.teldatra.dialogx.dialogs.PopMenu
import com.teldatra.dialogx.interfaces.p_2
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.LinkedHashSet
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Shared implementation of many small callbacks; [kind] selects the behaviour
 * where one callback has several variants.
 */
internal class PictureCompressEngine(val kind: Int) :
    CompressionPredicate,
    CompressFileEngine,
    ResourceEncoder<GifDrawable>,
    PoolFactory<Any>,
    BitmapPool,
    BitmapTracker,
    ForegroundListener,
    DiskCache,
    UncaughtThrowableStrategy,
    ModelLoaderFactory<Any, InputStream>,
    p_2<PopMenu>,
    BackPressHandler,
    DecodeCallbacks,
    MediaInitializer<Any>,
    CacheKeyUpdater<Any>,
    ObjectConstructor<Any> {

    /**
     * Each source keeps its list position as an index, so results can be matched back to the input
     * order.
     */
    override fun onStartCompress(
        context: Context, source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        val config = CompressConfig(3, false)
        config.context = context
        config.items = ArrayList<Any?>()
        source.forEachIndexed { index, element ->
            val items = config.items as ArrayList<Any?>
            when (val item: Any? = element) {
                is File -> {
                    items.add(CompressItem(index, 0, item))
                }
                is String -> {
                    items.add(CompressItem(index, 1, item))
                }
                is Uri -> {
                    items.add(UriCompressItem(config, item, index))
                }
                else -> {
                    // A null element lands here and aborts the whole call before any compression
                    // job is queued.
                    throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
                }
            }
        }
        val outputConfigFactory = androidx.media3.extractor.mkv.a_2(16)
        val compressOutputConfig = PictureCompressEngine(0)
        val localCompressListener = AppLocaleListener(call, 15)
        val task = CompressJob()
        task.targetDir = null
        task.leastCompressSize = 300
        task.renameListener = outputConfigFactory
        task.compressListener = localCompressListener
        task.compressionPredicate = compressOutputConfig
        // The job itself is the handler callback on the main looper, so its messages are handled
        // on the main thread.
        task.handler = Handler(Looper.getMainLooper(), task)

        val outputConfig = config.items as ArrayList<*>?
        if (outputConfig == null || outputConfig.size == 0) {
            // An empty source list reports an error through the listener with an empty key instead
            // of throwing.
            localCompressListener.onError("", NullPointerException("image file cannot be null"))
        } else {
            val iterator = outputConfig.iterator()
            while (iterator.hasNext()) {
                val collector = iterator.next() as CompressInput
                // SERIAL_EXECUTOR runs these one at a time, in the order they are queued.
                AsyncTask.SERIAL_EXECUTOR.execute(CompressRunnable(task, config.context as Context, 0, collector))
                // Each item is removed from config.items once it is queued, so the list is empty
                // after this loop.
                iterator.remove()
            }
        }
    }

    /**
     * Because && binds tighter than ||, this reads as (image and not http) or not GIF. Any URL
     * that is not a GIF returns true.
     */
    override fun apply(url: String?): Boolean {
        return PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url) ||
            !PictureMimeType.isUrlHasGif(url)
    }

    override fun add(bitmap: Bitmap?) {}

    override fun build(factory: LoaderRegistry): ModelLoader<Any, InputStream> {
        return WrappingModelLoader(factory.build(UrlModel::class.java, InputStream::class.java), 1)
    }

    override fun clear() {}

    override fun clearMemory() {}

    /**
     * The kind value picks the collection type. Any kind other than 24 to 28 gives a
     * ConcurrentHashMap.
     */
    override fun construct(): Any {
        return when (kind) {
            24 -> TreeSet<Any>()
            25 -> LinkedHashSet<Any>()
            26 -> ArrayDeque<Any>()
            27 -> ArrayList<Any>()
            28 -> ConcurrentSkipListMap<Any, Any>()
            else -> ConcurrentHashMap<Any, Any>()
        }
    }

    /**
     * Kind 6 gives a LockedResource, and every other kind gives a SHA-256 digest wrapper. A
     * missing algorithm is rethrown as an unchecked exception.
     */
    override fun create(): Any {
        return when (kind) {
            6 -> LockedResource()
            else -> try {
                DigestWrapper(MessageDigest.getInstance("SHA-256"))
            } catch (e: NoSuchAlgorithmException) {
                throw RuntimeException(e)
            }
        }
    }

    override fun delete(key: EncodeKey?) {}

    override fun encode(data: Resource<GifDrawable>, file: File, options: EncodeOptions?): Boolean {
        val drawable = data.get()
        var success: Boolean
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it out leaves the
            // decoder's buffer position unchanged.
            ByteBufferUtils.toFile((drawable.a.a.a as StandardGifDecoder).rawData.asReadOnlyBuffer(), file)
            success = true
        } catch (e: IOException) {
            // Level 5 is Log.WARN. A failed write is logged only when that level is enabled, and
            // it returns false rather than throwing.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            success = false
        }
        return success
    }

    /**
     * This cache never returns a hit. The put and delete methods do nothing, so nothing is ever
     * stored.
     */
    override fun get(key: EncodeKey?): File? {
        return null
    }

    /**
     * Every request allocates a new bitmap, so no pixels are ever reused.
     */
    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getEncodeStrategy(options: EncodeOptions?): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    override fun getMaxSize(): Long {
        return 0L
    }

    override fun handle(e: Throwable?) {
        // Level 6 is Log.ERROR. A null throwable is ignored.
        if (e != null && Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", e)
        }
    }

    /**
     * Kind 18 expects an AssetFileDescriptor and kind 19 a ByteBuffer. Every other kind expects a
     * ParcelFileDescriptor, and any other source type throws ClassCastException.
     */
    override fun initializeExtractor(extractor: MediaExtractor, source: Any) {
        when (kind) {
            18 -> {
                val descriptor = source as AssetFileDescriptor
                // Offset and length limit reading to the asset's own slice of a file it may share
                // with other data.
                extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            19 -> {
                val buffer = source as ByteBuffer
                extractor.setDataSource(ByteBufferMediaDataSource(buffer))
            }
            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * This uses the same kind-to-source rules as initializeExtractor, and a mismatched type throws
     * the same way.
     */
    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any) {
        when (kind) {
            18 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            19 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(ByteBufferMediaDataSource(buffer))
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun onBack(activity: Activity?) {
        e_2.c("Pocket3DArt", "onBack")
    }

    /**
     * This returns false for every kind, kind 15 included.
     */
    override fun onBackPressed(): Boolean {
        return when (kind) {
            15 -> false
            else -> false
        }
    }

    override fun onClick(dialog: PopMenu?, text: CharSequence?, index: Int): Boolean {
        return false
    }

    override fun onDecodeComplete(pool: BitmapPool?, bitmap: Bitmap?) {}

    override fun onFront(activity: Activity?) {
        e_2.c("Pocket3DArt", "onFront")
    }

    override fun onObtainBounds() {}

    override fun put(key: EncodeKey?, writer: DiskCacheWriter?) {}

    override fun remove(bitmap: Bitmap?) {}

    override fun setSizeMultiplier(multiplier: Float) {}

    override fun teardown() {}

    override fun trimMemory(level: Int) {}

    override fun update(keyBytes: ByteArray?, value: Any?, digest: MessageDigest?) {}

    /**
     * This never reuses a pooled bitmap, because put recycles each one straight away.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * The bitmap is recycled at once, so the caller must not draw or read it afterwards.
     */
    override fun put(bitmap: Bitmap) {
        bitmap.recycle()
    }
}
