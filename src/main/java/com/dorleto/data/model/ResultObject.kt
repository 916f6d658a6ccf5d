/*
 * Holds a device_uuid and two counts, all nullable and null when not given.
 */
package com.dorleto.data.model

data class ResultObject(
    var device_uuid: String? = null,
    var counts: Int? = null,
    var counts_limit: Int? = null
)
