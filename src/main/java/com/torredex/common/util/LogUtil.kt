package com.torredex.common.util

import android.util.Log

/**
 * App-wide logger over android.util.Log; the static form serves the Java callers.
 */
object LogUtil {
    private const val isPrint = true

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (isPrint) Log.d(tag, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isPrint) Log.i(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        if (isPrint) Log.w(tag, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isPrint) Log.e(tag, msg)
    }
}
