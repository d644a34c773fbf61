/*
 * Supplies the concrete Room database: it builds the SQLite open helper, tells Room which tables
 * to watch for changes, lists the auto-migrations and the type converters each DAO needs, and
 * hands out DAO objects. Each DAO accessor creates its DAO on the first call and caches it in a
 * volatile field. It checks for null first, then checks again inside a block synchronized on this
 * database, so threads racing on a first call still share one instance. Every DAO is built with a
 * reference to this database. Room calls createOpenHelper and createInvalidationTracker while it
 * sets up the database, before the accessors are used.
 */
package com.github.torsavia.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.github.torsavia.db.dao.CustomInstanceDao_Impl;
import com.github.torsavia.db.dao.DownloadDao_Impl;
import com.github.torsavia.db.dao.LibraryDeleteStatement;
import com.github.torsavia.db.dao.LibraryDeletionOrUpdateAdapter;
import com.github.torsavia.db.dao.LibraryInsertionAdapter;
import com.github.torsavia.db.dao.LocalPlaylistsDao_Impl;
import com.github.torsavia.db.dao.LocalSubscriptionDao_Impl;
import com.github.torsavia.db.dao.PlaylistBookmarkDao_Impl;
import com.github.torsavia.db.dao.SearchHistoryDao_Impl;
import com.github.torsavia.db.dao.SubscriptionGroupsDao_Impl;
import com.github.torsavia.db.dao.SubscriptionsFeedDao_Impl;
import com.github.torsavia.db.dao.WatchHistoryDao_Impl;
import com.github.torsavia.db.dao.WatchPositionDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * These fields stay null until their accessor is first called. They are volatile so that the
     * unlocked read at the start of each accessor sees an object fully built inside the
     * synchronized block. An explicit null initializer on some of them changes nothing, since
     * every object field starts as null.
     */
    public volatile CustomInstanceDao_Impl _customInstanceDao;
    public volatile DownloadDao_Impl _downloadDao;
    public volatile SubscriptionsFeedDao_Impl _subscriptionsFeedDao;
    public volatile LocalPlaylistsDao_Impl _localPlaylistsDao = null;
    public volatile LocalSubscriptionDao_Impl _localSubscriptionDao = null;
    public volatile SubscriptionGroupsDao_Impl _subscriptionGroupsDao = null;
    public volatile WatchHistoryDao_Impl _watchHistoryDao = null;
    public volatile WatchPositionDao_Impl _watchPositionDao = null;
    public volatile SearchHistoryDao_Impl _searchHistoryDao = null;
    public volatile PlaylistBookmarkDao_Impl _playlistBookmarkDao = null;

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Room passes the thirteen names listed here to its change tracking, so they must match
        // the table names exactly; a table left out would not notify observers when it is written.
        // The two empty maps mean no table is aliased and no view is tracked.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "watchHistoryItem", "watchPosition", "searchHistoryItem", "customInstance", "localSubscription", "playlistBookmark", "LocalPlaylist", "LocalPlaylistItem", "download", "downloadItem", "downloadChapters", "subscriptionGroups", "feedItem");
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate carries the schema work for opening and upgrading the file; the two hex
        // strings are passed as RoomOpenHelper's identity and legacy hash arguments, which Room
        // compares with what is stored in an existing database file.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new AppDatabaseOpenDelegate(this, 1), "ebb79071f4df6ea4543f2d0967b3aa7f", "2c9b522a4f4122630b33035136610657");
        Context context = databaseConfiguration.context;
        // Uses the file name and context from Room's configuration and sets both trailing flags
        // false; the configured factory decides which SQLite implementation actually opens the
        // file.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, roomOpenHelper, false, false);
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final CustomInstanceDao_Impl customInstanceDao() {
        CustomInstanceDao_Impl customInstanceDao_Impl;
        // Fast path: once the DAO exists, callers return without taking the lock.
        if (this._customInstanceDao != null) {
            return this._customInstanceDao;
        }
        // The second check inside the lock stops a thread that lost the race from replacing an
        // instance another thread already stored.
        synchronized (this) {
            if (this._customInstanceDao == null) {
                this._customInstanceDao = new CustomInstanceDao_Impl(this);
            }
            // The field is read into a local while still holding the lock, so the value returned
            // is the one that was checked or just stored.
            customInstanceDao_Impl = this._customInstanceDao;
        }
        return customInstanceDao_Impl;
    }

    @Override
    public final List getAutoMigrations(Map map) {
        ArrayList arrayList = new ArrayList();
        // Five SchemaMigration steps cover 7→8, 8→9, 9→10, 10→11 and 16→17; each third argument is
        // passed through unexplained here.
        arrayList.add(new SchemaMigration(7, 8, 3));
        arrayList.add(new SchemaMigration(8, 9, 4));
        arrayList.add(new SchemaMigration(9, 10, 5));
        arrayList.add(new SchemaMigration(10, 11, 1));
        arrayList.add(new SchemaMigration(16, 17, 2));
        // Two instances of the same class are added, differing only in their constructor argument;
        // both stay in the list in this order.
        arrayList.add(new AppDatabase_AutoMigration_18_19_Impl(0));
        arrayList.add(new AppDatabase_AutoMigration_18_19_Impl(1));
        return arrayList;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final DownloadDao_Impl downloadDao() {
        DownloadDao_Impl downloadDao_Impl;
        if (this._downloadDao != null) {
            return this._downloadDao;
        }
        synchronized (this) {
            if (this._downloadDao == null) {
                // Like the other accessors, the DAO receives this database at construction.
                this._downloadDao = new DownloadDao_Impl(this);
            }
            downloadDao_Impl = this._downloadDao;
        }
        return downloadDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final SubscriptionsFeedDao_Impl feedDao() {
        SubscriptionsFeedDao_Impl subscriptionsFeedDao_Impl;
        if (this._subscriptionsFeedDao != null) {
            return this._subscriptionsFeedDao;
        }
        synchronized (this) {
            if (this._subscriptionsFeedDao == null) {
                // The backing field is _subscriptionsFeedDao even though the accessor is named
                // feedDao.
                this._subscriptionsFeedDao = new SubscriptionsFeedDao_Impl(this);
            }
            subscriptionsFeedDao_Impl = this._subscriptionsFeedDao;
        }
        return subscriptionsFeedDao_Impl;
    }

    @Override // androidx.room.RoomDatabase
    public final Set getRequiredAutoMigrationSpecs() {
        // An empty set tells Room that none of the auto-migrations above need a separate spec
        // object.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map getRequiredTypeConverters() {
        // Maps each DAO class to the type-converter classes it depends on. Every DAO except the
        // feed DAO gets an empty list, so only the feed DAO can require converters to be
        // registered.
        HashMap hashMap = new HashMap();
        hashMap.put(WatchHistoryDao_Impl.class, Collections.emptyList());
        hashMap.put(WatchPositionDao_Impl.class, Collections.emptyList());
        hashMap.put(SearchHistoryDao_Impl.class, Collections.emptyList());
        hashMap.put(CustomInstanceDao_Impl.class, Collections.emptyList());
        hashMap.put(LocalSubscriptionDao_Impl.class, Collections.emptyList());
        hashMap.put(PlaylistBookmarkDao_Impl.class, Collections.emptyList());
        hashMap.put(LocalPlaylistsDao_Impl.class, Collections.emptyList());
        hashMap.put(DownloadDao_Impl.class, Collections.emptyList());
        hashMap.put(SubscriptionGroupsDao_Impl.class, Collections.emptyList());
        // The feed DAO's list comes from its own static getRequiredConverters rather than being
        // written here.
        hashMap.put(SubscriptionsFeedDao_Impl.class, SubscriptionsFeedDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final LocalPlaylistsDao_Impl localPlaylistsDao() {
        LocalPlaylistsDao_Impl localPlaylistsDao_Impl;
        if (this._localPlaylistsDao != null) {
            return this._localPlaylistsDao;
        }
        synchronized (this) {
            if (this._localPlaylistsDao == null) {
                this._localPlaylistsDao = new LocalPlaylistsDao_Impl(this);
            }
            localPlaylistsDao_Impl = this._localPlaylistsDao;
        }
        return localPlaylistsDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final LocalSubscriptionDao_Impl localSubscriptionDao() {
        LocalSubscriptionDao_Impl localSubscriptionDao_Impl;
        if (this._localSubscriptionDao != null) {
            return this._localSubscriptionDao;
        }
        synchronized (this) {
            if (this._localSubscriptionDao == null) {
                this._localSubscriptionDao = new LocalSubscriptionDao_Impl(this);
            }
            localSubscriptionDao_Impl = this._localSubscriptionDao;
        }
        return localSubscriptionDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final PlaylistBookmarkDao_Impl playlistBookmarkDao() {
        PlaylistBookmarkDao_Impl playlistBookmarkDao_Impl;
        if (this._playlistBookmarkDao != null) {
            return this._playlistBookmarkDao;
        }
        synchronized (this) {
            if (this._playlistBookmarkDao == null) {
                // Unlike the other DAOs, this one is built with a no-argument constructor and then
                // wired field by field: the database, an insertion adapter, an update adapter and
                // two delete statements, each bound to this database.
                PlaylistBookmarkDao_Impl playlistBookmarkDao = new PlaylistBookmarkDao_Impl();
                playlistBookmarkDao.__db = this;
                playlistBookmarkDao.__insertionAdapterOfPlaylistBookmark = new LibraryInsertionAdapter(this, 9);
                playlistBookmarkDao.__updateAdapterOfPlaylistBookmark = new LibraryDeletionOrUpdateAdapter(this, 3);
                playlistBookmarkDao.__preparedStmtOfDeleteById = new LibraryDeleteStatement(this, 24);
                playlistBookmarkDao.__preparedStmtOfDeleteAll = new LibraryDeleteStatement(this, 25);
                // The field is assigned only after every dependency is set, so a thread taking the
                // unlocked fast path can never see a half-configured DAO.
                this._playlistBookmarkDao = playlistBookmarkDao;
            }
            playlistBookmarkDao_Impl = this._playlistBookmarkDao;
        }
        return playlistBookmarkDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final SearchHistoryDao_Impl searchHistoryDao() {
        SearchHistoryDao_Impl searchHistoryDao_Impl;
        if (this._searchHistoryDao != null) {
            return this._searchHistoryDao;
        }
        synchronized (this) {
            if (this._searchHistoryDao == null) {
                // Created lazily like the others, so it costs nothing until search history is
                // first used.
                this._searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            searchHistoryDao_Impl = this._searchHistoryDao;
        }
        return searchHistoryDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final SubscriptionGroupsDao_Impl subscriptionGroupsDao() {
        SubscriptionGroupsDao_Impl subscriptionGroupsDao_Impl;
        if (this._subscriptionGroupsDao != null) {
            return this._subscriptionGroupsDao;
        }
        synchronized (this) {
            if (this._subscriptionGroupsDao == null) {
                this._subscriptionGroupsDao = new SubscriptionGroupsDao_Impl(this);
            }
            subscriptionGroupsDao_Impl = this._subscriptionGroupsDao;
        }
        return subscriptionGroupsDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final WatchHistoryDao_Impl watchHistoryDao() {
        WatchHistoryDao_Impl watchHistoryDao_Impl;
        if (this._watchHistoryDao != null) {
            return this._watchHistoryDao;
        }
        synchronized (this) {
            if (this._watchHistoryDao == null) {
                // Creation happens inside the lock, so two threads calling watchHistoryDao at once
                // still receive the same object.
                this._watchHistoryDao = new WatchHistoryDao_Impl(this);
            }
            watchHistoryDao_Impl = this._watchHistoryDao;
        }
        return watchHistoryDao_Impl;
    }

    @Override // com.github.torsavia.db.AppDatabase
    public final WatchPositionDao_Impl watchPositionDao() {
        WatchPositionDao_Impl watchPositionDao_Impl;
        if (this._watchPositionDao != null) {
            return this._watchPositionDao;
        }
        synchronized (this) {
            if (this._watchPositionDao == null) {
                // After the first call this field never changes, so later calls go straight
                // through the unlocked check above.
                this._watchPositionDao = new WatchPositionDao_Impl(this);
            }
            watchPositionDao_Impl = this._watchPositionDao;
        }
        return watchPositionDao_Impl;
    }
}
