/*
 * Copies the strength extra from MainActivity's launch intent into its field when ARouter's inject
 * is called for that activity.
 */
package com.torredex.mbr.home

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter locates this injector by the class name "MainActivity$$ARouter$$Autowired"
class `MainActivity$$ARouter$$Autowired` : ISyringe {
	private var serializationService: SerializationService? = null
	override fun inject(target: Any) {
		serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java)
		target as MainActivity
        // The field's current value is the default, so a missing extra leaves it unchanged, -1
        // unless set earlier.
        target.strength = target.getIntent().getIntExtra("strength", target.strength)
	}
}
