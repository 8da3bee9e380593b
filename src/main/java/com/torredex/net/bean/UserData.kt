/*
 * Holds optional user details. Data takes every field through its constructor, so its values are
 * read-only once built.
 */
package com.torredex.net.bean

class UserData : MBaseData() {
    /**
     * Stays null until set, so callers must check it before reading.
     */
    var `data`: Data? = null

    class Data(
        val avatar: String?,
        val createBy: String?,
        val createTime: String?,
        val delFlag: String?,
        val deptId: Int,
        val email: String?,
        val loginDate: Any,
        val loginIp: String?,
        val nickName: String?,
        val params: Params,
        val password: String?,
        val phonenumber: String?,
        val remark: Any,
        val searchValue: Any,
        val sex: String?,
        val status: String?,
        val updateBy: String?,
        val updateTime: Any,
        val userClass: String?,
        val userId: Int,
        val userName: String?,
        val userType: String?
    )

    /**
     * Has no members, so params carries no values.
     */
    class Params
}
