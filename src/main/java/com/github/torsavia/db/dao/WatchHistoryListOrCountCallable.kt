/*
 * Turns watch-history query results into Kotlin values. WatchHistoryDao_Impl.getN uses variant 0
 * for a page of items, and getSize uses variant 1 for its count. Each call opens a cursor through
 * Room's query helper and walks it. A finally block then closes the cursor and releases the query,
 * so the DAO must not reuse that statement after execute.
 */
package com.github.torsavia.db.dao

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.github.torsavia.db.obj.WatchHistoryItem
import com.github.torsavia.db.stringToLocalDate
import java.util.concurrent.Callable
import kotlinx.datetime.LocalDate

// classId 0 reads every row into a list; any other value reads a single count.
public class WatchHistoryListOrCountCallable(
  private val dao: WatchHistoryDao_Impl,
  private val _statement: RoomSQLiteQuery,
  private val classId: Int,
) : Callable<Any> {
  /**
   * classId 0 reads every row into a list, like variant 0 of WatchHistoryQueryCallable. Any other
   * classId reads one integer count.
   */
  public override fun call(): Any {
    when (classId) {
      0 -> {
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
          // Columns are looked up by name once per query, so the order of the columns in SELECT *
          // does not matter. A missing column throws before any row is read.
          val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
          val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
          val _cursorIndexOfUploadDate: Int = getColumnIndexOrThrow(_cursor, "uploadDate")
          val _cursorIndexOfUploader: Int = getColumnIndexOrThrow(_cursor, "uploader")
          val _cursorIndexOfUploaderUrl: Int = getColumnIndexOrThrow(_cursor, "uploaderUrl")
          val _cursorIndexOfUploaderAvatar: Int = getColumnIndexOrThrow(_cursor, "uploaderAvatar")
          val _cursorIndexOfThumbnailUrl: Int = getColumnIndexOrThrow(_cursor, "thumbnailUrl")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
          val _cursorIndexOfIsShort: Int = getColumnIndexOrThrow(_cursor, "isShort")
          // The row count only sets the initial capacity of the list.
          val _result: MutableList<WatchHistoryItem> = ArrayList<WatchHistoryItem>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WatchHistoryItem
            val _tmpVideoId: String
            // videoId is read without a NULL check because the item takes a non-null String.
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
            // The upload date is read as text. It is handed to stringToLocalDate even when it is
            // null.
            _tmpUploadDate = stringToLocalDate(_tmp)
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
            // Checking isNull first keeps a SQL NULL duration as a Kotlin null instead of reading
            // getLong on a NULL cell.
            val _tmpDuration: Long?
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null
            } else {
              _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
            }
            val _tmpIsShort: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsShort)
            // isShort is stored as an integer. 0 gives false, and any other value, such as 1,
            // gives true.
            _tmpIsShort = _tmp_1 != 0
            _item =
                WatchHistoryItem(_tmpVideoId,_tmpTitle,_tmpUploadDate,_tmpUploader,_tmpUploaderUrl,_tmpUploaderAvatar,_tmpThumbnailUrl,_tmpDuration,_tmpIsShort)
            _result.add(_item)
          }
          return _result
        } finally {
          // This block runs both on success and when mapping throws, so the cursor is always
          // closed and the query always released.
          _cursor.close()
          _statement.release()
        }
      }
      else -> {
        val _cursor: Cursor = query(dao.__db, _statement, false, null)
        try {
          val _result: Int
          // Only the first column of the first row is read. If there is no row, the count falls
          // back to 0.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    }
  }
}
