/*
 * Holds nullable item strings plus isChecked, the one mutable field, which starts false.
 */
package com.dorleto.data.model

data class DataItem(
    val price:String ?=null,
    val purchase_url:String ?=null,
    val name:String ?=null,
    var isChecked:Boolean=false,
    val currency:String ?=null,
    val content_description: String?=null
)
