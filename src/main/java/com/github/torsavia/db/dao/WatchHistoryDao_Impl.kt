package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.model.`WorkSpecDao_Impl$2`
import androidx.work.impl.model.`WorkTagDao_Impl$1`
import androidx.work.impl.model.`WorkTagDao_Impl$2`
import com.github.torsavia.db.AppDatabase_Impl

public class WatchHistoryDao_Impl(
  __db: AppDatabase_Impl,
) {
  @JvmField
  public val __db: AppDatabase_Impl

  @JvmField
  public val __insertionAdapterOfWatchHistoryItem: `WorkTagDao_Impl$1`

  @JvmField
  public val __deletionAdapterOfWatchHistoryItem: `WorkSpecDao_Impl$2`

  @JvmField
  public val __preparedStmtOfDeleteByVideoId: `WorkTagDao_Impl$2`

  @JvmField
  public val __preparedStmtOfDeleteAll: `WorkTagDao_Impl$2`
  init {
    this.__db = __db
    this.__insertionAdapterOfWatchHistoryItem = `WorkTagDao_Impl$1`(__db, 10)
    this.__deletionAdapterOfWatchHistoryItem = `WorkSpecDao_Impl$2`(__db, 4)
    this.__preparedStmtOfDeleteByVideoId = `WorkTagDao_Impl$2`(__db, 26)
    this.__preparedStmtOfDeleteAll = `WorkTagDao_Impl$2`(__db, 27)
  }

  /**
   * Counts rows with a non-null videoId. An empty table gives 0, and the reader also falls back to
   * 0 if no row comes back.
   */
  public suspend fun getSize(): Int {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT COUNT(videoId) FROM watchHistoryItem", 0)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Reader variant 1 takes the count branch of `WatchHistoryDao_Impl$11`, which also releases
    // _statement once done.
    return execute(__db, false, _cancellationSignal, `WatchHistoryDao_Impl$11`(this, _statement, 1)) as Int
  }
}
