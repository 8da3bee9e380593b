/*
 * Navigation helpers for the search dialog. Each companion function wraps one action id in an
 * ActionOnlyNavDirections with no arguments, so callers can navigate without building a bundle.
 */
package com.torredex.mass.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mass.R

class DialogSearchDeviceDirections private constructor() {
  companion object {
    public fun actionDialogSearchDeviceToDialogNoDeviceAvailable(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dialogSearchDevice_to_dialogNoDeviceAvailable)

    public fun actionDialogSearchDeviceToDialogDeviceSelect(): NavDirections =
        ActionOnlyNavDirections(R.id.action_dialogSearchDevice_to_dialogDeviceSelect)
  }
}
