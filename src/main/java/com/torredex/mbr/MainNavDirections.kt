/*
 * Creates navigation directions for two dialog actions. One action takes no arguments, and the
 * other packs a gotoEdit flag into its argument Bundle.
 */
package com.torredex.mbr

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
  private data class ActionToDialogAddWave(
    val gotoEdit: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_dialogAddWave

    /**
     * A new Bundle is built on every read, so callers never share or change the same instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("gotoEdit", this.gotoEdit)
        return result
      }
  }

  companion object {
    fun actionToDialogCompleteMass(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_dialogCompleteMass)

    fun actionToDialogAddWave(gotoEdit: Boolean): NavDirections = ActionToDialogAddWave(gotoEdit)
  }
}
