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
    TF_OD_API_MODEL_FILE: File,
    TF_OD_API_LABELS_FILE: String
) {
    try {
        LogM.LogI("offline>><<" + mFilename)
        binding.progressBar.visibility = View.VISIBLE

        mFileNameNew = mFilename

        val success = withContext(Dispatchers.IO) {
            OfflineDateDetectorSetup(this@offlineDateBody, TF_OD_API_MODEL_FILE, TF_OD_API_LABELS_FILE).invoke(this)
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
        // ✅ ALWAYS RUNS (success or error or exception)
        withContext(Dispatchers.Main) {
            OfflineDateHideProgress(this@offlineDateBody).invoke(this)
        }
    }
}
