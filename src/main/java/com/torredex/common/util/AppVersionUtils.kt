/*
 * Reads the installed app's version name and version code from PackageManager, and compares a
 * dotted server version string with the local version name. isNeedUpdate calls getVersionName, so
 * both use the same package lookup. Lookup and parse failures are printed and turned into null, 0
 * or false rather than thrown.
 */
package com.torredex.common.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager

/**
 *  description : 检测应用版本
 */
object AppVersionUtils {
    /**
     * 获取应用的版本名
     *
     * @param context 上下文对象
     * @return String 当前应用的版本名
     */
    fun getVersionName(context: Context): String? {
        //系统包管理对象
        val pm: PackageManager = context.packageManager
        try {
            //获取包信息
            val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            //获取版本名
            return packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // Reached only when the package lookup throws, so callers get null.
        return null
    }
    /**
     * 获取应用的版本号
     *
     * @param context 上下文对象
     * @return Long 当前应用的版本号
     */
    fun getVersionCode(context: Context): Long {
        //系统包管理对象
        val pm: PackageManager = context.packageManager
        try {
            //获取包信息
            val packageInfo: PackageInfo = pm.getPackageInfo(context.packageName, 0)
            //获取版本号
            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                // longVersionCode exists only from API 28, so the older int field is read below
                // that level.
                packageInfo.longVersionCode
            } else{
                packageInfo.versionCode.toLong()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // A failed lookup gives 0, which callers cannot tell apart from a real code of 0.
        return 0L
    }
    /**
     * 判断服务器版本号是否高于本地版本号,是否需要更新应用
     *
     * @param context 上下文对象
     * @param newVersion 服务器端最新版本号
     * @return boolean  true： 需要更新,false： 不需要更新
     */
    fun isNeedUpdate(context: Context, newVersion: String): Boolean {
        // A missing version name becomes "", whose first field fails toInt below, so the result is
        // false.
        val localVersion: String = getVersionName(context) ?: ""
        LogUtil.e("AppVersionUtils","localVersion:" + localVersion + ",newVersion:" + newVersion)
        var localSplit: Array<String> = localVersion.split(".").toTypedArray()
        val serverSplit: Array<String> = newVersion.split(".").toTypedArray()

        //如果本地版本号的位数小于服务器端
        if (localSplit.size < serverSplit.size) {
            //末尾补零到相同位数
            val missingFields = serverSplit.size - localSplit.size
            // Pads with ".0" so the loop can index every server field; for example, local 1.2
            // against server 1.2.1 becomes 1.2.0.
            val localSb = StringBuilder(localVersion)
            for (j in 0 until missingFields) {
                localSb.append(".0")
            }
            localSplit = localSb.toString().split(".").toTypedArray()
        }
        try {
            // Fields are compared as integers from left to right, and the first field that differs
            // decides. Server 1.10 against local 1.9 gives true because 10 > 9. Local fields
            // beyond the server's length are ignored, so local 1.2.1 against server 1.2 gives
            // false.
            for (i in serverSplit.indices) {
                if (serverSplit[i].toInt() > localSplit[i].toInt()) {
                    //如果服务器版本高于本地 对应某一位，就返回true
                    return true
                } else if (serverSplit[i].toInt() < localSplit[i].toInt()) {
                    //本地版本在较高位上更新，不需要更新
                    return false
                }
            }
        } catch (e: Exception) {
            // A non-numeric field such as "2-beta" throws, unless an earlier field already
            // decided, and the result falls through to false.
            e.printStackTrace()
        }
        // Equal versions end here too, so false means either no update is needed or a version
        // could not be parsed.
        return false
    }
}
