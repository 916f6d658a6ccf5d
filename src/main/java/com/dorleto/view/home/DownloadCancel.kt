/*
 * Cancels one in-progress section download. It removes the download from DownloadManager, marks
 * the item and the caller's finish flag as done, and resets the row's controls on the UI thread.
 * It then sends an analytics event and deletes the partly written cached file.
 */
package com.dorleto.view.home

import android.app.DownloadManager
import android.os.Bundle
import android.view.View
import com.dorleto.databinding.RawTemplateSectionBinding
import com.dorleto.utils.LogM
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay

internal suspend fun ActHome.cancelDownload(
    downloadManager: DownloadManager,
    id: Long,
    parent: Int,
    child: Int,
    isDownloadFinished: Ref.BooleanRef,
    binding: RawTemplateSectionBinding
) {
    delay(1.milliseconds)
    downloadManager.remove(id)

    LogM.LogI("execute cancel")
    categoryResultModelList[parent].tab_data[child].isDownloadProcess = false
    // The BooleanRef is shared with the caller, so any code holding the same reference sees the
    // download as ended.
    isDownloadFinished.element = true
    // This suspend function may run off the main thread, so view changes are posted to the UI
    // thread.
    requireActivity().runOnUiThread {
        binding.ivDownload.visibility = View.VISIBLE
        binding.progress.visibility = View.GONE
        binding.progress.progress = 0
        binding.ivCancelDownload.visibility = View.GONE
    }

    // t_filename must not be null, or the !! throws before the analytics event and the file
    // deletion run.
    val file = File(requireContext().externalCacheDir.toString(), categoryResultModelList[parent].tab_data[child].t_filename!!)
    LogM.LogI("delete:" + file.exists())

    val bundle = Bundle()
    bundle.putString("onCancelDownload", categoryResultModelList[parent].tab_data[child].category_name)
    firebaseAnalyticsLogEvents("onCancelDownload", bundle)

    // Remove the partially downloaded file
    if (file.exists()) {
        file.delete()
    }
}
