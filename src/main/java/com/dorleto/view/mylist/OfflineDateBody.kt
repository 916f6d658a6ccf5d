/*
 * Runs offline date detection for an ActMyList screen: it shows the progress bar, sets up the
 * detector on the IO dispatcher, then either reports a setup failure on Main or runs detection on
 * IO. An exception shows an error toast, and the finally step hides the progress bar after
 * success, failure or error.
 */
package com.dorleto.view.mylist

import android.view.View
import com.dorleto.utils.LogM
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Coroutine body launched by `offlineDate`.
 */
suspend fun ActMyList.offlineDateBody(
    mFilename: String,
    modelFile: File,
    labelsFile: String
) {
    try {
        LogM.LogI("offline>><<" + mFilename)
        binding.progressBar.visibility = View.VISIBLE

        mFileNameNew = mFilename

        // A false result from setup skips detection and runs the failure handler instead.
        val success = withContext(Dispatchers.IO) {
            OfflineDateDetectorSetup(this@offlineDateBody, modelFile, labelsFile).invoke(this)
        }

        if (!success) {
            withContext(Dispatchers.Main) {
                OfflineDateSetupFailed(this@offlineDateBody).invoke(this)
            }
        } else {
            withContext(Dispatchers.IO) {
                OfflineDateDetect(this@offlineDateBody).invoke(this)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            OfflineDateErrorToast(this@offlineDateBody).invoke(this)
        }

    } finally {
        withContext(Dispatchers.Main) {
            OfflineDateHideProgress(this@offlineDateBody).invoke(this)
        }
    }
}
