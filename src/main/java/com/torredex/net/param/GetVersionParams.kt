package com.torredex.net.param

/**
 * 检测新版本
 * 参数
 */
class GetVersionParams {
    /**
     * 版本类型：
Android（Android）
iOS（iOS）
     */
    var versionType: String = "Android"
}
