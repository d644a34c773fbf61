/*
 * Search history access. Single inserts and deletes go through SearchHistoryWriteCallable, each in
 * its own transaction. The bulk insert, delete-all and full read go through callables picked by a
 * numeric code.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.SearchHistoryItem

@Suppress("UNCHECKED_CAST")
public class SearchHistoryDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfSearchHistoryItem: InsertionAdapter = InsertionAdapter(__db, 1)

  @JvmField
  public val __deletionAdapterOfSearchHistoryItem: EntityDeletionOrUpdateAdapter<Any> = DownloadEntityAdapter(__db, 2)

  @JvmField
  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement = DownloadDeleteStatement(__db, 2)

  public suspend fun insert(searchHistoryItem: SearchHistoryItem) {
    execute(__db, true, SearchHistoryWriteCallable(this, searchHistoryItem, 0))
  }

  public suspend fun insertAll(searchHistoryItems: List<SearchHistoryItem>) {
    execute(__db, true, DownloadCollectionCallable(this, searchHistoryItems, 7))
  }

  public suspend fun delete(searchHistoryItem: SearchHistoryItem) {
    // Code 1 sends the item to the deletion adapter.
    execute(__db, true, SearchHistoryWriteCallable(this, searchHistoryItem, 1))
  }

  public suspend fun deleteAll() {
    execute(__db, true, DeleteAllCallable(this, 2))
  }

  public suspend fun getAll(): List<SearchHistoryItem> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM searchHistoryItem", 0)
    // The read goes through DownloadCollectionCallable with code 8 rather than a query callable of
    // its own. Its result is cast to a list unchecked, which the class-level suppression covers.
    return execute(__db, false, CancellationSignal(), DownloadCollectionCallable(this, _statement, 8)) as List<SearchHistoryItem>
  }
}
