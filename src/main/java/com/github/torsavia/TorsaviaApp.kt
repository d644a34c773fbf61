/*
 * Builds the app database when the process's Application is created.
 */
package com.github.torsavia

import android.app.Application
import com.github.torsavia.db.DatabaseHolder

class TorsaviaApp : Application() {
    override fun onCreate() {
        super.onCreate()
        DatabaseHolder.initializeDatabase(this)
    }
}
