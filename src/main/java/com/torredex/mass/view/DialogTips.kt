/*
 * Bottom dialog that shows one of four device warnings chosen by the tipsType navigation argument
 * and decides how to leave on confirm. initViewAndEvents reads tipsType from DialogTipsArgs, swaps
 * text and images in the shared layout for the matching case, then wires the confirm button. Only
 * the low-power tip returns to the previous destination; every other value closes the whole
 * activity.
 */
package com.torredex.mass.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.torredex.base.BaseBottomDialog
import com.torredex.mass.R
import com.torredex.mass.databinding.DialogTestBinding

class DialogTips : BaseBottomDialog<DialogTestBinding>() {

    private val args: DialogTipsArgs by navArgs()

    /**
     * Values accepted for tipsType; callers pass one of these through DialogTipsArgs.
     */
    companion object {
        const val LOW_POWER_TIPS = 1
        const val LOW_POWER_SHUT_DOWN = 2
        const val SHORT_CIRCUIT = 3
        const val SHUT_DOWN = 4
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTestBinding {
        return DialogTestBinding.inflate(inflater, container, false)
    }

    override fun initViewAndEvents() {
        mViewBinding?.run {
            // A value outside 1 to 4 matches no branch, so the layout keeps its inflated defaults
            // while confirm still finishes the activity.
            when (args.tipsType) {
                LOW_POWER_TIPS -> {
                    tvContent.text = getString(R.string.tips_power_low)
                    ivPower.setBackgroundResource(R.drawable.ic_power_low)
                }
                LOW_POWER_SHUT_DOWN -> {
                    tvContent.text = getString(R.string.tips_no_power)
                    ivPower.setBackgroundResource(R.drawable.ic_no_power)
                }
                // Short circuit is the only case that shows the title and relabels the confirm
                // button; like SHUT_DOWN, it hides ivPower and shows imageView instead.
                SHORT_CIRCUIT -> {
                    tvTitle.visibility = View.VISIBLE
                    ivPower.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_short_circuit)
                    tvTitle.text = getString(R.string.tips_short_circuit_title)
                    tvContent.text = getString(R.string.tips_short_circuit_content)
                    btnConfirm.text = getString(R.string.i_know)
                }
                SHUT_DOWN -> {
                    tvContent.text = getString(R.string.tips_device_shutdown)
                    ivPower.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_product_rs)
                }
            }
            btnConfirm.setOnClickListener {
                if (args.tipsType == LOW_POWER_TIPS) {
                    findNavController().navigateUp()
                } else {
                    activity?.finish()
                }
            }
        }
    }
}
