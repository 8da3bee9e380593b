/*
 * Reuses NavMineGraphDirections' complete-mass action rather than building one, keeping its action
 * id in one place.
 */
package com.torredex.mine.view

import androidx.navigation.NavDirections
import com.torredex.mine.NavMineGraphDirections

class MineDialogCompleteMassDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        NavMineGraphDirections.actionToDialogCompleteMass()
  }
}
