/*
 * Offers one action, delegated to NavMineGraphDirections; the private constructor leaves the
 * companion function as the way in.
 */
package com.torredex.mine.view

import androidx.navigation.NavDirections
import com.torredex.mine.NavMineGraphDirections

class DialogExitLoginDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        NavMineGraphDirections.actionToDialogCompleteMass()
  }
}
