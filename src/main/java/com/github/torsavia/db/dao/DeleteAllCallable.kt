/*
 * Runs the __preparedStmtOfDeleteAll statement of one of four DAO types: 0 is
 * WatchHistoryDao_Impl, 1 PlaylistBookmarkDao_Impl, 2 SearchHistoryDao_Impl, and anything else
 * WatchPositionDao_Impl. WatchHistoryDao_Impl.deleteAll passes this callable to Room's coroutine
 * execute. In every branch the statement is acquired before the transaction begins and released
 * only after it ends, so it goes back to its holder whether the update succeeds or throws.
 */
package com.github.torsavia.db.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import java.util.concurrent.Callable

// Runs a prepared delete statement in a transaction; classId selects which owner supplies it.
public class DeleteAllCallable(
  private val owner: Any,
  private val classId: Int,
) : Callable<Unit> {
  /**
   * Each branch casts owner without a check. An owner whose type does not match its classId throws
   * ClassCastException before any statement is acquired.
   */
  public override fun call() {
    when (classId) {
      0 -> {
        val dao = owner as WatchHistoryDao_Impl
        val statementHolder = dao.__preparedStmtOfDeleteAll
        val database: RoomDatabase = dao.__db
        val _stmt: SupportSQLiteStatement = statementHolder.acquire()
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            // This line is reached only if executeUpdateDelete did not throw. Without it,
            // endTransaction rolls the update back.
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          statementHolder.release(_stmt)
        }
      }
      1 -> {
        val dao = owner as PlaylistBookmarkDao_Impl
        val database: RoomDatabase = dao.__db
        val statementHolder = dao.__preparedStmtOfDeleteAll
        val _stmt: SupportSQLiteStatement = statementHolder.acquire()
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          statementHolder.release(_stmt)
        }
      }
      2 -> {
        val dao = owner as SearchHistoryDao_Impl
        val database: RoomDatabase = dao.__db
        val statementHolder = dao.__preparedStmtOfDeleteAll
        val _stmt: SupportSQLiteStatement = statementHolder.acquire()
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          statementHolder.release(_stmt)
        }
      }
      else -> {
        // Every classId other than 0, 1 or 2 lands here, so an unexpected id is handled as the
        // WatchPositionDao_Impl case.
        val dao = owner as WatchPositionDao_Impl
        val statementHolder = dao.__preparedStmtOfDeleteAll
        val database: RoomDatabase = dao.__db as AppDatabase_Impl
        val _stmt: SupportSQLiteStatement = statementHolder.acquire()
        try {
          database.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            database.setTransactionSuccessful()
          } finally {
            database.endTransaction()
          }
        } finally {
          statementHolder.release(_stmt)
        }
      }
    }
  }
}
