/*
 * Holds a total and rows, each with integer ids and strength plus string times, duration, plan and
 * device fields.
 */
package com.torredex.net.bean

class GetRecordDetailData : MBaseData() {
    var total: Int = 0
    var rows: List<Row> = listOf()

    class Row {
        var createBy = 0
        var id = 0
        var strength = 0
        var updateBy = 0
        var userId = 0

        var createTime = ""
        var updateTime = ""
        var remark = ""
        var operatingTime = ""
        var deviceId = ""
        var duration = ""
        var planId = ""
        var planTime = ""
        var deviceCode = ""
        var deviceVersion = ""
        var status = ""

        fun hasRecord(): Boolean {
            // Only an exact "Y" counts as a record; "y" or an empty status gives false.
            return status == "Y"
        }
    }
}
