/*
 * Gets the system ConnectivityManager fresh on each call and checks its active network; nothing is
 * cached.
 */
package com.dorleto.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network.
 */
class NetworkHelper(private val context: Context) {

    @Suppress("DEPRECATION")
    fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network yields false rather than an exception.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
