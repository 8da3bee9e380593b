package com.torredex.net.bean

/**
 * The older envelope {result, data, msg}: result 0 is success, 401 a lost login.
 */
open class BaseData<T> {
    var result: Int = 0
    var data: T? = null
    var msg: String? = null
}
