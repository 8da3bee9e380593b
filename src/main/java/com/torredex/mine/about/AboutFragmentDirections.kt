/*
 * Hands back NavMineGraphDirections' complete-mass action, so navigation from here uses the same
 * action id.
 */
package com.torredex.mine.about

import androidx.navigation.NavDirections
import com.torredex.mine.NavMineGraphDirections

class AboutFragmentDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        NavMineGraphDirections.actionToDialogCompleteMass()
  }
}
