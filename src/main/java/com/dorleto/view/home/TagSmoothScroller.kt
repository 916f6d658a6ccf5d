/*
 * Smooth-scrolls a list so that the target item snaps to the start edge.
 */
package com.dorleto.view.home

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TagSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    private val SPEED = 40f

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        // Milliseconds per pixel are 40 divided by densityDpi. At 160 dpi, for example, each pixel
        // takes 0.25 ms.
        return SPEED / displayMetrics!!.densityDpi
    }

    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
}
