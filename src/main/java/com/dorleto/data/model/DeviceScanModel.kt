/*
 * All fields are mutable; result has no default, so callers must supply it.
 */
package com.dorleto.data.model

data class DeviceScanModel(

    var message: String? = null,

    var success: Boolean? = null,

    var result:ResultObject
)
