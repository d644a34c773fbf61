/*
 * Writes one SearchHistoryItem through the owning DAO's adapters inside a database transaction.
 * classId 0 inserts it, and any other value deletes it. Returns Unit.INSTANCE so the callable fits
 * callers that expect a Kotlin Unit result.
 */
package com.github.torsavia.db.dao;

import androidx.room.RoomDatabase;

import com.github.torsavia.db.obj.SearchHistoryItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SearchHistoryWriteCallable implements Callable {
    // 0 inserts the item, any other value deletes it
    public final int classId;
    public final SearchHistoryDao_Impl self;
    public final SearchHistoryItem searchHistoryItem;

    public SearchHistoryWriteCallable(SearchHistoryDao_Impl dao, SearchHistoryItem searchHistoryItem, int classId) {
        this.classId = classId;
        this.self = dao;
        this.searchHistoryItem = searchHistoryItem;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                SearchHistoryDao_Impl dao = this.self;
                RoomDatabase db = dao.__db;
                // setTransactionSuccessful is reached only when insert does not throw, so
                // endTransaction in finally commits a completed insert and rolls back a failed
                // one.
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfSearchHistoryItem.insert(this.searchHistoryItem);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                SearchHistoryDao_Impl dao = this.self;
                RoomDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    // Deletion follows the same transaction order, so an exception from handle
                    // leaves the table unchanged.
                    dao.__deletionAdapterOfSearchHistoryItem.handle(this.searchHistoryItem);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
