package app.core2

/** Request tag: the file name a download is saved under. */
data class FileNameTag(val value: String)
