/*
 * Base for activities that show a view binding. onCreate sets the open transition, inflates and
 * shows the binding, adds the activity to BaseActivityManager, injects ARouter fields, styles the
 * status bar and subscribes to EventBus, then calls initData and then initViews. isStateSaved
 * becomes true after onSaveInstanceState and false again in onStart. The close transition is
 * applied on finish and again on destroy, where EventBus is also unregistered.
 */
package com.torredex.base

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.torredex.common.event.MessageEvent
import com.torredex.common.util.StatusBarUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var mViewBinding : VB
    var isStateSaved: Boolean = false
        private set

    protected abstract fun getViewBinding() : VB
    protected abstract fun initData()
    protected abstract fun initViews()

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.activity_open_exit, R.anim.activity_close_enter)
        // The binding must be assigned before setContentView and before initData or initViews,
        // because both may read mViewBinding.
        mViewBinding = getViewBinding()
        setContentView(mViewBinding.root)
        BaseActivityManager.getInstance()?.addActivity(this)
        ARouter.getInstance().inject(this)
        StatusBarUtil.setImgStatusBar(this,false)
        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initData()
        initViews()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isStateSaved = true
    }

    override fun onStart() {
        super.onStart()
        isStateSaved = false
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_close_exit)
    }

    @CallSuper
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_close_exit)
    }

    @Subscribe
    fun onMessageEvent(messageEvent: MessageEvent) {

    }

}
