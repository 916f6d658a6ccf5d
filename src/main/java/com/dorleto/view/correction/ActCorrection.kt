/*
 * Hosts a CircleView for correcting marked positions on an image, using Hawk keys as the state it
 * shares with that view. The add and remove buttons write a pair of opposite flags that the view
 * reads on every touch and draw. Its count callback updates the counter text. Save clears both
 * flags, stores a rendered snapshot of the view, marks which pager page was corrected, and
 * finishes the activity. System back and the back icon only show a hint, so Save is the only way
 * out of the screen.
 */
package com.dorleto.view.correction

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dorleto.R
import com.dorleto.databinding.ActCorrectionBinding
import com.dorleto.utils.Extension
import com.dorleto.utils.LogM
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActCorrection : Hilt_ActCorrection(), CircleView.OnCountListener {
    private lateinit var binding: ActCorrectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.act_correction)
        setOnClick()
        // The callback is created disabled and is enabled here, so from now on every back press
        // goes to its handler and not to the default finish.
        onBackPressedDispatcher.addCallback(this, callback)
        callback.isEnabled = true
        // Every draw and every touch edit in the view reports its circle count here, so the
        // counter text stays in step with the list.
        binding.ivCorrection.setCountListener(this)
    }

    private fun setOnClick() {
        binding.fabAdd.setOnClickListener {
            binding.fabAdd.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorApp)
            binding.fabRemove.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorLightCyan)
            // The two flags are always written as opposite values, so the view is in at most one
            // of the add or remove modes.
            Hawk.put("isAddTag", true)
            Hawk.put("isRemoveTag", false)
        }
        binding.fabRemove.setOnClickListener {
            binding.fabRemove.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorRed)
            binding.fabAdd.backgroundTintList =
                ContextCompat.getColorStateList(this, R.color.colorLightCyan)
            Hawk.put("isRemoveTag", true)
            Hawk.put("isAddTag", false)
        }
        binding.btnSave.setOnClickListener {
            // Both modes are reset before leaving, so a later CircleView does not start in add or
            // remove mode.
            Hawk.put("isAddTag", false)
            Hawk.put("isRemoveTag", false)
            binding.apply {
                // The snapshot is drawn from the view itself, so it includes the clipped image,
                // the circles and their numbers.
                Hawk.put("correctionResultBitmap", getBitmapFromView(ivCorrection))
                Hawk.put("from", "correction")
                // Position 0 sets IsFirst and position 1 sets IsSecond. CircleView reads these to
                // decide whether stored locations are used unscaled, and any other position sets
                // neither.
                if (Hawk.get<Int>("viewPagerPosition") == 0) {
                    Hawk.put("IsFirst", true)
                } else if (Hawk.get<Int>("viewPagerPosition") == 1) {
                    Hawk.put("IsSecond", true)
                }
            }
            finish()
        }

        binding.ivBack.setOnClickListener {
            // This goes through the dispatcher, so the enabled callback shows the hint instead of
            // closing the screen.
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /*
    * Get Bitmap From View
    * */
    private fun getBitmapFromView(view: CircleView): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        // draw the view on the canvas
        view.draw(canvas)
        //return the bitmap
        return returnedBitmap
    }

    /*
    * On Back Press Clickerrr
    * */
    private val callback = object : OnBackPressedCallback(false) {
        /*
        * Handler:: Back Press
        * */
        override fun handleOnBackPressed() {
            // The screen stays open; only the Save button finishes it.
            Extension.showSnackBarWithoutAction(
                "Please click on save button to continue",
                binding.root
            )
        }
    }

    /*
    * Get count Draw On Image Clicker
    * */
    override fun getCount(count: Int) {
        // A count of 3, for example, is shown as "Count:3".
        binding.tvCount.text = String.format("Count:%s", count)
        LogM.LogI("Count:$count")
    }

}
