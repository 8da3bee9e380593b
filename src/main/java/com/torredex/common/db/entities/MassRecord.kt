package com.torredex.common.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.torredex.common.util.CommonUtil

/**
 * One massage session on this phone. Times are milliseconds; planTime and massTime are minutes.
 */
@Entity(tableName = "massRecord")
class MassRecord {
    @PrimaryKey
    var id: String = CommonUtil.generateGUID()
    var deviceAddress: String = ""
    var deviceName: String = ""
    var strength: Int = 0
    var createTime: Long = 0
    var updateTime: Long = 0
    var planTime: Int = 0
    var planIdx: Int = 0
    var planName: String = ""
    var massTime: Int = 0
}
