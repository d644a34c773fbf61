/*
 * Binds a DownloadItem into an INSERT OR REPLACE statement that Room's EntityInsertionAdapter
 * runs. The ten binds follow the column order in createQuery. The type text written through the
 * DAO's converter must be SUBTITLE, AUDIO or VIDEO, or the single-item read in
 * DownloadQueryCallable throws when it meets the row.
 */
package com.github.torsavia.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.DownloadItem

internal class DownloadItemInsertionAdapter(
  private val dao: DownloadDao_Impl,
  __db: AppDatabase_Impl) : EntityInsertionAdapter<DownloadItem>(__db) {
  /**
   * nullif turns an id of 0 into NULL, so an item with id 0 is not stored under 0, while an id
   * such as 7 is written as 7.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `downloadItem` (`id`,`type`,`videoId`,`fileName`,`path`,`url`,`format`,`quality`,`language`,`downloadSize`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SupportSQLiteStatement, entity: DownloadItem) {
    statement.bindLong(1, entity.id.toLong())
    val _tmp: String = dao.__FileType_enumToString(entity.type)
    statement.bindString(2, _tmp)
    statement.bindString(3, entity.videoId)
    statement.bindString(4, entity.fileName)
    // path is stored as its text, so the single-item read in DownloadQueryCallable never meets a
    // NULL written here.
    val _tmpPath: String? = entity.path?.toString()
    if (_tmpPath == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpPath)
    }
    val _tmpUrl: String? = entity.url
    if (_tmpUrl == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpUrl)
    }
    val _tmpFormat: String? = entity.format
    if (_tmpFormat == null) {
      statement.bindNull(7)
    } else {
      statement.bindString(7, _tmpFormat)
    }
    val _tmpQuality: String? = entity.quality
    if (_tmpQuality == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpQuality)
    }
    val _tmpLanguage: String? = entity.language
    if (_tmpLanguage == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpLanguage)
    }
    statement.bindLong(10, entity.downloadSize)
  }
}
