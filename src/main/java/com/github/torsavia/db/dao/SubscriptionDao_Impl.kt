package com.github.torsavia.db.dao

import androidx.room.CoroutinesRoom.Companion.execute
import androidx.work.impl.model.`WorkTagDao_Impl$1`
import androidx.work.impl.model.`WorkTagDao_Impl$2`
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.Subscription

public class SubscriptionDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfSubscriptions: `WorkTagDao_Impl$1` = `WorkTagDao_Impl$1`(__db, 13)

  @JvmField
  public val __preparedStmtOfDeleteByUrl: `WorkTagDao_Impl$2` = `WorkTagDao_Impl$2`(__db, 31)

  public suspend fun insertAll(subscriptions: List<Subscription>) {
    execute(__db, true, DownloadCollectionCallable(this, subscriptions, 5))
  }

  public suspend fun deleteByUrl(url: String) {
    execute(__db, true, DownloadCollectionCallable(this, url, 6))
  }
}
