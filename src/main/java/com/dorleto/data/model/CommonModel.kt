/*
 * Moshi maps a response that carries only an optional message and success flag.
 */
package com.dorleto.data.model

import com.squareup.moshi.Json

data class CommonModel(
    @Json(name = "message") var message: String? = null,
    @Json(name = "success") var success: Boolean? = null
)
