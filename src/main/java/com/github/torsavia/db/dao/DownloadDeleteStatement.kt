/*
 * Supplies the SQL for Room's reusable delete statements, chosen by classId. Any value other than
 * 0 to 4 deletes every feedItem row.
 */
package com.github.torsavia.db.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DownloadDeleteStatement(database: RoomDatabase, private val classId: Int) : SharedSQLiteStatement(database) {
  public override fun createQuery(): String {
    return when (classId) {
      0 -> "DELETE FROM downloaditem WHERE id = ?"
      1 -> "DELETE FROM customInstance"
      2 -> "DELETE FROM searchHistoryItem"
      3 -> "DELETE FROM subscriptionGroups WHERE name = ?"
      // With 1000 bound, rows uploaded at 999 are deleted, while rows at -1 or at 1000 stay.
      4 -> "DELETE FROM feedItem WHERE (uploaded < ? AND uploaded != -1)"
      else -> "DELETE FROM feedItem"
    }
  }
}
