/*
 * Exposes one shared kotlinx Json instance, the default configuration, for encoding stored values.
 */
package com.github.torsavia.api

import kotlinx.serialization.json.Json

object JsonHelper {
    val json: Json = Json
}
