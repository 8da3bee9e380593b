/*
 * Provides two navigation directions by forwarding each call to MainNavDirections, so this view
 * uses the same action IDs and argument bundles.
 */
package com.torredex.base.view

import androidx.navigation.NavDirections
import com.torredex.mbr.MainNavDirections

class DialogCompleteMassDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        MainNavDirections.actionToDialogCompleteMass()

    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections =
        MainNavDirections.actionToDialogAddWave(gotoEdit)
  }
}
