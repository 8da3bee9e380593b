/*
 * Routes two navigation actions through MainNavDirections; gotoEdit is passed on unchanged, and
 * the other action takes no arguments.
 */
package com.torredex.mbr.widget.dialog

import androidx.navigation.NavDirections
import com.torredex.mbr.MainNavDirections

class FeedbackDialogDirections private constructor() {
  companion object {
    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections =
        MainNavDirections.actionToDialogAddWave(gotoEdit)

    fun actionToDialogCompleteMass(): NavDirections =
        MainNavDirections.actionToDialogCompleteMass()
  }
}
