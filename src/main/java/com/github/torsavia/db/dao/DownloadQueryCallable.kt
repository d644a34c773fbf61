/*
 * Runs a caller-supplied Room query over the download tables and maps the cursor into objects,
 * with classId choosing the result shape. A classId of 0 returns a list of DownloadWithItems, 1
 * returns the first one or null, 2 returns a Boolean from the first column, and any other value
 * returns one DownloadItem or null. Branches 0 and 1 read in two passes. The first pass collects
 * each videoId as a key in two maps, which are then handed to the DAO's relation fetchers. The
 * second pass builds each result and attaches the lists found under its videoId. Every branch
 * closes its cursor and releases the query in a finally.
 */
package com.github.torsavia.db.dao

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.Download
import com.github.torsavia.db.obj.DownloadChapter
import com.github.torsavia.db.obj.DownloadItem
import com.github.torsavia.db.obj.DownloadWithItems
import com.github.torsavia.enums.FileType
import java.nio.file.Path
import java.nio.file.Paths
import java.util.concurrent.Callable
import kotlinx.datetime.LocalDate

internal class DownloadQueryCallable(
  private val dao: DownloadDao_Impl,
  private val _statement: RoomSQLiteQuery,
  private val classId: Int) : Callable<Any?> {
  /**
   * Only branches 0 and 1 open a transaction; branch 2 and the last branch read without one.
   */
  override fun call(): Any? {
    when (classId) {
    0 -> {
    val _db = dao.__db as AppDatabase_Impl
    // The main query and both relation fetches run inside this one transaction, which commits only
    // after every row has been mapped.
    _db.beginTransaction()
    try {
      val _cursor = query(_db, _statement, true, null)
      try {
        // A missing column throws IllegalArgumentException here before any row is read, so the
        // query must select all seven columns by these names.
        val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfUploader: Int = getColumnIndexOrThrow(_cursor, "uploader")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
        val _cursorIndexOfUploadDate: Int = getColumnIndexOrThrow(_cursor, "uploadDate")
        val _cursorIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_cursor, "thumbnailPath")
        // Both maps are keyed by videoId and hold one list per distinct video.
        val _collectionDownloadItem: ArrayMap<String, ArrayList<DownloadItem>> = ArrayMap<String, ArrayList<DownloadItem>>()
        val _collectionDownloadChapters: ArrayMap<String, ArrayList<DownloadChapter>> = ArrayMap<String, ArrayList<DownloadChapter>>()
        while (_cursor.moveToNext()) {
          val _tmpKey: String
          _tmpKey = _cursor.getString(_cursorIndexOfVideoId)
          // The containsKey check keeps one list per videoId. For rows with videoIds A, A, B, each
          // map ends with two keys, and both A rows later receive the same list objects.
          if (!_collectionDownloadItem.containsKey(_tmpKey)) {
            _collectionDownloadItem.put(_tmpKey, ArrayList<DownloadItem>())
          }
          val _tmpKey_1: String
          _tmpKey_1 = _cursor.getString(_cursorIndexOfVideoId)
          if (!_collectionDownloadChapters.containsKey(_tmpKey_1)) {
            _collectionDownloadChapters.put(_tmpKey_1, ArrayList<DownloadChapter>())
          }
        }
        // Rewinds to before the first row so the second moveToNext loop starts again at row 0.
        // Without this, that loop would find no rows left.
        _cursor.moveToPosition(-1)
        // Both maps are passed to the DAO's relation fetchers. Whatever lists the maps hold
        // afterwards become each Download's items and chapters.
        dao.__fetchRelationshipdownloadItemAscomGithubTorsaviaDbObjDownloadItem(_collectionDownloadItem)
        dao.__fetchRelationshipdownloadChaptersAscomGithubTorsaviaDbObjDownloadChapter(_collectionDownloadChapters)
        // The list is sized to the row count, and an empty cursor skips both loops and returns an
        // empty list.
        val _result: ArrayList<DownloadWithItems> = ArrayList<DownloadWithItems>(_cursor.count)
        while (_cursor.moveToNext()) {
          val _tmpDownload: Download
          val _tmpVideoId: String
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId)
          val _tmpTitle: String
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
          val _tmpDescription: String
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          val _tmpUploader: String
          _tmpUploader = _cursor.getString(_cursorIndexOfUploader)
          // duration is nullable, so a NULL column stays null instead of reading as 0 through
          // getLong.
          val _tmpDuration: Long?
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration = null
          } else {
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
          }
          val _tmpUploadDate: LocalDate?
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfUploadDate)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUploadDate)
          }
          // uploadDate is stored as text and parsed with LocalDate.parse, which expects ISO-8601
          // form and throws on any other form. A NULL column stays null.
          _tmpUploadDate = _tmp?.let { kotlinx.datetime.LocalDate.parse(it) }
          val _tmpThumbnailPath: Path?
          val _tmp_1: String?
          if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfThumbnailPath)
          }
          // thumbnailPath text becomes a Path through Paths.get, which throws InvalidPathException
          // on text the file system cannot represent.
          _tmpThumbnailPath = _tmp_1?.let { Paths.get(it) }
          _tmpDownload = Download(_tmpVideoId,_tmpTitle,_tmpDescription,_tmpUploader,_tmpDuration,_tmpUploadDate,_tmpThumbnailPath)
          val _tmpDownloadItemCollection: ArrayList<DownloadItem>?
          val _tmpKey_2: String
          _tmpKey_2 = _cursor.getString(_cursorIndexOfVideoId)
          // The first pass put every row's videoId into both maps, so these lookups find a key for
          // each row.
          _tmpDownloadItemCollection = _collectionDownloadItem.get(_tmpKey_2)
          val _tmpDownloadChaptersCollection: ArrayList<DownloadChapter>?
          val _tmpKey_3: String
          _tmpKey_3 = _cursor.getString(_cursorIndexOfVideoId)
          _tmpDownloadChaptersCollection = _collectionDownloadChapters.get(_tmpKey_3)
          // Rows that share a videoId get the same list instances, not copies.
          val _item = DownloadWithItems(_tmpDownload,_tmpDownloadItemCollection,_tmpDownloadChaptersCollection)
          _result.add(_item)
        }
        // Reached only after every row maps. Any exception skips this line, and endTransaction
        // then rolls the transaction back.
        _db.setTransactionSuccessful()
        return _result
      } finally {
        _cursor.close()
        // The query is released here even on failure, and the outer finally still ends the
        // transaction afterwards.
        _statement.release()
      }
    } finally {
      _db.endTransaction()
    }
  }
    // Follows the same two-pass shape as branch 0, but only the cursor's first row is turned into
    // a result.
    1 -> {
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      val _cursor = query(_db, _statement, true, null)
      try {
        val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
        val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
        val _cursorIndexOfUploader: Int = getColumnIndexOrThrow(_cursor, "uploader")
        val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
        val _cursorIndexOfUploadDate: Int = getColumnIndexOrThrow(_cursor, "uploadDate")
        val _cursorIndexOfThumbnailPath: Int = getColumnIndexOrThrow(_cursor, "thumbnailPath")
        val _collectionDownloadItem_1: ArrayMap<String, ArrayList<DownloadItem>> = ArrayMap<String, ArrayList<DownloadItem>>()
        val _collectionDownloadChapters: ArrayMap<String, ArrayList<DownloadChapter>> = ArrayMap<String, ArrayList<DownloadChapter>>()
        while (_cursor.moveToNext()) {
          val _tmpKey: String
          _tmpKey = _cursor.getString(_cursorIndexOfVideoId)
          // Keys are still gathered from every row, so the relation fetchers receive all videoIds
          // even though only the first is used.
          if (!_collectionDownloadItem_1.containsKey(_tmpKey)) {
            _collectionDownloadItem_1.put(_tmpKey, ArrayList<DownloadItem>())
          }
          val _tmpKey_4: String
          _tmpKey_4 = _cursor.getString(_cursorIndexOfVideoId)
          if (!_collectionDownloadChapters.containsKey(_tmpKey_4)) {
            _collectionDownloadChapters.put(_tmpKey_4, ArrayList<DownloadChapter>())
          }
        }
        // moveToFirst below repositions the cursor on its own, so this rewind does not change
        // which row is read.
        _cursor.moveToPosition(-1)
        dao.__fetchRelationshipdownloadItemAscomGithubTorsaviaDbObjDownloadItem(_collectionDownloadItem_1)
        dao.__fetchRelationshipdownloadChaptersAscomGithubTorsaviaDbObjDownloadChapter(_collectionDownloadChapters)
        // An empty result leaves this null, and the transaction is still committed before
        // returning it.
        val _result_1: DownloadWithItems?
        if (_cursor.moveToFirst()) {
          val _tmpDownload_1: Download
          val _tmpVideoId_1: String
          _tmpVideoId_1 = _cursor.getString(_cursorIndexOfVideoId)
          val _tmpTitle_1: String
          _tmpTitle_1 = _cursor.getString(_cursorIndexOfTitle)
          val _tmpDescription_1: String
          _tmpDescription_1 = _cursor.getString(_cursorIndexOfDescription)
          val _tmpUploader_1: String
          _tmpUploader_1 = _cursor.getString(_cursorIndexOfUploader)
          val _tmpDuration_1: Long?
          if (_cursor.isNull(_cursorIndexOfDuration)) {
            _tmpDuration_1 = null
          } else {
            _tmpDuration_1 = _cursor.getLong(_cursorIndexOfDuration)
          }
          val _tmpUploadDate_1: LocalDate?
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfUploadDate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfUploadDate)
          }
          _tmpUploadDate_1 = _tmp_2?.let { kotlinx.datetime.LocalDate.parse(it) }
          val _tmpThumbnailPath_1: Path?
          val _tmp_3: String?
          if (_cursor.isNull(_cursorIndexOfThumbnailPath)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfThumbnailPath)
          }
          _tmpThumbnailPath_1 = _tmp_3?.let { Paths.get(it) }
          _tmpDownload_1 = Download(_tmpVideoId_1,_tmpTitle_1,_tmpDescription_1,_tmpUploader_1,_tmpDuration_1,_tmpUploadDate_1,_tmpThumbnailPath_1)
          val _tmpDownloadItemCollection_1: ArrayList<DownloadItem>?
          val _tmpKey_5: String
          _tmpKey_5 = _cursor.getString(_cursorIndexOfVideoId)
          // The lists are looked up under the first row's videoId, the same key the fetchers were
          // given in the maps.
          _tmpDownloadItemCollection_1 = _collectionDownloadItem_1.get(_tmpKey_5)
          val _tmpDownloadChaptersCollection_1: ArrayList<DownloadChapter>?
          val _tmpKey_6: String
          _tmpKey_6 = _cursor.getString(_cursorIndexOfVideoId)
          _tmpDownloadChaptersCollection_1 = _collectionDownloadChapters.get(_tmpKey_6)
          _result_1 = DownloadWithItems(_tmpDownload_1,_tmpDownloadItemCollection_1,_tmpDownloadChaptersCollection_1)
        } else {
          _result_1 = null
        }
        _db.setTransactionSuccessful()
        return _result_1
      } finally {
        _cursor.close()
        _statement.release()
      }
    } finally {
      _db.endTransaction()
    }
  }
    // Returns a single yes-or-no value from the first column of the first row, with no
    // transaction.
    2 -> {
    val _db = dao.__db as AppDatabase_Impl
      val _result_2: Boolean
      val _cursor = query(_db, _statement, false, null)
      try {
        // No rows gives false. Otherwise a value of 0 gives false and any nonzero value, such as 1
        // or 3, gives true.
        if (_cursor.moveToFirst()) {
          val _tmp_4: Int
          _tmp_4 = _cursor.getInt(0)
          _result_2 = _tmp_4 != 0
        } else {
          _result_2 = false
        }
        return _result_2
      } finally {
        _cursor.close()
        _statement.release()
      }
  }
    else -> {
    // Maps the first row to one DownloadItem, or returns null for an empty result. Columns are
    // found by name, so their order in the query does not matter.
    val _db = dao.__db as AppDatabase_Impl
      val _result_3: DownloadItem?
      val _cursor = query(_db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfType: Int = getColumnIndexOrThrow(_cursor, "type")
        val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
        val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "fileName")
        val _cursorIndexOfPath: Int = getColumnIndexOrThrow(_cursor, "path")
        val _cursorIndexOfUrl: Int = getColumnIndexOrThrow(_cursor, "url")
        val _cursorIndexOfFormat: Int = getColumnIndexOrThrow(_cursor, "format")
        val _cursorIndexOfQuality: Int = getColumnIndexOrThrow(_cursor, "quality")
        val _cursorIndexOfLanguage: Int = getColumnIndexOrThrow(_cursor, "language")
        val _cursorIndexOfDownloadSize: Int = getColumnIndexOrThrow(_cursor, "downloadSize")
        // Only the first row is read, and any further rows are ignored.
        if (_cursor.moveToFirst()) {
          val _tmpId: Int
          _tmpId = _cursor.getInt(_cursorIndexOfId)
          val _tmpType: FileType
          val _tmp_5: String
          _tmp_5 = _cursor.getString(_cursorIndexOfType)
          // The type text must match SUBTITLE, AUDIO or VIDEO exactly. Any other text, including
          // lowercase audio, throws IllegalArgumentException naming the value.
          _tmpType = when (_tmp_5) {
            "SUBTITLE" -> FileType.SUBTITLE
            "AUDIO" -> FileType.AUDIO
            "VIDEO" -> FileType.VIDEO
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp_5)
          }
          val _tmpVideoId: String
          _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId)
          val _tmpFileName: String
          _tmpFileName = _cursor.getString(_cursorIndexOfFileName)
          val _tmpPath: Path
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfPath)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfPath)
          }
          // The adapters always write a path, so a NULL here was written by other means; reading
          // such a row throws IllegalStateException.
          _tmpPath = _tmp_6?.let { Paths.get(it) }
              ?: throw IllegalStateException("Expected NON-NULL 'java.nio.file.Path', but it was NULL.")
          // url, format, quality and language may be NULL and stay null, matching how the adapters
          // bind them.
          val _tmpUrl: String?
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
          }
          val _tmpFormat: String?
          if (_cursor.isNull(_cursorIndexOfFormat)) {
            _tmpFormat = null
          } else {
            _tmpFormat = _cursor.getString(_cursorIndexOfFormat)
          }
          val _tmpQuality: String?
          if (_cursor.isNull(_cursorIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _cursor.getString(_cursorIndexOfQuality)
          }
          val _tmpLanguage: String?
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage)
          }
          val _tmpDownloadSize: Long
          _tmpDownloadSize = _cursor.getLong(_cursorIndexOfDownloadSize)
          // Arguments follow the DownloadItem constructor order: id, type, videoId, fileName,
          // path, url, format, quality, language, downloadSize.
          _result_3 = DownloadItem(_tmpId,_tmpType,_tmpVideoId,_tmpFileName,_tmpPath,_tmpUrl,_tmpFormat,_tmpQuality,_tmpLanguage,_tmpDownloadSize)
        } else {
          _result_3 = null
        }
        return _result_3
      } finally {
        // This close also runs when the type or path conversion throws, so the cursor does not
        // stay open after call.
        _cursor.close()
        _statement.release()
      }
  }
    }
  }
}
