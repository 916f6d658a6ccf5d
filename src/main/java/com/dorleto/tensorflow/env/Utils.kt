package com.dorleto.tensorflow.env

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

/**
 * Bitmap helpers of the detection code.
 */
object Utils {

    /**
     * Draws [source] stretched onto a new [size] x [size] ARGB_8888 bitmap (the detector's square
     * input; box coordinates are fractions of it). Throws [IllegalArgumentException] for no bitmap.
     */
    fun processBitmap(source: Bitmap?, size: Int): Bitmap {
        requireNotNull(source) { "No bitmap to process" }
        val square = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val matrix = Matrix()
        matrix.setScale(size.toFloat() / source.width, size.toFloat() / source.height)
        Canvas(square).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return square
    }
}
