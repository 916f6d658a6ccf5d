/*
 * Draws the bitmap stored under "resultBitmap" in Hawk, clipped to a rounded rectangle, and
 * overlays numbered circles on it. On the first draw the circle list is seeded from
 * "resultLocationList", with coordinates either used as-is or scaled by the view-to-bitmap size
 * ratio, depending on the Hawk keys "from", "viewPagerPosition", "IsFirst" and "IsSecond". Touches
 * add or remove circles, depending on mode flags the host activity writes into Hawk. After each
 * draw and each touch edit, the list is sorted by y, its size and contents are written to Hawk,
 * and the size is reported through the count listener.
 */
package com.dorleto.view.correction

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import com.dorleto.data.model.Circle
import com.dorleto.utils.LogM
import com.orhanobut.hawk.Hawk

class CircleView : AppCompatImageView {
    private var bitmap: Bitmap? = null
    private var paint: Paint? = null
    /**
     * The locations are read once in initialize and used only to seed mCircles on the first draw.
     */
    private var results: List<Circle>? = null
    /**
     * This stays true until the first onDraw has seeded the circles, then becomes false, so
     * seeding happens once per view instance.
     */
    private var isInitialize: Boolean = false
    private val mCirclePointer = SparseArray<Circle>()
    /**
     * These are the circles that are drawn, counted and persisted. Each circle's number on screen
     * comes from its position in this list.
     */
    private val mCircles: MutableList<Circle> = ArrayList()
    /**
     * These are cached copies of the host's flags, refreshed from Hawk at the start of every draw
     * and every touch.
     */
    private var isAddTag = false
    private var isRemoveTag = false

    // Receives this view's counts
    private var onCountListener: OnCountListener? = null

    /*
    * View Constructor
    * */
    constructor(context: Context?) : super(context!!) {
        // Every constructor runs initialize, so Hawk must already hold "resultBitmap" and
        // "resultLocationList" when the view is created; the log line dereferences results with
        // !!.
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initialize()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context!!,
        attrs,
        defStyle
    ) {
        initialize()
    }

    /*
    * Set Count Listener
    * */
    fun setCountListener(onCountListen: OnCountListener) {
        onCountListener = onCountListen
    }

    /*
    * Get Count Listener
    * */
    interface OnCountListener {
        fun getCount(count: Int)
    }

    /*
    * Update Count
    * */
    private fun setCount(count: Int) {
       // Counts are delivered only after setCountListener has been called; earlier updates are
       // dropped.
       onCountListener?.apply {
           getCount(count)
           LogM.LogI("count123:${mCircles.size}")
       }
    }

    /*
    * Variable Initialization And Start
    * */
    private fun initialize() {
        bitmap = Hawk.get("resultBitmap")
        paint = Paint()
        paint?.isAntiAlias = true
        // A green 2 px stroke paint is used for circle outlines and is also passed when drawing
        // the bitmap.
        paint?.color = Color.parseColor("#57ff03")
        paint?.style = Paint.Style.STROKE
        paint?.strokeWidth = 2f
        results = Hawk.get("resultLocationList")
        isInitialize = true
        // This schedules the first draw, which seeds the circles from results.
        invalidate()
        LogM.LogI("RESULT<>><<" + results.toString() + ">><" + results!!.size)

    }

