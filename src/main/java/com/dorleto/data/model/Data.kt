/*
 * Carries one record of order item, license, domain, expiry and meta key-value fields, each mapped
 * by Moshi from the JSON key named in its @Json annotation.
 */
package com.dorleto.data.model

import com.squareup.moshi.Json

/**
 * All twelve properties are non-null Strings with no defaults, so each must be supplied; quantity
 * and expiry date stay as text.
 */
data class Data(
    @Json(name = "order_item_id") var order_item_id: String,
    @Json(name = "order_item_name") var order_item_name: String,
    @Json(name = "order_item_type") var order_item_type: String,
    @Json(name = "order_id") var order_id: String,
    @Json(name = "license") var license: String,
    @Json(name = "status") var status: String,
    @Json(name = "domain") var domain: String,
    @Json(name = "expirydate") var expirydate: String,
    @Json(name = "meta_id") var meta_id: String,
    @Json(name = "meta_key") var meta_key: String,
    @Json(name = "meta_value") var meta_value: String,
    @Json(name = "_qty") var _qty: String
)
