package com.dorleto.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * App Dao
 *
 * @property getHistory : Gives history data
 * @property insertHistory : Inserts and refreshes the history data
 * @property updateHistory : updating data with when new counting is done
 *
 */
@Dao
 interface AppDao {

 @Query("SELECT * FROM HistoryEntity")
  suspend fun getHistory(): List<HistoryEntity>

 @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertHistory(historyEntity: HistoryEntity)

 // Updates the most recently inserted row
 @Query("UPDATE HistoryEntity SET count =:count, date=:date, time=:time, scannedImage=:scannedImage  WHERE id = (SELECT MAX(id) FROM HistoryEntity)")
 suspend fun updateHistory( count: Int,  date: String,  time: String, scannedImage: ByteArray)

  @Query("DELETE FROM HistoryEntity WHERE id = :id")
 suspend fun deleteHistory(id: Int)


}
