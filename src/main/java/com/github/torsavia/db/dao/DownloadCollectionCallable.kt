/*
 * Runs one of eighteen database actions chosen by classId, on a DAO passed in as owner, with the
 * action's argument passed as payload. Most branches are writes. An insertion adapter inserts one
 * entity or a list, or a shared statement deletes by a bound string. Each write runs inside a
 * transaction that commits only if setTransactionSuccessful is reached before endTransaction. Two
 * branches instead run a prepared query and map its rows to a list of SearchHistoryItem or
 * WatchPosition. Write branches return Unit and read branches return the list.
 */
package com.github.torsavia.db.dao

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.CustomInstance
import com.github.torsavia.db.obj.DownloadChapter
import com.github.torsavia.db.obj.LocalSubscription
import com.github.torsavia.db.obj.SearchHistoryItem
import com.github.torsavia.db.obj.Subscription
import com.github.torsavia.db.obj.SubscriptionGroup
import com.github.torsavia.db.obj.SubscriptionsFeedItem
import com.github.torsavia.db.obj.WatchHistoryItem
import com.github.torsavia.db.obj.WatchPosition
import java.util.concurrent.Callable

/**
 * owner and payload are untyped, so their real types must match what the chosen branch casts them
 * to. A mismatch, such as classId 2 with a List payload, throws ClassCastException.
 */
