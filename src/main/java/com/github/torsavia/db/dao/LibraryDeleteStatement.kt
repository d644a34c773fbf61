package com.github.torsavia.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/**
 * Shared delete statements of the library tables (bookmarks, watch history and positions,
 * subscriptions); classId picks the SQL. The ones with a WHERE clause take their key as the one
 * bound argument.
 */
class LibraryDeleteStatement(database: RoomDatabase, private val classId: Int) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String {
    return when (classId) {
      24 -> "DELETE FROM playlistBookmark WHERE playlistId = ?"
      25 -> "DELETE FROM playlistBookmark"
      26 -> "DELETE FROM watchHistoryItem WHERE videoId = ?"
      27 -> "DELETE FROM watchHistoryItem"
      28 -> "DELETE FROM watchPosition WHERE videoId = ?"
      29 -> "DELETE FROM watchPosition"
      30 -> "DELETE FROM localSubscription WHERE name = ?"
      else -> "DELETE FROM subscription WHERE url = ?"
    }
  }
}
