/*
 * Shows each item of subscriptionData as a chip whose colours follow its isChecked flag, and makes
 * a tapped chip the only checked item. The adapter inflates the chip layout and passes each
 * position to the holder. The holder's click handler changes the shared list in place, redraws
 * every row, then reports the tap to onClick.
 */
package com.dorleto.view.myaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.R
import com.dorleto.data.model.DataItem
import com.dorleto.databinding.RawSubscriptionChipBinding
import com.dorleto.utils.OnItemClickListener

class SubscriptionAdapter(
    var subscriptionData: List<DataItem?>,
    var context: Context?,
    var onClick: OnItemClickListener
) :
    RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionViewHolder {
        return SubscriptionViewHolder(
            RawSubscriptionChipBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return subscriptionData.size
    }

    override fun onBindViewHolder(holder: SubscriptionViewHolder, position: Int) {
        holder.bind(subscriptionData[position], position)
    }

    inner class SubscriptionViewHolder(val binding: RawSubscriptionChipBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DataItem?, position: Int) = with(binding) {
            // Reads the item by position from subscriptionData, so a null entry throws here.
            chip1.text = subscriptionData[position]!!.name
            if (subscriptionData[position]!!.isChecked) {
                chip1.setChipBackgroundColorResource(R.color.colorApp)
                // Needs a non-null context at bind time; unchecked chips swap the two colours.
                chip1.setTextColor(ContextCompat.getColorStateList(context!!, R.color.colorWhite))
            } else {
                chip1.setChipBackgroundColorResource(R.color.colorWhite)
                chip1.setTextColor(ContextCompat.getColorStateList(context!!, R.color.colorApp))
            }

            // Single selection: only the tapped chip stays checked
            chip1.setOnClickListener {
                for (item in subscriptionData) item!!.isChecked = false
                subscriptionData[position]!!.isChecked = true

                // Redraws all rows so the chip checked before is drawn unchecked. For example,
                // tapping 2 while 0 was checked updates both.
                notifyDataSetChanged()
                // Runs after the list is updated, so the listener sees the new selection.
                onClick.onItemClick(root, position)
            }
        }
    }
}
