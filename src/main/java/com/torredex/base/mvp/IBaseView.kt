/*
 * Callbacks a presenter uses for loading state and toast messages.
 */
package com.torredex.base.mvp

interface IBaseView {
    /**
     * 显示正在加载进度条
     */
    fun showLoading()

    /**
     * 取消正在加载进度条
     */
    fun dismissLoading()

    /**
     * 显示吐司提示
     */
    fun showToastMessage(msg: String)
}
