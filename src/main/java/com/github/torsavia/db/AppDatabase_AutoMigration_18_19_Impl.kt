package com.github.torsavia.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Id 0 is the step from 18 to 19, id 1 the step from 19 to 20. Their schema changes are not in the
// code, so, like DatabaseHolder's steps, they run no guessed SQL.
class AppDatabase_AutoMigration_18_19_Impl(val classId: Int) : Migration(18 + classId, 19 + classId) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
