/*
 * Holds the time window for a record-detail query inside a nested params object.
 */
package com.torredex.net.param

/**
 * 查询使用记录详细接口
 */
class GetRecordDetailParams(beginOperatingTime: String, endOperatingTime: String) {

    /**
     * Built from the constructor arguments in order: begin time first, then end time.
     */
    var params: Params = Params(
        beginOperatingTime,
        endOperatingTime
    )

    class Params(
        /**
         * 查询开始时间 yyyy-MM-dd HH:mm:ss
         */
        val beginOperatingTime: String,
        /**
         * 查询结束时间	yyyy-MM-dd HH:mm:ss
         */
        val endOperatingTime: String,
    )

}
