/*
 * Runs one prepared Room query over the feed items and returns either a list of
 * SubscriptionsFeedItem objects or a single boolean, depending on classId. The caller supplies the
 * DAO, whose database is cast to AppDatabase_Impl, along with the query and the selector. Column
 * positions are resolved once. Each row is then read column by column into locals, and those
 * locals are passed to the item constructor in a fixed positional order. Both branches close the
 * cursor and release the statement in finally, so this happens even when reading a row fails. The
 * result is typed Any?, so the caller has to cast it.
 */
package com.github.torsavia.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.SubscriptionsFeedItem
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class SubscriptionsFeedQueryCallable(
    private val dao: SubscriptionsFeedDao_Impl,
    private val statement: RoomSQLiteQuery,
    private val classId: Int,
) : Callable<Any?> {
    // classId 0 reads all feed items, any other value reads a single boolean result
    override fun call(): Any? {
        when (classId) {
            0 -> {
                val `_cursor` = query(dao.__db as AppDatabase_Impl, statement, false, null)
                try {
                    // Columns are found by name, not by position in the SELECT, so the query may
                    // list them in any order. The query must still include all twelve of them, or
                    // getColumnIndexOrThrow throws before any row is read.
                    val `_cursorIndexOfVideoId` = getColumnIndexOrThrow(_cursor, "videoId")
                    val `_cursorIndexOfTitle` = getColumnIndexOrThrow(_cursor, "title")
                    val `_cursorIndexOfThumbnail` = getColumnIndexOrThrow(_cursor, "thumbnail")
                    val `_cursorIndexOfUploaderName` = getColumnIndexOrThrow(_cursor, "uploaderName")
                    val `_cursorIndexOfUploaderUrl` = getColumnIndexOrThrow(_cursor, "uploaderUrl")
                    val `_cursorIndexOfUploaderAvatar` =
                        getColumnIndexOrThrow(_cursor, "uploaderAvatar")
                    val `_cursorIndexOfDuration` = getColumnIndexOrThrow(_cursor, "duration")
                    val `_cursorIndexOfViews` = getColumnIndexOrThrow(_cursor, "views")
                    val `_cursorIndexOfUploaderVerified` =
                        getColumnIndexOrThrow(_cursor, "uploaderVerified")
                    val `_cursorIndexOfUploaded` = getColumnIndexOrThrow(_cursor, "uploaded")
                    val `_cursorIndexOfShortDescription` =
                        getColumnIndexOrThrow(_cursor, "shortDescription")
                    val `_cursorIndexOfIsShort` = getColumnIndexOrThrow(_cursor, "isShort")
                    // The row count sizes the list up front. A query that matches nothing returns
                    // an empty list rather than null.
                    val `_result` = ArrayList<SubscriptionsFeedItem>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val `_item`: SubscriptionsFeedItem
                        val `_tmpVideoId`: String
                        // videoId is read without a null check because the item field is a
                        // non-null String.
                        `_tmpVideoId` = _cursor.getString(`_cursorIndexOfVideoId`)
                        val `_tmpTitle`: String?
                        if (_cursor.isNull(`_cursorIndexOfTitle`)) {
                            `_tmpTitle` = null
                        } else {
                            `_tmpTitle` = _cursor.getString(`_cursorIndexOfTitle`)
                        }
                        val `_tmpThumbnail`: String?
                        if (_cursor.isNull(`_cursorIndexOfThumbnail`)) {
                            `_tmpThumbnail` = null
                        } else {
                            `_tmpThumbnail` = _cursor.getString(`_cursorIndexOfThumbnail`)
                        }
                        val `_tmpUploaderName`: String?
                        if (_cursor.isNull(`_cursorIndexOfUploaderName`)) {
                            `_tmpUploaderName` = null
                        } else {
                            `_tmpUploaderName` = _cursor.getString(`_cursorIndexOfUploaderName`)
                        }
                        val `_tmpUploaderUrl`: String?
                        if (_cursor.isNull(`_cursorIndexOfUploaderUrl`)) {
                            `_tmpUploaderUrl` = null
                        } else {
                            `_tmpUploaderUrl` = _cursor.getString(`_cursorIndexOfUploaderUrl`)
                        }
                        val `_tmpUploaderAvatar`: String?
                        if (_cursor.isNull(`_cursorIndexOfUploaderAvatar`)) {
                            `_tmpUploaderAvatar` = null
                        } else {
                            `_tmpUploaderAvatar` = _cursor.getString(`_cursorIndexOfUploaderAvatar`)
                        }
                        // Duration and views also use isNull before getLong. A NULL duration
                        // therefore reaches the item as null, not as 0, which lets callers tell an
                        // unknown length apart from a zero-length video.
                        val `_tmpDuration`: Long?
                        if (_cursor.isNull(`_cursorIndexOfDuration`)) {
                            `_tmpDuration` = null
                        } else {
                            `_tmpDuration` = _cursor.getLong(`_cursorIndexOfDuration`)
                        }
                        val `_tmpViews`: Long?
                        if (_cursor.isNull(`_cursorIndexOfViews`)) {
                            `_tmpViews` = null
                        } else {
                            `_tmpViews` = _cursor.getLong(`_cursorIndexOfViews`)
                        }
                        // SQLite has no boolean type, so the flag is stored as an integer and any
                        // nonzero value means true. A stored 1 gives true, and a stored 0 gives
                        // false.
                        val `_tmpUploaderVerified`: Boolean
                        val `_tmp`: Int
                        `_tmp` = _cursor.getInt(`_cursorIndexOfUploaderVerified`)
                        `_tmpUploaderVerified` = `_tmp` != 0
                        // uploaded is non-null in the item and is read directly as a Long with no
                        // null check.
                        val `_tmpUploaded`: Long
                        `_tmpUploaded` = _cursor.getLong(`_cursorIndexOfUploaded`)
                        val `_tmpShortDescription`: String?
                        if (_cursor.isNull(`_cursorIndexOfShortDescription`)) {
                            `_tmpShortDescription` = null
                        } else {
                            `_tmpShortDescription` = _cursor.getString(`_cursorIndexOfShortDescription`)
                        }
                        // isShort follows the same integer-to-boolean rule as uploaderVerified,
                        // using its own temporary variable.
                        val `_tmpIsShort`: Boolean
                        val `_tmp_1`: Int
                        `_tmp_1` = _cursor.getInt(`_cursorIndexOfIsShort`)
                        `_tmpIsShort` = `_tmp_1` != 0
                        // The arguments are positional and must match the constructor's parameter
                        // order exactly. Two adjacent String? or Long? fields that are swapped
                        // would still compile but would store values in the wrong fields.
                        `_item` = SubscriptionsFeedItem(
                            `_tmpVideoId`, `_tmpTitle`, `_tmpThumbnail`, `_tmpUploaderName`,
                            `_tmpUploaderUrl`, `_tmpUploaderAvatar`, `_tmpDuration`, `_tmpViews`,
                            `_tmpUploaderVerified`, `_tmpUploaded`, `_tmpShortDescription`, `_tmpIsShort`
                        )
                        `_result`.add(`_item`)
                    }
                    return `_result`
                } finally {
                    _cursor.close()
                    // Closing the cursor and releasing the query happen on success, on an empty
                    // result, and when reading a row throws.
                    statement.release()
                }
            }

            else -> {
                val `_cursor` = query(dao.__db as AppDatabase_Impl, statement, false, null)
                try {
                    val _result: Boolean
                    // Only the first row's column 0 is read. A nonzero value gives true, and no
                    // rows at all gives false.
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
