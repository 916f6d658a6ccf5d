/*
 * Holds a tab entry: nullable fields defaulting to null, and four flags defaulting to false.
 */
package com.dorleto.data.model

/**
 * Generated equality and hashCode use every property, so toggling a flag changes them.
 */
data class TabDataModel(
    var category_name: String? = null,
    var img_url: String?= null,
    var is_updated:Boolean?=null,
    var m_filename: String? = null,
    var seq_number: Int? = null,
    var t_filename: String? = null,
    var template_url:String?=null,
    var text_url:String?=null,
    var version:Int?=null,
    var isDownloadComplete: Boolean = false,
    var isDownloadClick: Boolean=false,
    var isDownloadProcess: Boolean=false,
    var isUpdated: Boolean=false
)
