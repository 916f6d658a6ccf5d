package com.dorleto.utils

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a picked content Uri into a file path the app can open.
 */
object RealPathUtil {

    /** Copies the Uri's content into the app's files dir (under its display name) and returns that path. */
    fun getFilePathForN(uri: Uri?, context: Context?): String? {
        if (uri == null || context == null) return null
        return try {
            val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment ?: "picked_${System.currentTimeMillis()}.jpg"
            val file = File(context.filesDir, File(name).name)
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: return null
            file.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Path of a file Uri, or the MediaStore DATA column of a content Uri (before Android N). */
    fun getRealPathFromURI_API19(context: Context?, uri: Uri?): String? {
        if (uri == null || context == null) return null
        if (uri.scheme == "file") return uri.path
        return try {
            context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
