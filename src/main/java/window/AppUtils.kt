package window

import encoding.Encoder
import support.SerializationHelper
import modules.SerializersModuleBuilder
import analytics.LogContext
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import codec.StringCodec
import app.core.AppGlobals
import converter.ResponseConverter
import java.lang.reflect.Method
import logging.ErrorLogger
import net.NetConfig
import okhttp3.Request
import security.SecurityHelper
import serialization.EncodingStrategy
import serialization.PolymorphicSerializerBase

public object AppUtils {
    @JvmField
    var cachedKey: String? = null

    @JvmField
    var cachedMethod: Method?

    init {
        cachedMethod = null
    }

    @JvmStatic
    @Synchronized
    public fun decryptPreference(logContext: LogContext?, context: Context?, key: String?, defValue: String?): String? {
        var str2: String? = null
        try {
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            val string = preferences.getString(key, defValue)
            if (!TextUtils.isEmpty(string)) {
                val packageKey = getPackageKey(context)
                try {
                    str2 = String(
                        SecurityHelper.decryptDesEde(
                            packageKey,
                            key,
                            StringCodec.decode(string)
                        )
                    )
                } catch (e: Exception) {
                }
            }
            if (!TextUtils.isEmpty(string) && TextUtils.isEmpty(str2)) {
                SecurityHelper.logEvent(logContext, "cp", "TriDesEncryptError", StringBuilder()
                    .append(key)
                    .append(",")
                    .append(string)
                    .toString())
            }
        } catch (e: Exception) {
            try {
                ErrorLogger.log(e)
            } catch (e1: Throwable) {
            }
        }
        return str2
    }

    // The key is the package name padded with zeros and cut to 24 characters.
    @JvmStatic
    fun getPackageKey(context: Context?): String? {
        if (TextUtils.isEmpty(cachedKey)) {
            var str: String?
            try {
                str = context!!.getApplicationContext().getPackageName()
            } catch (e: Throwable) {
                try {
                    ErrorLogger.log(e)
                } catch (e1: Throwable) {
                }
                str = ""
            }
            val builder: StringBuilder = StringBuilder()
            builder.append(str)
            builder.append("0000000000000000000000000000")
            cachedKey = builder.toString().substring(0, 24)
        }
        return cachedKey
    }

    @JvmStatic
    @Synchronized
    fun encryptPreference(logContext: LogContext?, context: Context?, key: String?, value: String?) {
        try {
            val packageKey = getPackageKey(context)
            var str: String? = null
            try {
                str = StringCodec.encode(SecurityHelper.encryptDesEde(packageKey, key, value!!.toByteArray()))
            } catch (e: Exception) {
            }
            if (!TextUtils.isEmpty(value) && TextUtils.isEmpty(str)) {
                SecurityHelper.logEvent(logContext, "cp", "TriDesDecryptError", key)
            }
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, str).apply()
        } catch (e: Throwable) {
            try {
                ErrorLogger.log(e)
            } catch (e1: Throwable) {
            }
        }
    }

    @JvmStatic
    public fun getRequestTagOrDefault(request: Request): ResponseConverter? {
        var converter = request.tag(ResponseConverter::class.java)
        if (converter == null) {
            converter = NetConfig.defaultStore
        }
        return converter
    }

    @JvmStatic
    fun PolymorphicSerializerBase.findPolymorphicSerializer(encoder: Encoder, value: Any): EncodingStrategy {
        val serializersModule = encoder.serializersModule as SerializersModuleBuilder
        val baseClass = this.baseClass
        var result: EncodingStrategy? = null
        if (baseClass.javaObjectType.isInstance(value)) {
            // A serializer registered for the concrete subclass wins over the base class default provider.
            result = serializersModule.polyBase2Serializers[baseClass]?.get(value::class) as? EncodingStrategy
            if (result == null) {
                @Suppress("UNCHECKED_CAST")
                val provider = serializersModule.defaultSerializerProviders[baseClass] as? Function1<Any, EncodingStrategy?>
                result = provider?.invoke(value)
            }
        }
        if (result == null) {
            val subClass = value::class
            val simpleName = subClass.simpleName
            SerializationHelper.throwSubtypeNotRegistered(simpleName ?: subClass.toString(), baseClass)
        }
        return result
    }

    @JvmStatic
    public fun getScreenWidth(): Int {
        val windowService: Any? = AppGlobals.appContext.getSystemService("window")
        if (windowService == null) {
            return AppGlobals.appContext.getResources().getDisplayMetrics().widthPixels
        } else {
            val windowManager: WindowManager = windowService as WindowManager
            val point: Point = Point()
            windowManager.getDefaultDisplay().getRealSize(point)
            return point.x
        }
    }

    @JvmStatic
    fun setStatusBarColor2(activity: Activity, color: Int, light: Boolean?) {
        var sdkInt = Build.VERSION.SDK_INT
        // Clear the translucent status flag and let the window draw the system bar background.
        if (color == 0) {
            activity.getWindow().clearFlags(67108864)
            activity.getWindow().addFlags(Int.MIN_VALUE)
            activity.getWindow().getDecorView().setSystemUiVisibility(1280)
            activity.getWindow().setStatusBarColor(color)
        } else {
            activity.getWindow().clearFlags(67108864)
            activity.getWindow().addFlags(Int.MIN_VALUE)
            activity.getWindow().setStatusBarColor(color)
        }

        // 8192 is the light status bar flag.
        if (light != null && sdkInt >= 23) {
            sdkInt = activity.getWindow().getDecorView().getSystemUiVisibility()
            sdkInt = if (light) sdkInt or 8192 else -8193 and sdkInt
            activity.getWindow().getDecorView().setSystemUiVisibility(sdkInt)
        }
    }

    @JvmStatic
    fun setStatusBarColorFromBackground(activity: Activity, viewHasBackgroundColor: View, light: Boolean?) {
        val background: Drawable? = viewHasBackgroundColor.getBackground()
        if (background is ColorDrawable) {
            AppUtils.setStatusBarColor2(activity, background.getColor(), light)
        }
    }

    @JvmStatic
    fun setStatusPadding(view: View) {
        var initStatusHeight: Int
        if (view is RelativeLayout) {
            throw UnsupportedOperationException("Unsupported set statusPadding for RelativeLayout")
        } else {
            val context: Context? = view.getContext()
            if (context == null) {
                initStatusHeight = 0
            } else {
                val identifier: Int = context.getResources().getIdentifier("status_bar_height", "dimen", "android")
                initStatusHeight = if (identifier > 0) {
                    context.getResources().getDimensionPixelSize(identifier)
                } else {
                    TypedValue.applyDimension(1, 24.0f, Resources.getSystem().getDisplayMetrics()).toInt()
                }
            }
            val layoutParams: ViewGroup.LayoutParams? = view.getLayoutParams()
            if (layoutParams != null) {
                if (layoutParams.height > 0) {
                    layoutParams.height = layoutParams.height + initStatusHeight
                }
            }

            if (view.getPaddingTop() < initStatusHeight) {
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + initStatusHeight, view.getPaddingRight(), view.getPaddingBottom())
            }
        }
    }
}
