package com.dorleto.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.ByteArrayOutputStream

/**
 * Hawk keeps the result images as PNG: a Bitmap's pixels live in native memory, which Gson's field copy
 * only points at (the copy breaks once the original bitmap is freed).
 */
object BitmapTypeAdapter : TypeAdapter<Bitmap>() {

    override fun write(out: JsonWriter, value: Bitmap?) {
        if (value == null) {
            out.nullValue()
            return
        }
        val png = ByteArrayOutputStream()
        value.compress(Bitmap.CompressFormat.PNG, 100, png)
        out.value(Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
    }

    override fun read(reader: JsonReader): Bitmap? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        val png = Base64.decode(reader.nextString(), Base64.NO_WRAP)
        return BitmapFactory.decodeByteArray(png, 0, png.size)
    }
}
