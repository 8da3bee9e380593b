/*
 * Gives the record fragment the same two dialog actions, passing each call unchanged to
 * MainNavDirections.
 */
package com.torredex.mbr.record

import androidx.navigation.NavDirections
import com.torredex.mbr.MainNavDirections

class MassRecordFragmentDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        MainNavDirections.actionToDialogCompleteMass()

    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections =
        MainNavDirections.actionToDialogAddWave(gotoEdit)
  }
}
