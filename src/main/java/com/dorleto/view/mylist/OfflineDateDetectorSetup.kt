/*
 * Builds a YoloV8Detector from the model path and labels, assigns it to the owner, and runs its
 * setup. It returns true on success, and false after logging an IOException; a null labelsFile
 * throws before construction.
 */
package com.dorleto.view.mylist

import com.dorleto.tensorflow.tflite.YoloV8Detector
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope

internal class OfflineDateDetectorSetup(
    private val owner: ActMyList,
    private val modelFile: File,
    private val labelsFile: String?
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            // The assignment happens before setup, so a failed setup leaves this instance in
            // owner.detector.
            owner.detector = YoloV8Detector(
                owner.requireContext(),
                modelFile.absolutePath,
                labelsFile!!,
                owner
            )
            owner.detector!!.setup()
            true
        } catch (e: IOException) {
            e.printStackTrace()
            owner.LOGGER.e(e, "Exception initializing classifier!")
            false
        }
    }
}
