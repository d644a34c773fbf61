/*
 * Holds only the database reference; it declares no queries or adapters.
 */
package com.github.torsavia.db.dao

import com.github.torsavia.db.AppDatabase_Impl

public class LocalPlaylistsDao_Impl(
  @JvmField public val __db: AppDatabase_Impl,
)
