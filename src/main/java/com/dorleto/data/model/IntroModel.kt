/*
 * Holds an Android Context together with an integer image value; both fields are read-only.
 */
package com.dorleto.data.model

import android.content.Context

data class IntroModel(
    val context: Context,
    val image: Int
)
