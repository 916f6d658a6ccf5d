/*
 * Carries a JSON record's url and counts strings, both nullable and defaulting to null.
 */
package com.dorleto.data.model

import com.squareup.moshi.Json

data class Results(
    @Json(name = "url") var url: String? = null,
    @Json(name = "counts") var counts: String? = null
)
