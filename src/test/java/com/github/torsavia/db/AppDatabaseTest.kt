/*
 * Exercises the app database through DatabaseHolder under Robolectric. It covers fresh creation of
 * every table, keeping rows across a reopen, the upgrade from version 18 to 20, and three ways
 * opening fails. reopenAt edits the file directly and then reinitializes, so the next access runs
 * Room's open checks against the edited file. The @After close leaves every test's database
 * closed.
 */
package com.github.torsavia.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.github.torsavia.db.obj.SearchHistoryItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * This is the identity_hash value expected in room_master_table on a current database.
     */
    private val hash = "ebb79071f4df6ea4543f2d0967b3aa7f"

    @After
    fun close() = DatabaseHolder.Database.close()

    /**
     * Runs raw SQL and collects column 0 of every row as text; use closes the cursor even if a
     * read throws.
     */
    private fun rawQuery(sql: String): List<String> = DatabaseHolder.Database.openHelper.readableDatabase.query(sql).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

    // Leaves the file at the given version with an older schema's hash, less the given tables, and
    // opens it again through DatabaseHolder.
    private fun reopenAt(version: Int, vararg dropTables: String) {
        DatabaseHolder.Database.close()
        val file = context.getDatabasePath(DatabaseHolder.Database.openHelper.databaseName)
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            dropTables.forEach { db.execSQL("DROP TABLE `$it`") }
            db.execSQL("UPDATE room_master_table SET identity_hash = ?", arrayOf("older"))
            db.version = version
        }
        DatabaseHolder.initializeDatabase(context)
    }

    /**
     * Opening is lazy, so this writable access is what surfaces the failure; the !! asserts that
     * one was thrown.
     */
    private fun openFailure() = runCatching { DatabaseHolder.Database.openHelper.writableDatabase }.exceptionOrNull()!!.message!!

    @Test
    fun freshInstallCreatesTheSchemaAndReopensWithItsRows() = runBlocking {
        DatabaseHolder.Database.searchHistoryDao().insert(SearchHistoryItem("kept"))
        assertTrue(rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'").containsAll(listOf(
            "watchHistoryItem", "watchPosition", "searchHistoryItem", "customInstance", "localSubscription", "subscription",
            "playlistBookmark", "download", "downloadItem", "downloadChapters", "subscriptionGroups", "feedItem"
        )))
        assertEquals(listOf(hash), rawQuery("SELECT identity_hash FROM room_master_table"))

        // Closing and reinitializing shows the row lives in the file, not only in the open
        // connection.
        DatabaseHolder.Database.close()
        DatabaseHolder.initializeDatabase(context)
        assertEquals(listOf(SearchHistoryItem("kept")), DatabaseHolder.Database.searchHistoryDao().getAll())
    }

    @Test
    fun version18UpgradesThroughTheListedStepsToVersion20() = runBlocking {
        DatabaseHolder.Database.searchHistoryDao().insert(SearchHistoryItem("kept"))
        reopenAt(18)
        assertEquals(listOf(SearchHistoryItem("kept")), DatabaseHolder.Database.searchHistoryDao().getAll())
        // Version 20 with the current hash shows the upgrade ran and the master row was rewritten.
        assertEquals(20, DatabaseHolder.Database.openHelper.readableDatabase.version)
        assertEquals(listOf(hash), rawQuery("SELECT identity_hash FROM room_master_table"))
    }

    @Test
    fun openingFailsOnAMissingTableAnUnknownPathOrAnotherSchema() {
        // Forces the file to exist before reopenAt edits it.
        DatabaseHolder.Database.openHelper.writableDatabase
        reopenAt(18, "feedItem")
        assertTrue(openFailure().contains("Missing tables: [feedItem]"))
        reopenAt(12)
        assertTrue(openFailure().contains("A migration from 12 to 20 was required"))
        // The version is the same but the hash is foreign, so no migration runs and the integrity
        // check rejects the file.
        reopenAt(20)
        assertTrue(openFailure().contains("Room cannot verify the data integrity"))
    }
}
