package com.dorleto.view.home

import android.app.DownloadManager
import android.view.View
import com.dorleto.databinding.RawTemplateSectionBinding
import kotlin.jvm.internal.Ref

class DownloadClickListener(
    val downloadManager: DownloadManager,
    val id: Long,
    val home: ActHome,
    val parent: Int,
    val child: Int,
    val isDownloadFinished: Ref.BooleanRef,
    val binding: RawTemplateSectionBinding
) : View.OnClickListener {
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
