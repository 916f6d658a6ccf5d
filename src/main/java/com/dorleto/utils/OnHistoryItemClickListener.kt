package com.dorleto.utils

import android.content.Context

/**
 * Clicks on a History row: open the entry at [position], delete it, or export it as a PDF.
 */
interface OnHistoryItemClickListener {
    fun onItemClick(context: Context, position: Int)
    fun onHistoryDeleteClick(position: Int)
    fun onHistoryPdfDownload(position: Int)
}
