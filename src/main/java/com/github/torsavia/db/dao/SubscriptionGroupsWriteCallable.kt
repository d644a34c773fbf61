/*
 * Writes a list of subscription groups to the database, inserting them when classId is 0 and
 * otherwise deleting them. Each write runs inside one transaction. setTransactionSuccessful is
 * reached only when every row succeeds, and endTransaction in finally then commits or rolls back
 * the whole batch.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class SubscriptionGroupsWriteCallable(
    private val dao: SubscriptionGroupsDao_Impl,
    private val subscriptionGroups: List<*>,
    private val classId: Int,
) : Callable<Any?> {
    // classId 0 inserts the groups, any other value deletes them
    override fun call(): Any? {
        when (classId) {
            0 -> {
                val `database` = dao.__db as AppDatabase_Impl
                `database`.beginTransaction()
                try {
                    // The insertion adapter handles the whole list, and its conflict behaviour is
                    // whatever the DAO configured.
                    dao.__insertionAdapterOfSubscriptionGroup.insert(subscriptionGroups)
                    `database`.setTransactionSuccessful()
                    return Unit
                } finally {
                    `database`.endTransaction()
                }
            }

            else -> {
                val __db = dao.__db as AppDatabase_Impl
                __db.beginTransaction()
                try {
                    val _adapter = dao.__deletionAdapterOfSubscriptionGroup
                    // One compiled statement is acquired and rebound for each entity rather than
                    // compiled per row. An empty list runs no statement and commits an empty
                    // transaction.
                    val _stmt = _adapter.acquire()
                    try {
                        for (entity in subscriptionGroups) {
                            _adapter.bind(_stmt, entity)
                            _stmt.executeUpdateDelete()
                        }
                    } finally {
                        // The statement goes back to the adapter even if a delete throws, before
                        // the outer finally rolls back.
                        _adapter.release(_stmt)
                    }
                    __db.setTransactionSuccessful()
                    return Unit
                } finally {
                    __db.endTransaction()
                }
            }
        }
    }
}
