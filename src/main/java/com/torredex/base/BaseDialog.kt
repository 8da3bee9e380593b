/*
 * Base dialog fragment that inflates its content through getViewBinding. In onStart, once the
 * dialog window exists, it sets the window size from getSize, where first is the width and second
 * is the height. The binding is set to null in onDestroyView, so subclasses must not read
 * mViewBinding after that.
 */
package com.torredex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseDialog<VB : ViewBinding> : DialogFragment() {

    protected var mViewBinding : VB? = null

    protected abstract fun getViewBinding(inflater : LayoutInflater, container : ViewGroup?) : VB?
    protected abstract fun getSize() : Pair<Int, Int>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = getViewBinding(inflater, container)
        return mViewBinding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            val size = getSize()
            window.attributes = window.attributes.apply {
                width = size.first
                height = size.second
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
