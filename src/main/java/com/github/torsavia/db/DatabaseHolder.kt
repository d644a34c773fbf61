/*
 * Holds the process-wide Room database, built under a fixed file name with one registered
 * migration from 11 to 12.
 */
package com.github.torsavia.db

import android.content.Context
import androidx.room.Room

object DatabaseHolder {
    private const val DATABASE_NAME = "app_database"

    val MIGRATION_11_12 = SchemaMigration(11, 12, 0)

    /**
     * Reading this before initializeDatabase has run throws UninitializedPropertyAccessException.
     */
    lateinit var Database: AppDatabase
        private set

    // Called once per process, by the application.
    fun initializeDatabase(context: Context) {
        Database = Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
            .addMigrations(MIGRATION_11_12)
            .build()
    }
}
