/*
 * Returns NavMineGraphDirections' argument-free complete-mass action, so changing that shared
 * action changes navigation from here too.
 */
package com.torredex.mine.view

import androidx.navigation.NavDirections
import com.torredex.mine.NavMineGraphDirections

class DialogVersionUpdateDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        NavMineGraphDirections.actionToDialogCompleteMass()
  }
}
