package com.torredex.common.db.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A plan the user put together; planJson holds its technique rows. Deleting only sets isDelete.
 */
@Entity(tableName = "customPlan")
class CustomPlan(
    @PrimaryKey
    @ColumnInfo(name = "ID")
    val id: String,
    val userId: String,
    var planName: String,
    val planIndex: Int,
    val createTime: Long,
    val treatmentTime: Long,
    val planJson: String
) {
    @ColumnInfo(name = "isDelete")
    var delete: Int = 0
    var status: Int = 0
    var version: Long = 0
}
