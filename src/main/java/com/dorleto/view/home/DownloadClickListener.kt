/*
 * Cancels a template section's running download when the view is clicked. The listener holds the
 * download manager, the download id, the home screen, the parent and child indices and a shared
 * finish flag, and onDownloadClick passes them to ActHome.cancelDownload.
 */
package com.dorleto.view.home

import android.app.DownloadManager
import android.view.View
import com.dorleto.databinding.RawTemplateSectionBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadClickListener(
    val downloadManager: DownloadManager,
    val id: Long,
    val home: ActHome,
    val parent: Int,
    val child: Int,
    val isDownloadFinished: Ref.BooleanRef,
    val binding: RawTemplateSectionBinding
) : View.OnClickListener {
    /**
     * isDownloadFinished is a mutable box, so any change made during cancellation is visible to
     * every holder of the same reference.
     */
    override fun onClick(view: View) {
        onDownloadClick(
            downloadManager,
            id,
            home,
            parent,
            child,
            isDownloadFinished,
            binding,
            view
        )
    }

}

/** Cancel of a running template download: stops it and restores the item (ActHome.cancelDownload). */
internal fun onDownloadClick(
    downloadManager: DownloadManager,
    id: Long,
    home: ActHome,
    parent: Int,
    child: Int,
    isDownloadFinished: Ref.BooleanRef,
    binding: RawTemplateSectionBinding,
    view: View
) {
    // launch returns at once, so the click handler does not wait for the cancellation to finish.
    GlobalScope.launch { home.cancelDownload(downloadManager, id, parent, child, isDownloadFinished, binding) }
}
