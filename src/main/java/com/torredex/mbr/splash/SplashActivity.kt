/*
 * Waits two seconds in a background coroutine, then reads a stored first-run flag. Back on the
 * main thread it either shows a permission dialog or routes to the main screen and closes the
 * splash. The coroutine scope is created in initViews and cancelled in onDestroy, so a destroyed
 * activity stops any pending delay. If the activity state is already saved, the main-thread step
 * is re-posted through a Handler and rechecks isFinishing.
 */
package com.torredex.mbr.splash

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.base.BaseActivity
import com.torredex.base.data.LocalDataHelper
import com.torredex.mbr.databinding.ActivitySplashBinding
import com.torredex.mbr.widget.dialog.PermissionDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    /**
     * Assigned in initViews and cancelled in onDestroy.
     */
    private lateinit var mCoroutineScope: CoroutineScope

    override fun getViewBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(LayoutInflater.from(this))
    }

    override fun initViews() {
        // 协程
        mCoroutineScope = CoroutineScope(Job() + Dispatchers.Main)
        // Passing Dispatchers.IO overrides the scope's Main dispatcher, so the delay and the
        // preference read run off the main thread.
        mCoroutineScope.launch(Dispatchers.IO) {
            delay(2000)
            // A missing key reads as true, so a device with no stored value takes the
            // permission-dialog branch.
            if (LocalDataHelper.getInstance(this@SplashActivity).getBoolean("IS_FIRST_INTO", true)) {
                withContext(Dispatchers.Main) {
                    // DialogFragment.show commits a fragment transaction, and that throws
                    // IllegalStateException once the state is saved, so the direct call runs only
                    // while it is allowed.
                    if (!isFinishing && !isStateSaved) {
                        PermissionDialog().show(supportFragmentManager, "")
                    } else {
                        // With the state saved the dialog is added without a state check; it shows
                        // when the activity starts again.
                        Handler(Looper.getMainLooper()).post {
                            if (!isFinishing) {
                                supportFragmentManager.beginTransaction().add(PermissionDialog(), "").commitAllowingStateLoss()
                            }
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    if (!isFinishing && !isStateSaved) {
                        gotoMain()
                    } else {
                        // gotoMain also starts an activity and finishes, so after a state save it
                        // is deferred to a later main-looper turn instead of running at once.
                        Handler(Looper.getMainLooper()).post {
                            if (!isFinishing) {
                                gotoMain()
                            }
                        }
                    }
                }
            }
        }
    }

    fun gotoMain() {
        // The path string must match the route registered for the target activity; finish() then
        // takes the splash off the back stack.
        ARouter.getInstance().build("/app/MainActivity").navigation()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending delay or withContext, so neither the dialog nor navigation
        // fires after destruction; Handler posts already queued are not cancelled and rely on
        // their isFinishing check.
        mCoroutineScope.cancel()
    }

    override fun initData() {
    }

}
