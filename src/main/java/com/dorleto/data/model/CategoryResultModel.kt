/*
 * Describes one tab by its name and URL, with its TabDataModel entries.
 */
package com.dorleto.data.model

data class CategoryResultModel(
    var tab_data: MutableList<TabDataModel> = ArrayList(),
    var tab_name: String? = null,
    var tab_url: String? = null
)
