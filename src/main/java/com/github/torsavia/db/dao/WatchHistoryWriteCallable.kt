/*
 * Runs one write for WatchHistoryDao_Impl in its own transaction on dao.__db. The DAO's insert
 * passes 0, which hands the item to the insertion adapter's insert. Its delete passes 1, which
 * hands the item to the deletion adapter's handle.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.obj.WatchHistoryItem
import java.util.concurrent.Callable

// classId 0 inserts the item; any other value deletes it.
public class WatchHistoryWriteCallable(
  private val dao: WatchHistoryDao_Impl,
  private val _param: WatchHistoryItem,
  private val classId: Int,
) : Callable<Unit> {
  public override fun call() {
    when (classId) {
      0 -> {
        dao.__db.beginTransaction()
        try {
          dao.__insertionAdapterOfWatchHistoryItem.insert(_param)
          // This is skipped when the adapter throws, so endTransaction then rolls the write back.
          dao.__db.setTransactionSuccessful()
        } finally {
          dao.__db.endTransaction()
        }
      }
      else -> {
        dao.__db.beginTransaction()
        try {
          dao.__deletionAdapterOfWatchHistoryItem.handle(_param)
          dao.__db.setTransactionSuccessful()
        } finally {
          dao.__db.endTransaction()
        }
      }
    }
  }
}
