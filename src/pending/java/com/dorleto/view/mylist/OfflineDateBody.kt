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
            initResult(TF_OD_API_MODEL_FILE, TF_OD_API_LABELS_FILE)
        }

        if (!success) {
            withContext(Dispatchers.Main) {
                updateUi()
            }
        } else {
            withContext(Dispatchers.IO) {
                loadAfterInit()
            }
        }

    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            binding.progressBar.visibility = View.GONE
            binding.btnsave.visibility = View.VISIBLE
            binding.txtCoinCount1.visibility = View.VISIBLE
            binding.txtCoinCount1.text = "..."
        }

    } finally {
        // ✅ ALWAYS RUNS (success or error or exception)
        withContext(Dispatchers.Main) {
            binding.btncamera.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            binding.btnsave.visibility = View.VISIBLE
            binding.txtCoinCount1.visibility = View.VISIBLE
            binding.txtCoinCount1.text = "..."
        }
    }
}
