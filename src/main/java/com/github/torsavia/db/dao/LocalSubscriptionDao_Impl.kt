/*
 * Local subscription access as suspend functions. Writes pass a coded DownloadCollectionCallable
 * to Room's execute with the transaction flag set. Reads acquire a RoomSQLiteQuery, bind its
 * arguments and hand it to LocalSubscriptionQueryCallable, which releases it after one run.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomSQLiteQuery
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.LocalSubscription

@Suppress("UNCHECKED_CAST")
public class LocalSubscriptionDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfLocalSubscription: LibraryInsertionAdapter = LibraryInsertionAdapter(__db, 12)

  @JvmField
  public val __preparedStmtOfDeleteByName: LibraryDeleteStatement = LibraryDeleteStatement(__db, 30)

  public suspend fun insert(localSubscription: LocalSubscription) {
    execute(__db, true, DownloadCollectionCallable(this, localSubscription, 2))
  }

  public suspend fun insertAll(localSubscriptions: List<LocalSubscription>) {
    execute(__db, true, DownloadCollectionCallable(this, localSubscriptions, 3))
  }

  public suspend fun deleteByName(name: String) {
    execute(__db, true, DownloadCollectionCallable(this, name, 4))
  }

  public suspend fun getAll(): List<LocalSubscription> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM localSubscription", 0)
    // The fresh CancellationSignal lets Room cancel the running query when the calling coroutine
    // is cancelled.
    return execute(__db, false, CancellationSignal(), LocalSubscriptionQueryCallable(this, _statement, 0)) as List<LocalSubscription>
  }

  public suspend fun includes(channelId: String): Boolean {
    // EXISTS gives one row holding 0 or 1, which the callable's non-zero branch turns into a
    // Boolean.
    val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM localSubscription WHERE channelId = ?)", 1)
    _statement.bindString(1, channelId)
    return execute(__db, false, CancellationSignal(), LocalSubscriptionQueryCallable(this, _statement, 1)) as Boolean
  }
}
