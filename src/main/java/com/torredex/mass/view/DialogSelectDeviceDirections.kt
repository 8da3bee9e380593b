/*
 * Wraps the action id from the device-selection dialog to the connect-failed dialog as
 * argument-free NavDirections for navigate().
 */
package com.torredex.mass.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mass.R

class DialogSelectDeviceDirections private constructor() {
    companion object {
        fun actionDialogDeviceSelectToDialogConnectFailed(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dialogDeviceSelect_to_dialogConnectFailed)
    }
}
