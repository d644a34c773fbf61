/*
 * Reads local subscriptions through the owning DAO's database. classId 0 maps every row to a
 * LocalSubscription, and any other value reduces the first column of the first row to a Boolean.
 * Both branches close the cursor and release the statement in finally, so each callable is meant
 * to run once. The result is returned as a plain Object, and the caller is expected to cast it by
 * the kind it asked for.
 */
package com.github.torsavia.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.github.torsavia.db.AppDatabase_Impl;
import com.github.torsavia.db.obj.LocalSubscription;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LocalSubscriptionQueryCallable implements Callable {
    // 0 loads all subscriptions, any other value checks whether one exists
    public final int classId;
    public final LocalSubscriptionDao_Impl self;
    public final RoomSQLiteQuery _statement;

    public LocalSubscriptionQueryCallable(LocalSubscriptionDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery, int classId) {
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
                ArrayList<LocalSubscription> _result;
                try {
                    // getColumnIndexOrThrow fails before any row is read when the query does not
                    // return these four columns.
                    int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
                        // name and avatar are checked with isNull and come through as null when
                        // the column is NULL. channelId is read without that check.
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpAvatar = _cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar);
                        // verified is stored as an integer, so any nonzero value is true. For
                        // example, 1 gives true and 0 gives false.
                        boolean _tmpVerified = _cursor.getInt(_cursorIndexOfVerified) != 0;
                        _result.add(new LocalSubscription(_tmpChannelId, _tmpName, _tmpAvatar, _tmpVerified));
                    }
                } finally {
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
            default: {
                AppDatabase_Impl db = this.self.__db;
                RoomSQLiteQuery statement = this._statement;
                Cursor _cursor = DBUtil.query(db, statement, false, null);
                try {
                    // An empty result returns FALSE instead of failing on moveToFirst. Otherwise
                    // column 0 is read as an integer, so a count of 3 or a flag of 1 both give
                    // TRUE.
                    return _cursor.moveToFirst() ? Boolean.valueOf(_cursor.getInt(0) != 0) : Boolean.FALSE;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }
    }
}
