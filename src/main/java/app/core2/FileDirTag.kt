package app.core2

/** Request tag: the folder a download is saved into. */
data class FileDirTag(val value: String)
