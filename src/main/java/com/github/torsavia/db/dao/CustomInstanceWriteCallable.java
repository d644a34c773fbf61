/*
 * Writes one CustomInstance through the DAO's adapters inside a database transaction: classId 0
 * inserts it and any other value deletes it. Returns Unit.INSTANCE so the callable fits callers
 * that expect a Kotlin Unit result.
 */
package com.github.torsavia.db.dao;

import androidx.room.RoomDatabase;

import com.github.torsavia.db.obj.CustomInstance;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CustomInstanceWriteCallable implements Callable {
    // 0 inserts the instance, any other value deletes it
    public final int classId;
    public final CustomInstanceDao_Impl self;
    public final CustomInstance customInstance;

    public CustomInstanceWriteCallable(CustomInstanceDao_Impl dao, CustomInstance customInstance, int classId) {
        this.classId = classId;
        this.self = dao;
        this.customInstance = customInstance;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                CustomInstanceDao_Impl dao = this.self;
                RoomDatabase db = dao.__db;
                // setTransactionSuccessful is reached only when insert does not throw.
                // endTransaction in finally then commits, or rolls back when an exception skipped
                // that call, so a failed write leaves no change behind.
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfCustomInstance.insert(this.customInstance);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                CustomInstanceDao_Impl dao = this.self;
                RoomDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    // Deletion uses the same begin, mark-successful, end order, so a throw from
                    // handle also rolls back.
                    dao.__deletionAdapterOfCustomInstance.handle(this.customInstance);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
