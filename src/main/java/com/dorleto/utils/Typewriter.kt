package com.dorleto.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that types its text one character at a time.
 */
class Typewriter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var typedText: CharSequence = ""
    private var index = 0
    private var delay = 150L
    private val textHandler = Handler(Looper.getMainLooper())

    private val characterAdder: Runnable = object : Runnable {
        override fun run() {
            setText(typedText.subSequence(0, ++index))
            if (index < typedText.length) textHandler.postDelayed(this, delay)
        }
    }

    /** Starts typing [text] from its first character. */
    fun animateText(text: CharSequence) {
        typedText = text
        index = 0
        setText("")
        textHandler.removeCallbacks(characterAdder)
        if (text.isNotEmpty()) textHandler.postDelayed(characterAdder, delay)
    }

    /** Sets the time between two typed characters, in milliseconds. */
    fun setCharacterDelay(millis: Long) {
        delay = millis
    }

    override fun onDetachedFromWindow() {
        textHandler.removeCallbacks(characterAdder)
        super.onDetachedFromWindow()
    }
}
