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
            ActMyListOfflineDateInitResultClosure1x1(this@offlineDateBody, TF_OD_API_MODEL_FILE, TF_OD_API_LABELS_FILE).invoke(this)
        }

        if (!success) {
            withContext(Dispatchers.Main) {
                ActMyListOfflineDateClosure1x1(this@offlineDateBody).invoke(this)
            }
        } else {
            withContext(Dispatchers.IO) {
                ActMyListOfflineDateClosure1x2(this@offlineDateBody).invoke(this)
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            ActMyListOfflineDateClosure1x3(this@offlineDateBody).invoke(this)
        }

    } finally {
        // ✅ ALWAYS RUNS (success or error or exception)
        withContext(Dispatchers.Main) {
            ActMyListOfflineDateClosure1x4(this@offlineDateBody).invoke(this)
        }
    }
}
