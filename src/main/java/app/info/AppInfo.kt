/*
 * Holds one app's identity and build details as six read-only values and gives them value
 * semantics: two instances are equal, hash alike and print alike exactly when all six fields
 * match.
 */
package app.info

class AppInfo(
    val pkgName: String,
    val appName: String,
    val versionCode: Long,
    val versionName: String,
    val appChannel: String,
    val isGp: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfo) return false
        if (pkgName != other.pkgName) return false
        if (appName != other.appName) return false
        if (versionCode != other.versionCode) return false
        if (versionName != other.versionName) return false
        if (appChannel != other.appChannel) return false
        return isGp == other.isGp
    }

    /**
     * Folds the fields in declaration order as h = 31 * h + field hash, over the same six fields
     * equals compares, so equal instances always share a hash.
     */
    override fun hashCode(): Int {
        var h = pkgName.hashCode()
        h = 31 * h + appName.hashCode()
        h = 31 * h + versionCode.hashCode()
        h = 31 * h + versionName.hashCode()
        h = 31 * h + appChannel.hashCode()
        h = 31 * h + isGp.hashCode()
        return h
    }

    override fun toString(): String = "AppInfo(pkgName=$pkgName, appName=$appName, versionCode=$versionCode, versionName=$versionName, appChannel=$appChannel, isGp=$isGp)"
}
