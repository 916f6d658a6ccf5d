/*
 * RecyclerView adapter that shows one row per TabDataModel: an image loaded with Coil, a scrolling
 * one-line name, and one visible control out of a download button, a progress indicator and a
 * delete button. bind picks the control from whether the file named by m_filename exists in the
 * external cache directory and from the model's download flags, read only at bind time. Clicks go
 * to the OnItemClickListener with the row binding, the bound position and 0, so new download state
 * shows only after the row is bound again.
 */
package com.dorleto.view.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.dorleto.R
import com.dorleto.data.model.TabDataModel
import com.dorleto.databinding.RawTemplateSectionBinding
import com.dorleto.utils.LogM
import com.dorleto.utils.OnItemClickListener

import java.io.File

class TemplateSectionAdapter(
    var context: Context,
    private var tabDataModelList: List<TabDataModel>,
    var mItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<TemplateSectionAdapter.SectionTemplateViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionTemplateViewHolder {
        val binding = RawTemplateSectionBinding.inflate(LayoutInflater.from(context), parent, false)
        return SectionTemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionTemplateViewHolder, position: Int) {
        holder.bind(tabDataModelList[position], position)
    }

    override fun getItemCount(): Int {
        return tabDataModelList.size
    }

    inner class SectionTemplateViewHolder(val binding: RawTemplateSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TabDataModel, position: Int) {
            binding.apply {
                ivTemplate.load(model.img_url) {
                    placeholder(R.drawable.ic_mainbg)
                }
                // category_name must be non-null here; underscores become spaces, so
                // "birthday_cards" shows as "birthday cards".
                tvTemplateName.text = model.category_name!!.replace("_", " ")
                tvTemplateName.ellipsize = TextUtils.TruncateAt.MARQUEE
                tvTemplateName.isSingleLine = true
                // A repeat limit of -1 makes the marquee scroll forever, and isSelected lets it
                // scroll without the view holding focus.
                tvTemplateName.marqueeRepeatLimit = -1
                tvTemplateName.isSelected = true
                tvTemplateName.isFocusableInTouchMode = true
                tvTemplateName.isFocusable = true
                ivDownload.setOnClickListener {
                    mItemClickListener.onItemHomeClick(
                        this,
                        position,
                        model.category_name!!,
                        0
                    )
                }
                ivDelete.setOnClickListener {
                    mItemClickListener.onItemDeleteClick(
                        this,
                        position,
                        0
                    )
                }
                // m_filename must be non-null; the path is the external cache directory joined
                // with that name.
                val fileObj =
                    File(context.externalCacheDir.toString(), model.m_filename!!)
                // An empty name would resolve to the cache directory itself, which exists, so the
                // empty check keeps such a row on the no-file branch.
                if (fileObj.exists() && (model.m_filename != "")) {
                    LogM.LogI("11>>>" + context.externalCacheDir.toString())
                    LogM.LogI("22>>>" + fileObj.path)
                    LogM.LogI("file.exists()")
                    // With the file present, a finished download shows delete and one still
                    // running shows progress. With neither flag pair set, delete also shows,
                    // because a file already on disk counts as downloaded.
                    if (model.isDownloadClick && model.isDownloadComplete) {
                        progress.visibility = View.GONE
                        ivDownload.visibility = View.GONE
                        ivDelete.visibility = View.VISIBLE
                    } else if (model.isDownloadClick && model.isDownloadProcess) {
                        progress.visibility = View.VISIBLE
                        ivDownload.visibility = View.GONE
                        ivDelete.visibility = View.GONE
                    } else {
                        progress.visibility = View.GONE
                        ivDownload.visibility = View.GONE
                        ivDelete.visibility = View.VISIBLE
                    }
                } else {
                    // With no file, a clicked row shows progress until the file appears; otherwise
                    // the download button shows.
                    if (model.isDownloadClick) {
                        progress.visibility = View.VISIBLE
                        ivDownload.visibility = View.GONE
                        ivDelete.visibility = View.GONE
                    } else {
                        progress.visibility = View.GONE
                        ivDownload.visibility = View.VISIBLE
                        ivDelete.visibility = View.GONE
                    }
                }
                root.setOnClickListener {
                    // Existence is checked when the row is tapped, not when it was bound.
                    if (fileObj.exists()) {
                        mItemClickListener.onItemCancelDownload(
                            this,
                            position,
                            model.category_name!!,
                            0
                        )
                    }
                }
            }
        }
    }
}
