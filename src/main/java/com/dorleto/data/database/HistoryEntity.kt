package com.dorleto.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A model class for HistoryEntity
 *
 * Each entity corresponds to a row in an entity table so that
 * each entity instance represents a row in the entity table.
 * Each row will hold data after every count
 * @property id : Primary key below (autoGenerate=true)
 * @property itemName : Stores item name data
 * @property count : Stores count data
 * @property date :  Stores date data
 * @property time :  Stores time data
 * @property scannedImage : Stores image data
 *
 */
@Entity
data class HistoryEntity (
    @PrimaryKey(autoGenerate = true)
        val id: Int = 0,
    val itemName: String,
    val count: Int,
    val date : String,
    val time :String,
    val scannedImage: ByteArray

)
