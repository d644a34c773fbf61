/*
 * Subscription writes: a bulk insert and a delete by url, each run as a transactional coroutine
 * call through DownloadCollectionCallable. The adapter uses classId 13, whose statement inserts
 * only the url column.
 */
package com.github.torsavia.db.dao

import androidx.room.CoroutinesRoom.Companion.execute
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.Subscription

public class SubscriptionDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfSubscriptions: LibraryInsertionAdapter = LibraryInsertionAdapter(__db, 13)

  @JvmField
  public val __preparedStmtOfDeleteByUrl: LibraryDeleteStatement = LibraryDeleteStatement(__db, 31)

  public suspend fun insertAll(subscriptions: List<Subscription>) {
    execute(__db, true, DownloadCollectionCallable(this, subscriptions, 5))
  }

  public suspend fun deleteByUrl(url: String) {
    execute(__db, true, DownloadCollectionCallable(this, url, 6))
  }
}
