/*
 * Wraps a private SharedPreferences file with typed getters and one put that picks the editor
 * method by the value's runtime type. getInstance shares one "app_settings" store, built lazily
 * from the app context.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences
import app.context.AppContext

/** The app's key-value store: one SharedPreferences file per name. */
class KeyValueStore(context: Context, name: String) {
    private val prefs: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun contains(key: String): Boolean = prefs.contains(key)

    /**
     * The getters return null, false or 0 for a missing key, so callers use contains to tell a
     * missing key from a stored default.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun getLong(key: String): Long = prefs.getLong(key, 0L)

    /** Stores a String, Boolean, Int, Long or Float; null removes the key. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // Any other type, e.g. a Double 1.5, is stored as the string "1.5".
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, without reporting
        // errors.
        editor.apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }

    companion object {
        /** 1 once the Application has finished its start. */
        @JvmStatic
        var appState: Int = 0

        private var instance: KeyValueStore? = null

        /** The app-wide settings store. */
        @JvmStatic
        @Synchronized
        fun getInstance(): KeyValueStore =
            instance ?: KeyValueStore(AppContext.getContext(), "app_settings").also { instance = it }
    }
}
