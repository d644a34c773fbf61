/*
 * Writes one PlaylistBookmark through the owning DAO's adapters inside a database transaction.
 * classId 0 inserts it, and any other value hands it to the DAO's update adapter. Returns
 * Unit.INSTANCE so the callable fits callers that expect a Kotlin Unit result.
 */
package com.github.torsavia.db.dao;

import androidx.room.RoomDatabase;

import com.github.torsavia.db.obj.PlaylistBookmark;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class PlaylistBookmarkWriteCallable implements Callable {
    // 0 inserts the bookmark, any other value passes it to the second adapter
    public final int classId;
    public final PlaylistBookmarkDao_Impl self;
    public final PlaylistBookmark bookmark;

    public PlaylistBookmarkWriteCallable(PlaylistBookmarkDao_Impl dao, PlaylistBookmark playlistBookmark, int classId) {
        this.classId = classId;
        this.self = dao;
        this.bookmark = playlistBookmark;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                PlaylistBookmarkDao_Impl dao = this.self;
                RoomDatabase db = dao.__db;
                // The transaction is marked successful only after insert returns. endTransaction
                // in finally commits in that case, and otherwise rolls back when insert throws.
                db.beginTransaction();
                try {
                    dao.__insertionAdapterOfPlaylistBookmark.insert(this.bookmark);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
            default: {
                PlaylistBookmarkDao_Impl dao = this.self;
                RoomDatabase db = dao.__db;
                db.beginTransaction();
                try {
                    // The update adapter runs under the same begin, mark-successful, end order, so
                    // a throw from handle rolls back and nothing is committed.
                    dao.__updateAdapterOfPlaylistBookmark.handle(this.bookmark);
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