    /*
    * On Draw
    * */
    override fun onDraw(canv: Canvas) {
        isAddTag = Hawk.get("isAddTag")
        isRemoveTag = Hawk.get("isRemoveTag")
        if (isInitialize) {
            // The ratio is the view size over the bitmap size. For example, a 1080 px wide view
            // over a 540 px wide bitmap gives 2.0, so a stored x of 100 is drawn at 200.
            val roundX: Double = width.toDouble() / bitmap!!.width
            val roundY: Double = height.toDouble() / bitmap!!.height
            for (loc in results!!) {
                LogM.LogI("Location<<<>><>$loc")
                LogM.LogI("result>><")
                val centerX = loc.centerX
                val centerY = loc.centerY
                LogM.LogI("CenterX>><<" + centerX + ">><<CenterY>><<" + centerY + ">><" + (results!!.indexOf(
                    loc
                ) + 1))
                // For MULTIPLE_CORRECTION, page 0 with IsFirst and page 1 with IsSecond use raw
                // coordinates, and every other case is scaled. HOME always uses raw coordinates,
                // and any other "from" value is scaled.
                if (Hawk.get<String>("from") == "MULTIPLE_CORRECTION") {
                    if (Hawk.get<Int>("viewPagerPosition") == 0 && Hawk.get<Boolean>("IsFirst")) {
                        addCircle(loc.centerX.toInt(), loc.centerY.toInt())
                    } else if (Hawk.get<Int>("viewPagerPosition") == 1) {
                        if (Hawk.get<Boolean>("IsSecond")) {
                            val x = loc.centerX
                            val y = loc.centerY
                            addCircle(x.toInt(), y.toInt())
                        } else {
                            // The coordinate is truncated before scaling: 100.7 becomes 100, times
                            // 2.0 gives 200.
                            addCircle(
                                (loc.centerX.toInt() * roundX).toInt(),
                                (loc.centerY.toInt() * roundY).toInt()
                            )
                        }
                    } else {
                        addCircle(
                            (loc.centerX.toInt() * roundX).toInt(),
                            (loc.centerY.toInt() * roundY).toInt()
                        )
                    }
                } else if (Hawk.get<String>("from") == "HOME") {
                    LogM.LogI("HOME")
                    val x = loc.centerX
                    val y = loc.centerY
                    addCircle(x.toInt(), y.toInt())

                } else {
                    addCircle(
                        (loc.centerX.toInt() * roundX).toInt(),
                        (loc.centerY.toInt() * roundY).toInt()
                    )
                }
                LogM.LogI("roundX>><$roundX>><<$roundY")
            }
            // Clearing the flag prevents later redraws from appending the same locations again.
            isInitialize = false
        }
        // The source rect stops one pixel short of each edge. For a 540×960 bitmap it spans 0..539
        // by 0..959 and is stretched into the view's rect.
        val src = Rect(0, 0, bitmap!!.width - 1, bitmap!!.height - 1)
        val srcT = Rect(0, 0, width - 1, height - 1)
        LogM.LogI("width>><" + width + ">><<" + height)
        LogM.LogI("src>><" + srcT.width() + ">><<" + srcT.height())
        LogM.LogI("srcNoScr>><" + bitmap!!.width + ">><<" + bitmap!!.height)
        val path = Path()
        // The rounded corners have a 50 px radius, and the clip applies to the bitmap and to every
        // circle drawn after it.
        path.addRoundRect(
            RectF(0f, 0f, width.toFloat(), height.toFloat()),
            50f,
            50f,
            Path.Direction.CW
        )
        canv.clipPath(path)
        canv.drawBitmap(bitmap!!, src, srcT, paint)
        // Each circle is drawn as a green outline of radius 30, then a half-transparent light gray
        // fill (alpha 128), then its number in black.
        for (circle: Circle in mCircles) {
            canv.drawCircle(circle.centerX, circle.centerY, 30f, paint!!)
            val circlePaint = Paint()
            circlePaint.style = Paint.Style.FILL
            circlePaint.color = Color.LTGRAY
            circlePaint.alpha = 128
            canv.drawCircle(circle.centerX, circle.centerY, 30f, circlePaint)

            val textPaint = Paint()
            textPaint.color = Color.BLACK
            textPaint.isFakeBoldText = true
            // Labels are 1-based positions in the list, so after the y-sort below they count from
            // top to bottom.
            val text = (mCircles.indexOf(circle) + 1).toString()
            textPaint.textSize = 20f
            // ascent is negative, so dividing the sum by 1.8 moves the baseline below the centre.
            // The x shift is the text width over 1.8, truncated; an 11 px wide label is shifted 6
            // px left.
            canv.drawText(
                text,
                circle.centerX - (textPaint.measureText(text) / 1.8).toInt(),
                (circle.centerY - (textPaint.descent() + textPaint.ascent()) / 1.8).toFloat(),
                textPaint
            )
        }
        // The sort runs after drawing, so this pass keeps the old order, and the next draw numbers
        // the circles top to bottom.
        mCircles.sortBy { c -> c.centerY }
        // The count and the list are written to Hawk on every draw, not only after edits.
        Hawk.put("correctionResultCount", mCircles.size)
        setCount(mCircles.size)
        Hawk.put("circleLocation", mCircles)
    }

