package com.github.torsavia.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

// Id 0 is MIGRATION_11_12; 1 to 5 are the automatic steps that AppDatabase_Impl lists. What each
// step changed in the schema is not in the code, so none runs guessed SQL: each only moves the
// version on.
class SchemaMigration(startVersion: Int, endVersion: Int, val classId: Int) :
    Migration(startVersion, endVersion) {
    override fun migrate(db: SupportSQLiteDatabase) {}
}
