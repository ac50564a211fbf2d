/*
 * Null until something stores it; JvmStatic gives Java a static getter and setter.
 */
package process

/** The current process's name, once looked up. */
object ProcessNameHolder {
    @JvmStatic
    var processName: String? = null
}
