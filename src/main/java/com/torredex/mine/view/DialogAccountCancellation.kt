/*
 * Bottom dialog that asks the user to confirm deleting the account. Cancel only pops the dialog,
 * while confirm passes the button's context to the activity-scoped MineVM's deleteUser and then
 * pops. The binding comes from getViewBinding, and initViewAndEvents attaches the listeners
 * through mViewBinding.
 */
package com.torredex.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseBottomDialog
import com.torredex.mine.MineVM
import com.torredex.mine.databinding.DialogAccountCancellationBinding

class DialogAccountCancellation : BaseBottomDialog<DialogAccountCancellationBinding>(){
    /**
     * Scoped to the host activity, so this is the MineVM instance the activity's other screens
     * share, and it outlives this dialog once it is popped.
     */
    private val mineVM by activityViewModels<MineVM>()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogAccountCancellationBinding {
        return DialogAccountCancellationBinding.inflate(inflater,container,false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.run {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvConfirm.setOnClickListener {
                mineVM.deleteUser(this.tvConfirm.context)
                findNavController().popBackStack()
            }
        }
    }

}
