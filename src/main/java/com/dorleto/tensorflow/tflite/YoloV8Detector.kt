package com.dorleto.tensorflow.tflite

import android.content.Context
import android.graphics.Bitmap
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import kotlin.math.max
import kotlin.math.min
import org.tensorflow.lite.Interpreter

/**
 * YOLOv8 object detector on a TFLite model. [modelPath] is the absolute path of the template's
 * downloaded model file; [labelPath] names its downloaded labels file (one class a line) in the
 * external cache dir where downloads land (an absolute path is used as it is).
 * [detect] reports to [detectorListener].
 */
class YoloV8Detector(
    private val context: Context,
    private val modelPath: String,
    private val labelPath: String,
    private val detectorListener: DetectorListener
) {
    /**
     * Zero until setup() reads the model's shapes; detect() returns early while this is null, so
     * the zero sizes are never used.
     */
    private var interpreter: Interpreter? = null
    private val labels = ArrayList<String>()
    private var tensorWidth = 0
    private var tensorHeight = 0
    /**
     * From output shape [1, 4 + classes, anchors]: for example [1, 6, 8400] gives numChannel 6
     * (two classes) and numElements 8400.
     */
    private var numChannel = 0
    private var numElements = 0

    /** Receives the result of [detect]. */
    interface DetectorListener {
        fun onEmptyDetect()
        fun onDetect(boundingBoxes: List<BoundingBox>)
    }

    /**
     * Loads the model and the labels and reads the tensor shapes: input [1, height, width, 3],
     * output [1, 4 + classes, anchors]. Throws an IOException when a file cannot be read.
     */
    @Throws(IOException::class)
    fun setup() {
        val model = FileInputStream(modelPath).use {
            it.channel.map(FileChannel.MapMode.READ_ONLY, 0, it.channel.size())
        }
        // An absolute labelPath is used as given; a relative one is resolved against the external
        // cache dir.
        val labelFile = File(labelPath).takeIf { it.isAbsolute } ?: File(context.externalCacheDir, labelPath)
        labels.clear()
        // Blank lines are skipped and lines trimmed, so class index n maps to the n-th non-blank
        // line.
        labelFile.forEachLine { line -> if (line.isNotBlank()) labels.add(line.trim()) }

        // Closes any earlier interpreter first, so setup() can run again without leaking the old
        // one.
        interpreter?.close()
        val newInterpreter = Interpreter(model)
        val inputShape = newInterpreter.getInputTensor(0).shape()
        val outputShape = newInterpreter.getOutputTensor(0).shape()
        tensorHeight = inputShape[1]
        tensorWidth = inputShape[2]
        numChannel = outputShape[1]
        numElements = outputShape[2]
        interpreter = newInterpreter
    }

    /** Releases the interpreter and its model; [detect] does nothing until the next [setup]. */
    fun close() {
        interpreter?.close()
        interpreter = null
    }

    /**
     * Runs the model on [frame] (scaled to the input size, RGB as floats 0..1) and reports the boxes
     * left after the confidence threshold and non-max suppression, or [DetectorListener.onEmptyDetect].
     * Does nothing before [setup].
     */
    fun detect(frame: Bitmap) {
        val model = interpreter ?: return
        val resized = Bitmap.createScaledBitmap(frame, tensorWidth, tensorHeight, true)
        val pixels = IntArray(tensorWidth * tensorHeight)
        resized.getPixels(pixels, 0, tensorWidth, 0, 0, tensorWidth, tensorHeight)
        // Three floats of four bytes per pixel; a 640x640 input needs 640 * 640 * 3 * 4 =
        // 4,915,200 bytes.
        val input = ByteBuffer.allocateDirect(pixels.size * 3 * 4).order(ByteOrder.nativeOrder())
        for (pixel in pixels) {
            // Red, green and blue come from bits 16-23, 8-15 and 0-7 of the ARGB int; alpha is
            // dropped.
            input.putFloat(((pixel shr 16) and 0xFF) / 255f)
            input.putFloat(((pixel shr 8) and 0xFF) / 255f)
            input.putFloat((pixel and 0xFF) / 255f)
        }
        // Rewound so the interpreter reads from the first float, not from the end the puts left.
        input.rewind()

        val output = ByteBuffer.allocateDirect(numChannel * numElements * 4).order(ByteOrder.nativeOrder())
        model.run(input, output)
        // Rewound before reading the floats back out of the direct buffer.
        output.rewind()
        val values = FloatArray(numChannel * numElements)
        output.asFloatBuffer().get(values)

        val boxes = bestBoxes(values)
        if (boxes.isEmpty()) {
            detectorListener.onEmptyDetect()
        } else {
            detectorListener.onDetect(boxes)
        }
    }

    /** Per anchor: its best class; kept above [CONFIDENCE_THRESHOLD], corners clamped to 0..1. */
    private fun bestBoxes(values: FloatArray): ArrayList<BoundingBox> {
        val boxes = ArrayList<BoundingBox>()
        for (anchor in 0 until numElements) {
            // Starting at -1 lets the first class always win; with no class channels maxConf stays
            // -1 and the anchor is skipped.
            var maxConf = -1f
            var maxIdx = -1
            for (channel in 4 until numChannel) {
                // Output is channel-major: channel c of anchor a sits at a + numElements * c.
                val conf = values[anchor + numElements * channel]
                if (conf > maxConf) {
                    maxConf = conf
                    maxIdx = channel - 4
                }
            }
            if (maxConf < CONFIDENCE_THRESHOLD) continue

            val cx = values[anchor]
            val cy = values[anchor + numElements]
            val w = values[anchor + numElements * 2]
            val h = values[anchor + numElements * 3]
            val x1 = (cx - w / 2f).coerceIn(0f, 1f)
            val y1 = (cy - h / 2f).coerceIn(0f, 1f)
            val x2 = (cx + w / 2f).coerceIn(0f, 1f)
            val y2 = (cy + h / 2f).coerceIn(0f, 1f)
            // Boxes left with no width or height after clamping are dropped, so every kept box has
            // a positive area.
            if (x2 <= x1 || y2 <= y1) continue

            // If the labels file has fewer lines than classes, the class index is used as the
            // name.
            boxes.add(
                BoundingBox(
                    x1, y1, x2, y2,
                    cx.coerceIn(0f, 1f), cy.coerceIn(0f, 1f),
                    maxConf,
                    labels.getOrElse(maxIdx) { maxIdx.toString() }
                )
            )
        }
        return applyNms(boxes)
    }

    /** Keeps the most confident boxes, dropping any that overlaps a kept one by [IOU_THRESHOLD] or more. */
    private fun applyNms(boxes: List<BoundingBox>): ArrayList<BoundingBox> {
        // Greedy suppression: the most confident remaining box is kept first.
        val remaining = boxes.sortedByDescending { it.confidence }.toMutableList()
        val selected = ArrayList<BoundingBox>()
        while (remaining.isNotEmpty()) {
            val best = remaining.removeAt(0)
            selected.add(best)
            // Also removes boxes that match best exactly, because their IoU is 1.
            remaining.removeAll { iou(best, it) >= IOU_THRESHOLD }
        }
        return selected
    }

    private fun iou(a: BoundingBox, b: BoundingBox): Float {
        val interW = max(0f, min(a.x2, b.x2) - max(a.x1, b.x1))
        val interH = max(0f, min(a.y2, b.y2) - max(a.y1, b.y1))
        val inter = interW * interH
        val union = (a.x2 - a.x1) * (a.y2 - a.y1) + (b.x2 - b.x1) * (b.y2 - b.y1) - inter
        // A union of zero or less gives 0 rather than dividing by zero.
        return if (union <= 0f) 0f else inter / union
    }

    companion object {
        private const val CONFIDENCE_THRESHOLD = 0.3f
        private const val IOU_THRESHOLD = 0.5f
    }
}
