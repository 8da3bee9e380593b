/*
 * Fills a DeviceOperationActivity's planIdx and disconnect fields from its launching intent; each
 * extra falls back to the field's current value, so a missing extra leaves the declared default.
 */
package com.torredex.mass.operation

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Looked up by ARouter by name; copies the intent extras into the activity's fields.
class `DeviceOperationActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other object.
        val substitute = `object` as DeviceOperationActivity
        substitute.planIdx = substitute.intent.getIntExtra("planIdx", substitute.planIdx)
        substitute.disconnect = substitute.intent.getBooleanExtra("disconnect", substitute.disconnect)
    }
}
