/*
 * Wraps a list of Circle values; both the list and the field holding it can change.
 */
package com.dorleto.data.model

data class LocationPointModel(
    var circle: ArrayList<Circle>
)
