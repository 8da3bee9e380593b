package com.torredex.mbr

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.torredex.base.data.LocalDataHelper
import com.torredex.common.event.UVerifyEvent
import onekeylogin.OneKeyLogin
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Starts what the screens expect: the route tables and ARouter, the toast helper and the local
 * data store.
 */
class MbrApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        loadRouterMap()
        ARouter.init(this)
        ToastUtils.init(this)
        LocalDataHelper.getInstance(this).preLoading()
        // The one-key login service may start only once the user has agreed to the privacy terms.
        EventBus.getDefault().register(this)
        if (!LocalDataHelper.getInstance(this).getBoolean("IS_FIRST_INTO", true)) {
            OneKeyLogin.init(this)
        }
    }

    @Subscribe
    fun onUVerifyEvent(event: UVerifyEvent) {
        OneKeyLogin.init(this)
    }

    /**
     * What the arouter-register plugin adds to a build: the route tables, registered before init
     * (the dex scan finds none in this build).
     */
    private fun loadRouterMap() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        ROUTE_TABLES.forEach { register.invoke(null, "com.alibaba.android.arouter.routes.$it") }
    }

    companion object {
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi", "ARouter\$\$Providers\$\$arouterapi", "ARouter\$\$Root\$\$mbr"
        )
    }
}
