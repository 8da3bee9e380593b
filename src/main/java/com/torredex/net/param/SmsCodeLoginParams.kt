/*
 * Holds userphone, msgnumber and uuid for SMS-code login, each initially empty.
 */
package com.torredex.net.param

class SmsCodeLoginParams {
    /**
     * 短信验证码登录参数
     */
    var userphone: String = ""
    var msgnumber: String = ""
    var uuid: String = ""

}
