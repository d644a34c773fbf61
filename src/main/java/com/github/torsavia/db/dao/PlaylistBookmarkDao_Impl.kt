/*
 * Playlist bookmark access through lateinit fields, so calling a method before they are assigned
 * throws UninitializedPropertyAccessException. Inserts and updates run through
 * PlaylistBookmarkWriteCallable, each in its own transaction. Deletes go through a shared
 * statement or DeleteAllCallable, and reads go through PlaylistBookmarkQueryCallable, which
 * releases each acquired query.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomSQLiteQuery
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.PlaylistBookmark

// AppDatabase_Impl sets every member before it hands the object out.
public class PlaylistBookmarkDao_Impl {
  public lateinit var __db: AppDatabase_Impl

  public lateinit var __insertionAdapterOfPlaylistBookmark: LibraryInsertionAdapter

  public lateinit var __updateAdapterOfPlaylistBookmark: LibraryDeletionOrUpdateAdapter

  public lateinit var __preparedStmtOfDeleteById: LibraryDeleteStatement

  public lateinit var __preparedStmtOfDeleteAll: LibraryDeleteStatement

  public suspend fun insert(playlistBookmark: PlaylistBookmark) {
    execute(__db, true, PlaylistBookmarkWriteCallable(this, playlistBookmark, 0))
  }

  public suspend fun update(playlistBookmark: PlaylistBookmark) {
    // Code 1 hands the bookmark to the update adapter, whose statement matches the row by
    // playlistId.
    execute(__db, true, PlaylistBookmarkWriteCallable(this, playlistBookmark, 1))
  }

  public suspend fun deleteById(playlistId: String) {
    // The id is bound as argument 1 when the callable runs, after the shared statement is
    // acquired.
    execute(__db, true, __preparedStmtOfDeleteById.transactionCallable(__db, playlistId))
  }

  public suspend fun deleteAll() {
    execute(__db, true, DeleteAllCallable(this, 1))
  }

  public suspend fun findById(playlistId: String): PlaylistBookmark? {
    // LIMIT 1 reads at most one row. No match yields null, which the cast to a nullable type
    // accepts.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM playlistBookmark WHERE playlistId = ? LIMIT 1", 1)
    _statement.bindString(1, playlistId)
    return execute(__db, false, CancellationSignal(), PlaylistBookmarkQueryCallable(this, _statement, 0)) as PlaylistBookmark?
  }

  public suspend fun includes(playlistId: String): Boolean {
    val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM playlistBookmark WHERE playlistId = ?)", 1)
    _statement.bindString(1, playlistId)
    return execute(__db, false, CancellationSignal(), PlaylistBookmarkQueryCallable(this, _statement, 1)) as Boolean
  }
}
