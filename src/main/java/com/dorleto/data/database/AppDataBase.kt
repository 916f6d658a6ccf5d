package com.dorleto.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Room database holding HistoryEntity, exposing AppDao
 */

@Database(
    entities = [HistoryEntity::class],
    version = 1
)

abstract class AppDataBase : RoomDatabase(){
    abstract val dao : AppDao
}
