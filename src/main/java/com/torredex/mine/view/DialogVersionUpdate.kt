/*
 * Bottom dialog that offers an app update, taking apkUrl and versionName from its navigation
 * arguments. Confirm builds a DownLoadApkRunnable from those two values and the button's context,
 * then pops the dialog. Cancel only pops.
 */
package com.torredex.mine.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torredex.base.BaseBottomDialog
import com.torredex.mine.databinding.DialogVersionUpdateBinding

class DialogVersionUpdate : BaseBottomDialog<DialogVersionUpdateBinding>(){
    /**
     * navArgs parses the arguments lazily through DialogVersionUpdateArgs.fromBundle on first
     * access, which throws if either argument is absent or null.
     */
    private val args: DialogVersionUpdateArgs by navArgs()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogVersionUpdateBinding {
        return DialogVersionUpdateBinding.inflate(inflater,container,false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.run {
            tvCancel.setOnClickListener {
                findNavController().popBackStack()
            }
            tvConfirm.setOnClickListener {
                DownLoadApkRunnable(args.apkUrl,args.versionName,this.tvConfirm.context)
                findNavController().popBackStack()
            }
        }
    }

}
