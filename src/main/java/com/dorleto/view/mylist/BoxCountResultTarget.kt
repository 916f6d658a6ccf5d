/*
 * Receives a bitmap from a Glide load, shows it in the owner's result dialog with the box count,
 * and saves a PNG copy of it with the same count to the owner's history. The count comes from a
 * shared AtomicReference, which must be set before the load completes.
 */
package com.dorleto.view.mylist

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorleto.utils.LogM
import java.io.ByteArrayOutputStream
import java.util.concurrent.atomic.AtomicReference

class BoxCountResultTarget internal constructor(
    private val owner: ActMyList,
    private val count: AtomicReference<Int?>
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        LogM.LogI("resource>>$resource")

        // Makes a separate immutable ARGB_8888 copy, so the dialog and the PNG bytes do not depend
        // on the Glide-managed resource.
        val bitmap = resource.copy(Bitmap.Config.ARGB_8888, false)

        // Throws NullPointerException if the count has not been set yet.
        owner.resultDialog("Boxes", bitmap, count.get()!!, false)

        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

        owner.addHistoryData(
            "Boxes",
            count.get()!!,
            stream.toByteArray()
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // no-op
    }
}
