package com.dorleto.view.mylist

/**
 * Rotated image path for [imagePath], as returned by [getRightAngleImage].
 */
fun ActMyList.rotatedImagePath(imagePath: String): String =
    getRightAngleImage(imagePath)
