/*
 * Stores a center point as two mutable Float coordinates.
 */
package com.dorleto.data.model

data class Circle(
    var centerX: Float,
    var centerY: Float
)
