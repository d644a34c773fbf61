/*
 * Writes feed items, inserting them when classId is 0 and otherwise deleting rows by uploader URL.
 * Both branches run their statement in one transaction that commits only when the statement
 * succeeds. In the delete branch, feedItems holds URL strings rather than feed items.
 */
package com.github.torsavia.db.dao

import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class SubscriptionsFeedWriteCallable(
    private val dao: SubscriptionsFeedDao_Impl,
    private val feedItems: ArrayList<*>,
    private val classId: Int,
) : Callable<Any?> {
    // classId 0 inserts the feed items, any other value deletes all items whose uploader url is not in the list
    override fun call(): Any? {
        when (classId) {
            0 -> {
                val `database` = dao.__db as AppDatabase_Impl
                `database`.beginTransaction()
                try {
                    // The insertion adapter writes the whole list inside the open transaction, so
                    // a failure on one item rolls back all of them.
                    dao.__insertionAdapterOfSubscriptionsFeedItem.insert(feedItems)
                    `database`.setTransactionSuccessful()
                    return Unit
                } finally {
                    `database`.endTransaction()
                }
            }

            else -> {
                val `stringBuilder` = StringBuilder("DELETE FROM feedItem WHERE uploaderUrl NOT IN (")
                // The SQL gets one placeholder per list entry, so two URLs produce DELETE FROM
                // feedItem WHERE uploaderUrl NOT IN (?,?).
                appendPlaceholders(`stringBuilder`, feedItems.size)
                val _sql: String = `stringBuilder`.append(")").toString()
                val __db = dao.__db as AppDatabase_Impl
                // These checks run before compiling, so calling this branch on the main thread, or
                // inside a suspending transaction, fails without touching the database.
                __db.assertNotMainThread()
                __db.assertNotSuspendingTransaction()
                val _internalStmt: SupportSQLiteStatement = __db.openHelper.writableDatabase
                    .compileStatement(_sql)
                // Placeholders are numbered from 1, and each URL is bound in list order to the
                // next one.
                var index = 1
                for (item in feedItems as ArrayList<String>) {
                    _internalStmt.bindString(index, item)
                    index += 1
                }
                __db.beginTransaction()
                try {
                    _internalStmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                    return Unit
                } finally {
                    __db.endTransaction()
                }
            }
        }
    }
}
