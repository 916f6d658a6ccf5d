/*
 * Pairs two integers with an isDrawn flag, the only field that can change after construction.
 */
package com.dorleto.data.model

data class RangeModel(
    val x: Int,
    val y: Int,
    var isDrawn: Boolean
)
