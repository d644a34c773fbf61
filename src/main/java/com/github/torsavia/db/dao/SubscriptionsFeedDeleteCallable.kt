package com.github.torsavia.db.dao

import androidx.emoji2.text.MetadataRepo
import com.github.torsavia.db.AppDatabase_Impl
import java.util.concurrent.Callable

class SubscriptionsFeedDeleteCallable(
    private val repo: MetadataRepo,
    private val olderThan: Long,
) : Callable<Any?> {
    override fun call(): Any? {
        val `_db` = repo.mMetadataList as AppDatabase_Impl
        // The statement is acquired before the transaction. The outer finally releases it after
        // the transaction ends, even if the delete or commit throws.
        val `_stmt` = (repo.mTypeface as OlderThanDeleteAdapter).acquire()
        `_stmt`.bindLong(olderThan, 1)
        try {
            `_db`.beginTransaction()
            try {
                `_stmt`.executeUpdateDelete()
                `_db`.setTransactionSuccessful()
                return Unit
            } finally {
                `_db`.internalEndTransaction()
            }
        } finally {
            (repo.mTypeface as OlderThanDeleteAdapter).release(`_stmt`)
        }
    }
}
