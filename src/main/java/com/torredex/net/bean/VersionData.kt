/*
 * Holds an optional VersionInfo whose fields are all strings that default to empty, including the
 * version code and the update URL.
 */
package com.torredex.net.bean

class VersionData : MBaseData() {
    /**
     * Null until set; callers must check it before reading.
     */
    var `data`: VersionInfo? = null

    class VersionInfo {
        var createTime = ""
        var updateTime = ""
        var remark = ""
        var id = ""
        var versionCode = ""
        var versionName = ""
        var versionDescribe = ""
        var versionType = ""
        var startTime = ""
        var endTime = ""
        var updateSign = ""
        var updateUrl = ""
    }
}
