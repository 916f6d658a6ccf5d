/*
 * Collects email, category_name, description and number as nullable strings (number included),
 * plus an Images list that starts empty.
 */
package com.dorleto.data.model

data class SuggestionFormModel(
    var email: String? = null,
    var category_name: String? = null,
    var description: String? = null,
    var number :String? = null,
    var images : ArrayList<Images> = arrayListOf()
)
