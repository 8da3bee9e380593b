/*
 * Adds token and userUuid to the code and msg envelope.
 */
package com.torredex.net.bean

class SmsCodeLoginData : MBaseData() {
    var token: String? = null
    var userUuid: String? = null
}
