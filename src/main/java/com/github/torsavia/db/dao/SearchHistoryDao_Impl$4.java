package com.github.torsavia.db.dao;

import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkNameDao_Impl$1;

import com.github.torsavia.db.AppDatabase_Impl;
import com.github.torsavia.db.obj.SearchHistoryItem;

import java.util.concurrent.Callable;

import kotlin.Unit;

import retrofit2.Retrofit$Builder;

/**
 * Runs one write of a search history item inside its own transaction and returns Unit once the
 * transaction ends.
 */
public final class SearchHistoryDao_Impl$4 implements Callable {
    // 0 inserts the item, any other value deletes it
    public final int classId;
    public final Retrofit$Builder self;
    public final SearchHistoryItem searchHistoryItem;

    public SearchHistoryDao_Impl$4(Retrofit$Builder builder, SearchHistoryItem searchHistoryItem, int classId) {
        this.classId = classId;
        this.self = builder;
        this.searchHistoryItem = searchHistoryItem;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                Retrofit$Builder builder = this.self;
                RoomDatabase db = (AppDatabase_Impl) builder.callFactory;
                // Ending the transaction in finally keeps it from staying open when the write
                // throws. Because setTransactionSuccessful is then skipped, the write is rolled
                // back.
                db.beginTransaction();
                try {
                    ((WorkNameDao_Impl$1) builder.baseUrl).insert(this.searchHistoryItem);
                    db.setTransactionSuccessful();
                } finally {
                    db.internalEndTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                Retrofit$Builder builder = this.self;
                RoomDatabase db = (AppDatabase_Impl) builder.callFactory;
                db.beginTransaction();
                try {
                    ((DownloadDao_Impl$4) builder.converterFactories).handle(this.searchHistoryItem);
                    db.setTransactionSuccessful();
                } finally {
                    db.internalEndTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
