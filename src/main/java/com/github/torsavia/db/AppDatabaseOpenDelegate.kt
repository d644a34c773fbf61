/*
 * Describes the schema to Room's open helper. TABLES maps each table name to its CREATE statement.
 * The create, drop and validate steps all iterate that one map, while the create and open hooks go
 * back to AppDatabase. Keys serve as names in DROP, DELETE and the sqlite_master lookup, and
 * values serve as DDL, so a new table needs just one new entry here.
 */
package com.github.torsavia.db

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * AppDatabase's open-helper delegate: schema version 20 and the tables of every adapter,
 * statement and reader. RoomOpenHelper writes room_master_table with the identity hash that
 * AppDatabase_Impl passes right after createAllTables.
 */
class AppDatabaseOpenDelegate(private val database: AppDatabase, val classId: Int) : RoomOpenHelper.Delegate(20) {
  override fun createAllTables(db: SupportSQLiteDatabase) {
    // Each statement uses IF NOT EXISTS, so on a file that already holds some of the tables only
    // the missing ones are created, without error.
    for (sql in TABLES.values) db.execSQL(sql)
  }

  override fun dropAllTables(db: SupportSQLiteDatabase) {
    // IF EXISTS lets dropping succeed on a partial schema; no table declares foreign keys, so the
    // drop order puts no constraint on it.
    for (table in TABLES.keys) db.execSQL("DROP TABLE IF EXISTS `$table`")
  }

  override fun onCreate(db: SupportSQLiteDatabase) = database.onHelperCreate(db)

  override fun onOpen(db: SupportSQLiteDatabase) = database.onHelperOpen(db)

  // Run after the creation of a non-empty file and after migrations: every table must be there.
  override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
    // Only presence by name is checked, with one sqlite_master lookup per table; columns, types
    // and keys are not compared. If only feedItem were absent, missing would be [feedItem].
    val missing = TABLES.keys.filter { table ->
      db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(table)).use { !it.moveToFirst() }
    }
    // The result is valid only when nothing is missing; otherwise the message names every absent
    // table, for example "Missing tables: [watchPosition, download]".
    return RoomOpenHelper.ValidationResult(missing.isEmpty(), if (missing.isEmpty()) null else "Missing tables: $missing")
  }

  companion object {
    @JvmField
    val TABLES: Map<String, String> = linkedMapOf(
      "watchHistoryItem" to "CREATE TABLE IF NOT EXISTS `watchHistoryItem` (`videoId` TEXT NOT NULL, `title` TEXT, `uploadDate` TEXT, `uploader` TEXT, `uploaderUrl` TEXT, `uploaderAvatar` TEXT, `thumbnailUrl` TEXT, `duration` INTEGER, `isShort` INTEGER NOT NULL, PRIMARY KEY(`videoId`))",
      "watchPosition" to "CREATE TABLE IF NOT EXISTS `watchPosition` (`videoId` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`videoId`))",
      "searchHistoryItem" to "CREATE TABLE IF NOT EXISTS `searchHistoryItem` (`query` TEXT NOT NULL, PRIMARY KEY(`query`))",
      "customInstance" to "CREATE TABLE IF NOT EXISTS `customInstance` (`name` TEXT NOT NULL, `apiUrl` TEXT NOT NULL, `frontendUrl` TEXT NOT NULL, PRIMARY KEY(`name`))",
      "localSubscription" to "CREATE TABLE IF NOT EXISTS `localSubscription` (`channelId` TEXT NOT NULL, `name` TEXT, `avatar` TEXT, `verified` INTEGER NOT NULL, PRIMARY KEY(`channelId`))",
      "subscription" to "CREATE TABLE IF NOT EXISTS `subscription` (`url` TEXT NOT NULL, PRIMARY KEY(`url`))",
      "playlistBookmark" to "CREATE TABLE IF NOT EXISTS `playlistBookmark` (`playlistId` TEXT NOT NULL, `playlistName` TEXT, `thumbnailUrl` TEXT, `uploader` TEXT, `uploaderUrl` TEXT, `uploaderAvatar` TEXT, `videos` INTEGER NOT NULL, PRIMARY KEY(`playlistId`))",
      "download" to "CREATE TABLE IF NOT EXISTS `download` (`videoId` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `uploader` TEXT NOT NULL, `duration` INTEGER, `uploadDate` TEXT, `thumbnailPath` TEXT, PRIMARY KEY(`videoId`))",
      "downloadItem" to "CREATE TABLE IF NOT EXISTS `downloadItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `videoId` TEXT NOT NULL, `fileName` TEXT NOT NULL, `path` TEXT, `url` TEXT, `format` TEXT, `quality` TEXT, `language` TEXT, `downloadSize` INTEGER NOT NULL)",
      "downloadChapters" to "CREATE TABLE IF NOT EXISTS `downloadChapters` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `videoId` TEXT NOT NULL, `name` TEXT NOT NULL, `start` INTEGER NOT NULL)",
      "subscriptionGroups" to "CREATE TABLE IF NOT EXISTS `subscriptionGroups` (`name` TEXT NOT NULL, `channels` TEXT NOT NULL, `index` INTEGER NOT NULL, PRIMARY KEY(`name`))",
      "feedItem" to "CREATE TABLE IF NOT EXISTS `feedItem` (`videoId` TEXT NOT NULL, `title` TEXT, `thumbnail` TEXT, `uploaderName` TEXT, `uploaderUrl` TEXT, `uploaderAvatar` TEXT, `duration` INTEGER, `views` INTEGER, `uploaderVerified` INTEGER NOT NULL, `uploaded` INTEGER NOT NULL, `shortDescription` TEXT, `isShort` INTEGER NOT NULL, PRIMARY KEY(`videoId`))",
    )
  }
}
