/*
 * Hosts the navigation graph and reacts to app-wide EventBus events. A finished session navigates
 * to the completion screen, and an invalid login clears stored credentials and opens the login
 * screen. Registration happens in onResume and is guarded, so repeated resumes don't register
 * twice. On the home destination, Back needs two presses within two seconds to exit.
 */
package com.torredex.mbr.home

import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivity
import com.torredex.base.BaseActivityManager
import com.torredex.base.data.LocalDataHelper
import com.torredex.ble.BleServiceManager
import com.torredex.common.event.CompleteMassEvent
import com.torredex.common.event.LoginStatusInvalidEvent
import com.torredex.common.util.CommonUtil
import com.torredex.mbr.R
import com.torredex.mbr.databinding.ActivityMainBinding
import com.luck.picture.lib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivity<ActivityMainBinding>() {
    @JvmField
    var strength = -1
    override fun getViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(LayoutInflater.from(this))
    }

    override fun initData() {
    }

    override fun initViews() {
    }

    override fun onResume() {
        super.onResume()
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Acts only while this activity is on top; launchWhenResumed holds the navigation until the
     * activity is resumed, so the nav controller is used only in that state.
     */
    @Subscribe
    fun onCompleteMassEvent(completeMassEvent: CompleteMassEvent) {
        if (CommonUtil.isActivityTop(this@MainActivity, javaClass.name)) {
            BaseActivityManager.getInstance()?.clearTreat()
            lifecycleScope.launchWhenResumed {
                findNavController(R.id.fragment_container_view).navigate(NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse("bytb://mbr.deeplink/completeMass"))
                    .build())
            }
        }
    }

    @Subscribe
    fun loginStatusInvalidEvent(event: LoginStatusInvalidEvent) {
        // Skipped when the login screen is already on top, so repeated events don't stack login
        // screens.
        if (!CommonUtil.isActivityTop(this, "com.torredex.account.LoginActivity")) {
            ToastUtils.showToast(this, getString(R.string.login_state_invalid))
            /*模拟退出*/
            LocalDataHelper.getInstance(this).putBoolean("IS_LOGIN", false)
            LocalDataHelper.getInstance(this).putString("TOKEN", "")
            LocalDataHelper.getInstance(this).putString("LAST_USER_ID", "")
            LocalDataHelper.getInstance(this).putString("AVATAR_URL", "")

            ARouter.getInstance()
                .build("/account/LoginActivity")
                .navigation()
            // Stops lower-priority subscribers from also handling the event; EventBus allows this
            // only in POSTING-mode handlers, which is the @Subscribe default.
            EventBus.getDefault().cancelEventDelivery(event)
        }
    }

    private var mExitTime: Long = 0
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mViewBinding.fragmentContainerView.findNavController().currentDestination?.id ==R.id.homeFragment){
                val currentTimeMillis = System.currentTimeMillis()
                // mExitTime starts at 0, so the first press always shows the toast; presses at
                // 10,000 and 11,500 ms exit (gap 1,500), while 10,000 then 12,500 toast again and
                // restart the window.
                if (currentTimeMillis - mExitTime > 2000) {
                    ToastUtils.showToast(this, "再按一次退出程序")
                    mExitTime = currentTimeMillis
                } else {
                    // Stops the BLE service before closing every activity.
                    BleServiceManager.getInstance().stopBLEService(this)
                    BaseActivityManager.getInstance()?.exit()
                }
                return true
            }
        }
        // Back on any other destination, and every other key, falls through to the default
        // handling.
        return super.onKeyDown(keyCode, event)
    }
}