internal class DownloadCollectionCallable(
  private val owner: Any,
  private val payload: Any,
  private val classId: Int) : Callable<Any?> {
  override fun call(): Any? {
    // Values 0 to 16 select a specific branch, and any other value, negative ones included, falls
    // to the watch-position read at the end.
    when (classId) {
    0 -> {
    val dao = owner as DownloadDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    // If insert throws, endTransaction runs without setTransactionSuccessful having been called,
    // and Room rolls the insert back.
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfDownloadChapter.insert(payload as DownloadChapter)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    1 -> {
    val dao = owner as CustomInstanceDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      // The list is inserted element by element inside this one transaction, so a failure on any
      // element also rolls back the earlier ones. An empty list commits an empty transaction.
      dao.__insertionAdapterOfCustomInstance.insert(payload as List<CustomInstance>)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    2 -> {
    val dao = owner as LocalSubscriptionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfLocalSubscription.insert(payload as LocalSubscription)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    3 -> {
    val dao = owner as LocalSubscriptionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfLocalSubscription.insert(payload as List<LocalSubscription>)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    4 -> {
    val dao = owner as LocalSubscriptionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    // The shared statement is acquired and bound before the transaction starts. The outer finally
    // releases it after endTransaction, whether or not the delete succeeded.
    val _stmt = dao.__preparedStmtOfDeleteByName.acquire()
    var _argIndex = 1
    // Statement arguments are 1-based, so the name fills the statement's first placeholder.
    _stmt.bindString(_argIndex, payload as String)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      dao.__preparedStmtOfDeleteByName.release(_stmt)
    }
    return Unit
  }
    5 -> {
    val dao = owner as SubscriptionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfSubscriptions.insert(payload as List<Subscription>)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    6 -> {
    val dao = owner as SubscriptionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    val _stmt = dao.__preparedStmtOfDeleteByUrl.acquire()
    var _argIndex = 1
    // This uses the same acquire, bind, execute, release order as branch 4, with the bound string
    // filling the first placeholder.
    _stmt.bindString(_argIndex, payload as String)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      dao.__preparedStmtOfDeleteByUrl.release(_stmt)
    }
    return Unit
  }
    7 -> {
    val dao = owner as SearchHistoryDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfSearchHistoryItem.insert(payload as List<SearchHistoryItem>)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    8 -> {
    val _db = (owner as SearchHistoryDao_Impl).__db as AppDatabase_Impl
    // The caller's prepared query runs directly here, with no transaction opened, unlike the write
    // branches.
    val _cursor = query(_db, payload as RoomSQLiteQuery, false, null)
    try {
      // Throws IllegalArgumentException before any row is read if the result has no query column.
      val _cursorIndexOfQuery: Int = getColumnIndexOrThrow(_cursor, "query")
      // The list is sized to the row count, so an empty result returns an empty list rather than
      // null.
      val _result: ArrayList<SearchHistoryItem> = ArrayList<SearchHistoryItem>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: SearchHistoryItem
        val _tmpQuery: String
        _tmpQuery = _cursor.getString(_cursorIndexOfQuery)
        _item = SearchHistoryItem(_tmpQuery)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // The finally closes the cursor and returns the prepared query to Room's pool even when
      // mapping throws, so the caller must not reuse payload after this call.
      payload.release()
    }
  }
    9 -> {
    val dao = owner as SubscriptionGroupsDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfSubscriptionGroup.insert(payload as SubscriptionGroup)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    10 -> {
    val dao = owner as SubscriptionGroupsDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    val _stmt = dao.__preparedStmtOfDeleteGroup.acquire()
    var _argIndex = 1
    _stmt.bindString(_argIndex, payload as String)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      dao.__preparedStmtOfDeleteGroup.release(_stmt)
    }
    return Unit
  }
    11 -> {
    val dao = owner as SubscriptionsFeedDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      // handle binds the item into the adapter's update or delete statement and runs it. A
      // statement that matches no row changes nothing and does not throw.
      dao.__downloadEntityAdapter.handle(payload as SubscriptionsFeedItem)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    12 -> {
    val dao = owner as WatchHistoryDao_Impl
    val _db = dao.__db
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfWatchHistoryItem.insert(payload as List<WatchHistoryItem>)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    13 -> {
    val dao = owner as WatchHistoryDao_Impl
    val _db = dao.__db
    val _stmt = dao.__preparedStmtOfDeleteByVideoId.acquire()
    var _argIndex = 1
    _stmt.bindString(_argIndex, payload as String)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      dao.__preparedStmtOfDeleteByVideoId.release(_stmt)
    }
    return Unit
  }
    14 -> {
    val dao = owner as WatchPositionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfWatchPosition.insert(payload as WatchPosition)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    15 -> {
    val dao = owner as WatchPositionDao_Impl
    val _db = dao.__db as AppDatabase_Impl
    _db.beginTransaction()
    try {
      dao.__insertionAdapterOfWatchPosition.insert(payload as List<WatchPosition>)
      _db.setTransactionSuccessful()
    } finally {
      _db.endTransaction()
    }
    return Unit
  }
    16 -> {
    val dao = owner as WatchPositionDao_Impl
    // Here the statement is acquired before _db is read. The release in the outer finally still
    // pairs with this acquire.
    val _stmt = dao.__preparedStmtOfDeleteByVideoId.acquire()
    val _db = dao.__db as AppDatabase_Impl
    var _argIndex = 1
    _stmt.bindString(_argIndex, payload as String)
    try {
      _db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        _db.setTransactionSuccessful()
      } finally {
        _db.endTransaction()
      }
    } finally {
      dao.__preparedStmtOfDeleteByVideoId.release(_stmt)
    }
    return Unit
  }
    else -> {
    val _db = (owner as WatchPositionDao_Impl).__db as AppDatabase_Impl
    val _cursor = query(_db, payload as RoomSQLiteQuery, false, null)
    try {
      // Both columns must be present or getColumnIndexOrThrow throws. Each row becomes one
      // WatchPosition, so a row with videoId "x" and position 1500 maps to WatchPosition("x",
      // 1500).
      val _cursorIndexOfVideoId: Int = getColumnIndexOrThrow(_cursor, "videoId")
      val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
      val _result: ArrayList<WatchPosition> = ArrayList<WatchPosition>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: WatchPosition
        val _tmpVideoId: String
        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId)
        val _tmpPosition: Long
        _tmpPosition = _cursor.getLong(_cursorIndexOfPosition)
        _item = WatchPosition(_tmpVideoId,_tmpPosition)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      // As in branch 8, payload is released back to Room's query pool here, so callers give up the
      // query when they pass it in.
      payload.release()
    }
  }
    }
  }
}
