/*
 * Holds a category response: an optional message and success flag, plus a mutable list of Result
 * entries.
 */
package com.dorleto.data.model

data class CategoryModel(
    var message: String? = null,
    var result: MutableList<Result> = ArrayList(),
    var success: Boolean? = null
)
