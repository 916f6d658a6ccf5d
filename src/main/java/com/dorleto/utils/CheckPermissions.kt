/*
 * Requests a list of runtime permissions through Dexter and reports whether all of them are held.
 * The result combines a flag that the listener sets with a direct check of each permission against
 * the package manager.
 */
package com.dorleto.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckPermissions @Inject constructor(private val context: Context) {

    /**
     * An empty list yields true, because all() over no elements holds.
     */
    fun check(permissions: List<String>): Boolean {
        // Only the listener sets this, and only when the report says every requested permission is
        // granted; nothing sets it back to false.
        var isAllPermission = false
        try {
        Dexter.withContext(context)
            .withPermissions(
                permissions
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        isAllPermission = true
                        LogM.LogI("All Permissions are granted")
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continuing lets the system dialog appear without any explanation being shown
                    // first.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error -> LogM.LogI("onError>>::<<") }
            .check()
        } catch (e: Exception) {
            // A failed request is only printed, and control still reaches the direct grant check
            // below.
            e.printStackTrace()
        }

         // Dexter reports later, on the main looper: what is granted now decides
         return isAllPermission || permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    }
}
