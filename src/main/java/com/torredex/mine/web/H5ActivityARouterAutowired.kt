/*
 * Copies the titleName and url extras from the activity's intent into its fields. Each field keeps
 * its current value when there are no extras or that key is missing.
 */
package com.torredex.mine.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if target is not an H5Activity.
        val substitute = target as H5Activity
        //字段
        substitute.titleName = if (substitute.intent.extras == null)
            substitute.titleName
        else
            substitute.intent.extras!!.getString("titleName", substitute.titleName)
        substitute.url = if (substitute.intent.extras == null)
            substitute.url
        else
            substitute.intent.extras!!.getString("url", substitute.url)
    }
}
