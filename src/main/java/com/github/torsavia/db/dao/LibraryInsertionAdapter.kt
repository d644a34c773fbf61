/*
 * Supplies Room's insertion adapter with one INSERT OR REPLACE statement and its bindings, chosen
 * by classId when the adapter is built. createQuery gives the text, and bind casts each entity to
 * the type that classId implies and fills the placeholders in column order. An entity of the wrong
 * type therefore throws ClassCastException.
 */
package com.github.torsavia.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.bindValues
import com.github.torsavia.db.obj.Download
import com.github.torsavia.db.obj.DownloadChapter
import com.github.torsavia.db.obj.LocalSubscription
import com.github.torsavia.db.obj.PlaylistBookmark
import com.github.torsavia.db.obj.Subscription
import com.github.torsavia.db.obj.WatchHistoryItem
import com.github.torsavia.db.obj.WatchPosition

/**
 * Inserts rows of the library tables; classId picks the table: 9 playlist bookmarks, 10 watch
 * history, 11 watch positions, 12 local subscriptions, 13 subscriptions, 14 downloads, any other
 * value download chapters. A row with the same key is replaced.
 */
class LibraryInsertionAdapter(database: RoomDatabase, private val classId: Int) : EntityInsertionAdapter<Any>(database) {
  public override fun createQuery(): String {
    return when (classId) {
      // OR REPLACE deletes any row that conflicts on a unique or primary key before inserting, so
      // saving an existing bookmark overwrites it instead of failing.
      9 -> "INSERT OR REPLACE INTO `playlistBookmark` (`playlistId`,`playlistName`,`thumbnailUrl`,`uploader`,`uploaderUrl`,`uploaderAvatar`,`videos`) VALUES (?,?,?,?,?,?,?)"
      10 -> "INSERT OR REPLACE INTO `watchHistoryItem` (`videoId`,`title`,`uploadDate`,`uploader`,`uploaderUrl`,`uploaderAvatar`,`thumbnailUrl`,`duration`,`isShort`) VALUES (?,?,?,?,?,?,?,?,?)"
      11 -> "INSERT OR REPLACE INTO `watchPosition` (`videoId`,`position`) VALUES (?,?)"
      12 -> "INSERT OR REPLACE INTO `localSubscription` (`channelId`,`name`,`avatar`,`verified`) VALUES (?,?,?,?)"
      // A subscription row holds one column, so this statement binds a single value.
      13 -> "INSERT OR REPLACE INTO `subscription` (`url`) VALUES (?)"
      14 -> "INSERT OR REPLACE INTO `download` (`videoId`,`title`,`description`,`uploader`,`duration`,`uploadDate`,`thumbnailPath`) VALUES (?,?,?,?,?,?,?)"
      // As for download items, an id of 0 leaves the key for the table to assign.
      else -> "INSERT OR REPLACE INTO `downloadChapters` (`id`,`videoId`,`name`,`start`) VALUES (nullif(?, 0),?,?,?)"
    }
  }

  /**
   * Each branch binds values in the order of the column list that its createQuery branch names, so
   * adding or moving a column in one needs the same change in the other.
   */
  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (classId) {
      9 -> with(entity as PlaylistBookmark) {
        statement.bindValues(playlistId, playlistName, thumbnailUrl, uploader, uploaderUrl, uploaderAvatar, videos)
      }
      10 -> with(entity as WatchHistoryItem) {
        statement.bindValues(videoId, title, uploadDate, uploader, uploaderUrl, uploaderAvatar, thumbnailUrl, duration, isShort)
      }
      11 -> with(entity as WatchPosition) { statement.bindValues(videoId, position) }
      12 -> with(entity as LocalSubscription) { statement.bindValues(channelId, name, avatar, verified) }
      13 -> statement.bindValues((entity as Subscription).url)
      // The download statement has no id column, so nothing here goes through nullif, unlike the
      // chapter statement in the last branch.
      14 -> with(entity as Download) {
        statement.bindValues(videoId, title, description, uploader, duration, uploadDate, thumbnailPath)
      }
      else -> with(entity as DownloadChapter) { statement.bindValues(id, videoId, name, start) }
    }
  }
}
