/*
 * Builds navigation directions for the treatment fragment's dialog actions. Three of the actions
 * carry no arguments and use ActionOnlyNavDirections. The tips action puts tipsType into a Bundle
 * under the key "tipsType", and the destination must read it under that same key.
 */
package com.torredex.mass.treat

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mass.R

class TreatmentFragmentDirections private constructor() {
  private data class ActionTreatmentFragmentToDialogTips(
    public val tipsType: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_treatmentFragment_to_dialogTips

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("tipsType", this.tipsType)
        return result
      }
  }

  public companion object {
    public fun actionTreatmentFragmentToDialogDeviceDisconnected(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentFragment_to_dialogDeviceDisconnected)

    public fun actionTreatmentFragmentToDialogTreatmentComplete(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentFragment_to_dialogTreatmentComplete)

    public fun actionTreatmentFragmentToDialogTreatmentFinish(): NavDirections =
        ActionOnlyNavDirections(R.id.action_treatmentFragment_to_dialogTreatmentFinish)

    public fun actionTreatmentFragmentToDialogTips(tipsType: Int): NavDirections =
        ActionTreatmentFragmentToDialogTips(tipsType)
  }
}
