package com.dorleto.tensorflow.env

import android.util.Log

/**
 * Logcat helper of the detection code: messages go out under [tag], formatted with [String.format].
 */
class Logger(private val tag: String = "tensorflow") {

    /** Logs [format] (with [args]) as an error together with [t]. */
    fun e(t: Throwable, format: String, vararg args: Any?) {
        Log.e(tag, if (args.isEmpty()) format else String.format(format, *args), t)
    }
}
