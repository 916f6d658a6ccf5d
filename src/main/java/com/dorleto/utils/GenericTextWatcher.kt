package com.dorleto.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText

/**
 * Watches one OTP box of [editTextArray]: a typed digit moves the focus to the next box,
 * clearing the box moves it back to the previous one.
 */
class GenericTextWatcher(
    private val view: View,
    private val editTextArray: Array<AppCompatEditText>
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        val index = editTextArray.indexOf(view)
        val text = editable?.toString().orEmpty()
        if (text.length == 1 && index < editTextArray.size - 1) {
            editTextArray[index + 1].requestFocus()
        } else if (text.isEmpty() && index > 0) {
            editTextArray[index - 1].requestFocus()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
