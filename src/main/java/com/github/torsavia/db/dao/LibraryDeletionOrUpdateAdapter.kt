/*
 * Supplies one Room adapter with either a playlist bookmark update or a watch history delete,
 * fixed by classId at construction. createQuery returns the statement text, and bind fills its
 * placeholders from each entity handed to the adapter, casting it to the type that classId
 * implies.
 */
package com.github.torsavia.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.bindValues
import com.github.torsavia.db.obj.PlaylistBookmark
import com.github.torsavia.db.obj.WatchHistoryItem

/**
 * classId 3 updates a playlist bookmark found by playlistId; any other value deletes a watch
 * history item by videoId.
 */
class LibraryDeletionOrUpdateAdapter(database: RoomDatabase, private val classId: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
  public override fun createQuery(): String {
    return when (classId) {
      3 -> "UPDATE OR ABORT `playlistBookmark` SET `playlistId` = ?,`playlistName` = ?,`thumbnailUrl` = ?,`uploader` = ?,`uploaderUrl` = ?,`uploaderAvatar` = ?,`videos` = ? WHERE `playlistId` = ?"
      else -> "DELETE FROM `watchHistoryItem` WHERE `videoId` = ?"
    }
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (classId) {
      3 -> with(entity as PlaylistBookmark) {
        // playlistId fills both the SET column and the WHERE argument, so the row is matched by
        // its current key and keeps that key.
        statement.bindValues(playlistId, playlistName, thumbnailUrl, uploader, uploaderUrl, uploaderAvatar, videos, playlistId)
      }
      else -> statement.bindValues((entity as WatchHistoryItem).videoId)
    }
  }
}
