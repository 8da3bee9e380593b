package com.torredex.common.bean

/**
 * The outcome of a request: state true on success, else message says why.
 */
class RequestResult {
    var state: Boolean = false
    var message: String? = null
}
