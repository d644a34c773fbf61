/*
 * Runs every watch-position write and its one read through Room's coroutine execute. The four
 * writes pass a callable with the inTransaction flag set to true. getAll instead acquires a query
 * with no bind arguments and runs it outside a transaction, with a cancellation signal.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomSQLiteQuery
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.WatchPosition

/**
 * This is needed because getAll casts the callable's untyped result to a list.
 */
@Suppress("UNCHECKED_CAST")
public class WatchPositionDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfWatchPosition: LibraryInsertionAdapter = LibraryInsertionAdapter(__db, 11)

  @JvmField
  public val __preparedStmtOfDeleteByVideoId: LibraryDeleteStatement = LibraryDeleteStatement(__db, 28)

  @JvmField
  public val __preparedStmtOfDeleteAll: LibraryDeleteStatement = LibraryDeleteStatement(__db, 29)

  public suspend fun insert(watchPosition: WatchPosition) {
    execute(__db, true, DownloadCollectionCallable(this, watchPosition, 14))
  }

  public suspend fun insertAll(watchPositions: List<WatchPosition>) {
    execute(__db, true, DownloadCollectionCallable(this, watchPositions, 15))
  }

  public suspend fun deleteByVideoId(videoId: String) {
    execute(__db, true, DownloadCollectionCallable(this, videoId, 16))
  }

  public suspend fun deleteAll() {
    execute(__db, true, DeleteAllCallable(this, 3))
  }

  public suspend fun getAll(): List<WatchPosition> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM watchPosition", 0)
    // The callable's result comes back untyped, so this cast holds only when that result is a list
    // of WatchPosition.
    return execute(__db, false, CancellationSignal(), DownloadCollectionCallable(this, _statement, 17)) as List<WatchPosition>
  }
}
