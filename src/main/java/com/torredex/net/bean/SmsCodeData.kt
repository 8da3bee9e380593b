/*
 * Adds one uuid string, empty by default, to MBaseData.
 */
package com.torredex.net.bean

class SmsCodeData : MBaseData() {
    var uuid = ""
}
