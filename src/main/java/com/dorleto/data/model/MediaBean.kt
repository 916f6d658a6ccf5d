package com.dorleto.data.model

/**
 * An image picked for a category request: the path of its file.
 */
data class MediaBean(
    var imagePath: String
)
