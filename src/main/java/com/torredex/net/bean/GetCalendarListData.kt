/*
 * Holds a total count and rows, each with a datelist string and a status.
 */
package com.torredex.net.bean

class GetCalendarListData : MBaseData() {
    var total = 0
    var rows: List<Row> = listOf()

    class Row {
        var datelist = ""
        var status = ""

        fun hasRecord(): Boolean {
            return status == "Y"
        }
    }
}
