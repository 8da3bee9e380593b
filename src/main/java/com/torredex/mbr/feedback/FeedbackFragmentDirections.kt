/*
 * Defines the navigation action, which takes no arguments, from the feedback screen to its dialog.
 */
package com.torredex.mbr.feedback

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torredex.mbr.R

class FeedbackFragmentDirections private constructor() {
  companion object {
    fun actionFeedbackFragmentToFeedbackDialog(): NavDirections = ActionOnlyNavDirections(R.id.action_feedbackFragment_to_feedbackDialog)
  }
}
