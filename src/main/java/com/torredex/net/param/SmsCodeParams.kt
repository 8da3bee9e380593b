package com.torredex.net.param

/**
 * 发送短信验证码
 * 参数
 */
class SmsCodeParams {

    /**
     * 手机号
     */

    var userphone: String = ""

    /**
     * 国家区号
     */

    var nationCode: String = "+86"

}
