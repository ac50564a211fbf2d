/*
 * Static helpers for writing a string map into shared preferences, DESede encryption and
 * decryption, lenient string formatting, and showing a toast from any thread. The cipher pair gets
 * its IV from CommonUtils.generateIvBytes, which derives it from the data string, so both
 * directions must receive the same string. lenientFormat also builds the messages for the argument
 * and index checks in CommonUtils. showToast reads its context and the current toast from
 * ToastHolder and runs a ToastBlock on the main thread.
 */
package app.util2

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.permission.BlockRunnable
import toast.ToastBlock
import toast.ToastHolder
import java.util.logging.Level
import java.util.logging.Logger
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

abstract class AppUtils {
    companion object {
        /**
         * Mode 0 is private mode. commit writes synchronously and returns only after the write.
         * Existing keys that are not in values are kept.
         */
        @JvmStatic
        fun putAllToPrefs(context: Context, prefsName: String, values: HashMap<String, String>) {
            val editor = context.getSharedPreferences(prefsName, 0).edit()
            if (editor != null) {
                for (key in values.keys) {
                    editor.putString(key, values.get(key))
                }
                editor.commit()
            }
        }

        /**
         * data only seeds the IV, and bytes is the input that gets encrypted. The key bytes come
         * from keyStr in the default charset. Any failure, such as a key length the cipher
         * rejects, returns null instead of throwing.
         */
        @JvmStatic
        fun encryptDesEde(keyStr: String, data: String?, bytes: ByteArray): ByteArray? {
            return try {
                val secretKeySpec = SecretKeySpec(keyStr.toByteArray(), "DESede")
                val instance = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                instance.init(Cipher.ENCRYPT_MODE, secretKeySpec, IvParameterSpec(CommonUtils.generateIvBytes(instance, data)))
                instance.doFinal(bytes)
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Recovers the plaintext only when keyStr and data equal those used in encryptDesEde and
         * data is non-empty, because an empty or null data gives a random IV. A bad key or bad
         * padding returns null.
         */
        @JvmStatic
        fun decryptDesEde(keyStr: String, data: String?, bytes: ByteArray): ByteArray? {
            return try {
                val secretKeySpec = SecretKeySpec(keyStr.toByteArray(), "DESede")
                val instance = Cipher.getInstance("DESede/CBC/PKCS5Padding")
                instance.init(Cipher.DECRYPT_MODE, secretKeySpec, IvParameterSpec(CommonUtils.generateIvBytes(instance, data)))
                instance.doFinal(bytes)
            } catch (e: Exception) {
                null
            }
        }

        // Replaces each %s in order; arguments left over are appended in brackets
        @JvmStatic
        fun lenientFormat(str: String, vararg args: Any?): String {
            // A null argument becomes the text null. An argument whose toString throws becomes
            // <class@hash threw exceptionClass>, and a warning is logged. For example, ("%s of
            // %s", 1) gives "1 of %s" and ("x=%s", 1, 2, 3) gives "x=1 [2, 3]".
            val texts = Array<String?>(args.size) { index ->
                args[index]?.let { arg ->
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val className = arg.javaClass.name
                        val identityHashCode = Integer.toHexString(System.identityHashCode(arg))
                        val nameBuilder = StringBuilder(className.length + 1 + identityHashCode.length)
                        nameBuilder.append(className).append('@').append(identityHashCode)
                        val objectName = nameBuilder.toString()
                        Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for $objectName".takeIf { it.isNotEmpty() } ?: "Exception during lenientFormat for ", e)
                        val errorClassName = e.javaClass.name
                        val replacement = StringBuilder(errorClassName.length + 9 + objectName.length)
                        replacement.append("<")
                        replacement.append(objectName)
                        replacement.append(" threw ")
                        replacement.append(errorClassName)
                        replacement.append(">")
                        replacement.toString()
                    }
                } ?: "null"
            }
            // The 16 characters per argument are only a capacity hint. The builder grows as
            // needed.
            val builder = StringBuilder(str.length + (texts.size * 16))
            var argIndex = 0
            var templateStart = 0
            // Stops when the arguments run out or no %s is left, so unmatched placeholders stay as
            // literal text.
            while (argIndex < texts.size) {
                val placeholderIndex = str.indexOf("%s", templateStart)
                if (placeholderIndex == -1) {
                    break
                }
                builder.append(str, templateStart, placeholderIndex)
                builder.append(texts[argIndex])
                // Skips the two characters of the %s just replaced.
                templateStart = placeholderIndex + 2
                argIndex++
            }
            // Copies the template text after the last replaced placeholder.
            builder.append(str, templateStart, str.length)
            if (argIndex < texts.size) {
                builder.append(" [")
                builder.append(texts[argIndex])
                for (extraIndex in argIndex + 1..texts.size - 1) {
                    builder.append(", ")
                    builder.append(texts[extraIndex])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Resolves the string through ToastHolder.context and cancels any toast held in
         * ToastHolder before showing the new one. On the main thread the ToastBlock runs at once.
         * Otherwise it is posted to the main looper, wrapped in BlockRunnable.
         */
        @JvmStatic
        fun showToast(resId: Int) {
            var fromResource = ToastHolder.context.getString(resId)
            if (fromResource != null) {
                val toast = ToastHolder.toast
                if (toast != null) {
                    toast.cancel()
                }
                val showToastAction = ToastBlock(fromResource, null)
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    showToastAction.invoke()
                } else {
                    Handler(Looper.getMainLooper()).post(BlockRunnable(showToastAction, 1))
                }
            }
        }
    }
}
