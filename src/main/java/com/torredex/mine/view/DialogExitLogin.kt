/*
 * Bottom dialog that confirms logout. Confirm calls the activity-scoped MineVM's loginOut with the
 * button's context and pops the dialog, while cancel only pops it. It also observes
 * loginOutSuccess and pops the back stack whenever that LiveData emits.
 */
package com.torredex.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.mine.MineVM
import com.torredex.mine.databinding.DialogExitLoginBinding

class DialogExitLogin : BaseBottomDialog<DialogExitLoginBinding>(){
    private val mineVM by activityViewModels<MineVM>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogExitLoginBinding {
        return DialogExitLoginBinding.inflate(inflater,container,false)
    }

    override fun initViewAndEvents() {
        // The observer is bound to viewLifecycleOwner, so it stops receiving once this dialog's
        // view is destroyed.
        mineVM.loginOutSuccess.observe(viewLifecycleOwner) {
            findNavController().popBackStack()
        }

        mViewBinding?.run {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvConfirm.setOnClickListener {
                mineVM.loginOut(this.tvConfirm.context)
                findNavController().popBackStack()
            }
        }
    }

}
