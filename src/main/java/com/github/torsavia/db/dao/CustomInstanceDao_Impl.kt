/*
 * Gives coroutine access to the customInstance table. Each write wraps a callable and runs it
 * through CoroutinesRoom.execute in a transaction. Each read acquires a query, hands it to
 * CustomInstanceQueryCallable with a mode number, and casts the untyped result back. The numbers
 * passed here must match the callables' branches: 0 inserts and 1 deletes in
 * CustomInstanceWriteCallable, and 0 loads all, 1 loads the first and 2 loads an observed list in
 * the query callable.
 */
package com.github.torsavia.db.dao

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.obj.CustomInstance
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class CustomInstanceDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
) {
  @JvmField
  public val __insertionAdapterOfCustomInstance: InsertionAdapter = InsertionAdapter(__db, 0)

  @JvmField
  public val __deletionAdapterOfCustomInstance: EntityDeletionOrUpdateAdapter<Any> = DownloadEntityAdapter(__db, 1)

  @JvmField
  public val __preparedStmtOfDeleteAll: SharedSQLiteStatement = DownloadDeleteStatement(__db, 1)

  public suspend fun insert(customInstance: CustomInstance) {
    execute(__db, true, CustomInstanceWriteCallable(this, customInstance, 0))
  }

  public suspend fun insertAll(customInstances: List<CustomInstance>) {
    execute(__db, true, DownloadCollectionCallable(this, customInstances, 1))
  }

  public suspend fun delete(customInstance: CustomInstance) {
    execute(__db, true, CustomInstanceWriteCallable(this, customInstance, 1))
  }

  public suspend fun deleteAll() {
    execute(__db, true, __preparedStmtOfDeleteAll.transactionCallable(__db))
  }

  public suspend fun getAll(): List<CustomInstance> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM customInstance", 0)
    // Passing false runs the read without a transaction, and the CancellationSignal lets a
    // cancelled coroutine abort the running query.
    return execute(__db, false, CancellationSignal(), CustomInstanceQueryCallable(this, _statement, 0)) as List<CustomInstance>
  }

  public suspend fun getFirst(): CustomInstance? {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM customInstance LIMIT 1", 0)
    return execute(__db, false, CancellationSignal(), CustomInstanceQueryCallable(this, _statement, 1)) as CustomInstance?
  }

  // Emits the list again whenever the customInstance table changes.
  public fun getAllFlow(): Flow<List<CustomInstance>> {
    val _statement = RoomSQLiteQuery.acquire("SELECT * FROM customInstance", 0)
    // Mode 2 leaves the statement unreleased between emissions, because the flow reruns the same
    // query after each table change.
    return createFlow(__db, false, arrayOf("customInstance"), CustomInstanceQueryCallable(this, _statement, 2)) as Flow<List<CustomInstance>>
  }
}
