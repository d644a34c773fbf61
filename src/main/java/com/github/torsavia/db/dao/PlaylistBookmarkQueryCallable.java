/*
 * Reads playlist bookmarks through the owning DAO's database. classId 0 turns the first row into a
 * PlaylistBookmark from seven named columns, or returns null when there is none. Any other value
 * reduces the first column of the first row to a Boolean. Both branches close the cursor and
 * release the statement in finally, so each callable is meant to run once.
 */
package com.github.torsavia.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.github.torsavia.db.AppDatabase_Impl;
import com.github.torsavia.db.obj.PlaylistBookmark;

import java.util.concurrent.Callable;

public final class PlaylistBookmarkQueryCallable implements Callable {
    // 0 loads the first bookmark, any other value checks whether one exists
    public final int classId;
    public final PlaylistBookmarkDao_Impl self;
    public final RoomSQLiteQuery _statement;

    public PlaylistBookmarkQueryCallable(PlaylistBookmarkDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery, int classId) {
        this.classId = classId;
        this.self = dao;
        this._statement = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        switch (classId) {
            case 0: {
                AppDatabase_Impl db = this.self.__db;
                RoomSQLiteQuery statement = this._statement;
                Cursor _cursor = DBUtil.query(db, statement, false, null);
                PlaylistBookmark _result;
                try {
                    // All seven indexes are resolved before moving the cursor. A missing column
                    // throws, and the finally block still closes the cursor and releases the
                    // statement.
                    int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
                    int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
                    int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
                    int _cursorIndexOfUploader = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader");
                    int _cursorIndexOfUploaderUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderUrl");
                    int _cursorIndexOfUploaderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaderAvatar");
                    int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
                    // Presetting null covers the empty-cursor case, because the if below is then
                    // skipped and null is returned.
                    _result = null;
                    if (_cursor.moveToFirst()) {
                        String _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                        // Every text column except playlistId is checked with isNull and kept as
                        // null when the column is NULL.
                        String _tmpPlaylistName = _cursor.isNull(_cursorIndexOfPlaylistName) ? null : _cursor.getString(_cursorIndexOfPlaylistName);
                        String _tmpThumbnailUrl = _cursor.isNull(_cursorIndexOfThumbnailUrl) ? null : _cursor.getString(_cursorIndexOfThumbnailUrl);
                        String _tmpUploader = _cursor.isNull(_cursorIndexOfUploader) ? null : _cursor.getString(_cursorIndexOfUploader);
                        String _tmpUploaderUrl = _cursor.isNull(_cursorIndexOfUploaderUrl) ? null : _cursor.getString(_cursorIndexOfUploaderUrl);
                        // This is the same null rule as the lines above, written as a default plus
                        // an if.
                        String _tmpUploaderAvatar = null;
                        if (!_cursor.isNull(_cursorIndexOfUploaderAvatar)) {
                            _tmpUploaderAvatar = _cursor.getString(_cursorIndexOfUploaderAvatar);
                        }
                        int _tmpVideos = _cursor.getInt(_cursorIndexOfVideos);
                        // The constructor takes the values in column order, and videos is passed
                        // as an int count.
                        _result = new PlaylistBookmark(_tmpPlaylistId, _tmpPlaylistName, _tmpThumbnailUrl, _tmpUploader, _tmpUploaderUrl, _tmpUploaderAvatar, _tmpVideos);
                    }
                } finally {
                    _cursor.close();
                    // Release comes after close in the same finally, so the statement returns to
                    // Room's pool even when mapping a row throws.
                    statement.release();
                }
                return _result;
            }
            default: {
                AppDatabase_Impl db = this.self.__db;
                RoomSQLiteQuery statement = this._statement;
                Cursor _cursor = DBUtil.query(db, statement, false, null);
                try {
                    // An empty result gives FALSE. Otherwise any nonzero integer in column 0 gives
                    // TRUE, for example 1 or a count of 2.
                    return _cursor.moveToFirst() ? Boolean.valueOf(_cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }
    }
}
