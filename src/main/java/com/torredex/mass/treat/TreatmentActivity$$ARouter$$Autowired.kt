/*
 * Copies the launch intent's extras into TreatmentActivity's public fields when ARouter calls
 * inject. Each extra falls back to the field's current value when it is absent, so the field
 * initializers act as defaults. Only code that runs after inject sees the passed values.
 */
package com.torredex.mass.treat

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `TreatmentActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetParent = target as TreatmentActivity
        targetParent.planIdx = targetParent.intent.getIntExtra("planIdx", targetParent.planIdx)
        // The string extras are read through extras?, so a missing extras bundle also keeps the
        // current value.
        targetParent.deviceAddress = targetParent.intent.extras?.getString("deviceAddress", targetParent.deviceAddress) ?: targetParent.deviceAddress
        targetParent.statusControl = targetParent.intent.getIntExtra("statusControl", targetParent.statusControl)
        targetParent.deviceUserId = targetParent.intent.extras?.getString("deviceUserId", targetParent.deviceUserId) ?: targetParent.deviceUserId
    }
}
