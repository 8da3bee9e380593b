package com.torredex.net.bean

/**
 * The older envelope for a page of a list.
 */
class BaseListData<T> : BaseData<T>() {
    var timestamp: Long = 0
    var pageNum: Int = 0
    var numPerPage: Int = 0
    var totalCount: Int = 0
}
