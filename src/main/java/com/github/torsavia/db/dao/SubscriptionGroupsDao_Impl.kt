/*
 * Subscription group access. Reads acquire a query and run it through
 * SubscriptionGroupsQueryCallable. List writes go through SubscriptionGroupsWriteCallable with
 * codes 0 and 1, single-group create and delete go through DownloadCollectionCallable, and the
 * update goes through an inline callable. Each write is passed to execute with the transaction
 * flag set.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.SubscriptionGroup
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class SubscriptionGroupsDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfSubscriptionGroup: InsertionAdapter = InsertionAdapter(__db, 2)

  @JvmField
  public val __deletionAdapterOfSubscriptionGroup: ItemDeleteAdapter = ItemDeleteAdapter(__db)

  @JvmField
  public val __updateAdapterOfSubscriptionGroup: EntityDeletionOrUpdateAdapter<Any> = DownloadEntityAdapter(__db, 3)

  @JvmField
  public val __preparedStmtOfDeleteGroup: SharedSQLiteStatement = DownloadDeleteStatement(__db, 3)

  public suspend fun getAll(): List<SubscriptionGroup> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM subscriptionGroups", 0)
    // The query has no placeholders, hence the argument count of 0.
    return execute(__db, false, CancellationSignal(), SubscriptionGroupsQueryCallable(this, _statement, 0)) as List<SubscriptionGroup>
  }

  public suspend fun exists(name: String): Boolean {
    // EXISTS returns one row with 0 or 1, so several rows with the same name still give a single
    // value.
    val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM subscriptionGroups WHERE name = ?)", 1)
    _statement.bindString(1, name)
    return execute(__db, false, CancellationSignal(), SubscriptionGroupsQueryCallable(this, _statement, 1)) as Boolean
  }

  public suspend fun createGroup(subscriptionGroup: SubscriptionGroup) {
    execute(__db, true, DownloadCollectionCallable(this, subscriptionGroup, 9))
  }

  public suspend fun insertAll(subscriptionGroups: List<SubscriptionGroup>) {
    execute(__db, true, SubscriptionGroupsWriteCallable(this, subscriptionGroups, 0))
  }

  public suspend fun updateGroup(subscriptionGroup: SubscriptionGroup) {
    // runInTransaction begins, marks successful and ends the transaction around the update, so an
    // exception from handle leaves it unmarked and nothing is committed.
    execute(__db, true, Callable {
      __db.runInTransaction(Runnable { __updateAdapterOfSubscriptionGroup.handle(subscriptionGroup) })
    })
  }

  public suspend fun deleteAll(subscriptionGroups: List<SubscriptionGroup>) {
    execute(__db, true, SubscriptionGroupsWriteCallable(this, subscriptionGroups, 1))
  }

  public suspend fun deleteGroup(name: String) {
    execute(__db, true, DownloadCollectionCallable(this, name, 10))
  }
}
