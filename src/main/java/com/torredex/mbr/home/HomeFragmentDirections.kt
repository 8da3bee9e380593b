/*
 * Supplies the home screen's navigation directions: each factory wraps one action id from R in an
 * ActionOnlyNavDirections with no arguments, ready for NavController.navigate. The private
 * constructor leaves only the companion functions usable.
 */
package com.torredex.mbr.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mbr.R

class HomeFragmentDirections private constructor() {
  companion object {
    fun actionToMassRecordFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_massRecordFragment)

    fun actionHomeFragmentToFeedbackFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_feedbackFragment)

    fun actionHomeFragmentToCustomPlanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_customPlanFragment)
  }
}
