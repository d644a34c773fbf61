package com.github.torsavia.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable

/**
 * Runs a shared statement once in its own transaction with the given text arguments, the way the
 * given callables run theirs: the statement goes back to its holder even when the run fails.
 */
internal fun SharedSQLiteStatement.transactionCallable(db: RoomDatabase, vararg args: String) = Callable {
  val _stmt = acquire()
  args.forEachIndexed { i, arg -> _stmt.bindString(i + 1, arg) }
  try {
    db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  } finally {
    release(_stmt)
  }
}
