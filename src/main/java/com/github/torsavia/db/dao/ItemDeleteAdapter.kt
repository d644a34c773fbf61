/*
 * Deletes a subscription group row matched by its primary key, name, through Room's
 * delete-or-update adapter.
 */
package com.github.torsavia.db.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.github.torsavia.db.obj.SubscriptionGroup

/**
 * Deletes a subscription group by name.
 */
class ItemDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<Any?>(database) {
  public override fun createQuery(): String = "DELETE FROM `subscriptionGroups` WHERE `name` = ?"

  public override fun bind(statement: SupportSQLiteStatement, entity: Any?) {
    // The entity is cast unchecked, so anything other than a SubscriptionGroup fails with
    // ClassCastException before binding.
    statement.bindString(1, (entity as SubscriptionGroup).name)
  }
}
