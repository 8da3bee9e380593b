/*
 * Builds an argument-free NavDirections from the action_to_dialogCompleteMass id, which four other
 * directions classes reuse.
 */
package com.torredex.mine

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavMineGraphDirections private constructor() {
  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dialogCompleteMass)
  }
}
