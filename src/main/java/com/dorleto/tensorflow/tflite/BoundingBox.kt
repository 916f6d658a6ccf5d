package com.dorleto.tensorflow.tflite

/**
 * One detected object. Coordinates are fractions (0..1) of the detector's input image:
 * corners [x1],[y1] (top left) and [x2],[y2] (bottom right), centre [centerX],[centerY];
 * [confidence] is the class score, [clsName] the class's line of the labels file.
 */
data class BoundingBox(
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
    val centerX: Float,
    val centerY: Float,
    val confidence: Float,
    val clsName: String
)
