package com.torredex.net.param

/**
 * 用户恋馆提交意见接口参数类
 *
 * @property feedbackMsg [String] 用户意见
 */
class FeedbackParams {

    /**
     * Non-null String property that callers set after creating the object.
     */
    var feedbackMsg: String = ""

}
