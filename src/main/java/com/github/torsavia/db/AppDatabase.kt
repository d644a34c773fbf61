/*
 * Declares the Room database with one accessor per DAO implementation, a full table wipe, and the
 * create and open hooks that AppDatabaseOpenDelegate forwards to it. clearAllTables takes its
 * table names from the delegate's TABLES map, so the two stay in step. onHelperOpen stores the
 * open connection and sets up invalidation tracking before any registered callback runs.
 */
package com.github.torsavia.db

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.github.torsavia.db.dao.CustomInstanceDao_Impl
import com.github.torsavia.db.dao.DownloadDao_Impl
import com.github.torsavia.db.dao.LocalPlaylistsDao_Impl
import com.github.torsavia.db.dao.LocalSubscriptionDao_Impl
import com.github.torsavia.db.dao.PlaylistBookmarkDao_Impl
import com.github.torsavia.db.dao.SearchHistoryDao_Impl
import com.github.torsavia.db.dao.SubscriptionGroupsDao_Impl
import com.github.torsavia.db.dao.SubscriptionsFeedDao_Impl
import com.github.torsavia.db.dao.WatchHistoryDao_Impl
import com.github.torsavia.db.dao.WatchPositionDao_Impl

abstract class AppDatabase : RoomDatabase() {
    abstract fun watchHistoryDao(): WatchHistoryDao_Impl

    abstract fun watchPositionDao(): WatchPositionDao_Impl

    abstract fun searchHistoryDao(): SearchHistoryDao_Impl

    abstract fun customInstanceDao(): CustomInstanceDao_Impl

    abstract fun localSubscriptionDao(): LocalSubscriptionDao_Impl

    abstract fun playlistBookmarkDao(): PlaylistBookmarkDao_Impl

    abstract fun localPlaylistsDao(): LocalPlaylistsDao_Impl

    abstract fun downloadDao(): DownloadDao_Impl

    abstract fun subscriptionGroupsDao(): SubscriptionGroupsDao_Impl

    abstract fun feedDao(): SubscriptionsFeedDao_Impl

    override fun clearAllTables() {
        val db = openHelper.writableDatabase
        try {
            beginTransaction()
            // Rows are deleted table by table, in TABLES order, inside one transaction, so a
            // failure partway through rolls back every delete.
            for (table in AppDatabaseOpenDelegate.TABLES.keys) db.execSQL("DELETE FROM `$table`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
            // The checkpoint runs only after the transaction has ended, folding the write-ahead
            // log back into the main file before VACUUM.
            db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) db.execSQL("VACUUM")
        }
    }

    // What Room's generated open-helper delegate does inside the database class; the members it
    // touches are protected, so the delegate hands its calls here.
    fun onHelperCreate(db: SupportSQLiteDatabase) {
        mCallbacks?.forEach { it.onCreate(db) }
    }

    fun onHelperOpen(db: SupportSQLiteDatabase) {
        // The connection is stored and invalidation tracking set up before the onOpen callbacks
        // see the database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        mCallbacks?.forEach { it.onOpen(db) }
    }
}
