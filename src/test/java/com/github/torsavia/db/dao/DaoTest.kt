/*
 * Runs each Room DAO of the app's database under Robolectric and checks insert, query, update and
 * delete results by comparing whole entity lists. Every test fetches its DAO from the shared
 * database getter and works inside runBlocking, so suspending DAO calls run one after another in
 * the order written. The @After hook closes the database once the test ends. Small factory helpers
 * build entities that differ only in the fields a test cares about, so equality checks compare
 * complete rows.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl
import com.github.torsavia.db.DatabaseHolder
import com.github.torsavia.db.obj.CustomInstance
import com.github.torsavia.db.obj.Download
import com.github.torsavia.db.obj.DownloadChapter
import com.github.torsavia.db.obj.DownloadItem
import com.github.torsavia.db.obj.DownloadWithItems
import com.github.torsavia.db.obj.LocalSubscription
import com.github.torsavia.db.obj.PlaylistBookmark
import com.github.torsavia.db.obj.SearchHistoryItem
import com.github.torsavia.db.obj.Subscription
import com.github.torsavia.db.obj.SubscriptionGroup
import com.github.torsavia.db.obj.SubscriptionsFeedItem
import com.github.torsavia.db.obj.WatchHistoryItem
import com.github.torsavia.db.obj.WatchPosition
import com.github.torsavia.enums.FileType
import java.nio.file.Paths
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * A getter rather than a stored value, so each access reads DatabaseHolder.Database again
     * instead of keeping the instance seen at construction.
     */
    private val db get() = DatabaseHolder.Database

    @After
    fun close() = db.close()

    /**
     * Builds a watch-history item from an id and an optional date; every other field is fixed and
     * the second is "t" plus the id, so two calls with the same arguments give equal items.
     */
    private fun history(id: String, date: LocalDate? = null) = WatchHistoryItem(id, "t$id", date, null, "u", null, null, 60, true)
    /**
     * Builds a feed item that varies only in the id, the upload value used for ordering and age
     * cleanup, and the url, which defaults to "c1".
     */
    private fun feed(id: String, uploaded: Long, url: String = "c1") =
        SubscriptionsFeedItem(id, "t", null, "n", url, null, 10, null, true, uploaded, null, false)
    /**
     * Builds a download item whose file name and path both follow the numeric id; for example, id
     * 3 gives "f3" and /d/f3.
     */
    private fun item(id: Int, videoId: String, type: FileType = FileType.VIDEO) =
        DownloadItem(id, type, videoId, "f$id", Paths.get("/d/f$id"), null, "mp4", null, null, 5)

    @Test
    fun watchHistory() = runBlocking {
        val dao = db.watchHistoryDao()
        // Only a gets a date, and getOldest below is expected to return it.
        val (a, b, c) = listOf(history("a", LocalDate(2024, 1, 2)), history("b"), history("c"))
        dao.insert(a)
        dao.insertAll(listOf(b, c))
        assertEquals(3, dao.getSize())
        assertEquals(listOf(a, b, c), dao.getAll())
        // With three items in insertion order, getN(1, 1) is expected to give exactly b, the
        // middle one.
        assertEquals(listOf(b), dao.getN(1, 1))
        assertEquals(b, dao.findById("b"))
        assertEquals(a, dao.getOldest())
        // Removes one item by entity and one by video id, which leaves only c.
        dao.delete(a)
        dao.deleteByVideoId("b")
        assertEquals(listOf(c), dao.getAll())
        dao.deleteAll()
        assertEquals(0, dao.getSize())
        assertNull(dao.findById("c"))
    }

    @Test
    fun watchPositions() = runBlocking {
        val dao = db.watchPositionDao()
        dao.insert(WatchPosition("a", 1))
        // Inserting "a" again with position 3 is expected to replace the first row, and the
        // replaced row then lists after "b".
        dao.insertAll(listOf(WatchPosition("b", 2), WatchPosition("a", 3)))
        assertEquals(listOf(WatchPosition("b", 2), WatchPosition("a", 3)), dao.getAll())
        dao.deleteByVideoId("b")
        assertEquals(listOf(WatchPosition("a", 3)), dao.getAll())
        dao.deleteAll()
        assertEquals(emptyList<WatchPosition>(), dao.getAll())
    }

    @Test
    fun searchHistory() = runBlocking {
        val dao = db.searchHistoryDao()
        dao.insert(SearchHistoryItem("a"))
        dao.insertAll(listOf(SearchHistoryItem("b"), SearchHistoryItem("c")))
        // Deleting by an equal entity is enough; it need not be the same instance that was
        // inserted.
        dao.delete(SearchHistoryItem("a"))
        assertEquals(listOf(SearchHistoryItem("b"), SearchHistoryItem("c")), dao.getAll())
        dao.deleteAll()
        assertEquals(emptyList<SearchHistoryItem>(), dao.getAll())
    }

    @Test
    fun customInstances() = runBlocking {
        val dao = db.customInstanceDao()
        val a = CustomInstance("a", "https://api.a", "https://a")
        val b = CustomInstance("b", "https://api.b", "https://b")
        val emissions = mutableListOf<List<CustomInstance>>()
        // take(2) ends collection after two emissions: the first is the empty table, and inserting
        // a inside the collector triggers the second, which must contain a.
        dao.getAllFlow().take(2).collect { emissions.add(it); if (emissions.size == 1) dao.insert(a) }
        assertEquals(listOf(emptyList(), listOf(a)), emissions)
        dao.insertAll(listOf(b))
        // a was inserted before b, so getFirst is expected to return a.
        assertEquals(a, dao.getFirst())
        dao.delete(a)
        assertEquals(listOf(b), dao.getAll())
        dao.deleteAll()
        // On an empty table getFirst gives null.
        assertNull(dao.getFirst())
    }

    @Test
    fun playlistBookmarks() = runBlocking {
        val dao = db.playlistBookmarkDao()
        val bookmark = PlaylistBookmark("p", "name", null, "up", null, null, 3)
        dao.insert(bookmark)
        // update rewrites the stored row with the same playlist id, here changing only the video
        // count from 3 to 4.
        dao.update(bookmark.copy(videos = 4))
        assertEquals(bookmark.copy(videos = 4), dao.findById("p"))
        assertTrue(dao.includes("p"))
        dao.deleteById("p")
        assertFalse(dao.includes("p"))
        dao.insert(bookmark)
        dao.deleteAll()
        assertNull(dao.findById("p"))
    }

    @Test
    fun localSubscriptions() = runBlocking {
        val dao = db.localSubscriptionDao()
        val a = LocalSubscription("ca", "A", null, true)
        val b = LocalSubscription("cb", "B", "avatar", false)
        dao.insert(a)
        dao.insertAll(listOf(b))
        assertEquals(listOf(a, b), dao.getAll())
        assertTrue(dao.includes("cb"))
        // Deletes by the name value "A", which removes a even though includes checks by channel
        // id.
        dao.deleteByName("A")
        assertEquals(listOf(b), dao.getAll())
        assertFalse(dao.includes("ca"))
    }

    @Test
    fun subscriptionsByUrl() = runBlocking {
        // Builds the DAO implementation directly on the concrete database, and the check below
        // reads the table with raw SQL instead of a DAO query.
        val dao = SubscriptionDao_Impl(db as AppDatabase_Impl)
        dao.insertAll(listOf(Subscription("u1"), Subscription("u2")))
        dao.deleteByUrl("u1")
        // The cursor starts before the first row, so each element advances it once before reading
        // column 0, and use closes the cursor afterwards.
        val urls = db.openHelper.readableDatabase.query("SELECT url FROM subscription").use { c -> List(c.count) { c.moveToNext(); c.getString(0) } }
        assertEquals(listOf("u2"), urls)
    }

    @Test
    fun subscriptionGroups() = runBlocking {
        val dao = db.subscriptionGroupsDao()
        val a = SubscriptionGroup("a", 0, listOf("c1", "c2"))
        val b = SubscriptionGroup("b", 1, emptyList())
        val c = SubscriptionGroup("c", 2, listOf("c3"))
        dao.createGroup(a)
        dao.insertAll(listOf(b, c))
        assertEquals(listOf(a, b, c), dao.getAll())
        assertTrue(dao.exists("b"))
        // Updates group a, matched by name, moving its index from 0 to 5 and dropping c1 from its
        // channels.
        dao.updateGroup(a.copy(index = 5, channels = listOf("c2")))
        // b is removed by entity and c by name, so only the updated a remains.
        dao.deleteAll(listOf(b))
        dao.deleteGroup("c")
        assertEquals(listOf(SubscriptionGroup("a", 5, listOf("c2"))), dao.getAll())
        assertFalse(dao.exists("b"))
    }

    @Test
    fun subscriptionFeed() = runBlocking {
        val dao = db.feedDao()
        // Upload values 300, 200, 100 and -1 are expected to list in that order, newest first,
        // with the -1 item last.
        dao.insertAll(listOf(feed("old", 100), feed("new", 300), feed("keep", -1), feed("other", 200, "c2")))
        assertEquals(listOf("new", "other", "old", "keep"), dao.getAll().map { it.videoId })
        assertTrue(dao.contains("old"))
        // update matches the row by video id and replaces its other fields, so the first row now
        // carries the new title and view count.
        dao.update(feed("new", 300).copy(title = "changed", views = 7))
        assertEquals(feed("new", 300).copy(title = "changed", views = 7), dao.getAll().first())
        // With cutoff 150, old (100) is removed while keep (-1) is expected to stay, so a negative
        // upload value survives cleanup.
        dao.cleanUpOlderThan(150)
        assertEquals(listOf("new", "other", "keep"), dao.getAll().map { it.videoId })
        // Keeps only items whose url is in the list, so other, with url c2, is removed.
        dao.deleteAllExcept(listOf("c1"))
        assertEquals(listOf("new", "keep"), dao.getAll().map { it.videoId })
        dao.deleteAll()
        assertFalse(dao.contains("new"))
    }

    @Test
    fun downloads() = runBlocking {
        val dao = db.downloadDao()
        val download = Download("v", "title", "desc", "up", 60, LocalDate(2024, 5, 6), Paths.get("/d/thumb"))
        dao.insertDownload(download)
        // A second download with every nullable field set to null and with no items or chapters.
        dao.insertDownload(download.copy(videoId = "w", duration = null, uploadDate = null, thumbnailPath = null))
        // Id 0 lets the database assign the key; the returned row id is then used for the update
        // and the lookups.
        val id = dao.insertDownloadItem(item(0, "v")).toInt()
        dao.updateDownloadItem(item(id, "v").copy(quality = "720p"))
        // Chapter id 0 is likewise replaced by a generated key, and the first generated chapter id
        // is expected to be 1.
        dao.insertDownloadChapter(DownloadChapter(0, "v", "intro", 0))
        val kept = item(id, "v").copy(quality = "720p")
        assertEquals(kept, dao.findDownloadItemById(id))
        // findById is expected to return the download together with its items and chapters.
        assertEquals(DownloadWithItems(download, listOf(kept), listOf(DownloadChapter(1, "v", "intro", 0))), dao.findById("v"))
        // A download without items still appears in getAll, with an empty item list.
        assertEquals(listOf(emptyList<DownloadItem>()), dao.getAll().filter { it.download.videoId == "w" }.map { it.downloadItems })
        assertTrue(dao.exists("w"))
        dao.deleteDownloadItemById(id)
        assertNull(dao.findDownloadItemById(id))
        // Deleting the parent download by entity removes it, so exists for v turns false.
        dao.deleteDownload(download)
        assertFalse(dao.exists("v"))
    }
}
