/*
 * Gson fills these nullable fields from the JSON keys message and status.
 */
package com.dorleto.data.model

import com.google.gson.annotations.SerializedName

data class DeRegisterResponse(
    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
)
