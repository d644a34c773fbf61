/*
 * Builds the delete or update statement that Room runs for one of five entity kinds. classId
 * chooses both the SQL in createQuery and the matching binds in bind, so the two switches must
 * agree. Values 0 to 2 delete by key, 3 updates a subscription group, and any other value updates
 * a feed item. The numbered binds must follow the order of the ? marks in the SQL, and the entity
 * passed in must be the type that branch casts to.
 */
package com.github.torsavia.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.api.JsonHelper
import com.github.torsavia.db.obj.CustomInstance
import com.github.torsavia.db.obj.Download
import com.github.torsavia.db.obj.SearchHistoryItem
import com.github.torsavia.db.obj.SubscriptionGroup
import com.github.torsavia.db.obj.SubscriptionsFeedItem
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

internal class DownloadEntityAdapter(database: RoomDatabase, private val classId: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {
  public override fun createQuery(): String {
    return when (classId) {
      0 -> "DELETE FROM `download` WHERE `videoId` = ?"
      1 -> "DELETE FROM `customInstance` WHERE `name` = ?"
      2 -> "DELETE FROM `searchHistoryItem` WHERE `query` = ?"
      // OR ABORT makes a constraint conflict stop this statement and undo its changes. The
      // conflict surfaces as an exception from handle.
      3 -> "UPDATE OR ABORT `subscriptionGroups` SET `name` = ?,`channels` = ?,`index` = ? WHERE `name` = ?"
      else -> "UPDATE OR ABORT `feedItem` SET `videoId` = ?,`title` = ?,`thumbnail` = ?,`uploaderName` = ?,`uploaderUrl` = ?,`uploaderAvatar` = ?,`duration` = ?,`views` = ?,`uploaderVerified` = ?,`uploaded` = ?,`shortDescription` = ?,`isShort` = ? WHERE `videoId` = ?"
    }
  }

  public override fun bind(statement: SupportSQLiteStatement, entity: Any) {
    when (classId) {
      0 -> statement.bindString(1, (entity as Download).videoId)
      1 -> statement.bindString(1, (entity as CustomInstance).name)
      2 -> statement.bindString(1, (entity as SearchHistoryItem).query)
      3 -> {
        entity as SubscriptionGroup
        statement.bindString(1, entity.name)
        // channels is stored as a JSON array of strings in one text column, so the read side must
        // decode it with the same list serializer.
        statement.bindString(2, JsonHelper.json.encodeToString(ListSerializer(String.serializer()), entity.channels))
        statement.bindLong(3, entity.index.toLong())
        // The name is bound twice, once for SET and once for WHERE, so the update matches the row
        // by its name and leaves that name unchanged.
        statement.bindString(4, entity.name)
      }
      else -> {
        entity as SubscriptionsFeedItem
        statement.bindString(1, entity.videoId)
        val _tmpTitle: String? = entity.title
        // Each nullable field binds SQL NULL when absent, rather than an empty string or zero.
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpTitle)
        }
        val _tmpThumbnail: String? = entity.thumbnail
        if (_tmpThumbnail == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpThumbnail)
        }
        val _tmpUploaderName: String? = entity.uploaderName
        if (_tmpUploaderName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpUploaderName)
        }
        val _tmpUploaderUrl: String? = entity.uploaderUrl
        if (_tmpUploaderUrl == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpUploaderUrl)
        }
        val _tmpUploaderAvatar: String? = entity.uploaderAvatar
        if (_tmpUploaderAvatar == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpUploaderAvatar)
        }
        val _tmpDuration: Long? = entity.duration
        if (_tmpDuration == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmpDuration)
        }
        val _tmpViews: Long? = entity.views
        if (_tmpViews == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpViews)
        }
        // Booleans are stored as integers, so true becomes 1 and false becomes 0.
        val _tmp: Int = if (entity.uploaderVerified) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // uploaded is always bound as a number. The value -1 is the one that the timed feed delete
        // in DownloadDeleteStatement leaves in place.
        statement.bindLong(10, entity.uploaded)
        val _tmpShortDescription: String? = entity.shortDescription
        if (_tmpShortDescription == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpShortDescription)
        }
        val _tmp_1: Int = if (entity.isShort) 1 else 0
        statement.bindLong(12, _tmp_1.toLong())
        // The thirteenth mark is the WHERE videoId, so each item updates the row carrying its own
        // videoId.
        statement.bindString(13, entity.videoId)
      }
    }
  }
}
