/*
 * Runs one DownloadItem write inside a transaction, picked by classId. A classId of 0 inserts the
 * item and returns the new row id as a Long, and any other value updates the matching row and
 * returns Unit. Callers must cast the Any result to the type their classId produces.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.DownloadItem
import java.util.concurrent.Callable

internal class DownloadItemTransactionCallable(
  private val dao: DownloadDao_Impl,
  private val downloadItem: DownloadItem,
  private val classId: Int) : Callable<Any> {
  override fun call(): Any {
    when (classId) {
    0 -> {
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      // returns the row id of the inserted item
      val _result: Long = dao.__insertionAdapterOfDownloadItem.insertAndReturnId(downloadItem)
      _db.setTransactionSuccessful()
      return _result
    } finally {
      _db.endTransaction()
    }
  }
    else -> {
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__updateAdapterOfDownloadItem.handle(downloadItem)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    }
  }
}
