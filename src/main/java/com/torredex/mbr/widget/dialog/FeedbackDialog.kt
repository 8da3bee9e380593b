/*
 * Shows a feedback dialog that is 268dp wide and as tall as its content. Its confirm button closes
 * the dialog by unwinding navigation back to the home destination.
 */
package com.torredex.mbr.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.torredex.base.BaseDialog
import com.torredex.base.R
import com.torredex.mbr.databinding.DialogFeedbackBinding

class FeedbackDialog : BaseDialog<DialogFeedbackBinding>() {
    override fun getSize(): Pair<Int, Int> {
        return Pair(
            resources.getDimensionPixelSize(R.dimen.common_measure_268dp),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFeedbackBinding = DialogFeedbackBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewBinding?.apply {
            btnConfirm?.setOnClickListener {
                // Passing inclusive false removes every destination above homeFragment while
                // keeping home itself. If homeFragment is not on the back stack, nothing is
                // popped.
                findNavController().popBackStack(com.torredex.mbr.R.id.homeFragment, false)
            }
        }
    }
}
