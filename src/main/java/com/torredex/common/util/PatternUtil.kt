/*
 * Checks strings against fixed regular expressions for email addresses, 18-character ID numbers,
 * mobile numbers, digits and Chinese characters. Each check must match the whole string, because
 * String.matches and Pattern.matches both require a full match.
 */
package com.torredex.common.util

import java.util.regex.Pattern

/**
 *  description :验证工具类
 */
object PatternUtil {
    /**
     * 验证邮箱地址是否正确
     *
     * @param address
     *
     * @return
     */
    fun isEmailAddress(address: String): Boolean {
        val regex = "[\\w[.-]]+@[\\w[.-]]+\\.[\\w]+"
        return address.matches(regex.toRegex())
    }

    /**
     * 验证身份证号码是否正确
     *
     * @param idCard
     *
     * @return
     */
    fun isIdCard(idCard: String): Boolean {
        // The 18 characters are a non-zero digit, then 16 digits, then one letter or digit; no
        // checksum is checked.
        val regex = "[1-9]\\d{16}[a-zA-Z0-9]{1}"
        return Pattern.matches(regex, idCard)
    }


    /**
     * 验证手机号码是否正确
     *
     * @param phone
     *
     * @return
     */
    fun isPhone(phone: String): Boolean {
        // Requires exactly 11 digits starting with 1, for example 13800000000.
        val regex = "^1\\d{10}$"
        return phone.matches(regex.toRegex())
    }

    /**
     * 验证手机号码是否正确
     *
     * @param nationCode
     * @param phone
     *
     * @return
     */
    fun isPhone(nationCode: String, phone: String): Boolean {
        //国内手机号，需要判断长度
        if ("+86" == nationCode) return isPhone(phone)
        // Other nation codes only need at least 8 characters, and these need not be digits.
        return phone.length >= 8
    }

    /**
     * 验证是否为数字
     */
    fun isNumber(str: String): Boolean {
        // The * allows zero digits, so an empty string counts as a number.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * 验证中文
     */
    fun isChinese(chinese: String): Boolean {
        /**验证中文  */
        return Pattern.matches("^[\u4E00-\u9FA5]+$", chinese)
    }
}
