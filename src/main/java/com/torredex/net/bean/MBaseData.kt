package com.torredex.net.bean

/**
 * The server's answer envelope: code 200 is success, 401 an unknown or missing token.
 */
open class MBaseData {
    var code: Int = 0
    var msg: String? = null
}
