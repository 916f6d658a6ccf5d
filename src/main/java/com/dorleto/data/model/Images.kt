/*
 * A mutable pair of nullable image name and string, both defaulting to null.
 */
package com.dorleto.data.model

data class Images(
    var image_name: String ?=null,
    var image_string: String ?=null
)
