/*
 * Reads and writes a user's custom plans, treating rows with isDelete = 1 as gone. Deletion only
 * sets that flag, and updates and reads skip flagged rows. Each update and delete also sets status
 * to 1.
 */
package com.torredex.common.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.torredex.common.db.entities.CustomPlan

@Dao
interface CustomPlanDao {
    @Insert
    suspend fun insertPlan(customPlan: CustomPlan)

    @Query("UPDATE customPlan SET planName=:planName,createTime=:createTime,treatmentTime=:treatmentTime,planJson=:planJson,status=1 WHERE ID = :planId AND isDelete = 0")
    suspend fun updatePlan(planName: String, createTime: Long, treatmentTime: Long, planJson: String, planId: String)

    @Query("UPDATE customPlan SET isDelete = 1, status = 1 WHERE ID = :planId")
    suspend fun deletePlan(planId: String)

    /**
     * Newest plan first by createTime. Returns an empty array when the user has none.
     */
    @Query("SELECT * FROM customPlan WHERE userId = :userId  AND isDelete = 0 ORDER BY createTime DESC")
    suspend fun getPlans(userId: String): Array<CustomPlan>

    /**
     * Matches by name. If several live plans share a name, the query does not fix which row Room
     * returns.
     */
    @Query("SELECT * FROM customPlan WHERE userId = :userId AND isDelete = 0 AND planName = :planName")
    suspend fun getPlan(userId: String, planName: String): CustomPlan?
}
