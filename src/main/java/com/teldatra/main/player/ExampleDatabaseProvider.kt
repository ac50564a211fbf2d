/*
 * SQLiteOpenHelper already supplies the readable and writable database getters that
 * DatabaseProvider asks for, so only the two callbacks are written; the application context is
 * kept, so an Activity passed in is not held.
 */
package com.teldatra.main.player

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.media3.database.DatabaseProvider

/**
 * SQLite database for the video cache's index; media3 creates and upgrades its own tables in it.
 */
class ExampleDatabaseProvider(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?,
    version: Int
) : SQLiteOpenHelper(context.applicationContext, name, factory, version), DatabaseProvider {

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
