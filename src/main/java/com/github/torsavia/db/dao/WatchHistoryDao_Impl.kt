/*
 * Gives coroutine callers access to the watchHistoryItem table. Reads build a RoomSQLiteQuery with
 * bound arguments and pass it, with a CancellationSignal, to Room's execute outside a transaction.
 * Writes pass a callable to execute with a transaction. The cursor and write work runs in the
 * callables, which read this DAO's public fields. Each read callable releases the query it
 * receives, so a query must not be touched after it is handed to execute.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomSQLiteQuery
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.WatchHistoryItem

/**
 * Covers the casts of execute's untyped result to List<WatchHistoryItem>.
 */
@Suppress("UNCHECKED_CAST")
public class WatchHistoryDao_Impl(
  __db: AppDatabase_Impl,
) {
  /**
   * These are plain public JVM fields so that callables in this package, such as DeleteAllCallable
   * and WatchHistoryWriteCallable, can read the database and statement holders directly.
   */
  @JvmField
  public val __db: AppDatabase_Impl

  @JvmField
  public val __insertionAdapterOfWatchHistoryItem: LibraryInsertionAdapter

  @JvmField
  public val __deletionAdapterOfWatchHistoryItem: LibraryDeletionOrUpdateAdapter

  @JvmField
  public val __preparedStmtOfDeleteByVideoId: LibraryDeleteStatement

  @JvmField
  public val __preparedStmtOfDeleteAll: LibraryDeleteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfWatchHistoryItem = LibraryInsertionAdapter(__db, 10)
    this.__deletionAdapterOfWatchHistoryItem = LibraryDeletionOrUpdateAdapter(__db, 4)
    this.__preparedStmtOfDeleteByVideoId = LibraryDeleteStatement(__db, 26)
    this.__preparedStmtOfDeleteAll = LibraryDeleteStatement(__db, 27)
  }

  public suspend fun getSize(): Int {
    // COUNT(videoId) counts rows whose videoId is not NULL. The second argument, 0, is the number
    // of bind parameters.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(videoId) FROM watchHistoryItem", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Reader variant 1 takes the count branch of WatchHistoryListOrCountCallable, which also releases
    // _statement once done.
    return execute(__db, false, _cancellationSignal, WatchHistoryListOrCountCallable(this, _statement, 1)) as Int
  }

  public suspend fun insert(watchHistoryItem: WatchHistoryItem) {
    execute(__db, true, WatchHistoryWriteCallable(this, watchHistoryItem, 0))
  }

  public suspend fun insertAll(watchHistoryItems: List<WatchHistoryItem>) {
    execute(__db, true, DownloadCollectionCallable(this, watchHistoryItems, 12))
  }

  public suspend fun delete(watchHistoryItem: WatchHistoryItem) {
    execute(__db, true, WatchHistoryWriteCallable(this, watchHistoryItem, 1))
  }

  public suspend fun deleteByVideoId(videoId: String) {
    execute(__db, true, DownloadCollectionCallable(this, videoId, 13))
  }

  public suspend fun deleteAll() {
    // Branch 0 of DeleteAllCallable casts this DAO back and runs its __preparedStmtOfDeleteAll.
    execute(__db, true, DeleteAllCallable(this, 0))
  }

  public suspend fun getAll(): List<WatchHistoryItem> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM watchHistoryItem", 0)
    return execute(__db, false, CancellationSignal(), WatchHistoryQueryCallable(this, _statement, 0)) as List<WatchHistoryItem>
  }

  // One page of the history, in the order the rows were written.
  public suspend fun getN(limit: Int, offset: Int): List<WatchHistoryItem> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM watchHistoryItem LIMIT ? OFFSET ?", 2)
    // Bind indexes are 1-based and follow the order of the placeholders. For example, getN(20, 40)
    // skips 40 rows and returns at most the next 20.
    _statement.bindLong(1, limit.toLong())
    _statement.bindLong(2, offset.toLong())
    return execute(__db, false, CancellationSignal(), WatchHistoryListOrCountCallable(this, _statement, 0)) as List<WatchHistoryItem>
  }

  public suspend fun findById(videoId: String): WatchHistoryItem? {
    // LIMIT 1, together with the first-row variant of the query callable, yields null when no row
    // matches.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM watchHistoryItem WHERE videoId = ? LIMIT 1", 1)
    _statement.bindString(1, videoId)
    return execute(__db, false, CancellationSignal(), WatchHistoryQueryCallable(this, _statement, 1)) as WatchHistoryItem?
  }

  // The row written longest ago: a re-written video moves to the end.
  public suspend fun getOldest(): WatchHistoryItem? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM watchHistoryItem ORDER BY rowid LIMIT 1", 0)
    return execute(__db, false, CancellationSignal(), WatchHistoryQueryCallable(this, _statement, 2)) as WatchHistoryItem?
  }
}
