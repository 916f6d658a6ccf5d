/*
 * Records a model name and its version, which defaults to zero, not null.
 */
package com.dorleto.data.model

data class UpdateModel(
    var modelName:String?=null,
    var version:Int?=0
)
