/*
 * Maps rows from watchHistoryItem queries to WatchHistoryItem objects for WatchHistoryDao_Impl.
 * Variant 0 (getAll) collects every row into a list. Variant 1 (findById) and any other value
 * (getOldest passes 2) map only the first row, or give null when there is none. Every branch runs
 * the query through Room's query helper, resolves columns by name, and copies each column into a
 * local, with an isNull check for each nullable field. Every branch closes the cursor and releases
 * the query in its finally block, so passing the query to execute hands over ownership of it.
 */
package com.github.torsavia.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.github.torsavia.db.obj.WatchHistoryItem
import java.util.concurrent.Callable
import kotlinx.datetime.LocalDate

// classId 0 reads every row into a list; the other variants read only the first row, or null.
public class WatchHistoryQueryCallable(
  private val dao: WatchHistoryDao_Impl,
  private val _statement: RoomSQLiteQuery,
  private val classId: Int,
) : Callable<Any?> {
  /**
   * The return type is Any? because the branches return different shapes. The DAO casts the result
   * back to List<WatchHistoryItem> or WatchHistoryItem?, so a classId that does not match the
   * caller's expected shape fails at that cast.
   */
  public override fun call(): Any? {
    when (classId) {
      0 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
          // Columns are resolved by name, so the order of the columns in SELECT * is irrelevant.
          // getColumnIndexOrThrow throws if a column is missing, and the finally block still
          // releases the query.
          val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUploadDate: Int = getColumnIndexOrThrow(_cursor, "uploadDate")
          val _cursorIndexOfUploader: Int = getColumnIndexOrThrow(_cursor, "uploader")
          val _cursorIndexOfUploaderUrl: Int = getColumnIndexOrThrow(_cursor, "uploaderUrl")
          val _cursorIndexOfUploaderAvatar: Int = getColumnIndexOrThrow(_cursor, "uploaderAvatar")
          val _cursorIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_cursor, "thumbnailUrl")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfIsShort: Int = getColumnIndexOrThrow(_cursor, "isShort")
          // getCount only sets the initial capacity. An empty table yields an empty list, not
          // null.
          val _result: MutableList<WatchHistoryItem> = ArrayList<WatchHistoryItem>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits every row once, in cursor
          // order.
          while (_cursor.moveToNext()) {
            val _item: WatchHistoryItem
            val _tmpVideoId: String
            // videoId has no isNull check because WatchHistoryItem takes it as non-null.
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId)
            // Each nullable text column is read through isNull so that a SQL NULL becomes a Kotlin
            // null.
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpUploadDate: LocalDate?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUploadDate)
            }
            // uploadDate is stored as text and is parsed with LocalDate.parse from
            // kotlinx.datetime only when present. Text that cannot be parsed throws and aborts the
            // whole read, but the finally block still closes the cursor.
            _tmpUploadDate = _tmp?.let { it1 -> LocalDate.parse(it1) }
            val _tmpUploader: String?
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader)
            }
            val _tmpUploaderUrl: String?
            if (_cursor.isNull(_cursorIndexOfUploaderUrl)) {
              _tmpUploaderUrl = null
            } else {
              _tmpUploaderUrl = _cursor.getString(_cursorIndexOfUploaderUrl)
            }
            val _tmpUploaderAvatar: String?
            if (_cursor.isNull(_cursorIndexOfUploaderAvatar)) {
              _tmpUploaderAvatar = null
            } else {
              _tmpUploaderAvatar = _cursor.getString(_cursorIndexOfUploaderAvatar)
            }
            val _tmpThumbnailUrl: String?
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl)
            }
            // Duration keeps a NULL as null instead of reading getLong on a NULL cell.
            val _tmpDuration: Long?
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
            }
            val _tmpIsShort: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShort)
            // isShort is an integer flag. 0 maps to false, and any other value, such as 1 or 2,
            // maps to true.
            _tmpIsShort = _tmp_1 != 0
            // The arguments are positional, so their order must match the parameters of the
            // WatchHistoryItem constructor.
            _item =
                WatchHistoryItem(_tmpVideoId,_tmpTitle,_tmpUploadDate,_tmpUploader,_tmpUploaderUrl,_tmpUploaderAvatar,_tmpThumbnailUrl,_tmpDuration,_tmpIsShort)
            _result.add(_item)
          }
          // The list is returned from inside try, and the finally block runs before the caller
          // receives it.
          return _result
        } finally {
          // This runs whether mapping finished or threw, so the cursor is closed and the query
          // released before a result or exception leaves call.
          _cursor.close()
          _statement.release()
        }
      }
      // Used by findById, whose query already has LIMIT 1. Even if more rows came back, only the
      // first would be read.
      1 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
          val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUploadDate: Int = getColumnIndexOrThrow(_cursor, "uploadDate")
          val _cursorIndexOfUploader: Int = getColumnIndexOrThrow(_cursor, "uploader")
          val _cursorIndexOfUploaderUrl: Int = getColumnIndexOrThrow(_cursor, "uploaderUrl")
          val _cursorIndexOfUploaderAvatar: Int = getColumnIndexOrThrow(_cursor, "uploaderAvatar")
          val _cursorIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_cursor, "thumbnailUrl")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfIsShort: Int = getColumnIndexOrThrow(_cursor, "isShort")
          // moveToFirst returns false on an empty cursor, which makes the result null instead of
          // an exception.
          val _result: WatchHistoryItem?
          if (_cursor.moveToFirst()) {
            val _tmpVideoId: String
            // As in the list branch, videoId is read without a NULL check.
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpUploadDate: LocalDate?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUploadDate)
            }
            // This uses the same parsing as the list branch, so an unparsable upload date throws
            // here too.
            _tmpUploadDate = _tmp?.let { it1 -> LocalDate.parse(it1) }
            val _tmpUploader: String?
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader)
            }
            val _tmpUploaderUrl: String?
            if (_cursor.isNull(_cursorIndexOfUploaderUrl)) {
              _tmpUploaderUrl = null
            } else {
              _tmpUploaderUrl = _cursor.getString(_cursorIndexOfUploaderUrl)
            }
            val _tmpUploaderAvatar: String?
            if (_cursor.isNull(_cursorIndexOfUploaderAvatar)) {
              _tmpUploaderAvatar = null
            } else {
              _tmpUploaderAvatar = _cursor.getString(_cursorIndexOfUploaderAvatar)
            }
            val _tmpThumbnailUrl: String?
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl)
            }
            val _tmpDuration: Long?
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
            }
            val _tmpIsShort: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShort)
            _tmpIsShort = _tmp_1 != 0
            _result =
                WatchHistoryItem(_tmpVideoId,_tmpTitle,_tmpUploadDate,_tmpUploader,_tmpUploaderUrl,_tmpUploaderAvatar,_tmpThumbnailUrl,_tmpDuration,_tmpIsShort)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing and releasing also happen when no row matched.
          _cursor.close()
          _statement.release()
        }
      }
      else -> {
        // Every classId other than 0 or 1 ends up here. The mapping is the same as branch 1.
        // getOldest reaches it with 2 and relies on its ORDER BY rowid LIMIT 1 query to put the
        // wanted row first.
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
          val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUploadDate: Int = getColumnIndexOrThrow(_cursor, "uploadDate")
          val _cursorIndexOfUploader: Int = getColumnIndexOrThrow(_cursor, "uploader")
          val _cursorIndexOfUploaderUrl: Int = getColumnIndexOrThrow(_cursor, "uploaderUrl")
          val _cursorIndexOfUploaderAvatar: Int = getColumnIndexOrThrow(_cursor, "uploaderAvatar")
          val _cursorIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_cursor, "thumbnailUrl")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfIsShort: Int = getColumnIndexOrThrow(_cursor, "isShort")
          // An empty table gives null here, so getOldest returns null when the history is empty.
          val _result: WatchHistoryItem?
          if (_cursor.moveToFirst()) {
            val _tmpVideoId: String
            _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId)
            val _tmpTitle: String?
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
            }
            val _tmpUploadDate: LocalDate?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfUploadDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfUploadDate)
            }
            // uploadDate again goes through LocalDate.parse, whereas
            // WatchHistoryListOrCountCallable uses stringToLocalDate.
            _tmpUploadDate = _tmp?.let { it1 -> LocalDate.parse(it1) }
            val _tmpUploader: String?
            if (_cursor.isNull(_cursorIndexOfUploader)) {
              _tmpUploader = null
            } else {
              _tmpUploader = _cursor.getString(_cursorIndexOfUploader)
            }
            val _tmpUploaderUrl: String?
            if (_cursor.isNull(_cursorIndexOfUploaderUrl)) {
              _tmpUploaderUrl = null
            } else {
              _tmpUploaderUrl = _cursor.getString(_cursorIndexOfUploaderUrl)
            }
            val _tmpUploaderAvatar: String?
            if (_cursor.isNull(_cursorIndexOfUploaderAvatar)) {
              _tmpUploaderAvatar = null
            } else {
              _tmpUploaderAvatar = _cursor.getString(_cursorIndexOfUploaderAvatar)
            }
            val _tmpThumbnailUrl: String?
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl)
            }
            val _tmpDuration: Long?
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
            }
            val _tmpIsShort: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShort)
            _tmpIsShort = _tmp_1 != 0
            // Only this one row is mapped. Any further rows in the cursor are ignored.
            _result =
                WatchHistoryItem(_tmpVideoId,_tmpTitle,_tmpUploadDate,_tmpUploader,_tmpUploaderUrl,_tmpUploaderAvatar,_tmpThumbnailUrl,_tmpDuration,_tmpIsShort)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Because the query is released in this finally block, getOldest must not touch its
          // statement after execute.
          _cursor.close()
          _statement.release()
        }
      }
    }
  }
}
