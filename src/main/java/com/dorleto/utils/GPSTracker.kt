package com.dorleto.utils

import android.content.Context
import android.location.Location
import android.location.LocationManager

/**
 * The device's location, read once from the LocationManager's last known fix
 * (GPS first, then network).
 */
class GPSTracker(context: Context) {

    private val location: Location? = lastKnownLocation(context)

    val latitude: Double get() = location?.latitude ?: 0.0

    val longitude: Double get() = location?.longitude ?: 0.0

    /** True when a last known location was found. */
    fun canGetLocation(): Boolean = location != null

    private fun lastKnownLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).firstNotNullOfOrNull {
            try {
                manager.getLastKnownLocation(it)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
