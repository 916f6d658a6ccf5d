/*
 * Records the ViewPager's selected page in a one-element array shared with the caller, so whoever
 * holds that array can read the current position.
 */
package com.dorleto.view.mylist

import androidx.viewpager.widget.ViewPager
import com.dorleto.utils.LogM

class ResultDialogPageListener(private val currentPosition: IntArray) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // The array must have at least one element, or this throws.
        currentPosition[0] = position
        LogM.LogI("Viewpager Position>><$position>><<${currentPosition[0]}")
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
