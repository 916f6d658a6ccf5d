package com.dorleto.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Shrinks a picked or captured photo ([sourceFile]) before detection.
 */
class ImageCompress(private val context: Context, private val sourceFile: File?) {

    /**
     * Decodes [imagePath] subsampled so neither side exceeds [MAX_SIDE] (unrotated), writes it as a JPEG
     * named after [fileName] (else the source file) into the app's "Compressed/Image" cache folder,
     * copies the source's EXIF orientation (the caller rotates by it) and returns the new path.
     * Throws an IOException when [imagePath] is not a readable image.
     */
    @Throws(IOException::class)
    fun compressImage(imagePath: String, fileName: String?): String {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(imagePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("Not an image: $imagePath")
        }
        var sampleSize = 1
        while (bounds.outWidth / sampleSize > MAX_SIDE || bounds.outHeight / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: throw IOException("Cannot decode $imagePath")

        val folder = File(context.externalCacheDir ?: context.cacheDir, Constant._COMPRESSED)
        folder.mkdirs()
        val name = fileName?.takeIf { it.isNotBlank() } ?: sourceFile?.name ?: "${System.currentTimeMillis()}${Constant._JPG}"
        val target = File(folder, name.substringBeforeLast('.') + Constant._JPG)
        FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        bitmap.recycle()

        val orientation = try {
            ExifInterface(imagePath).getAttribute(ExifInterface.TAG_ORIENTATION)
        } catch (e: IOException) {
            null
        }
        if (orientation != null) {
            ExifInterface(target.absolutePath).apply {
                setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
                saveAttributes()
            }
        }
        return target.absolutePath
    }

    companion object {
        private const val MAX_SIDE = 1280
        private const val QUALITY = 85
    }
}
