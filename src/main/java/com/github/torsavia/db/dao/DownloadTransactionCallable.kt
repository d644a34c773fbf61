/*
 * Writes one Download inside a transaction, chosen by classId. A classId of 0 inserts it through
 * the DAO's insertion adapter. Any other value passes it to the entity adapter's handle, which
 * runs that adapter's update or delete statement. Neither path returns a value.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.Download
import java.util.concurrent.Callable

internal class DownloadTransactionCallable(
  private val dao: DownloadDao_Impl,
  private val download: Download,
  private val classId: Int) : Callable<Unit> {
  override fun call() {
    when (classId) {
    0 -> {
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfDownload.insert(download)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
  }
    else -> {
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__downloadEntityAdapter.handle(download)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
  }
    }
  }
}
