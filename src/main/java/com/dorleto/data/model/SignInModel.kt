/*
 * Holds an integer status, a message and a Data payload, none of them nullable.
 */
package com.dorleto.data.model

data class SignInModel(
    var status: Int,
    var message: String,
    var data: Data
)
