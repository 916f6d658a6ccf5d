/*
 * Holds a name, price and url as non-null strings, so price is text rather than a number.
 */
package com.dorleto.data.model

data class SubscriptionModel(
    var name: String,
    var price: String,
    var url: String
)
