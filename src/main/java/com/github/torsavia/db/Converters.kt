package com.github.torsavia.db

import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.datetime.LocalDate

// Room type converter for dates stored as ISO text; null stays null both ways.
fun stringToLocalDate(value: String?): LocalDate? = value?.let { LocalDate.parse(it) }

fun localDateToString(date: LocalDate?): String? = date?.toString()

// Binds each value at its 1-based place, in the column types the tables store: text, integers,
// 0 or 1 for booleans, ISO text for dates, path text and enum names; null as NULL.
fun SupportSQLiteStatement.bindValues(vararg values: Any?) {
    values.forEachIndexed { i, value ->
        when (value) {
            null -> bindNull(i + 1)
            is Boolean -> bindLong(i + 1, if (value) 1 else 0)
            is Number -> bindLong(i + 1, value.toLong())
            is LocalDate -> bindString(i + 1, localDateToString(value)!!)
            is Enum<*> -> bindString(i + 1, value.name)
            else -> bindString(i + 1, value.toString())
        }
    }
}
