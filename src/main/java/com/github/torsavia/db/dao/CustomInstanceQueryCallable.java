/*
 * Runs Room queries for custom instances on whatever thread calls call(), and builds a
 * CustomInstance from the name, apiUrl and frontendUrl columns of each row. classId picks the
 * shape of the result: a list of every row, the first row or null, or a list again for a query
 * whose statement is kept across calls. Cases 0 and 1 release the statement in their finally
 * blocks, so a callable of those kinds should run only once. The default case only closes its
 * cursor and leaves the release to finalize. The owning DAO supplies the database through its __db
 * field.
 */
package com.github.torsavia.db.dao;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;

import com.github.torsavia.db.AppDatabase_Impl;
import com.github.torsavia.db.obj.CustomInstance;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CustomInstanceQueryCallable implements Callable {
    // 0 loads all instances, 1 loads the first one, 2 loads all for an observed query
    public final int classId;
    public final CustomInstanceDao_Impl self;
    public final RoomSQLiteQuery _statement;

    public CustomInstanceQueryCallable(CustomInstanceDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery, int classId) {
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
                // false asks Room not to copy the cursor into memory first, and null passes no
                // cancellation signal.
                Cursor _cursor = DBUtil.query(db, statement, false, null);
                ArrayList<CustomInstance> _result;
                try {
                    // Indexes are looked up by name once, before the loop. getColumnIndexOrThrow
                    // throws when the result lacks a column, and the finally block still closes
                    // the cursor.
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
                    int _cursorIndexOfFrontendUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendUrl");
                    // Sizing to the row count avoids regrowth, and a query with zero rows yields
                    // an empty list rather than null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
                        String _tmpFrontendUrl = _cursor.getString(_cursorIndexOfFrontendUrl);
                        _result.add(new CustomInstance(_tmpName, _tmpApiUrl, _tmpFrontendUrl));
                    }
                } finally {
                    // Close and release run even when a column lookup throws. After release the
                    // statement is back in Room's pool and must not be bound or run again.
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
            case 1: {
                AppDatabase_Impl db = this.self.__db;
                RoomSQLiteQuery statement = this._statement;
                Cursor _cursor = DBUtil.query(db, statement, false, null);
                CustomInstance _result;
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
                    int _cursorIndexOfFrontendUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendUrl");
                    // An empty result makes moveToFirst return false, so null is returned, and any
                    // rows after the first are ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
                        String _tmpFrontendUrl = _cursor.getString(_cursorIndexOfFrontendUrl);
                        _result = new CustomInstance(_tmpName, _tmpApiUrl, _tmpFrontendUrl);
                    } else {
                        _result = null;
                    }
                } finally {
                    _cursor.close();
                    statement.release();
                }
                return _result;
            }
            default: {
                // The statement is not released here because later calls run the same query again.
                // It is released in finalize.
                Cursor _cursor = DBUtil.query(this.self.__db, this._statement, false, null);
                ArrayList<CustomInstance> _result;
                try {
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apiUrl");
                    int _cursorIndexOfFrontendUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "frontendUrl");
                    _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpApiUrl = _cursor.getString(_cursorIndexOfApiUrl);
                        String _tmpFrontendUrl = _cursor.getString(_cursorIndexOfFrontendUrl);
                        _result.add(new CustomInstance(_tmpName, _tmpApiUrl, _tmpFrontendUrl));
                    }
                } finally {
                    _cursor.close();
                }
                return _result;
            }
        }
    }

    // The observed query is reused across calls, so it is released only here
    @Override
    public void finalize() throws Throwable {
        // Kinds 0 and 1 already released their statement at the end of call, so only kind 2
        // releases it here.
        switch (classId) {
            case 2:
                this._statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
