/*
 * Shows a horizontal strip of picked media thumbnails, each loaded with Coil from its image path
 * and showing a placeholder until it loads. Only the last row shows the add-media button, and no
 * row shows it once the list holds ActRequestCategory.MAX_IMAGES items. Taps on that button go
 * back to the shared OnItemClickListener with the row position.
 */
package com.dorleto.view.requestcategory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.dorleto.R
import com.dorleto.data.model.MediaBean
import com.dorleto.databinding.LayoutAddMediaAdapterBinding
import com.dorleto.utils.OnItemClickListener

class AddMediaAdapter(
    private val context: Context,
    private val addMediaModelList: ArrayList<MediaBean>?,
    private val mItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<AddMediaAdapter.AddMediaViewHolder>() {

    override fun getItemCount(): Int {
        // The list is nullable but is force-unwrapped here and in onBindViewHolder, so callers
        // must pass a non-null list.
        return addMediaModelList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddMediaViewHolder {
        return AddMediaViewHolder(
            LayoutAddMediaAdapterBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: AddMediaViewHolder, position: Int) {
        val mediaBean = addMediaModelList!![position]
        holder.bind(mediaBean, position)
    }

    inner class AddMediaViewHolder(val binding: LayoutAddMediaAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads the adapter's itemCount on every bind, so buttons on rows already on screen only
         * change when those rows are bound again. For example, with 3 items and a limit other than
         * 3, only position 2 shows the add button.
         */
        fun bind(model: MediaBean, pos: Int) {
            binding.ivMediaCategory.load(
                model.imagePath
            ) {
                placeholder(R.drawable.ic_mainbg)
            }
            // The view is reset to GONE first because recycled holders keep the visibility from
            // their previous bind.
            binding.imageViewAddMedia.visibility = View.GONE
            if (itemCount == 0) {
                binding.imageViewAddMedia.visibility = View.VISIBLE
            }
            if (pos == itemCount - 1) {
                binding.imageViewAddMedia.visibility = View.VISIBLE
            }
            // This check runs last, so reaching the limit hides the button even on the last row.
            if (itemCount == ActRequestCategory.MAX_IMAGES) {
                binding.imageViewAddMedia.visibility = View.GONE
            }
            binding.imageViewAddMedia.setOnClickListener {
                mItemClickListener.onItemClick(it, pos)
            }
            binding.imageViewClose.setOnClickListener {

            }
        }
    }
}
