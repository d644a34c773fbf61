package com.github.torsavia.db.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.api.JsonHelper
import com.github.torsavia.db.bindValues
import com.github.torsavia.db.obj.CustomInstance
import com.github.torsavia.db.obj.SearchHistoryItem
import com.github.torsavia.db.obj.SubscriptionGroup
import com.github.torsavia.db.obj.SubscriptionsFeedItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Inserts rows of four tables, one entity or a list: classId 0 custom instances, 1 search history,
 * 2 subscription groups, any other value feed items. A row with the same key is replaced.
 */
class InsertionAdapter(database: RoomDatabase, private val classId: Int) : EntityInsertionAdapter<Any?>(database) {
  public override fun createQuery(): String {
    return when (classId) {
      0 -> "INSERT OR REPLACE INTO `customInstance` (`name`,`apiUrl`,`frontendUrl`) VALUES (?,?,?)"
      1 -> "INSERT OR REPLACE INTO `searchHistoryItem` (`query`) VALUES (?)"
      2 -> "INSERT OR REPLACE INTO `subscriptionGroups` (`name`,`channels`,`index`) VALUES (?,?,?)"
      else -> "INSERT OR REPLACE INTO `feedItem` (`videoId`,`title`,`thumbnail`,`uploaderName`,`uploaderUrl`,`uploaderAvatar`,`duration`,`views`,`uploaderVerified`,`uploaded`,`shortDescription`,`isShort`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    }
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
    when (classId) {
      0 -> with(entity as CustomInstance) { statement.bindValues(name, apiUrl, frontendUrl) }
      1 -> statement.bindValues((entity as SearchHistoryItem).query)
      // channels is stored as a JSON array of strings, as DownloadEntityAdapter updates it.
      2 -> with(entity as SubscriptionGroup) {
        statement.bindValues(name, JsonHelper.json.encodeToString(ListSerializer(String.serializer()), channels), index)
      }
      else -> with(entity as SubscriptionsFeedItem) {
        statement.bindValues(videoId, title, thumbnail, uploaderName, uploaderUrl, uploaderAvatar, duration, views, uploaderVerified, uploaded, shortDescription, isShort)
      }
    }
  }
}
