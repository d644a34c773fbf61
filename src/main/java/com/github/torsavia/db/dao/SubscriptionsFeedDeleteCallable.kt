/*
 * Deletes feed rows using the DAO's prepared statement, with olderThan bound as its only argument,
 * inside a single transaction.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl
import java.util.concurrent.Callable

class SubscriptionsFeedDeleteCallable(
    private val dao: SubscriptionsFeedDao_Impl,
    private val olderThan: Long,
) : Callable<Any?> {
    override fun call(): Any? {
        val `_db` = dao.__db as AppDatabase_Impl
        val `_stmt` = dao.__preparedStmtOfDeleteOlderThan.acquire()
        // Bind positions are 1-based, so 1 is the first placeholder in the prepared SQL.
        `_stmt`.bindLong(1, olderThan)
        try {
            `_db`.beginTransaction()
            try {
                `_stmt`.executeUpdateDelete()
                `_db`.setTransactionSuccessful()
                return Unit
            } finally {
                `_db`.endTransaction()
            }
        } finally {
            // The outer finally releases the shared statement after the transaction ends, whether
            // the delete succeeded or threw.
            dao.__preparedStmtOfDeleteOlderThan.release(`_stmt`)
        }
    }
}
