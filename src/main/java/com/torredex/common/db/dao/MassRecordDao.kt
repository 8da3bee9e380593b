/*
 * Declares suspend calls to insert a massage record, fetch the newest one by createTime or one by
 * id (null when none matches), and update a whole row by its key.
 */
package com.torredex.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.torredex.common.db.entities.MassRecord

@Dao
interface MassRecordDao {
    @Insert
    suspend fun insert(massRecord: MassRecord)

    @Query("SELECT * FROM massRecord ORDER BY createTime DESC LIMIT 1")
    suspend fun getLast(): MassRecord?

    @Query("SELECT * FROM massRecord WHERE id = :id")
    suspend fun getRecord(id: String): MassRecord?

    @Update
    suspend fun update(massRecord: MassRecord)
}
