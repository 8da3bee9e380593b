/*
 * Forwards two navigation actions to MainNavDirections, so callers here get exactly the
 * NavDirections the shared class builds.
 */
package com.torredex.mbr.widget.dialog

import androidx.navigation.NavDirections
import com.torredex.mbr.MainNavDirections

class DialogAddTechniqueDirections private constructor() {
  companion object {
    /**
     * The gotoEdit flag passes through unchanged.
     */
    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections =
        MainNavDirections.actionToDialogAddWave(gotoEdit)

    fun actionToDialogCompleteMass(): NavDirections =
        MainNavDirections.actionToDialogCompleteMass()
  }
}
