package com.torredex.common.view

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 *  description :可点击文本，可设置颜色和是否显示下划线
 */
open class MyClickSpan constructor(private val context: Context,private val color: Int,private val isUnderLine: Boolean) : ClickableSpan() {
    /**
     * color is used as the colour value itself, so pass a resolved colour int, not a resource
     * id.
     */
    override fun updateDrawState(ds: TextPaint) {
        //设置超链接的颜色：R.color color-int XXXXXX
        ds.color = color
        //设置超链接是否显示下划线：true 显示，false不显示
        ds.isUnderlineText = isUnderLine
    }
    override fun onClick(widget: View) {
        //添加具体的事件操作：例如获取验证码的操作等
    }
}
