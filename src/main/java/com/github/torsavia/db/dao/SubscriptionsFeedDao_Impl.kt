/*
 * Subscription feed access. Reads acquire a query for SubscriptionsFeedQueryCallable. List writes
 * copy the caller's list into SubscriptionsFeedWriteCallable with code 0 or 1, and the age cleanup
 * has its own callable. Delete-all runs its shared statement through transactionCallable with no
 * arguments, and every write passes the transaction flag to execute.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.SubscriptionsFeedItem

@Suppress("UNCHECKED_CAST")
public class SubscriptionsFeedDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfSubscriptionsFeedItem: InsertionAdapter = InsertionAdapter(__db, 3)

  @JvmField
  public val __downloadEntityAdapter: EntityDeletionOrUpdateAdapter<Any> = DownloadEntityAdapter(__db, 4)

  @JvmField
  public val __preparedStmtOfDeleteOlderThan: SharedSQLiteStatement = DownloadDeleteStatement(__db, 4)

  @JvmField
  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement = DownloadDeleteStatement(__db, 5)

  public suspend fun getAll(): List<SubscriptionsFeedItem> {
    // Sorting by uploaded descending puts the newest items first.
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM feedItem ORDER BY uploaded DESC", 0)
    return execute(__db, false, CancellationSignal(), SubscriptionsFeedQueryCallable(this, _statement, 0)) as List<SubscriptionsFeedItem>
  }

  public suspend fun contains(videoId: String): Boolean {
    // EXISTS returns a single 0-or-1 row however many rows share the videoId.
    val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM feedItem WHERE videoId = ?)", 1)
    _statement.bindString(1, videoId)
    return execute(__db, false, CancellationSignal(), SubscriptionsFeedQueryCallable(this, _statement, 1)) as Boolean
  }

  public suspend fun insertAll(feedItems: List<SubscriptionsFeedItem>) {
    // The ArrayList copy fixes the items at call time, so changes the caller makes to its list
    // afterwards don't reach the write.
    execute(__db, true, SubscriptionsFeedWriteCallable(this, ArrayList(feedItems), 0))
  }

  public suspend fun update(feedItem: SubscriptionsFeedItem) {
    // A single item goes through DownloadCollectionCallable with code 11.
    execute(__db, true, DownloadCollectionCallable(this, feedItem, 11))
  }

  // Rows with uploaded -1 stay, whatever the cutoff.
  public suspend fun cleanUpOlderThan(olderThan: Long) {
    execute(__db, true, SubscriptionsFeedDeleteCallable(this, olderThan))
  }

  public suspend fun deleteAllExcept(uploaderUrls: List<String>) {
    execute(__db, true, SubscriptionsFeedWriteCallable(this, ArrayList(uploaderUrls), 1))
  }

  public suspend fun deleteAll() {
    // No arguments are bound, so the delete-all statement must have no placeholders.
    execute(__db, true, __preparedStmtOfDeleteAll.transactionCallable(__db))
  }

  public companion object {
    // Generated DAOs that use no type converters give an empty list.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
