/*
 * Adds token and userUuid to the code and msg envelope.
 */
package com.torredex.net.bean

class OneKeyLoginData : MBaseData() {
    var token: String? = null
    var userUuid: String? = null
}
