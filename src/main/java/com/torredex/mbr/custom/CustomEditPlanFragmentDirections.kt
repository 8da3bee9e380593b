/*
 * Builds the navigation actions that lead from the plan editor to its three dialogs. The save-plan
 * and add-wave actions carry one argument each, packed into a fresh Bundle every time arguments is
 * read, while the exit-tips action carries only its id. The private constructor leaves the
 * companion factories as the only way to create these actions.
 */
package com.torredex.mbr.custom

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mbr.R

class CustomEditPlanFragmentDirections private constructor() {
  private data class ActionCustomEditPlanFragmentToDialogSavePlan(
    public val planName: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customEditPlanFragment_to_dialogSavePlan

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is a fixed string, so the receiving dialog must read "planName" under the same
        // key.
        result.putString("planName", this.planName)
        return result
      }
  }

  private data class ActionCustomEditPlanFragmentToDialogAddWave(
    public val gotoEdit: Boolean,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_customEditPlanFragment_to_dialogAddWave

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A false value here, as the editor passes, is sent explicitly rather than left out of the
        // bundle.
        result.putBoolean("gotoEdit", this.gotoEdit)
        return result
      }
  }

  public companion object {
    public fun actionCustomEditPlanFragmentToDialogSavePlan(planName: String): NavDirections =
        ActionCustomEditPlanFragmentToDialogSavePlan(planName)

    public fun actionCustomEditPlanFragmentToDialogCustomExitTips(): NavDirections =
        ActionOnlyNavDirections(R.id.action_customEditPlanFragment_to_dialogCustomExitTips)

    public fun actionCustomEditPlanFragmentToDialogAddWave(gotoEdit: Boolean): NavDirections =
        ActionCustomEditPlanFragmentToDialogAddWave(gotoEdit)
  }
}
