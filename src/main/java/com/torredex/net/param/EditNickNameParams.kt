package com.torredex.net.param

/**
 * The nickname is set at construction; the var lets callers replace it later.
 */
class EditNickNameParams(
    /**
     * 设置用户昵称
     * @param nickName [String] 昵称
     */
    var nickName: String
)
