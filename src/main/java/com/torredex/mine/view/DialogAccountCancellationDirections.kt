/*
 * Delegates to NavMineGraphDirections, so the returned NavDirections carries only the action id
 * and no arguments.
 */
package com.torredex.mine.view

import androidx.navigation.NavDirections
import com.torredex.mine.NavMineGraphDirections

class DialogAccountCancellationDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        NavMineGraphDirections.actionToDialogCompleteMass()
  }
}
