/*
 * Deletes the row matching one id by binding that id into the DAO's shared delete statement and
 * running it inside a transaction.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl
import java.util.concurrent.Callable

internal class DeleteDownloadItemByIdCallable(
  private val dao: DownloadDao_Impl,
  private val id: Int
) : Callable<Unit> {
  override fun call() {
    val _db = dao.__db as AppDatabase_Impl
    val _stmt = dao.__preparedStmtOfDeleteById.acquire()
    var _argIndex = 1
    _stmt.bindLong(_argIndex, id.toLong())
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      // Release runs even when the delete throws, so the shared statement can be acquired again by
      // the next caller.
      dao.__preparedStmtOfDeleteById.release(_stmt)
    }
  }
}
