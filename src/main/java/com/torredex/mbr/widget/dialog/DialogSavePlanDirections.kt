/*
 * Delegates both navigation actions to MainNavDirections without changing anything.
 */
package com.torredex.mbr.widget.dialog

import androidx.navigation.NavDirections
import com.torredex.mbr.MainNavDirections

class DialogSavePlanDirections private constructor() {
  companion object {
    /**
     * The gotoEdit flag is forwarded as the only argument of this action.
     */
    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections =
        MainNavDirections.actionToDialogAddWave(gotoEdit)

    fun actionToDialogCompleteMass(): NavDirections =
        MainNavDirections.actionToDialogCompleteMass()
  }
}
