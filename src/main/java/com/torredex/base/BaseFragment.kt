/*
 * Base fragment that inflates its view through getViewBinding. Once the view exists, it runs
 * initData, wires a shared back button, then runs initViews. The back button is any view tagged
 * with the view_tag_iv_back string. Tapping it pops the navigation back stack and finishes the
 * host activity when nothing was popped. The binding is set to null in onDestroyView.
 */
package com.torredex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.torredex.common.util.LogUtil
import com.hjq.toast.ToastUtils

abstract class BaseFragment<VB : ViewBinding>: Fragment() {

    protected var mViewBinding : VB? = null

    protected abstract fun getViewBinding(inflater : LayoutInflater, container : ViewGroup?) : VB?

    protected abstract fun initData()
    protected abstract fun initViews()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBinding = getViewBinding(inflater, container)
        return mViewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
        initCommonViews(view)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mViewBinding = null
    }

    fun showMessage(msg : String){
        ToastUtils.show(msg)
    }

    private fun initCommonViews(view: View){
        // findViewWithTag gives null when no view has the tag, so the call throws. The exception
        // is only logged, which lets fragments without a back button skip the step.
        try {
            view.findViewWithTag<View>(getString(R.string.view_tag_iv_back)).setOnClickListener { v ->
                if (!findNavController().popBackStack()) activity?.finish()
            }
        }catch (e: Exception){
            LogUtil.e("BaseFragment", "findViewWithTag Exception.")
        }

    }

}
