/*
 * Hosts the mine navigation graph and answers a CompleteMassEvent from EventBus by opening the
 * completeMass deep link, but only while this activity is on top.
 */
package com.torredex.mine

import android.net.Uri
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController

import com.torredex.base.BaseActivity
import com.torredex.base.BaseActivityManager
import com.torredex.common.event.CompleteMassEvent
import com.torredex.common.util.CommonUtil
import com.torredex.mine.databinding.ActivityMineBinding

import org.greenrobot.eventbus.Subscribe

class MineActivity : BaseActivity<ActivityMineBinding>() {

    override fun getViewBinding() = ActivityMineBinding.inflate(LayoutInflater.from(this))

    override fun initViews() {
    }

    override fun initData() {
    }

    @Subscribe
    fun onCompleteMassEvent(completeMassEvent: CompleteMassEvent) {
        if (CommonUtil.isActivityTop(this, this::class.java.name)) {
            // Runs at once, before the navigation that waits for resume.
            BaseActivityManager.getInstance()?.clearTreat()
            // Waits until the activity is at least resumed before navigating, so the fragment
            // change is not made while it is in the background.
            lifecycleScope.launchWhenResumed {
                val navController = findNavController(R.id.mine_fragment_container_view)
                navController.navigate(NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse("bytb://mbr.deeplink/completeMass")).build())
            }
        }
    }
}
