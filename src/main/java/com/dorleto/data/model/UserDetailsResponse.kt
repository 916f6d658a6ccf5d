/*
 * Gson maps the JSON keys data, message and status onto these fields, each nullable and null by
 * default.
 */
package com.dorleto.data.model

import com.google.gson.annotations.SerializedName

data class UserDetailsResponse(
    @SerializedName("data")
    val data: DataDetails? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: Int? = null
)
