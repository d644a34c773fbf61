/*
 * Pins the DAO behaviours against DatabaseHolder's database. It covers downloadItem id assignment,
 * replacing inserts and id-matched updates, strict decoding of one row, subscription groups keyed
 * by name, and rollback of a whole batch insert.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.DatabaseHolder
import com.github.torsavia.db.obj.CustomInstance
import com.github.torsavia.db.obj.DownloadItem
import com.github.torsavia.db.obj.SubscriptionGroup
import com.github.torsavia.enums.FileType
import java.nio.file.Paths
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoRulesTest {
    private val db get() = DatabaseHolder.Database

    @After
    fun close() = db.close()

    /**
     * Builds an audio item with the given id; every other field is fixed, so rows differ only by
     * id and by any copy.
     */
    private fun item(id: Int) = DownloadItem(id, FileType.AUDIO, "v", "f", Paths.get("/d/f"), "u", null, null, "en", 1)

    /**
     * Runs the suspend block to completion and returns what it threw; the !! fails if nothing was
     * thrown.
     */
    private fun failure(block: suspend () -> Unit) = runCatching { runBlocking { block() } }.exceptionOrNull()!!

    @Test
    fun downloadItemIdsAreAssignedByTheTableOrKeptAndUpdatesMatchById() = runBlocking {
        val dao = db.downloadDao()
        // An id of 0 lets the table assign the next id, 1 and then 2, while a non-zero id such as
        // 7 is kept as given.
        assertEquals(listOf(1L, 2L, 7L), listOf(item(0), item(0), item(7)).map { dao.insertDownloadItem(it) })
        dao.insertDownloadItem(item(7).copy(fileName = "replaced"))
        // No row has id 9, so this update changes nothing and adds no row.
        dao.updateDownloadItem(item(9).copy(fileName = "nowhere"))
        assertEquals("replaced", dao.findDownloadItemById(7)?.fileName)
        assertEquals(null, dao.findDownloadItemById(9))
    }

    @Test
    fun oneDownloadItemReadRejectsANullPathOrAnUnknownType() = runBlocking {
        val dao = db.downloadDao()
        dao.insertDownloadItem(item(1))
        db.openHelper.writableDatabase.execSQL("UPDATE downloadItem SET path = NULL")
        assertEquals("Expected NON-NULL 'java.nio.file.Path', but it was NULL.", failure { dao.findDownloadItemById(1) }.message)

        db.openHelper.writableDatabase.execSQL("UPDATE downloadItem SET path = ?, type = ?", arrayOf("/d/f", "PODCAST"))
        assertEquals("Can't convert value to enum, unknown value: PODCAST", failure { dao.findDownloadItemById(1) }.message)
    }

    @Test
    fun subscriptionGroupUpdateMatchesByNameAndNeverRenames() = runBlocking {
        val dao = db.subscriptionGroupsDao()
        val group = SubscriptionGroup("a", 0, listOf("c"))
        dao.createGroup(group)
        // The update matches on the new name b, which has no row, so group a keeps index 0.
        dao.updateGroup(group.copy(name = "b", index = 3))
        assertEquals(listOf(group), dao.getAll())
    }

    @Test
    fun aFailedWriteRollsBackItsWholeTransaction() = runBlocking {
        val dao = db.customInstanceDao()
        val good = CustomInstance("a", "https://api.a", "https://a")
        @Suppress("UNCHECKED_CAST")
        val mixed = listOf(good, "not an instance") as List<CustomInstance>
        // The cast fails on the second element, and the empty table afterwards shows the first
        // write was rolled back too.
        assertEquals(ClassCastException::class.java, failure { dao.insertAll(mixed) }.javaClass)
        assertEquals(emptyList<CustomInstance>(), dao.getAll())
    }
}
