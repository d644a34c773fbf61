/*
 * Reads and writes downloads together with their items and chapters. Reads go through
 * DownloadQueryCallable with a mode number, and the untyped result is cast here. The modes used
 * here are 0 for all, 1 for one by id, 2 for an existence check and 3 for a single item. Writes go
 * through transaction callables. The two relationship fetchers load the child rows for a batch of
 * downloads in one IN query keyed by videoId. The FileType converters store an item's type as its
 * enum name and read it back.
 */
package com.github.torsavia.db.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.query
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.Download
import com.github.torsavia.db.obj.DownloadChapter
import com.github.torsavia.db.obj.DownloadItem
import com.github.torsavia.db.obj.DownloadWithItems
import com.github.torsavia.enums.FileType
import java.nio.file.Paths

@Suppress("UNCHECKED_CAST")
public class DownloadDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfDownload: LibraryInsertionAdapter = LibraryInsertionAdapter(__db, 14)

  @JvmField
  public val __insertionAdapterOfDownloadChapter: LibraryInsertionAdapter = LibraryInsertionAdapter(__db, 15)

  @JvmField
  internal val __insertionAdapterOfDownloadItem: DownloadItemInsertionAdapter = DownloadItemInsertionAdapter(this, __db)

  @JvmField
  internal val __updateAdapterOfDownloadItem: DownloadItemUpdateAdapter = DownloadItemUpdateAdapter(this, __db)

  @JvmField
  public val __downloadEntityAdapter: EntityDeletionOrUpdateAdapter<Any> = DownloadEntityAdapter(__db, 0)

  @JvmField
  public val __preparedStmtOfDeleteById: SharedSQLiteStatement = DownloadDeleteStatement(__db, 0)

  public suspend fun getAll(): List<DownloadWithItems> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM download", 0)
    // Passing true runs this read in a transaction, unlike exists and findDownloadItemById, whose
    // SQL touches a single table.
    return execute(__db, true, CancellationSignal(), DownloadQueryCallable(this, _statement, 0)) as List<DownloadWithItems>
  }

  public suspend fun findById(videoId: String): DownloadWithItems? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM download WHERE videoId = ?", 1)
    // The id is bound as the only argument; acquire's count of 1 matches the one placeholder.
    _statement.bindString(1, videoId)
    return execute(__db, true, CancellationSignal(), DownloadQueryCallable(this, _statement, 1)) as DownloadWithItems?
  }

  public suspend fun exists(videoId: String): Boolean {
    // EXISTS always yields exactly one row holding 0 or 1, so this read has no empty case and the
    // cast result is never null.
    val _statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM download WHERE videoId = ?)", 1)
    _statement.bindString(1, videoId)
    return execute(__db, false, CancellationSignal(), DownloadQueryCallable(this, _statement, 2)) as Boolean
  }

  public suspend fun findDownloadItemById(id: Int): DownloadItem? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM downloadItem WHERE id = ?", 1)
    // The Int id is widened to Long because statement integers are bound as 64-bit values.
    _statement.bindLong(1, id.toLong())
    return execute(__db, false, CancellationSignal(), DownloadQueryCallable(this, _statement, 3)) as DownloadItem?
  }

  public suspend fun insertDownload(download: Download) {
    execute(__db, true, DownloadTransactionCallable(this, download, 0))
  }

  public suspend fun deleteDownload(download: Download) {
    execute(__db, true, DownloadTransactionCallable(this, download, 1))
  }

  // Returns the row id of the new item.
  public suspend fun insertDownloadItem(downloadItem: DownloadItem): Long {
    return execute(__db, true, DownloadItemTransactionCallable(this, downloadItem, 0)) as Long
  }

  public suspend fun updateDownloadItem(downloadItem: DownloadItem) {
    execute(__db, true, DownloadItemTransactionCallable(this, downloadItem, 1))
  }

  public suspend fun deleteDownloadItemById(id: Int) {
    execute(__db, true, DeleteDownloadItemByIdCallable(this, id))
  }

  public suspend fun insertDownloadChapter(downloadChapter: DownloadChapter) {
    execute(__db, true, DownloadCollectionCallable(this, downloadChapter, 0))
  }

  /**
   * Types are stored by constant name, so renaming a FileType constant leaves older rows
   * unreadable by the converter below.
   */
  public fun __FileType_enumToString(_value: FileType): String = _value.name

  /**
   * Names must match exactly; an unknown or differently cased name throws
   * IllegalArgumentException, which aborts the whole relationship fetch.
   */
  private fun __FileType_stringToEnum(_value: String): FileType =
    FileType.entries.firstOrNull { it.name == _value }
      ?: throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)

  // Fills each videoId's list with the rows of downloadItem that carry it.
  public fun __fetchRelationshipdownloadItemAscomGithubTorsaviaDbObjDownloadItem(_map: ArrayMap<String, ArrayList<DownloadItem>>) {
    __fetchRelationship(_map, "SELECT `id`,`type`,`videoId`,`fileName`,`path`,`url`,`format`,`quality`,`language`,`downloadSize` FROM `downloadItem` WHERE `videoId` IN (") {
      // Columns are read by position, so this order must match the SELECT list: 0 id, 1 type, 2
      // videoId, 3 fileName, 4 path, through 9 downloadSize.
      DownloadItem(it.getInt(0), __FileType_stringToEnum(it.getString(1)), it.getString(2), it.getString(3), Paths.get(it.getString(4)),
        it.getString(5), it.getString(6), it.getString(7), it.getString(8), it.getLong(9))
    }
  }

  // Fills each videoId's list with the rows of downloadChapters that carry it.
  public fun __fetchRelationshipdownloadChaptersAscomGithubTorsaviaDbObjDownloadChapter(_map: ArrayMap<String, ArrayList<DownloadChapter>>) {
    __fetchRelationship(_map, "SELECT `id`,`videoId`,`name`,`start` FROM `downloadChapters` WHERE `videoId` IN (") {
      DownloadChapter(it.getInt(0), it.getString(1), it.getString(2), it.getLong(3))
    }
  }

  private fun <T> __fetchRelationship(_map: ArrayMap<String, ArrayList<T>>, _select: String, _read: (Cursor) -> T) {
    // With no parent keys there is nothing to fill, so no query is built or run.
    if (_map.isEmpty()) return
    val _stringBuilder = StringBuilder(_select)
    // One placeholder per key: for three keys the SQL ends in "IN (?,?,?)" and acquire is told to
    // expect 3 arguments.
    appendPlaceholders(_stringBuilder, _map.size)
    _stringBuilder.append(")")
    val _stmt = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _map.size)
    // The map's key order sets the binding order, and arguments are 1-based, so key i is bound to
    // argument i + 1.
    _map.keys.forEachIndexed { i, key -> _stmt.bindString(i + 1, key) }
    val _cursor = query(__db, _stmt, false, null)
    try {
      // The videoId column links each child row to the list of its parent.
      val _itemKeyIndex = _cursor.getColumnIndexOrThrow("videoId")
      while (_cursor.moveToNext()) {
        // Rows for the same videoId are appended in cursor order; the safe call skips a key absent
        // from the map instead of throwing.
        _map[_cursor.getString(_itemKeyIndex)]?.add(_read(_cursor))
      }
    } finally {
      // The cursor is closed and the one-shot query released even when the row reader throws, for
      // example on an unknown FileType name.
      _cursor.close()
      _stmt.release()
    }
  }
}
