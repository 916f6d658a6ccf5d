/*
 * Builds one non-cancelable dialog per instance; show does nothing while the activity is finishing
 * or the dialog is already up, and dismiss acts only on a showing dialog.
 */
package com.dorleto.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.dorleto.R

/**
 * Modal progress dialog (layout dialog_progress) shown over [activity] while work is running.
 */
class ProgressBar(context: Context, private val activity: Activity) {

    private val dialog = Dialog(context).apply {
        setContentView(R.layout.dialog_progress)
        // Back presses and outside taps cannot close it, so callers must call dismiss.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun show() {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun dismiss() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
