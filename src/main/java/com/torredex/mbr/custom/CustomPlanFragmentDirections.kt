/*
 * Lists the navigation routes that leave the custom plan screen. The private constructor means
 * only the companion factories are used. Each factory returns a `NavDirections`. Routes without
 * arguments wrap just an action id in `ActionOnlyNavDirections`. The add-wave route also carries a
 * boolean.
 */
package com.torredex.mbr.custom

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mbr.R

class CustomPlanFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their `gotoEdit` values match.
   */
  private data class ActionCustomPlanFragmentToDialogAddWave(
    public val gotoEdit: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customPlanFragment_to_dialogAddWave

    public override val arguments: Bundle
      get() {
        // Builds a new Bundle on every read. The destination looks up the value under the key
        // "gotoEdit".
        val result = Bundle()
        result.putBoolean("gotoEdit", this.gotoEdit)
        return result
      }
  }

  public companion object {
    public fun actionCustomPlanFragmentToCustomEditPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customPlanFragment_to_customEditPlanFragment)

    public fun actionCustomPlanFragmentToDialogSearchDevice(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customPlanFragment_to_dialogSearchDevice)

    public fun actionCustomPlanFragmentToDialogBLEVersionLow(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customPlanFragment_to_dialogBLEVersionLow)

    public fun actionCustomPlanFragmentToDialogEnableLocation(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customPlanFragment_to_dialogEnableLocation)

    public fun actionCustomPlanFragmentToPermissionDeniedDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customPlanFragment_to_permissionDeniedDialog)

    public fun actionCustomPlanFragmentToDialogDeviceDisconnected(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customPlanFragment_to_dialogDeviceDisconnected)

    public fun actionToPermissionTipsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_permissionTipsDialog)

    /**
     * For example, passing true gives a route whose arguments hold gotoEdit=true.
     */
    public fun actionCustomPlanFragmentToDialogAddWave(gotoEdit: Boolean): NavDirections =
        ActionCustomPlanFragmentToDialogAddWave(gotoEdit)
  }
}
