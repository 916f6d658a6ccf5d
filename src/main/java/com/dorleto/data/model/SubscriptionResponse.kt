/*
 * Holds an optional list of DataItem with a message and status; every field defaults to null.
 */
package com.dorleto.data.model

data class SubscriptionResponse (
    val data    : List<DataItem>? = null,
    val message : String?         = null,
    val status  : Int?            = null
)
