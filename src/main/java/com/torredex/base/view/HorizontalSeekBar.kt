package com.torredex.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The strength bar: a seek bar whose touches are refused while the device belongs to another
 * user, and whose listener also hears when a touch is cancelled.
 */
class HorizontalSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    interface OnStateChangeListener : OnSeekBarChangeListener {
        fun onCancelTouch(view: View?)
        fun isDeviceOccupy(): Boolean
    }

    private var stateListener: OnStateChangeListener? = null

    fun setOnSeekBarChangeListener(listener: OnStateChangeListener) {
        stateListener = listener
        super.setOnSeekBarChangeListener(listener)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (stateListener?.isDeviceOccupy() == true) {
                stateListener?.onCancelTouch(this)
                return false
            }
            MotionEvent.ACTION_CANCEL -> stateListener?.onCancelTouch(this)
        }
        return super.onTouchEvent(event)
    }

    /** Gives the thumb back the look of the bar's current state after a change the user did not make. */
    fun resetLastX() {
        refreshDrawableState()
    }
}
