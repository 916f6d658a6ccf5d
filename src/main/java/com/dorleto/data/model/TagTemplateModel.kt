/*
 * Pairs a tag name, empty by default, with a mutable selection flag.
 */
package com.dorleto.data.model

data class TagTemplateModel(
    val name: String = "",
    var isSelected: Boolean = false
)
