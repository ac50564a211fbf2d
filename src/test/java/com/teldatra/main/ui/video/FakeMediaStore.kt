/*
 * Content provider that tests register under the "media" authority, so MediaStore inserts and
 * writes go to temp files. insert creates a temp file, records the display name with that file and
 * the collection URI, and returns the URI with the item's index appended. openFile maps that index
 * back to the file, so the caller's output stream writes into it. The other operations store
 * nothing.
 */
package com.teldatra.main.ui.video

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

/**
 * Stand-in for the system's MediaStore provider (Robolectric has none): keeps each inserted
 * item's display name, its collection and a file its content is written to.
 */
class FakeMediaStore : ContentProvider() {
    /**
     * Index i here matches the URI ending in i that insert returned, and entry i of collections.
     */
    val saved = mutableListOf<Pair<String, File>>()
    val collections = mutableListOf<Uri>()

    override fun onCreate() = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // A new temp file per insert keeps every saved item's bytes separate.
        val file = File.createTempFile("media", ".bin")
        saved += values!!.getAsString(MediaStore.Images.Media.DISPLAY_NAME) to file
        collections += uri
        // The first insert returns the collection URI with /0 appended, the second with /1.
        return Uri.withAppendedPath(uri, (saved.size - 1).toString())
    }

    /**
     * Only URIs that end in an index from insert work. Anything else fails to parse or is out of
     * range.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[uri.lastPathSegment!!.toInt()].second, ParcelFileDescriptor.parseMode(mode))

    /**
     * Reports one row changed without storing anything.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 1
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}
