/*
 * Runs the owner's detector on the owner's cropped bitmap when that bitmap exists. Otherwise it
 * shows an error toast and logs the missing bitmap.
 */
package com.dorleto.view.mylist

import android.widget.Toast
import com.dorleto.utils.LogM
import kotlinx.coroutines.CoroutineScope

internal class OfflineDateDetect(
    private val owner: ActMyList
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (owner.cropBitmap != null) {
            // The detector must already be set, or the !! throws.
            owner.detector!!.detect(owner.cropBitmap!!)
        } else {
            Toast.makeText(owner.requireContext(), "An error occurred", Toast.LENGTH_SHORT).show()
            LogM.LogI("CropBitmap NULL")
        }
    }
}
