/*
 * Holds a customer's contact, address and plan fields without changing them; every property is
 * nullable and defaults to null, so callers may supply any subset.
 */
package com.dorleto.data.model

data class DataDetails(
    val country: String? = null,
    val city: String? = null,
    val phone: String? = null,
    val address_1: String? = null,
    val address_2: String? = null,
    val postcode: String? = null,
    val last_name: String? = null,
    val company: String? = null,
    val state: String? = null,
    val customer_id: Int? = null,
    val first_name: String? = null,
    val email: String? = null,
    val currentPlan: String? = null,
    val expiryDate: String? = null,
    val status:String ?=null
)
