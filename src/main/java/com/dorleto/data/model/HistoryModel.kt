/*
 * Holds a single non-null category name that must be given at construction.
 */
package com.dorleto.data.model

data class HistoryModel(
    val categoryName:String
)