    /*
    * On Touch Listener for Add and Remove Tag
    * */
    @SuppressLint("LogNotTimber", "Recycle")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val pointerIndex = event.actionIndex
        isAddTag = Hawk.get("isAddTag")
        isRemoveTag = Hawk.get("isRemoveTag")
        // In add mode, each ACTION_DOWN adds one circle at the first pointer's position. UP and
        // CANCEL are consumed, and other actions go to the superclass.
        if (isAddTag) {
            LogM.LogI("onTouchEvent")
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val x: Int = event.getX(0).toInt()
                    val y: Int = event.getY(0).toInt()
                    val circle = addCircle(x, y)
                    LogM.LogI("AddTAG>><CenterX>><<" + x + ">><<CenterY>><<" + y + ">>")
                    mCirclePointer.put(event.getPointerId(0), circle)
                    Hawk.put("correctionResultCount", mCircles.size)
                    // The list is sorted before it is saved, so "circleLocation" is always ordered
                    // by y.
                    mCircles.sortBy { c -> c.centerY }
                    Hawk.put("circleLocation", mCircles)
                    setCount(mCircles.size)
                    invalidate()
                }
                MotionEvent.ACTION_UP -> invalidate()
                MotionEvent.ACTION_CANCEL -> {}
                else -> return super.onTouchEvent(event)
            }
        }
        // In remove mode, a touch removes at most one circle near the first pointer.
        if (isRemoveTag) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    val x: Int = event.getX(0).toInt()
                    val y: Int = event.getY(0).toInt()
                    var isCircleTouched = false
                    var index = 0
                    // A circle counts as hit when both the x and y distances are under 50 px, and
                    // the last hit index wins. With a circle at (200,300), a touch at (230,340)
                    // hits (dx 30, dy 40), while a touch at (260,300) misses (dx 60).
                    for (c in 0 until mCircles.size) {
                        if (mCircles[c].centerY.toInt() > y) {
                            val yR = mCircles[c].centerY.toInt() - y
                            val xL: Int = if (mCircles[c].centerX.toInt() > x) {
                                mCircles[c].centerX.toInt() - x
                            } else if (mCircles[c].centerX.toInt() < x) {
                                x - mCircles[c].centerX.toInt()
                            } else {
                                0
                            }
                            if (yR < 50 && xL < 50) {
                                isCircleTouched = true
                                index = c
                            }
                            LogM.LogI("Grater Then Position>><<" + c + ">><<" + mCircles[c].centerY.toInt() + ">><<" + y)
                        } else {
                            val yR = y - mCircles[c].centerY.toInt()
                            val xL: Int = if (mCircles[c].centerX.toInt() > x) {
                                mCircles[c].centerX.toInt() - x
                            } else if (mCircles[c].centerX.toInt() < x) {
                                x - mCircles[c].centerX.toInt()
                            } else {
                                0
                            }
                            if (yR < 50 && xL < 50) {
                                isCircleTouched = true
                                index = c
                            }
                            LogM.LogI("Less Then Position>><<" + c + ">><<" + mCircles[c].centerY.toInt() + ">><<" + y)
                        }
                    }
                    if (isCircleTouched) {
                        mCircles.removeAt(index)
                    }
                    // The list is re-sorted, saved and reported even when no circle was hit.
                    mCircles.sortBy { c -> c.centerY }
                    LogM.LogI("touchedCircle>><CenterX>><<$x>><<CenterY>><<$y")
                    Hawk.put("correctionResultCount", mCircles.size)
                    setCount(mCircles.size)
                    Hawk.put("circleLocation", mCircles)
                    invalidate()
                }
                MotionEvent.ACTION_UP -> invalidate()
                MotionEvent.ACTION_CANCEL -> {}
                else -> return super.onTouchEvent(event)
            }
        }
        // Returning true consumes the gesture, even when neither mode is on.
        return true
    }

    /*
    * Add Circle in List
    * */
    private fun addCircle(xTouch: Int, yTouch: Int): Circle {
        // The new circle is appended at the end and is renumbered only after the next y-sort.
        val c: Circle = Circle(xTouch.toFloat(), yTouch.toFloat())
        mCircles.add(c)
        return c
    }

    /*
    * Clear All Circle In List
    * */
    private fun clearAllCircle() {
        // The count and the Hawk copies are not updated here; they change on the next draw or
        // touch.
        mCirclePointer.clear()
        mCircles.clear()
    }

    /*
    * Remove Circle From List Circle
    * */
    private fun removeCircle(c: Circle) {
        // As with clearing, the listener and Hawk see the change only on the next draw or touch
        // edit.
        mCircles.remove(c)
    }

}
