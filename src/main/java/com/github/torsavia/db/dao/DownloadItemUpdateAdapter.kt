/*
 * Binds a DownloadItem into Room's update statement for the downloadItem table, matching the row
 * by id. The eleven binds follow the order of the ? marks, with the tenth being downloadSize and
 * the eleventh repeating the id for the WHERE clause. Type text comes from the same DAO converter
 * the insertion adapter uses, so both adapters write the same form.
 */
package com.github.torsavia.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.DownloadItem

internal class DownloadItemUpdateAdapter(
  private val dao: DownloadDao_Impl,
  __db: AppDatabase_Impl) : EntityDeletionOrUpdateAdapter<DownloadItem>(__db) {
  /**
   * With OR REPLACE, if the new values clash with a unique constraint held by another row, SQLite
   * deletes that other row before applying the update.
   */
  public override fun createQuery(): String =
      "UPDATE OR REPLACE `downloadItem` SET `id` = ?,`type` = ?,`videoId` = ?,`fileName` = ?,`path` = ?,`url` = ?,`format` = ?,`quality` = ?,`language` = ?,`downloadSize` = ? WHERE `id` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: DownloadItem) {
    statement.bindLong(1, entity.id.toLong())
    val _tmp: String = dao.__FileType_enumToString(entity.type)
    statement.bindString(2, _tmp)
    statement.bindString(3, entity.videoId)
    statement.bindString(4, entity.fileName)
    // path is written as its text, never as the NULL that the single-item read rejects.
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
    // This is the same id as bind 1, so the row is found by its current id and keeps that id.
    statement.bindLong(11, entity.id.toLong())
  }
}
