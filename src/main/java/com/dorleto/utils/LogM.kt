package com.dorleto.utils

import android.util.Log

/**
 * App log helper: every message goes to Logcat under the app's tag.
 */
object LogM {
    private const val TAG = "DorleTo"

    fun LogI(message: String) {
        Log.i(TAG, message)
    }
}
