/*
 * Builds the navigation actions for the device-operation fragment's dialogs, each wrapping one
 * action id with no arguments in an ActionOnlyNavDirections. The private constructor leaves the
 * companion functions as the only entry points. The permission tips and denied dialogs need a
 * Bundle, so the fragment navigates to them by raw id with arguments instead.
 */
package com.torredex.mass.operation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mass.R

class DeviceOperationFragmentDirections private constructor() {
  companion object {
    fun actionDeviceOperationFragmentToDialogSearchDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceOperationFragment_to_dialogSearchDevice)

    fun actionDeviceOperationFragmentToDialogBLEVersionLow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceOperationFragment_to_dialogBLEVersionLow)

    fun actionDeviceOperationFragmentToDialogEnableLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceOperationFragment_to_dialogEnableLocation)

    fun actionDeviceOperationFragmentToPermissionDeniedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceOperationFragment_to_permissionDeniedDialog)

    fun actionDeviceOperationFragmentToDialogDeviceDisconnected(): NavDirections =
        ActionOnlyNavDirections(R.id.action_deviceOperationFragment_to_dialogDeviceDisconnected)

    fun actionToPermissionTipsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_permissionTipsDialog)
  }
}
