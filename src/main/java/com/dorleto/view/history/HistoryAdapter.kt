/*
 * Shows a list of history entries in a RecyclerView, one row per entry, with its name, time, date,
 * decoded image and three click targets. Each row is inflated from RawHistoryBinding and filled by
 * bind from the entry at its position. Clicks on a row hand that position back to the listener.
 */
package com.dorleto.view.history

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorleto.data.database.HistoryEntity
import com.dorleto.databinding.RawHistoryBinding
import com.dorleto.utils.OnHistoryItemClickListener

class HistoryAdapter(
    val context: Context,
    private val historyList: ArrayList<HistoryEntity>,
    val onClickListener: OnHistoryItemClickListener,
) : RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        return HistoryViewHolder(
            RawHistoryBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        // The position given here is captured by the click lambdas, so each callback reports the
        // index the row had when it was bound.
        return holder.bind(historyList[position], position)
    }

    inner class HistoryViewHolder(val binding: RawHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HistoryEntity, position: Int) {
            // Any exception while filling the row is printed and swallowed, so the row can show a
            // mix of new and earlier values.
            try {
                binding.tvItemName.text = model.itemName
                // A time of "10:30" displays as "Time : 10:30".
                binding.tvTime.text = "%s : %s".format("Time", model.time)
                binding.tvDate.text = "%s : %s".format("Date", model.date)
                binding.ivItemImage.setImageBitmap(bitmap(model.scannedImage))
                binding.root.setOnClickListener {
                    onClickListener.onItemClick(context, position)
                }
                binding.ivDeleteHistory.setOnClickListener {
                    onClickListener.onHistoryDeleteClick(position)
                }
                binding.ivDownloadPdf.setOnClickListener {
                    onClickListener.onHistoryPdfDownload(position)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * decodeByteArray returns null when the bytes are not a decodable image, and
         * setImageBitmap(null) then leaves the image view empty.
         */
        fun bitmap(byte: ByteArray): Bitmap? {
            return BitmapFactory.decodeByteArray(byte, 0, byte.size)
        }
    }
}
