/*
 * Pairs a nullable Info with a category_listing list that defaults to empty when omitted.
 */
package com.dorleto.data.model

data class Result (
    var info: Info?,
    var category_listing: List<CategoryResultModel> = arrayListOf(),
)
