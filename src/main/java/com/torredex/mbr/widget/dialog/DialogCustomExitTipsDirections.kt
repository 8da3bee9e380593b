/*
 * Mirrors MainNavDirections for two actions; the private constructor leaves only the companion
 * functions, which return whatever MainNavDirections builds as is.
 */
package com.torredex.mbr.widget.dialog

import androidx.navigation.NavDirections
import com.torredex.mbr.MainNavDirections

class DialogCustomExitTipsDirections private constructor() {
  companion object {
    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections =
        MainNavDirections.actionToDialogAddWave(gotoEdit)

    fun actionToDialogCompleteMass(): NavDirections =
        MainNavDirections.actionToDialogCompleteMass()
  }
}
