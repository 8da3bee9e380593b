/*
 * Inflates the FragmentAboutBinding layout without attaching it to the container; initViews and
 * initData do nothing, so the layout alone provides what is shown.
 */
package com.torredex.mine.about

import android.view.LayoutInflater
import android.view.ViewGroup
import com.torredex.base.BaseFragment
import com.torredex.mine.databinding.FragmentAboutBinding

class AboutFragment : BaseFragment<FragmentAboutBinding>() {
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutBinding {
        return FragmentAboutBinding.inflate(inflater, container, false)
    }

    override fun initViews() {

    }

    override fun initData() {
    }
}
