/*
 * Shows tag templates in a RecyclerView, one row per entry of the shared list, with each title's
 * colors inverted when that entry's isSelected flag is true. Each holder's bind reads the list at
 * its position, sets both colors and attaches a click listener that passes the title view and
 * position to the supplied listener.
 */
package com.dorleto.view.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.R
import com.dorleto.data.model.TagTemplateModel
import com.dorleto.databinding.RawTabTemplateBinding
import com.dorleto.utils.OnItemClickListener

class TabTemplateAdapter(
    var context: Context,
    var tabTemplateList:ArrayList<TagTemplateModel>,
    var mOnItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<TabTemplateAdapter.MainViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        // Passing the parent with attach set to false lets the row take its layout params while
        // RecyclerView adds it itself.
        val binding = RawTabTemplateBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MainViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return tabTemplateList.size
    }

    inner class MainViewHolder(val binding: RawTabTemplateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.tvTagTitle.text=tabTemplateList[position].name
            // Both branches set text and background so a recycled row never keeps the previous
            // item's colors.
            if (tabTemplateList[position].isSelected) {
                binding.tvTagTitle.setTextColor(ContextCompat.getColor(context, R.color.colorWhite))
                binding.tvTagTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorApp))
            } else {
                binding.tvTagTitle.setTextColor(ContextCompat.getColor(context, R.color.colorApp))
                binding.tvTagTitle.setBackgroundColor(ContextCompat.getColor(context, R.color.colorWhite))
            }
            // The position is captured at bind time, so the reported index is only current until
            // the row is bound again.
            binding.root.setOnClickListener {
                mOnItemClickListener.onItemClick(binding.tvTagTitle, position)
            }
        }
    }
}
