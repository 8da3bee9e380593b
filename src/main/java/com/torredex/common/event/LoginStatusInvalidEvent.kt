package com.torredex.common.event

/**
 *  description :登录状态失效事件
 */
class LoginStatusInvalidEvent
