package com.torredex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A sheet from the bottom of the screen; subclasses supply the binding and wire it up in
 * initViewAndEvents, which runs once the view exists.
 */
abstract class BaseBottomDialog<VB : ViewBinding> : BottomSheetDialogFragment() {

    protected var mViewBinding: VB? = null

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    protected abstract fun initViewAndEvents()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = getViewBinding(inflater, container)
        return mViewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewAndEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }
}
