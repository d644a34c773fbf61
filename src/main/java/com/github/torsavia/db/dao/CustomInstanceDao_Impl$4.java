package com.github.torsavia.db.dao;

import androidx.constraintlayout.core.Cache;
import androidx.room.RoomDatabase;
import androidx.work.impl.model.WorkNameDao_Impl$1;

import com.github.torsavia.db.AppDatabase_Impl;
import com.github.torsavia.db.obj.CustomInstance;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Runs one write of a single custom instance inside a database transaction and returns Unit, so
 * callers learn only that the write finished.
 */
public final class CustomInstanceDao_Impl$4 implements Callable {
    // 0 inserts the instance, any other value deletes it
    public final int classId;
    public final Cache self;
    public final CustomInstance customInstance;

    public CustomInstanceDao_Impl$4(Cache cache, CustomInstance customInstance, int classId) {
        this.classId = classId;
        this.self = cache;
        this.customInstance = customInstance;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                Cache cache = this.self;
                RoomDatabase db = (AppDatabase_Impl) cache.mArrayRowPool;
                // The transaction is marked successful only if the write returns normally. If it
                // throws, the finally block ends the transaction unmarked, so the change is rolled
                // back and the exception reaches the caller.
                db.beginTransaction();
                try {
                    ((WorkNameDao_Impl$1) cache.mSolverVariablePool).insert(this.customInstance);
                    db.setTransactionSuccessful();
                } finally {
                    db.internalEndTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                Cache cache = this.self;
                RoomDatabase db = (AppDatabase_Impl) cache.mArrayRowPool;
                db.beginTransaction();
                try {
                    ((DownloadDao_Impl$4) cache.mIndexedVariables).handle(this.customInstance);
                    db.setTransactionSuccessful();
                } finally {
                    db.internalEndTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
