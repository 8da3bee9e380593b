/*
 * Carries the single token sent for one-key login; it is empty until assigned.
 */
package com.torredex.net.param

class OneKeyLoginParams {
    /**
     * 一键登录参数
     */

    var token: String = ""

}
