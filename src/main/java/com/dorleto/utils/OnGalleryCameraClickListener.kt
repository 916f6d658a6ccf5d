package com.dorleto.utils

import android.view.View

/**
 * Clicks on a My List row: take a photo, pick one from the gallery, or delete the template at [position].
 */
interface OnGalleryCameraClickListener {
    fun onItemCameraClick(view: View?, position: Int)
    fun onItemGalleryClick(view: View?, position: Int)
    fun onItemDeleteClick(view: View?, position: Int)
}
