package com.torredex.net.param

/**
 * 添加记录参数类
 */
data class AddRecordParams (
    var remark : String ,
    //记录时间 yyyy-MM-dd HH:mm:ss
    var operatingTime : String , //yyyy-MM-dd HH:mm:ss
    var strength : Int ,
    var deviceId : String ,
    //使用时长分钟（选填）正数
    var duration : String ,
    //计划ID（选填）
    var planId : String ,
    //计划时长（选填）正数
    var planTime : String ,
    //设备编号
    var deviceCode : String ,
    //设备版本号（选填）
    var deviceVersion : String
)
