/*
 * Runs one prepared Room query for subscription groups and returns either a list of
 * SubscriptionGroup objects or a single boolean, depending on classId. The caller supplies the
 * DAO, whose database is cast to AppDatabase_Impl, along with the query and the selector. Both
 * branches close the cursor and release the statement in a finally block, so this happens even
 * when reading a row throws. The result is typed Any?, so the caller has to cast it to the list or
 * the Boolean it asked for.
 */
package com.github.torsavia.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.github.torsavia.api.JsonHelper
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.SubscriptionGroup
import java.util.concurrent.Callable

/**
 * The statement is released at the end of call(), so an instance is meant to be run once.
 */
@Suppress("UNCHECKED_CAST")
class SubscriptionGroupsQueryCallable(
    private val dao: SubscriptionGroupsDao_Impl,
    private val statement: RoomSQLiteQuery,
    private val classId: Int,
) : Callable<Any?> {
    // classId 0 reads all groups, any other value reads a single boolean result
    override fun call(): Any? {
        when (classId) {
            0 -> {
                val `_cursor` = query(dao.__db as AppDatabase_Impl, statement, false, null)
                try {
                    // Each column position is looked up once, before the loop. A column missing
                    // from the result makes getColumnIndexOrThrow throw before any row is read.
                    val _cursorIndexOfName = getColumnIndexOrThrow(`_cursor`, "name")
                    val _cursorIndexOfChannels = getColumnIndexOrThrow(`_cursor`, "channels")
                    val _cursorIndexOfIndex = getColumnIndexOrThrow(`_cursor`, "index")
                    // The cursor's row count sizes the list, so it does not grow while filling. An
                    // empty result returns an empty list.
                    val _result = ArrayList<SubscriptionGroup>(_cursor.count)
                    while (_cursor.moveToNext()) {
                        val _item: SubscriptionGroup
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpChannels: List<String>
                        // The channels column holds a JSON array of strings, so '["a","b"]'
                        // becomes listOf("a", "b"). Text that is not valid JSON throws here, and
                        // the finally block still closes the cursor.
                        _tmpChannels =
                            JsonHelper.json.decodeFromString<List<String>>(_cursor.getString(_cursorIndexOfChannels))
                        val _tmpIndex: Int
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex)
                        // The constructor takes name, index, channels, which is a different order
                        // from the column lookups above.
                        _item = SubscriptionGroup(_tmpName, _tmpIndex, _tmpChannels)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // Releasing returns the RoomSQLiteQuery to Room's shared pool, so the
                    // statement must not be used after this point.
                    statement.release()
                }
            }

            else -> {
                val `_cursor` = query(dao.__db as AppDatabase_Impl, statement, false, null)
                try {
                    val _result: Boolean
                    // Only column 0 of the first row counts. A value of 1 gives true, 0 gives
                    // false, and a result with no rows also gives false.
                    if (`_cursor`.moveToFirst()) {
                        val _tmp: Int
                        _tmp = `_cursor`.getInt(0)
                        _result = _tmp != 0
                    } else {
                        _result = false
                    }
                    return _result
                } finally {
                    `_cursor`.close()
                    statement.release()
                }
            }
        }
    }
}
